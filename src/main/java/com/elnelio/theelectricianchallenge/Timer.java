/*
 * Measures whole seconds elapsed since a start time taken from the system clock, and builds on it
 * an up-counting score, a countdown that carries over pauses, and one-shot or repeating waits.
 * Every update method starts the clock on its first call after reset (firstReset) and derives
 * seconds from it, so reset followed by an update restarts timing. pause and setScoreSeconds move
 * the start time to now and carry the amount already counted in pauseSecondsAdder or
 * timeAtPauseForScore.
 */
package com.elnelio.theelectricianchallenge;

public class Timer {
    public boolean
            startTimer = true;

    boolean
            firstReset = true,
            justUnpaused = false;

    long
            startTime = 0;

    int
            seconds = 0,
            seconds2 = 0,
            scoreSeconds = 0,
            pauseModifier = 0,
            pauseSecondsAdder = 0,
            timeAtPauseForScore = 0,
            countdownSeconds,
            countdownSeconds_firm;
    public int originalTime = 0;


    void update() {if (firstReset) {
        startTime = System.currentTimeMillis();
        firstReset = false;
    }
        seconds = (int)((System.currentTimeMillis() - startTime) / 1000);}

    void update2() {if (firstReset) {
        startTime = System.currentTimeMillis();
        firstReset = false;
    }
        seconds = (int)((System.currentTimeMillis() - startTime) / 1000);
        // Example: setScoreSeconds stores scoreSeconds 40 and restarts the clock, so three seconds
        // later this gives 3 + 40 = 43.
        scoreSeconds = seconds + timeAtPauseForScore;
    }

    public void countdownUpdate(){
        if (firstReset) {
            startTime = System.currentTimeMillis();
            firstReset = false;
        }
        seconds = (int)((System.currentTimeMillis() - startTime) / 1000);
        countdownSeconds = countdownSeconds_firm - seconds;
    }

    /**
     * While pause is true nothing is recomputed. On the first unpaused call originalTime captures
     * the starting countdown, equal to countdownSeconds_firm, which pause later measures usage
     * against.
     */
    public void countdownUpdate2(boolean pause){
        if (firstReset) {
            startTime = System.currentTimeMillis();
        }
        if (!pause) {
            seconds = (int)((System.currentTimeMillis() - startTime) / 1000);
            countdownSeconds = countdownSeconds_firm - seconds - pauseSecondsAdder;
        }
        if (firstReset) {
            originalTime = countdownSeconds;
            firstReset = false;
        }

    }

    public void pause(){
        startTime = System.currentTimeMillis();
        // Example: firm 100, originalTime 100 and countdown 70 at pause give adder 30; five
        // seconds after the restarted clock, countdownUpdate2(false) yields 100 - 5 - 30 = 65, and
        // a second pause then stores 35.
        pauseSecondsAdder = originalTime - countdownSeconds;
        setScoreSeconds();
    }

    public void setScoreSeconds(){
        startTime = System.currentTimeMillis();
        timeAtPauseForScore = scoreSeconds;
    }

    int getSeconds() {
        return seconds;
    }

    void reset() {
        startTime = System.currentTimeMillis();
        pauseModifier = 0;
        pauseSecondsAdder = 0;
        originalTime = 0;
        countdownSeconds = 0;
        timeAtPauseForScore = 0;
        scoreSeconds = 0;
        firstReset = true;
    }

    public void setThreshhold(){
        // Snapshot of elapsed seconds kept apart from seconds and read back through getThreshhold.
        seconds2 = (int)((System.currentTimeMillis() - startTime) / 1000);
    }

    public int getThreshhold(){
        return seconds2;
    }

    public boolean waitFor(int time){
        boolean hasTheTimePassed = false;
        // Reports true from time seconds onward, but false again once 1000 seconds have elapsed.
        update();if (seconds >= time && seconds < 1000){
        hasTheTimePassed = true;}

        return hasTheTimePassed;
    }

    public boolean waitForAdvanced(int time){
        boolean hasTheTimePassed = false;
        update();if (seconds >= time && seconds < 1000){
            hasTheTimePassed = true;
            // reset does not clear seconds, so it is zeroed here; with firstReset set again the
            // next call restarts the clock, making the wait fire once every time seconds.
            reset();
            seconds = 0;}

        return hasTheTimePassed;
    }

    public int getCountdownSeconds() {
        return countdownSeconds;
    }

    public int getCountdownSeconds_firm() {
        return countdownSeconds_firm;
    }

    public void setCountdownSeconds_firm(int countdownSeconds_firm) {
        this.countdownSeconds_firm = countdownSeconds_firm;
    }

    public void setCountdownSeconds(int countdownSeconds) {
        this.countdownSeconds = countdownSeconds;
    }
}
