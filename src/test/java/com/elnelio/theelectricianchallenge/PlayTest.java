/*
 * Plays level 1, and level 0 in the last test, through touches and direct calls, checking a win
 * and its saved score, a loss on timeout, how cable shapes follow neighbours and where cable may
 * start, erasing, socket switching and node activation.
 */
package com.elnelio.theelectricianchallenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Level 1: power supply at column 1 of the bottom row, its bulb at column 4 of row 1. */
public class PlayTest extends GameTestBase {

    /**
     * Virtual-screen points for Host.drag; with tile centres at 48 + 32 * column and 184 + 32 *
     * row, the path runs from (1, 13) above the supply up to (1, 7), left to (0, 7), up to (0, 4),
     * right to (4, 4) and up to (4, 2), the tile below the bulb.
     */
    static final float[] PATH_TO_BULB = {80, 600, 80, 408, 48, 408, 48, 312, 176, 312, 176, 248};

    void startLevelOne() {
        host.tap(240, 260);
        assertEquals(AppState.GAME, game.appState);
        assertEquals(1, game.level);
    }

    TileState.Shape shape(int column, int row) {
        return tile(column, row).getTileState().getShape();
    }

    @Test
    public void draggingACableToTheBulbWinsAndWritesTheStatus() {
        startLevelOne();
        host.drag(PATH_TO_BULB);

        assertEquals(AppState.MENU, game.appState);
        assertEquals(MenuType.WIN_SCREEN, game.menuType);
        assertFalse("the release passed showAd on and the ad was shown", host.activity.interstitialAd.isLoaded());
        assertEquals("gold, written as 4", 4, game.saveAndLoadSystem.getLevelScore(host.activity, 1));
    }

    @Test
    public void theCountdownRunningOutLoses() {
        startLevelOne();
        // The countdown is cut to one second so that the 1.5-second wait runs it out.
        game.gameTimer.timer.setCountdownSeconds_firm(1);
        tapTile(11, 0);
        host.waitSeconds(1.5);

        assertEquals(MenuType.LOSE_SCREEN, game.menuType);
    }

    @Test
    public void cableTakesItsShapeFromItsNeighboursAndStartsOnlyFromThePower() {
        startLevelOne();
        // Tile (6, 9) is far from the supply, so tapping it lays nothing.
        tapTile(6, 9);
        assertEquals(TileState.Type.NONE, tile(6, 9).getTileState().getType());
        tapTile(3, 13);
        assertEquals("a wall is never overwritten", TileState.Type.WALL, tile(3, 13).getTileState().getType());

        // The drag ends at (0, 5), since (48 - 48) / 32 is column 0 and (344 - 184) / 32 is row 5;
        // (1, 7) is the corner where the cable turns left.
        host.drag(80, 600, 80, 408, 48, 408, 48, 344);
        assertEquals(TileState.Shape.FULL_LINE_VERTICAL, shape(1, 13));
        assertEquals(TileState.Shape.DOUBLE_LEFT_DOWN, shape(1, 7));
        assertEquals(TileState.Shape.DOUBLE_RIGHT_UP, shape(0, 7));
        assertEquals(TileState.Shape.END_FROM_DOWN, shape(0, 5));
        assertTrue(tile(0, 5).islastModifiedTile);
        assertTrue("the power supply is on", tile(1, 14).getTileState().isBulbOn());
    }

    @Test
    public void erasingRemovesOneCableTileAPressAndMendsItsNeighbours() {
        startLevelOne();
        host.drag(80, 600, 80, 408);
        host.tap(50, 720);
        assertEquals(GameState.ERASE, game.gameState);

        // The finger passes rows 10 and 9 in one press, yet only (1, 10) is cleared.
        host.drag(80, 504, 80, 472);
        assertEquals(TileState.Type.NONE, tile(1, 10).getTileState().getType());
        assertEquals(TileState.Type.CABLE, tile(1, 9).getTileState().getType());
        assertEquals(TileState.Shape.END_FROM_DOWN, shape(1, 11));
        assertEquals(TileState.Shape.END_FROM_UP, shape(1, 9));
    }

    @Test
    public void aSocketIsOnWhileTheTileOnItsCableSideIsCable() {
        startLevelOne();
        Tile belowBulb = tile(4, 2);
        // The type is set directly and updateSockets is called by hand, without a frame; its
        // result is expected true while the bulb is lit and false once it is not.
        belowBulb.getTileState().setType(TileState.Type.CABLE);
        assertTrue(game.updateSockets());
        assertTrue(tile(4, 1).getTileState().isBulbOn());
        // The supply stays off, since no cable was laid from it.
        assertFalse(tile(1, 14).getTileState().isBulbOn());

        belowBulb.reset();
        assertFalse(game.updateSockets());
        assertFalse(tile(4, 1).getTileState().isBulbOn());
    }

    @Test
    public void aNodeIsActivatedByACableEndAndThenFeedsNewCable() {
        host.tap(240, 420);
        assertEquals(0, game.level);
        Tile node = tile(6, 10);
        tapTile(6, 9);
        assertEquals(TileState.Type.NONE, tile(6, 9).getTileState().getType());
        assertFalse(node.getTileState().isNodeActivated());

        // Drags up column 6 from row 13 to row 11, ending beside the node at (6, 10).
        host.dragTiles(13 * ElectritianGameBase.COLUMNS + 6, 12 * ElectritianGameBase.COLUMNS + 6, 11 * ElectritianGameBase.COLUMNS + 6);
        assertTrue(node.getTileState().isNodeActivated());
        tapTile(6, 9);
        assertEquals(TileState.Shape.END_FROM_DOWN, shape(6, 9));
    }
}
