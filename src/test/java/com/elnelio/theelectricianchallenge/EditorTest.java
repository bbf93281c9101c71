/*
 * Drives the level editor through taps and the save and load menu, checking that a named board
 * survives a save and a reload, that wall shapes follow their neighbours and mend after erasing,
 * and that an out socket's texture follows its on state.
 */
package com.elnelio.theelectricianchallenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EditorTest extends GameTestBase {

    /**
     * Taps the same screen point times times; each tap moves game.gameState one step, and four
     * steps from WALL reach ERASE, as the last test asserts.
     */
    void cycle(int times) {
        for (int i = 0; i < times; i++) {
            host.tap(50, 720);
        }
    }

    TileState state(int column, int row) {
        return tile(column, row).getTileState();
    }

    @Test
    public void aBoardSavedUnderANameLoadsBackTheSame() {
        // Loading a name puts the game into the editor with the wall tool, as asserted below.
        host.menu(false, "mine");
        assertEquals(AppState.GAME, game.appState);
        assertTrue(game.editor);
        assertEquals(GameState.WALL, game.gameState);
        tapTile(2, 2);
        tapTile(3, 2);
        cycle(1);
        tapTile(5, 5);
        cycle(2);
        // With the tool reached by the cycles above, this tap picks the socket kind that the
        // asserts below expect to reload at (6, 14) as an IN socket.
        host.tap(330, 760);
        tapTile(6, 14);
        host.menu(true, "mine");

        // Loading a name not saved in this test must leave (2, 2) empty, so the asserts after the
        // next load can only pass by reading back "mine".
        host.menu(false, "other");
        assertEquals(TileState.Type.NONE, state(2, 2).getType());
        host.menu(false, "mine");
        assertEquals(TileState.Type.WALL, state(2, 2).getType());
        assertEquals(TileState.Shape.END_FROM_RIGHT, state(2, 2).getShape());
        assertEquals(TileState.Shape.END_FROM_LEFT, state(3, 2).getShape());
        assertEquals(TileState.Type.NODE, state(5, 5).getType());
        assertEquals(TileState.Type.SOCKET, state(6, 14).getType());
        assertEquals(TileState.Shape.END_FROM_DOWN, state(6, 14).getShape());
        assertEquals(TileState.TypeOFSocket.IN, state(6, 14).getTypeOFSocket());
    }

    @Test
    public void anEmptyBoardSavedUnderANameLoadsBackEmpty() {
        host.menu(false, "empty");
        // The save runs before any tile is set, so the wall tapped next must vanish on the reload.
        host.menu(true, "empty");
        tapTile(2, 2);
        host.menu(false, "empty");
        assertEquals(AppState.GAME, game.appState);
        assertTrue(game.editor);
        for (Tile tile : game.tiles) {
            assertEquals(TileState.Type.NONE, tile.getTileState().getType());
        }
    }

    @Test
    public void fiftyWallsSavedUnderANameLoadBack() {
        host.menu(false, "fifty");
        for (int i = 0; i < 50; i++) {
            // i % COLUMNS and i / COLUMNS give the tile whose row-major index is i, so tiles 0 to
            // 49 become walls.
            tapTile(i % ElectritianGameBase.COLUMNS, i / ElectritianGameBase.COLUMNS);
        }
        host.menu(true, "fifty");
        host.menu(false, "other");
        host.menu(false, "fifty");
        for (int i = 0; i < game.tiles.size(); i++) {
            assertEquals(i < 50 ? TileState.Type.WALL : TileState.Type.NONE, game.tiles.get(i).getTileState().getType());
        }
    }

    @Test
    public void anOutSocketFacingUpShowsItsOffTextureOnceItsCableIsErased() {
        TextureStorage textures = SpecificGameBase.textureStorage;
        host.menu(false, "socket");
        cycle(3);
        // Three steps on from WALL, this tap picks the socket shape, which is asserted as
        // SOCKET_OUT_UP.
        host.tap(330, 680);
        assertEquals(SocketShape.SOCKET_OUT_UP, game.socketShape);
        tapTile(5, 5);
        assertSame(textures.socket_out_from_up_off, tile(5, 5).getTex());
        cycle(2);
        // The tool two steps on lays (5, 6), which turns the socket at (5, 5) on; six steps
        // further, a tap on (5, 6) clears that tile and the off texture returns.
        tapTile(5, 6);
        assertTrue(state(5, 5).isBulbOn());
        assertSame(textures.socket_out_from_up_on, tile(5, 5).getTex());
        cycle(6);
        tapTile(5, 6);
        assertFalse(state(5, 5).isBulbOn());
        assertSame(textures.socket_out_from_up_off, tile(5, 5).getTex());
    }

    @Test
    public void wallsTakeTheShapesOfTheirNeighboursAndErasingMendsThem() {
        host.menu(false, "walls");
        tapTile(2, 2);
        tapTile(3, 2);
        tapTile(4, 2);
        tapTile(3, 3);
        // Walls at (2, 2), (3, 2), (4, 2) and (3, 3) form a T, so the middle one touches left,
        // right and down.
        assertEquals(TileState.Shape.TRIPLE_LEFT_DOWN_RIGHT, state(3, 2).getShape());
        assertEquals(TileState.Shape.END_FROM_UP, state(3, 3).getShape());

        cycle(4);
        assertEquals(GameState.ERASE, game.gameState);
        tapTile(3, 2);
        assertEquals(TileState.Type.NONE, state(3, 2).getType());
        assertEquals(TileState.Shape.ALONE, state(2, 2).getShape());
        assertEquals(TileState.Shape.ALONE, state(4, 2).getShape());
        assertEquals(TileState.Shape.ALONE, state(3, 3).getShape());
    }
}
