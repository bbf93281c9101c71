/*
 * Times a round with a Timer and turns the elapsed seconds into a medal name.
 */
package com.elnelio.theelectricianchallenge;

public class ScoreKeeper {

    int score = 0;
    int time_Gold = 0;
    int time_Silver = 0;
    int time_Bronze = 0;

    Timer timer = new Timer();

    public ScoreKeeper() {

    }

    public void setAwardTime(int time_Gold) {

        this.time_Gold = time_Gold;
        // Silver and bronze allow 8 and 16 more seconds than gold: a gold time of 30 gives 38 and
        // 46, so a round of 35 seconds earns silver.
        this.time_Silver = time_Gold + 8;
        this.time_Bronze = time_Gold + 16;

    }

    public String getAward() {

        String awardName;

        if (timer.scoreSeconds <= time_Gold) {

            awardName = "gold";

        } else if (timer.scoreSeconds <= time_Silver) {

            awardName = "silver";

        } else if (timer.scoreSeconds <= time_Bronze) {

            awardName = "bronze";

        } else {

            awardName = "no_medal";

        }

        // The timer is reset after the medal is chosen.
        timer.reset();
        return awardName;

    }

    public void gameTimeUpdate() {
            timer.update2();
    }
}
