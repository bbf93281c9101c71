/*
 * Bundles the display scale, horizontal offset and per-level status array for game objects; the
 * other fields keep Java defaults until assigned.
 */
package com.elnelio.theelectricianchallenge;

public class InfoPackage {
	public float scale;
	public float restOfScaleGlobal;
	public int[] levelsStatus;
	public float horizontalOffcet;
	public int horizontalScreenSizeOffcetSecondary;
	public boolean fullscreen = false;
	
	public InfoPackage(float inScale, float inHorizontalOffcet, int[] inLevelsStatus){
		levelsStatus = inLevelsStatus;
		scale = inScale;
		horizontalOffcet = inHorizontalOffcet;
	}
}
