/*
 * Holds the state of one grid tile: what occupies it (type, shape, socket kind), a few status
 * flags, and eight per-side permissions saying whether a wall or a cable may join it on the left,
 * right, up or bottom side. Callers set type and shape through the setters and then call
 * updateTileState, which derives the permission flags from those two values. reset puts the tile
 * back to an empty default. Side permissions can also be set one by one, but a later
 * updateTileState call overwrites the ones its branch writes.
 */
package com.elnelio.theelectricianchallenge;

public class TileState {

    /**
     * In updateTileState, ALONE and the four END_FROM_ shapes leave every cable side open on a
     * cable tile, and every other shape closes all four.
     */
    public enum Shape {
        NONE,ALONE, END_FROM_UP, END_FROM_DOWN, END_FROM_LEFT, END_FROM_RIGHT, FULL_LINE_HORIZONTAL, FULL_LINE_VERTICAL,
        DOUBLE_LEFT_UP, DOUBLE_LEFT_DOWN, DOUBLE_RIGHT_UP, DOUBLE_RIGHT_DOWN,
        TRIPLE_LEFT_UP_RIGHT, TRIPLE_LEFT_UP_DOWN, TRIPLE_LEFT_DOWN_RIGHT,
        TRIPLE_UP_DOWN_RIGHT, QUADRUPLE
    }

    public enum Type {
        NONE, WALL, CABLE, NODE,GATE,SOCKET
    }

    public enum TypeOFSocket{
        NONE,IN,OUT
    }

    /**
     * isNotFullyConnected starts true and, unlike the other flags here, reset does not touch it,
     * so it keeps whatever value was last set.
     */
    private boolean
            nodeActivated = false,
            bulbOn = false,
            socket_Used = false,
            isNotFullyConnected = true,
            empty = true;

    private TypeOFSocket
            typeOFSocket = TypeOFSocket.NONE;

    private Type
            type = Type.NONE;

    private Shape
            shape = Shape.NONE;

    /**
     * All eight start open, so a new tile accepts both walls and cables on every side until
     * updateTileState or a setter narrows it.
     */
    private boolean
            canConnectWallLeft = true,
            canConnectWallRight = true,
            canConnectWallUp = true,
            canConnectWallBottom = true,
            canConnectCableLeft = true,
            canConnectCableRight = true,
            canConnectCableUp = true,
            canConnectCableBottom = true;

    /**
     * Restores the starting value of every field except isNotFullyConnected, leaving an empty NONE
     * tile with all sides open.
     */
    public void reset(){
        nodeActivated = false;
        bulbOn = false;
        socket_Used = false;
        empty = true;
        type = Type.NONE;
        shape = Shape.NONE;
        typeOFSocket = TypeOFSocket.NONE;
        canConnectWallLeft = true;
        canConnectWallRight = true;
        canConnectWallUp = true;
        canConnectWallBottom = true;
        canConnectCableLeft = true;
        canConnectCableRight = true;
        canConnectCableUp = true;
        canConnectCableBottom = true;
    }

    /**
     * Each branch writes only some flags: WALL sets both groups, CABLE sets only the cable group,
     * and every other type sets only the wall group, so flags a branch skips keep their earlier
     * values. A null type set through setType makes the first equals call throw
     * NullPointerException.
     */
    public void updateTileState(){
        // A wall accepts neighbouring walls on all sides but no cable on any side.
        if (type.equals(Type.WALL)){
            canConnectCableLeft = false;
            canConnectCableRight = false;
            canConnectCableUp = false;
            canConnectCableBottom = false;
            canConnectWallLeft = true;
            canConnectWallRight = true;
            canConnectWallUp = true;
            canConnectWallBottom = true;
        }
     else if (type.equals(Type.CABLE)){
            // Example: a CABLE tile with shape END_FROM_LEFT opens all four cable sides, while
            // FULL_LINE_HORIZONTAL or QUADRUPLE closes all four; the wall flags are unchanged in
            // both cases.
            if (shape.equals(Shape.END_FROM_DOWN)
                    || shape.equals(Shape.END_FROM_LEFT)
                    || shape.equals(Shape.END_FROM_RIGHT)
                    || shape.equals(Shape.END_FROM_UP)
                    || shape.equals(Shape.ALONE)){
                canConnectCableLeft = true;
                canConnectCableRight = true;
                canConnectCableUp = true;
                canConnectCableBottom = true;
            }
            else {
                canConnectCableLeft = false;
                canConnectCableRight = false;
                canConnectCableUp = false;
                canConnectCableBottom = false;
            }
        }
     else{
            // NONE, NODE, GATE and SOCKET tiles reopen all wall sides but keep their cable flags,
            // so a tile that was a WALL and is switched to NODE without reset still refuses
            // cables.
            canConnectWallLeft = true;
            canConnectWallRight = true;
            canConnectWallUp = true;
            canConnectWallBottom = true;
        }
    }

