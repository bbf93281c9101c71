/*
 * Stores an entity's centre position and size, and tests touch points against the box around that
 * centre. The constructor shifts the given position by offsets and keeps the offsets, so drawing
 * code can later undo or replace them. Borders are computed from the centre on each call, so
 * changing pos_X or pos_Y moves the hit box too. width and height start at 0.
 */
package com.elnelio.theelectricianchallenge;

//is extended by ImageEntity
public class BaseGameEntity {

	protected float pos_X = 0;
	protected float pos_Y = 0;
	protected float width;
	protected float height;
	private boolean isSelected;
	private boolean istouched;

	public int horizontalOffcet;
	public int horizontalOffcetSecondary;

	/**
	 * For pos_X 100, offset 40 and pos_Y 50, the entity sits at (140, 170): pos_Y always gains
	 * 120, and pos_X gains the offset as a float even though the stored copy is cast to int.
	 */
	public BaseGameEntity(float pos_X, float pos_Y, InfoPackage infoPackage) {
		this.pos_X = pos_X;
		this.pos_Y = pos_Y + 120;
		horizontalOffcet = (int) infoPackage.horizontalOffcet;
		horizontalOffcetSecondary = infoPackage.horizontalScreenSizeOffcetSecondary;

		this.pos_X += infoPackage.horizontalOffcet;

	}

	/**
	 * The bounds are strict, so a point exactly on an edge misses: with pos_X 140 and width 60, x
	 * must lie between 110 and 170. While width or height is 0 the range is empty and the result
	 * is always false.
	 */
	public boolean checkIfTouched(float currPos_X, float currPos_Y) {
		boolean touched = false;
		if (currPos_X > getLeftBorder() && currPos_X < getRightBorder() && currPos_Y > getTopBorder() && currPos_Y < getBottomBorder()) {
			touched = true;
		}
		return touched;
	}

	//test to see if a touch is inside the entites largest size 
	public boolean checkIfTouchedBeyondActualSize(float currPos_X, float currPos_Y) {
		// Uses the full width and height on each side, a box twice the normal size: pos_X 140 with
		// width 60 accepts x between 80 and 200.
		boolean touched = false;
		if (currPos_X > getLeftBorderDouble() && currPos_X < getRightBorderDouble() && currPos_Y > getTopBorderDouble() && currPos_Y < getBottomBorderDouble()) {
			touched = true;
		}
		return touched;
	}

	public float getPos_X() {
		return pos_X;
	}

	public void setPos_X(float pos_X) {
		this.pos_X = pos_X;
	}

	public float getPos_Y() {
		return pos_Y;
	}

	public void setPos_Y(float pos_Y) {
		this.pos_Y = pos_Y;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public boolean isIstouched() {
		return istouched;
	}

	public void setIstouched(boolean istouched) {
		this.istouched = istouched;
	}

	public float getLeftBorder() {
		return pos_X - width / 2;
	}

	public float getRightBorder() {
		return pos_X + width / 2;
	}

	public float getTopBorder() {
		return pos_Y - height / 2;
	}

	public float getBottomBorder() {
		return pos_Y + height / 2;
	}

	public float getTopBorderDouble() {
		return pos_Y - height;
	}

	public float getBottomBorderDouble() {
		return pos_Y + height;
	}

	public float getLeftBorderDouble() {
		return pos_X - width;
	}

	public float getRightBorderDouble() {
		return pos_X + width;
	}

	public float getWidth() {
		return width;
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public float getHeight() {
		return height;
	}

	public void setHeight(float height) {
		this.height = height;
	}

}
