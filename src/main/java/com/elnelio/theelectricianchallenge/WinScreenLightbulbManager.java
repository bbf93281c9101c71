package com.elnelio.theelectricianchallenge;

public class WinScreenLightbulbManager {
    public int scoreLevel = 0;
    Timer timer = new Timer();

    public boolean updateLightbulbs(int interval){//returns true once the timer has waited for the given interval
        boolean requestDraw = false;

        if(timer.waitFor(interval)){
            requestDraw = true;
        }
        return requestDraw;
    }
    /**
     * Restarts the pacing so the next interval counts from zero.
     */
    public void updateLightbulbFullReset(){
        timer.reset();
        timer.seconds = 0;
    }
}
