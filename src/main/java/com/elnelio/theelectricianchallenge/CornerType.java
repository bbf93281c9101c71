/*
 * Four side names, plus NONE for when no corner applies.
 */
package com.elnelio.theelectricianchallenge;

public enum CornerType {
	TOP,
	BOTTOM,
	LEFT,
	RIGHT,
	NONE;
}
