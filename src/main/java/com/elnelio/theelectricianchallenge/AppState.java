/*
 * Top-level state that DrawModule reads to choose what to draw.
 */
package com.elnelio.theelectricianchallenge;

public enum AppState {
	LOADING_APP,
	MENU,
	GAME;
}
