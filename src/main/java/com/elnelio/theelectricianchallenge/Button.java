/*
 * A named ImageEntity drawn at 60 by 60, with public toggle, lock and state flags that callers
 * set.
 */
package com.elnelio.theelectricianchallenge;

import java.util.Set;

public class Button extends ImageEntity {
	public String name;
	public boolean on = false;
	public boolean toggleButton = true;
	public boolean locked = false;
	public int buttonState = 1;

	public Button(String name, float pos_X, float pos_Y, InfoPackage infoPackage, float[] verts, Set<ImageEntity>imageEntities, float spriteSheetWidth, float spriteSheetHeight) {
		super(pos_X, pos_Y, infoPackage, verts, imageEntities, spriteSheetWidth, spriteSheetHeight, 60f, 60f);

		this.name = name;

		// The hit box gets the same 60 by 60 size that was given to ImageEntity for drawing.
		width = 60;
		height = 60;
	}

}
