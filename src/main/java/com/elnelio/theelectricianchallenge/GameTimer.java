/*
 * Wraps a Timer to report when a level's countdown has run out, resetting the timer at that
 * moment.
 */
package com.elnelio.theelectricianchallenge;

public class GameTimer {
	/**
	 * Defaults to 100 until setSecondsToBeatLevel is called.
	 */
	int secondsToBeatLevel = 100;
	public Timer timer;
	
	public GameTimer(){
		timer = new Timer();
	}
	
	public  void update()
	{
		
	}

	public boolean isTheTimeExpired(boolean comingFromMenu) {
		boolean result = false;
		timer.countdownUpdate2(comingFromMenu);
		if(timer.getCountdownSeconds()<=0)
		{
			result = true;
			timer.reset();
		}
	return result;
	}
	
	public int getSecondsToBeatLevel() 
	{
		return secondsToBeatLevel;
	}
	

	public void setSecondsToBeatLevel(int secondsToBeatLevel) 
	{
		this.secondsToBeatLevel = secondsToBeatLevel;
	}
	
	
}
