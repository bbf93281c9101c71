/*
 * Eight socket constants: in or out, each facing down, up, left or right.
 */
package com.elnelio.theelectricianchallenge;

public enum SocketShape {

    SOCKET_IN_DOWN, SOCKET_IN_UP, SOCKET_IN_LEFT, SOCKET_IN_RIGHT,
    SOCKET_OUT_DOWN, SOCKET_OUT_UP, SOCKET_OUT_LEFT, SOCKET_OUT_RIGHT

}
