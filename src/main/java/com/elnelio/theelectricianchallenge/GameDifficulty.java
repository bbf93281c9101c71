/*
 * Two difficulty settings a game can use: NORMAL and HARD.
 */
package com.elnelio.theelectricianchallenge;

public enum GameDifficulty {
	NORMAL,HARD;
}
