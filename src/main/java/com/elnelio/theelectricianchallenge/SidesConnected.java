/*
 * Ten constants naming which sides connect: single sides, full lines and side pairs.
 */
package com.elnelio.theelectricianchallenge;

public enum SidesConnected {

    LEFT, RIGHT, TOP, BOTTOM, FULL_LINE_HORIZONTAL, FULL_LINE_VERTICAL, lEFT_UP, lEFT_BOTTOM, RIGHT_UP, RIGHT_BOTTOM

}
