/*
 * Returns true once the timer's seconds value exceeds 2, then resets the timer so the count starts
 * again.
 */
package com.elnelio.theelectricianchallenge;

public class FailGameChecker {

	Timer timer = new Timer();

	public boolean CheckForFail() {

		boolean hasFailed = false;

		timer.update();
		
		if (timer.seconds > 2) {
			timer.reset();
			hasFailed = true;
		}

		return hasFailed;
	}

}
