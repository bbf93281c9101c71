/*
 * Starts a level, taps one tile, then lets 3.5 seconds pass with no touch, and checks that hard
 * difficulty loses while normal carries on.
 */
package com.elnelio.theelectricianchallenge;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HardModeTest extends GameTestBase {

    void startLevelAndLiftTheFinger() {
        // The same tap starts level 1 in PlayTest.
        host.tap(240, 260);
        tapTile(11, 0);
        host.waitSeconds(3.5);
    }

    @Test
    public void inHardAFingerOffTheScreenForOverTwoSecondsLoses() {
        // This tap is expected to switch the difficulty to HARD before the level is started.
        host.tap(320, 680);
        assertEquals(GameDifficulty.HARD, game.gameDifficulty);
        startLevelAndLiftTheFinger();
        assertEquals(MenuType.LOSE_SCREEN, game.menuType);
    }

    @Test
    public void inNormalTheSamePauseGoesOnWithTwiceTheTime() {
        startLevelAndLiftTheFinger();
        assertEquals(AppState.GAME, game.appState);
        assertEquals(2 * 55, game.gameTimer.getSecondsToBeatLevel());
    }
}
