/*
 * A 32-frame bulb animation drawn at 250 units on a unit quad, which stops once past frame 25.
 */
package com.elnelio.theelectricianchallenge;

import java.util.Set;

public class LightbulbAnimation extends AnimatedImageEntity{

static float vertices1[] =   
	{
		   0f,1f,0f,		     
		   0f,0f,0f,
		   1f,0f,0f,
		   1f,1f,0f
	};
	
	public LightbulbAnimation(float pos_X, float pos_Y,
			InfoPackage infoPackage, Set<ImageEntity> imageEntities) {
		super(pos_X, pos_Y, infoPackage, vertices1, imageEntities,256f,256f,100f,100f);
		
		width = 100f;
		height = 100f;
		
		drawHeight = 250;
	    drawWidth = 250;
	    
	    frCount = 32;
	    
	    currFrame = 32;
	}
	@Override
	public void updateAnimation() {
		super.updateAnimation();
		
		// Checked after super's step: starting at frame 32, the first update stops the animation
		// unless super moves the frame to 25 or lower.
		if(currFrame>25)
			animate = false;
		
		
	}
}
