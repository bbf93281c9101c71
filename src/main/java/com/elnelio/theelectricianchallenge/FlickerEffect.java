/*
 * Random flicker tests at two rates, plus a raw random float.
 */
package com.elnelio.theelectricianchallenge;

import java.util.Random;

public class FlickerEffect {
	
	Random rand = new Random();

	public boolean doFlicker() {
		
		boolean flicker = false;
		
		// nextInt(100) gives 0 to 99, so this is true for 96 to 99, 4 draws in 100.
		if(rand.nextInt(100) > 95) {
			flicker = true;
		}
		
		return flicker;
		
	}
	
	public boolean doFlicker2() {
		
		boolean flicker = false;
		
		// True for 86 to 99, 14 draws in 100.
		if(rand.nextInt(100) > 85) {
			flicker = true;
		}
		
		return flicker;
		
	}
	
	public float getRandomFloat() {
		return rand.nextFloat();
	}
	
}
