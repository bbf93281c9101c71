/*
 * Checks the app once start-up has run: that it ends on the main menu with all graphics loaded,
 * and that every built-in level links its single power supply to each bulb through a path of empty
 * or node tiles.
 */
package com.elnelio.theelectricianchallenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppStartTest extends GameTestBase {

    @Test
    public void startsAtTheMainMenuWithAllGraphicsLoaded() {
        assertTrue(SpecificGameBase.textureStorage.allGraphicsLoaded);
        assertEquals(AppState.MENU, host.game.appState);
        assertEquals(MenuType.MAIN, host.game.menuType);
    }

    @Test
    public void everyBuiltInLevelHasOneSupplyAndReachableBulbs() {
        List<Tile> tiles = game.tiles;
        // Loads each level from "l0" up to "l" + LAST_LEVEL into the game's own tiles list, so
        // every pass overwrites the board the previous pass checked.
        for (int n = 0; n <= ElectritianGameBase.LAST_LEVEL; n++) {
            game.saveAndLoadSystem.loadLevelFromHard(host.activity, tiles, "l" + n);
            List<Tile> supplies = new ArrayList<Tile>();
            List<Tile> bulbs = new ArrayList<Tile>();
            for (Tile tile : tiles) {
                TileState state = tile.getTileState();
                // An OUT socket counts as the supply; every other socket counts as a bulb.
                if (state.getType() == TileState.Type.SOCKET && state.getTypeOFSocket() == TileState.TypeOFSocket.OUT) {
                    supplies.add(tile);
                } else if (state.getType() == TileState.Type.SOCKET) {
                    bulbs.add(tile);
                }
            }
            assertEquals("supplies of level " + n, 1, supplies.size());
            assertTrue("bulbs of level " + n, !bulbs.isEmpty());

            Set<Tile> reached = new HashSet<Tile>();
            Deque<Tile> queue = new ArrayDeque<Tile>();
            // Breadth-first search from the tile on the supply's cable side, which must start
            // empty.
            Tile first = game.cableSide(supplies.get(0));
            assertEquals(TileState.Type.NONE, first.getTileState().getType());
            queue.add(first);
            reached.add(first);
            while (!queue.isEmpty()) {
                // Tiles are row-major: for index 2 * COLUMNS + 3, c is 3 and r is 2.
                int index = queue.poll().positionInTilesList;
                int c = index % ElectritianGameBase.COLUMNS;
                int r = index / ElectritianGameBase.COLUMNS;
                int[][] around = {{c - 1, r}, {c + 1, r}, {c, r - 1}, {c, r + 1}};
                for (int[] p : around) {
                    if (p[0] < 0 || p[0] >= ElectritianGameBase.COLUMNS || p[1] < 0 || p[1] >= ElectritianGameBase.ROWS) {
                        continue;
                    }
                    Tile next = tiles.get(p[1] * ElectritianGameBase.COLUMNS + p[0]);
                    TileState.Type type = next.getTileState().getType();
                    // Only NONE and NODE tiles carry the search, so walls and sockets block it;
                    // reached.add returns false for a tile already seen, so each tile is queued at
                    // most once and the loop ends.
                    if ((type == TileState.Type.NONE || type == TileState.Type.NODE) && reached.add(next)) {
                        queue.add(next);
                    }
                }
            }
            for (Tile bulb : bulbs) {
                assertTrue("bulb " + bulb.positionInTilesList + " of level " + n, reached.contains(game.cableSide(bulb)));
            }
        }
    }
}
