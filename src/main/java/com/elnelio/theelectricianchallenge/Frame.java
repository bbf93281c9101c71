package com.elnelio.theelectricianchallenge;

/**
 * Top-left corner of one frame on a sprite sheet, in sheet units.
 */
public class Frame {

	private float x = 0;
	private float y = 0;

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}
}
