/*
 * Base for the game tests: each test gets a fresh Host and its game, which is closed again after
 * the test, plus helpers that address board tiles by column and row.
 */
package com.elnelio.theelectricianchallenge;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts MainActivity through the Host before each test and destroys it after. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

    Host host;
    ElectritianGameBase game;

    @Before
    public void start() {
        host = new Host();
        game = host.game;
    }

    @After
    public void close() {
        host.close();
    }

    Tile tile(int column, int row) {
        // Row-major: tile (3, 2) is index 2 * COLUMNS + 3.
        return game.tiles.get(row * ElectritianGameBase.COLUMNS + column);
    }

    void tapTile(int column, int row) {
        float[] centre = Host.tileCentre(row * ElectritianGameBase.COLUMNS + column);
        host.tap(centre[0], centre[1]);
    }
}
