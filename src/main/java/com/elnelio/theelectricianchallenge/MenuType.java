package com.elnelio.theelectricianchallenge;

/**
 * Which menu screen shows while the app state is MENU.
 */
public enum MenuType {
	MAIN,
	LEVEL_SELECT,
	PAUSE_MENU,
	WIN_SCREEN,
	LOSE_SCREEN;
}
