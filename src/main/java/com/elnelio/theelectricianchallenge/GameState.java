/*
 * Names the seven values a game state can take, NONE included.
 */
package com.elnelio.theelectricianchallenge;

public enum GameState {
	
	CABLE,WALL,NODE,GATE, ERASE, SOCKET,NONE;

}
