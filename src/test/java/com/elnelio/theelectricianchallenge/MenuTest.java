/*
 * Walks the menus by tapping: turning a level-select page and going back, a locked level against
 * an unlocked one, and quitting.
 */
package com.elnelio.theelectricianchallenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MenuTest extends GameTestBase {

    @Test
    public void levelSelectTurnsAndKeepsItsPageAndGoesBackToTheMainMenu() {
        host.tap(240, 340);
        assertEquals(MenuType.LEVEL_SELECT, game.menuType);

        host.tap(390, 680);
        assertEquals(1, game.levelPage);
        Number first = game.pageNumbers[0];
        assertTrue("the first icon shows 21", first.two.active && first.one_second.active);
        // The page reached is also written to the saved game info, which starts with the page
        // number.
        assertTrue(game.saveAndLoadSystem.getGameInfo(host.activity).startsWith("1,"));

        host.tap(240, 680);
        assertEquals(AppState.MENU, game.appState);
        assertEquals(MenuType.MAIN, game.menuType);
    }

    @Test
    public void aLockedLevelDoesNotStartAndOneWonEarlierUnlocksTheNext() {
        // The first host is closed before the level status is written, and start() then builds a
        // new host that reads it; @After closes that second host.
        host.close();
        int[] status = new int[MainActivity.LEVEL_COUNT];
        status[1] = 2;
        new SaveAndLoadSystem().writeLevelsInfo(RuntimeEnvironment.getApplication(), status);
        start();

        host.tap(240, 340);
        // This tap lands on a locked level, so the menu stays on level select.
        host.tap(285, 220);
        assertEquals(AppState.MENU, game.appState);
        assertEquals(MenuType.LEVEL_SELECT, game.menuType);

        host.tap(195, 220);
        assertEquals(AppState.GAME, game.appState);
        assertEquals(2, game.level);
    }

    @Test
    public void quitFinishesTheActivity() {
        host.tap(240, 580);
        assertTrue(host.activity.isFinishing());
    }
}