    public boolean isEmpty() { return empty; }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public Shape getShape() {
        return shape;
    }

    public void setShape(Shape shape) {
        this.shape = shape;
    }

    public boolean canConnectWallLeft() {
        return canConnectWallLeft;
    }

    public void setCanConnectWallLeft(boolean canConnectWallLeft) {
        this.canConnectWallLeft = canConnectWallLeft;
    }

    public boolean canConnectWallRight() {
        return canConnectWallRight;
    }

    public void setCanConnectWallRight(boolean canConnectWallRight) {
        this.canConnectWallRight = canConnectWallRight;
    }

    public boolean canConnectWallUp() {
        return canConnectWallUp;
    }

    public void setCanConnectWallUp(boolean canConnectWallUp) {
        this.canConnectWallUp = canConnectWallUp;
    }

    public boolean canConnectWallBottom() {
        return canConnectWallBottom;
    }

    public void setCanConnectWallBottom(boolean canConnectWallBottom) {
        this.canConnectWallBottom = canConnectWallBottom;
    }

    public boolean canConnectCableLeft() {
        return canConnectCableLeft;
    }

    public void setCanConnectCableLeft(boolean canConnectCableLeft) {
        this.canConnectCableLeft = canConnectCableLeft;
    }

    public boolean canConnectCableRight() {
        return canConnectCableRight;
    }

    public void setCanConnectCableRight(boolean canConnectCableRight) {
        this.canConnectCableRight = canConnectCableRight;
    }

    /**
     * The Top accessors read and write the canConnectCableUp field, while the wall accessors use
     * Up in their names.
     */
    public boolean canConnectCableTop() {
        return canConnectCableUp;
    }

    public void setCanConnectCableTop(boolean canConnectCableUp) {
        this.canConnectCableUp = canConnectCableUp;
    }

    public boolean canConnectCableBottom() {
        return canConnectCableBottom;
    }

    public void setCanConnectCableBottom(boolean canConnectCableBottom) {
        this.canConnectCableBottom = canConnectCableBottom;
    }

    public boolean isNodeActivated() {
        return nodeActivated;
    }

    public void setNodeActivated(boolean nodeActivated) {
        this.nodeActivated = nodeActivated;
    }

    /**
     * The socket_In_Used accessors read and write the socket_Used field.
     */
    public boolean isSocket_In_Used() {
        return socket_Used;
    }

    public void setSocket_In_Used(boolean socket_in_Used) {
        this.socket_Used = socket_in_Used;
    }

    public TypeOFSocket getTypeOFSocket() {
        return typeOFSocket;
    }

    public void setTypeOFSocket(TypeOFSocket typeOFSocket) {
        this.typeOFSocket = typeOFSocket;
    }

    public boolean isBulbOn() {
        return bulbOn;
    }

    public void setBulbOn(boolean bulbOn) {
        this.bulbOn = bulbOn;
    }

    public boolean isNotFullyConnected() { return isNotFullyConnected; }

    public void setNotFullyConnected(boolean notFullyConnected) { isNotFullyConnected = notFullyConnected; }
}
