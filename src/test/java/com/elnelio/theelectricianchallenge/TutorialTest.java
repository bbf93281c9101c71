/*
 * Plays level 0 and checks that the tutorial texts advance as cable is dragged up column 6: the
 * first shows at the start, the second after row 12 is reached, and the third after row 11, next
 * to the node.
 */
package com.elnelio.theelectricianchallenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TutorialTest extends GameTestBase {

    @Test
    public void cableUpToTheNodeMovesTheTextsFromTheFirstToTheThird() {
        host.tap(240, 420);
        assertEquals(0, game.level);
        TutorialManager tutorial = game.tutorialManager;
        assertTrue(tutorial.tutText1.active);

        host.dragTiles(13 * ElectritianGameBase.COLUMNS + 6, 12 * ElectritianGameBase.COLUMNS + 6);
        assertTrue(tutorial.tutText2.active);
        assertFalse(tutorial.tutText1.active);

        host.dragTiles(12 * ElectritianGameBase.COLUMNS + 6, 11 * ElectritianGameBase.COLUMNS + 6);
        assertTrue(tutorial.tutText3.active);
        assertFalse(tutorial.tutText2.active);
    }
}
