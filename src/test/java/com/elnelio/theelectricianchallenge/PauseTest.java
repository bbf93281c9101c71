/*
 * Lays cable, pauses with a right swipe, waits 2.5 seconds and resumes with a left swipe,
 * expecting the board and the countdown to be kept.
 */
package com.elnelio.theelectricianchallenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PauseTest extends GameTestBase {

    @Test
    public void swipingRightPausesAndSwipingLeftCarriesOnWithTheSameTimeAndBoard() {
        host.tap(240, 260);
        host.drag(80, 600, 80, 504);
        host.waitSeconds(1.2);
        int before = game.gameTimer.timer.getCountdownSeconds();

        host.swipe(true);
        assertEquals(AppState.MENU, game.appState);
        assertEquals(MenuType.PAUSE_MENU, game.menuType);
        host.waitSeconds(2.5);

        host.swipe(false);
        assertEquals(AppState.GAME, game.appState);
        long resumed = System.currentTimeMillis();
        host.waitSeconds(0.3);
        // Seconds played since resuming, rounded up: 0.3 s gives 1, so the countdown may drop by 1
        // but not by the 2.5 paused seconds.
        int played = (int) Math.ceil((System.currentTimeMillis() - resumed) / 1000.0);
        assertTrue(game.gameTimer.timer.getCountdownSeconds() >= before - played);
        assertEquals(TileState.Type.CABLE, tile(1, 10).getTileState().getType());
    }
}
