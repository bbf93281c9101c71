/*
 * Models one square cell of the wiring grid and keeps the shapes of walls, cables, nodes and
 * sockets consistent with their neighbours. Each tile holds a TileState and finds its neighbours
 * by scanning the whole tile list for positions exactly one width or height away, using exact
 * float comparison. When a cable is placed, checkIfSurroundingTilesForCable decides whether and in
 * which direction it can join, and it may power a neighbouring node. The updateSurrounding methods
 * then rewrite the neighbours' shapes through modifyWalls and modifyCables and set their
 * changeTexture flag. updateTile later turns each tile's type and shape into a texture and draw
 * size, once per flagged change.
 */
package com.elnelio.theelectricianchallenge;

import android.content.Context;

import java.util.List;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

/*
* Tile Legend:
* - n - not a tile
*
* Walls :
* |
* _ walls (each tile in map has any combination or none, size depends whether user deemed it as a corner)
* | walls
* -
*  etc.
* [----]
*   |
* [- - - -]
*   |   |
* [ - - - - - ]
*     | | |
* [ -- --- --  -]
*     | |   |
*[     - -    - ]
*    |   |  |
*[______ ______]
* |      |    |
*
*       TOP
*(0)n  (1)n  (2)n
*
*(7)n        (3)n
*(LEFT)               RIGHT
*(6)n        (4)n
*
*       (5)n
*      BOTTOM
*
*/
public class Tile extends ImageEntity//Inherit from image entity
{

    InfoPackage infoPackage;
    Set<ImageEntity> imageEntities;

    /**
     * Holds this tile's type, shape, socket kind, node activation and bulb state. Neighbour
     * methods read and write other tiles' TileState directly through getTileState(), so a change
     * made here is seen by every caller holding this tile.
     */
    TileState tileState;

    public int numberInBuildableList;
    //Index of this tile in the buildable tiles list.

    public int positionInTilesList;
    //Index of this tile in the tiles list.

    public SidesConnected sidesConnected;

    /**
     * Read only by updateTile, and only when isNotCornerTile is false; it then picks end or
     * straight wall textures. With the constructor default NONE, a corner wall whose shape is
     * ALONE gets no new texture.
     */
    public CornerType cornerType;
    //This is used to determine if a tile
    //is located in a corner, and if so in what side of the map it is in.

    boolean empty = true;
    boolean connectedLeft = false;
    boolean connectedRight = false;
    boolean connectedUp = false;
    boolean connectedDown = false;
    /**
     * Switches the four check*Tile methods between cable mode and wall mode: true makes them look
     * for CABLE neighbours, false for WALL neighbours. modifyWalls reads this flag on the tile
     * being reshaped, not on the tile that called it.
     */
    boolean cablesToggle_On = false;
    /**
     * Dirty flag for updateTile. The neighbour-update methods set it on the tiles they reshape,
     * and updateTile clears it after choosing a texture, so each change is drawn once. While it is
     * false, updateTile only refreshes tileState.
     */
    boolean changeTexture = false;
    boolean changeTexture2 = false;
    /**
     * Sides on which checkIfSurroundingTilesForCable found something to join. These are fields
     * rather than locals and are cleared only by reset(), so sides found in an earlier call still
     * count in the next one.
     */
    boolean connectionLeft = false;
    boolean connectionRight = false;
    boolean connectionTop = false;
    boolean connectionBottom = false;

    public boolean setStartTouchCoord = true;
    boolean isBuildable = false;
    public boolean isSelectedForBuilding = false;

    public boolean isIn_Tiles_Buildable = false;//If the tile has been put in the buildable list

    public boolean islastModifiedTile = false;
    /**
     * When true, which is the default, wall textures depend only on shape. When false, updateTile
     * uses cornerType to choose end or straight pieces for ALONE and END_FROM_* walls.
     */
    public boolean isNotCornerTile = true;

    public boolean hasMadeBulb = false;
    public boolean lightBulb = false;
    public boolean allreadyLit = false;




    /**
     * A unit square in the xy plane at z 0, stored as four xyz triples (12 floats) in
     * anticlockwise order starting at the top left. Because it is static, every Tile hands the
     * same array to ImageEntity.
     */
    static float
    //xyz                   //Describes Anti-Clockwise in OpengGl for the Square 1
            vertices[] =
            {
                    0.0f, 1.0f, 0.0f,     //Top left
                    0.0f, 0.0f, 0.0f,     //Bottom left
                    1.0f, 0.0f, 0.0f,     //Bottom right
                    1.0f, 1.0f, 0.0f,     //Top right
            };



    /**
     * Builds an empty tile at the given position with type NONE and no corner. No texture is
     * chosen here; updateTile chooses one only after changeTexture has been set.
     */
    public Tile(float pos_X, float pos_Y, InfoPackage infoPackage, Set<ImageEntity> imageEntities) {
        super(pos_X, pos_Y, infoPackage, Tile.vertices, imageEntities,64f,64f, 32, 32);
        this.infoPackage = infoPackage;
        this.imageEntities = imageEntities;
        // A size of 32 is the grid step. Every neighbour search offsets pos_X or pos_Y by width or
        // height, so a tile at (64, 32) finds its left neighbour at (32, 32) and the tile above it
        // at (64, 0).
        width = 32;
        height = 32;
        // The draw size starts equal to the tile size, and restoreDrawDimentions returns to these
        // same values before each texture change.
        drawHeight = 32;
        drawWidth = 32;
        tileState = new TileState();
        tileState.setType(TileState.Type.NONE);
        // While isNotCornerTile stays true, this default is never consulted.
        cornerType = CornerType.NONE; //Set to None by default
    }


    /**
     * Returns the tile to an empty, unconnected state by clearing the flags and the TileState.
     * Positions, list indexes, cornerType, sidesConnected and the build and bulb flags are left as
     * they are.
     */
    public void reset()
    {
        this.empty = true;
        this.connectedLeft = false;
        this.connectedRight = false;
        this.connectedUp = false;
        this.connectedDown = false;
        this.cablesToggle_On = false;
        this.changeTexture = false;
        this.changeTexture2 = false;
        this.connectionLeft = false;
        this.connectionRight = false;
        this.connectionTop = false;
        this.connectionBottom = false;
        // The TileState object is reset in place rather than replaced, so callers already holding
        // it through getTileState() see the cleared state.
        tileState.reset();
    }



/*
    Checks the four neighbouring tiles to see whether a new cable placed on this tile can connect to an
    existing cable end, node or socket.
    */

    public CableInfoPackage checkIfSurroundingTilesForCable(List<Tile> tiles)
    {
        // Starts from a fresh package. If no neighbour qualifies, it is returned exactly as its
        // constructor built it.
        CableInfoPackage cableInfoPackage = new CableInfoPackage();
        // Every tile in the list is visited, but only the four that sit exactly one step away
        // match a branch below. A side at the edge of the list's grid never matches, so nothing is
        // found there.
        for(Tile t: tiles)//Only check four tiles
        {
            // Left neighbour: x is one width less and y is equal. For this tile at (64, 32) that
            // is the tile at (32, 32).
            if(t.getPos_X() == this.pos_X - this.width && (t.getPos_Y() == this.pos_Y))//Check the next tile to the left
            {
                //Ensure tile is an end
                if(t.getTileState().getType() == TileState.Type.CABLE && (t.getTileState().getShape() == TileState.Shape.END_FROM_DOWN || t.getTileState().getShape() == TileState.Shape.END_FROM_LEFT ||
                        t.getTileState().getShape() == TileState.Shape.END_FROM_RIGHT || t.getTileState().getShape() == TileState.Shape.END_FROM_UP))
                {
                    // Any of the four cable end shapes qualifies here, whichever way the end
                    // points. cableIsConnected is stricter and refuses END_FROM_RIGHT on the left.
                    // The package copies the neighbour's shape and records LEFT as the first
                    // connected side.
                    cableInfoPackage.getTileState().setShape(t.getTileState().getShape());
                    cableInfoPackage.setCanConnect(true);
                    cableInfoPackage.setDirection("Left");
                    // The right-side branch reads sidesConnected to detect a horizontal straight.
                    // This field is not cleared by reset().
                    this.sidesConnected = SidesConnected.LEFT;
                    connectionLeft = true;
                }
                // Only node shapes with an arm on their right side qualify for a left neighbour,
                // so TRIPLE_LEFT_UP_DOWN is left out. modifyWalls gives that shape to tiles that
                // have neighbours left, up and down but not right.
                if( t.getTileState().getType() == TileState.Type.NODE && (t.getTileState().getShape() ==TileState.Shape.TRIPLE_LEFT_DOWN_RIGHT || t.getTileState().getShape() ==   TileState.Shape.TRIPLE_LEFT_UP_RIGHT
                        || t.getTileState().getShape() == TileState.Shape.TRIPLE_UP_DOWN_RIGHT || t.getTileState().getShape() ==TileState.Shape.QUADRUPLE)) {

                    //MAke sure its not activated(Not powered)
                    if(!t.getTileState().isNodeActivated()) {//Meaning if the node is not powered

                        // An unpowered node accepts the cable only when cableIsConnected finds a
                        // cable end already facing this tile. The node is then switched to
                        // activated during this check, before any placement is confirmed.
                        if(cableIsConnected(tiles))//Checks if a neighbouring cable end faces this tile.
                        {
                            // This writes into the neighbour's shared TileState, so the node stays
                            // activated even if the caller discards the returned package.
                            t.getTileState().setNodeActivated(true);
                            connectionLeft = true;
                            cableInfoPackage.getTileState().setShape(t.getTileState().getShape());
                            cableInfoPackage.setCanConnect(true);
                            cableInfoPackage.setDirection("Left");
                            this.sidesConnected = SidesConnected.LEFT;
                        }


                    }else {//Meaning already powered
                        /*
                        We can connect this cable to it
                         */
                        connectionLeft = true;
                        // A node that is already activated accepts the cable with no further test.
                        cableInfoPackage.getTileState().setShape(t.getTileState().getShape());
                        cableInfoPackage.setCanConnect(true);
                        cableInfoPackage.setDirection("Left");
                        this.sidesConnected = SidesConnected.LEFT;
                    }


                }

                // Only a socket whose shape is END_FROM_LEFT joins from this side. Sockets of any
                // other shape, or of neither IN nor OUT kind, add nothing here.
                if(t.getTileState().getType() == TileState.Type.SOCKET && t.getTileState().getShape() == TileState.Shape.END_FROM_LEFT)//If the left side of the socket matches the new cable, connect it.
                {
                    // An IN socket needs a cable end that already faces this tile, as confirmed by
                    // cableIsConnected.
                    if(t.getTileState().getTypeOFSocket() ==TileState.TypeOFSocket.IN)
                    {
                        if(cableIsConnected(tiles))//An in socket only connects if a cable end already faces this tile
                        {
                            cableInfoPackage.getTileState().setShape(t.getTileState().getShape());
                            cableInfoPackage.setCanConnect(true);
                            cableInfoPackage.setDirection("Left");
                            this.sidesConnected = SidesConnected.LEFT;
                            connectionLeft = true;
                        }


                    }else if(t.getTileState().getTypeOFSocket() == TileState.TypeOFSocket.OUT)//Meaning we are connecting to a - out socket
                    {
                        // An OUT socket accepts the cable with no further condition.
                        cableInfoPackage.getTileState().setShape(t.getTileState().getShape());
                        cableInfoPackage.setCanConnect(true);
                        cableInfoPackage.setDirection("Left");
                        this.sidesConnected = SidesConnected.LEFT;
                        connectionLeft = true;
                    }

                }

            }

            // Right neighbour: x is one width more and y is equal, so (96, 32) for this tile at
            // (64, 32).
            if(t.getPos_X() == this.pos_X + this.width  && (t.getPos_Y() == this.pos_Y))//Check the next tile to the right
            {
                //Ensure the tile is an end
                if(t.getTileState().getType() == TileState.Type.CABLE && (t.getTileState().getShape() == TileState.Shape.END_FROM_DOWN || t.getTileState().getShape() == TileState.Shape.END_FROM_LEFT ||
                        t.getTileState().getShape() == TileState.Shape.END_FROM_RIGHT || t.getTileState().getShape() == TileState.Shape.END_FROM_UP))
                {
                    cableInfoPackage.getTileState().setShape(t.getTileState().getShape());
                    cableInfoPackage.setCanConnect(true);
                    cableInfoPackage.setDirection("Right");
                    connectionRight = true;


                    // Left found earlier plus a right end turns the result into a horizontal
                    // straight and overwrites the direction just set to Right. If the right tile
                    // comes before the left one in the list, this step is skipped, but the flag
                    // chain at the end of the loop still reports Horizontal once both flags are
                    // set.
                    if(sidesConnected == SidesConnected.LEFT)
                    {
                        sidesConnected = SidesConnected.FULL_LINE_HORIZONTAL;
                        cableInfoPackage.setDirection("Horizontal");
                    }


                }

                // For a right neighbour, only node shapes with a left arm qualify, so
                // TRIPLE_UP_DOWN_RIGHT is left out.
                if(t.getTileState().getType() == TileState.Type.NODE && (t.getTileState().getShape() ==TileState.Shape.TRIPLE_LEFT_DOWN_RIGHT || t.getTileState().getShape() == TileState.Shape.TRIPLE_LEFT_UP_DOWN
                        || t.getTileState().getShape() == TileState.Shape.TRIPLE_LEFT_UP_RIGHT || t.getTileState().getShape() ==TileState.Shape.QUADRUPLE)) {

                    //MAke sure its not activated(Not powered)
                    if(!t.getTileState().isNodeActivated()) {//Meaning if the node is not powered

                        // As on the left, an unpowered node needs a facing cable end and is
                        // activated on the spot when one exists.
                        if(cableIsConnected(tiles))//Checks if a neighbouring cable end faces this tile.
                        {
                            t.getTileState().setNodeActivated(true);
                            connectionRight = true;
                            cableInfoPackage.getTileState().setShape(t.getTileState().getShape());
                            cableInfoPackage.setCanConnect(true);
                            cableInfoPackage.setDirection("Right");
                            this.sidesConnected = SidesConnected.LEFT;
                        }


                    }else {//Meaning already powered
                        /*
                        We can connect this cable to it
                         */
                        connectionRight = true;
                        cableInfoPackage.getTileState().setShape(t.getTileState().getShape());
                        cableInfoPackage.setCanConnect(true);
                        cableInfoPackage.setDirection("Right");
                        this.sidesConnected = SidesConnected.LEFT;
                    }


                }


                // Only a socket whose shape is END_FROM_RIGHT joins from the right. The IN and OUT
                // rules below match those for the left side.
                if(t.getTileState().getType() == TileState.Type.SOCKET && t.getTileState().getShape() == TileState.Shape.END_FROM_RIGHT)//If the right side of the socket matches the new cable, connect it.
                {

                    if(t.getTileState().getTypeOFSocket() ==TileState.TypeOFSocket.IN)
                    {
                        if(cableIsConnected(tiles))//An in socket only connects if a cable end already faces this tile
                        {
                            cableInfoPackage.getTileState().setShape(t.getTileState().getShape());
                            cableInfoPackage.setCanConnect(true);
                            cableInfoPackage.setDirection("Right");
                            this.sidesConnected = SidesConnected.LEFT;
                            connectionRight = true;
                        }


                    }else if(t.getTileState().getTypeOFSocket() == TileState.TypeOFSocket.OUT)//Meaning we are connecting to a - out socket
                    {
                        cableInfoPackage.getTileState().setShape(t.getTileState().getShape());
                        cableInfoPackage.setCanConnect(true);
                        cableInfoPackage.setDirection("Right");
                        this.sidesConnected = SidesConnected.LEFT;
                        connectionRight = true;
                    }

                }

            }

            // Top neighbour: x is equal and y is one height less, so smaller y means higher up.
            // For (64, 32) that is (64, 0).
            if(t.getPos_X() == this.pos_X  && (t.getPos_Y() == this.pos_Y - this.height))//Check the next tile to the top
            {
                if(t.getTileState().getType() == TileState.Type.CABLE && (t.getTileState().getShape() == TileState.Shape.END_FROM_DOWN || t.getTileState().getShape() == TileState.Shape.END_FROM_LEFT ||
                        t.getTileState().getShape() == TileState.Shape.END_FROM_RIGHT || t.getTileState().getShape() == TileState.Shape.END_FROM_UP))
                {
                    cableInfoPackage.getTileState().setShape(t.getTileState().getShape());
                    cableInfoPackage.setCanConnect(true);
                    cableInfoPackage.setDirection("Top");
                    // The bottom branch reads TOP later to recognise a vertical straight.
                    this.sidesConnected = SidesConnected.TOP;
                    connectionTop = true;

                }
                // For a top neighbour, only node shapes with a downward arm qualify, so
                // TRIPLE_LEFT_UP_RIGHT is left out.
                if(t.getTileState().getType() == TileState.Type.NODE && (t.getTileState().getShape() ==TileState.Shape.TRIPLE_LEFT_DOWN_RIGHT || t.getTileState().getShape() == TileState.Shape.TRIPLE_LEFT_UP_DOWN
                        || t.getTileState().getShape() == TileState.Shape.TRIPLE_UP_DOWN_RIGHT || t.getTileState().getShape() ==TileState.Shape.QUADRUPLE)) {

                    //MAke sure its not activated(Not powered)
                    if(!t.getTileState().isNodeActivated()) {//Meaning if the node is not powered

                        // The same power rule applies as for the other sides: the node is
                        // activated here only if a facing cable end exists.
                        if(cableIsConnected(tiles))//Checks if a neighbouring cable end faces this tile.
                        {
                            t.getTileState().setNodeActivated(true);
                            connectionTop = true;
                            cableInfoPackage.getTileState().setShape(t.getTileState().getShape());
                            cableInfoPackage.setCanConnect(true);
                            cableInfoPackage.setDirection("Top");
                            this.sidesConnected = SidesConnected.LEFT;
                        }


                    }else {//Meaning already powered
                        /*
                        We can connect this cable to it
                         */
                        connectionTop = true;
                        cableInfoPackage.getTileState().setShape(t.getTileState().getShape());
                        cableInfoPackage.setCanConnect(true);
                        cableInfoPackage.setDirection("Top");
                        this.sidesConnected = SidesConnected.LEFT;
                    }


                }
                // Only a socket whose shape is END_FROM_UP joins from above.
                if(t.getTileState().getType() == TileState.Type.SOCKET && t.getTileState().getShape() == TileState.Shape.END_FROM_UP)//If the top side of the socket matches the new cable, connect it.
                {
                    if(t.getTileState().getTypeOFSocket() ==TileState.TypeOFSocket.IN)
                    {
                        if(cableIsConnected(tiles))//An in socket only connects if a cable end already faces this tile
                        {
                            cableInfoPackage.getTileState().setShape(t.getTileState().getShape());
                            cableInfoPackage.setCanConnect(true);
                            cableInfoPackage.setDirection("Top");
                            this.sidesConnected = SidesConnected.LEFT;
                            connectionTop = true;
                        }


                    }else if(t.getTileState().getTypeOFSocket() == TileState.TypeOFSocket.OUT)//Meaning we are connecting to a - out socket
                    {
                        cableInfoPackage.getTileState().setShape(t.getTileState().getShape());
                        cableInfoPackage.setCanConnect(true);
                        cableInfoPackage.setDirection("Top");
                        this.sidesConnected = SidesConnected.LEFT;
                        connectionTop = true;
                    }

                }

            }

            // Bottom neighbour: x is equal and y is one height more, so (64, 64) for this tile at
            // (64, 32).
            if(t.getPos_X() == this.pos_X   && (t.getPos_Y() == this.pos_Y + this.height))//Check the next tile to the bottom
            {
                if(t.getTileState().getType() == TileState.Type.CABLE && (t.getTileState().getShape() == TileState.Shape.END_FROM_DOWN || t.getTileState().getShape() == TileState.Shape.END_FROM_LEFT ||
                        t.getTileState().getShape() == TileState.Shape.END_FROM_RIGHT || t.getTileState().getShape() == TileState.Shape.END_FROM_UP))
                {
                    cableInfoPackage.getTileState().setShape(t.getTileState().getShape());
                    cableInfoPackage.setCanConnect(true);
                    cableInfoPackage.setDirection("Bottom");
                    connectionBottom = true;

                    if(this.sidesConnected == SidesConnected.TOP)//Connected at both top and bottom means a straight vertical line
                    {
                        // Like the horizontal step, this happens only when the top tile was met
                        // earlier in the list. Otherwise sidesConnected stays as it was, and the
                        // flag chain below still reports Vertical.
                        this.sidesConnected = SidesConnected.FULL_LINE_VERTICAL;
                        cableInfoPackage.setDirection("Vertical");
                    }


                }

                // For a bottom neighbour, only node shapes with an upward arm qualify, so
                // TRIPLE_LEFT_DOWN_RIGHT is left out.
                if(t.getTileState().getType() == TileState.Type.NODE && (t.getTileState().getShape() == TileState.Shape.TRIPLE_LEFT_UP_DOWN
                        || t.getTileState().getShape() == TileState.Shape.TRIPLE_LEFT_UP_RIGHT || t.getTileState().getShape() ==TileState.Shape.TRIPLE_UP_DOWN_RIGHT || t.getTileState().getShape() ==TileState.Shape.QUADRUPLE)) {

                    //MAke sure its not activated(Not powered)
                    if(!t.getTileState().isNodeActivated()) {//Meaning if the node is not powered

                        // An unpowered node below is activated only if cableIsConnected finds a
                        // facing cable end.
                        if(cableIsConnected(tiles))//Checks if a neighbouring cable end faces this tile.
                        {
                            t.getTileState().setNodeActivated(true);
                            connectionBottom = true;
                            cableInfoPackage.getTileState().setShape(t.getTileState().getShape());
                            cableInfoPackage.setCanConnect(true);
                            cableInfoPackage.setDirection("Bottom");
                            this.sidesConnected = SidesConnected.LEFT;

                        }


                    }else {//Meaning already powered
                        /*
                        We can connect this cable to it
                         */
                        connectionBottom = true;
                        cableInfoPackage.getTileState().setShape(t.getTileState().getShape());
                        cableInfoPackage.setCanConnect(true);
                        cableInfoPackage.setDirection("Bottom");
                        this.sidesConnected = SidesConnected.LEFT;

                    }


                }
                // Only a socket whose shape is END_FROM_DOWN joins from below.
                if(t.getTileState().getType() == TileState.Type.SOCKET && t.getTileState().getShape() == TileState.Shape.END_FROM_DOWN)//If the bottom side of the socket matches the new cable, connect it.
                {
                    if(t.getTileState().getTypeOFSocket() ==TileState.TypeOFSocket.IN)
                    {
                        if(cableIsConnected(tiles))//An in socket only connects if a cable end already faces this tile
                        {
                            cableInfoPackage.getTileState().setShape(t.getTileState().getShape());
                            cableInfoPackage.setCanConnect(true);
                            cableInfoPackage.setDirection("Bottom");
                            this.sidesConnected = SidesConnected.LEFT;
                            connectionBottom = true;
                        }


                    }else if(t.getTileState().getTypeOFSocket() == TileState.TypeOFSocket.OUT)//Meaning we are connecting to a - out socket
                    {
                        cableInfoPackage.getTileState().setShape(t.getTileState().getShape());
                        cableInfoPackage.setCanConnect(true);
                        cableInfoPackage.setDirection("Bottom");
                        this.sidesConnected = SidesConnected.LEFT;
                        connectionBottom = true;
                    }

                }
            }




            // This chain runs after every tile of the loop, not once at the end, and recomputes
            // the direction from all side flags gathered so far. One flag gives that side's name,
            // and two give a pair such as Left_Up or Vertical. With three or four flags no branch
            // matches, and the direction set by the last matching neighbour branch stays.
            if(connectionLeft && !connectionRight && !connectionTop && !connectionBottom) {
                cableInfoPackage.getTileState().setShape(t.getTileState().getShape());
                cableInfoPackage.setCanConnect(true);
                cableInfoPackage.setDirection("Left");
            }
            else if(!connectionLeft && connectionRight && !connectionTop && !connectionBottom) {
                cableInfoPackage.getTileState().setShape(t.getTileState().getShape());
                cableInfoPackage.setCanConnect(true);
                cableInfoPackage.setDirection("Right");
            }
            else if(!connectionLeft && !connectionRight && connectionTop && !connectionBottom) {
                cableInfoPackage.getTileState().setShape(t.getTileState().getShape());
                cableInfoPackage.setCanConnect(true);
                cableInfoPackage.setDirection("Top");
            }
            else if(!connectionLeft && !connectionRight && !connectionTop && connectionBottom) {
                cableInfoPackage.getTileState().setShape(t.getTileState().getShape());
                cableInfoPackage.setCanConnect(true);
                cableInfoPackage.setDirection("Bottom");
            }


            else if(connectionLeft && connectionRight && !connectionTop && !connectionBottom){
                cableInfoPackage.getTileState().setShape(t.getTileState().getShape());
                cableInfoPackage.setCanConnect(true);
                cableInfoPackage.setDirection("Horizontal");
            }
            else if(connectionLeft && !connectionRight && connectionTop && !connectionBottom){
                // Example: a cable end on the left and a powered node above set connectionLeft and
                // connectionTop, so the direction ends as Left_Up.
                cableInfoPackage.getTileState().setShape(t.getTileState().getShape());
                cableInfoPackage.setCanConnect(true);
                cableInfoPackage.setDirection("Left_Up");
            }
            else if(connectionLeft && !connectionRight && !connectionTop && connectionBottom){
                cableInfoPackage.getTileState().setShape(t.getTileState().getShape());
                cableInfoPackage.setCanConnect(true);
                cableInfoPackage.setDirection("Left_Down");
            }
            else if(!connectionLeft && connectionRight && connectionTop && !connectionBottom){
                cableInfoPackage.getTileState().setShape(t.getTileState().getShape());
                cableInfoPackage.setCanConnect(true);
                cableInfoPackage.setDirection("Right_Up");
            }

            else if(!connectionLeft && connectionRight && !connectionTop && connectionBottom){
                cableInfoPackage.getTileState().setShape(t.getTileState().getShape());
                cableInfoPackage.setCanConnect(true);
                cableInfoPackage.setDirection("Right_Down");
            }
            else if(!connectionLeft && !connectionRight && connectionTop && connectionBottom){
                cableInfoPackage.getTileState().setShape(t.getTileState().getShape());
                cableInfoPackage.setCanConnect(true);
                cableInfoPackage.setDirection("Vertical");
            }
        }


        // The caller receives canConnect, a direction string and a shape. The direction names used
        // in this method are Left, Right, Top, Bottom, Horizontal, Vertical, Left_Up, Left_Down,
        // Right_Up and Right_Down.
        return cableInfoPackage;
    }

    /**
     * Reports whether any of the four neighbours is a CABLE end that can face this tile. On each
     * side one end shape is refused: END_FROM_RIGHT on the left, END_FROM_LEFT on the right,
     * END_FROM_DOWN above and END_FROM_UP below. It does not say which side matched, and it
     * changes no state.
     */
    public boolean cableIsConnected(List<Tile> tiles)
    {
        // Starting false means an empty list, or a tile with no qualifying neighbour, returns
        // false.
        boolean isConnected = false;

        for(Tile t:tiles)
        {
            // Once set to true the result is never cleared, so one match on any side is enough.
            if (t.getPos_X() == this.pos_X - this.width  && (t.getPos_Y() == this.pos_Y))//Check the next tile to the left
            {
                //Make sure its an actual Cable, check whether the shapes match
                //But if a cable is not facing this way, don't connect to it.
                if(t.getTileState().getType() == TileState.Type.CABLE && (t.getTileState().getShape() == TileState.Shape.END_FROM_LEFT ||
                        t.getTileState().getShape() == TileState.Shape.END_FROM_DOWN || t.getTileState().getShape() == TileState.Shape.END_FROM_UP))
                {
                    isConnected = true;
                }
            }

                if (t.getPos_X() == this.pos_X + this.width  && (t.getPos_Y() == this.pos_Y))//Check the next tile to the right
                {
                    if(t.getTileState().getType() == TileState.Type.CABLE && (t.getTileState().getShape() == TileState.Shape.END_FROM_RIGHT ||
                            t.getTileState().getShape() == TileState.Shape.END_FROM_DOWN || t.getTileState().getShape() == TileState.Shape.END_FROM_UP))
                    {
                        isConnected = true;
                    }
                }

                    // The vertical offsets here use width rather than height. The constructor sets
                    // both to 32, so the tile above (64, 32) is still found at (64, 0).
                    if (t.getPos_X() == this.pos_X  && (t.getPos_Y() == this.pos_Y - this.width))//Check the next tile to the top
                    {
                            if(t.getTileState().getType() == TileState.Type.CABLE && (t.getTileState().getShape() == TileState.Shape.END_FROM_RIGHT ||
                                    t.getTileState().getShape() == TileState.Shape.END_FROM_UP || t.getTileState().getShape() == TileState.Shape.END_FROM_LEFT))
                            {
                                isConnected = true;
                            }
                        }

                        if (t.getPos_X() == this.pos_X   && (t.getPos_Y() == this.pos_Y + this.width))//Check the next tile to the bottom
                        {
                                if(t.getTileState().getType() == TileState.Type.CABLE && (t.getTileState().getShape() == TileState.Shape.END_FROM_RIGHT ||
                                        t.getTileState().getShape() == TileState.Shape.END_FROM_DOWN || t.getTileState().getShape() == TileState.Shape.END_FROM_LEFT))
                                {
                                    isConnected = true;
            }

            }

        }

        // Nodes and sockets are never counted here, only CABLE tiles.
        return isConnected;

    }


    /**
     * Always refreshes tileState first, then does the texture work only while changeTexture is
     * set. Each branch starts from the 32 by 32, zero-offset base, so sizes and offsets from an
     * earlier type do not carry over unless a branch sets them again.
     */
    public void updateTile(Context context, GL10 gl, TextureStorage texstore)//If changeTexture is set,
    //picks the texture and draw size for the tile's type and shape.
    {

        // This runs even when no texture change is pending, so TileState's own update happens on
        // every call.
        updateTileState();
        if(changeTexture) {
            // Resetting first matters for shapes with no case below. For example, a CABLE with
            // shape ALONE keeps its old texture but draws at 32 by 32 with zero offsets.
            restoreDrawDimentions();

            // Walls use the shape that modifyWalls last computed from their wall neighbours.
            if(tileState.getType() == TileState.Type.WALL) {
                switch (this.tileState.getShape()) {
                    case NONE:
                        this.setTex(texstore.tiletex,spriteSheetHeight,spriteSheetWidth);
                        break;
                    // An isolated wall: ordinary tiles get the standalone piece, and corner tiles
                    // get the end piece that matches cornerType. A corner tile whose cornerType is
                    // NONE gets no texture call.
                    case ALONE:
                        if (isNotCornerTile) {
                            this.setTex(texstore.alonewalltex,spriteSheetHeight,spriteSheetWidth);
                        } else if (cornerType.equals(CornerType.LEFT)) {
                            this.setTex(texstore.endfromleftwalltex,spriteSheetHeight,spriteSheetWidth);
                        } else if (cornerType.equals(CornerType.RIGHT)) {
                            this.setTex(texstore.endfromrightwalltex,spriteSheetHeight,spriteSheetWidth);

                        } else if (cornerType.equals(CornerType.TOP)) {
                            this.setTex(texstore.endfromupwalltex,spriteSheetHeight,spriteSheetWidth);

                        } else if (cornerType.equals(CornerType.BOTTOM)) {
                            this.setTex(texstore.endfromdownwalltex,spriteSheetHeight,spriteSheetWidth);

                        }
                        break;


                    // A corner tile gets a texture here only when cornerType is BOTTOM, which
                    // draws a vertical straight. Other corner types keep their current texture.
                    case END_FROM_UP:
                        if(isNotCornerTile) {
                            this.setTex(texstore.endfromupwalltex,spriteSheetHeight,spriteSheetWidth);

                        }else {
                            if (cornerType.equals(CornerType.BOTTOM)) {
                                this.setTex(texstore.verticalwalltex,spriteSheetHeight,spriteSheetWidth);

                            }
                        }
                    break;

                    // Mirrors the END_FROM_UP case: only a TOP corner turns this into a vertical
                    // straight.
                    case END_FROM_DOWN:
                        if(isNotCornerTile) {
                            this.setTex(texstore.endfromdownwalltex,spriteSheetHeight,spriteSheetWidth);

                        }else {
                            if (cornerType.equals(CornerType.TOP)) {
                                this.setTex(texstore.verticalwalltex,spriteSheetHeight,spriteSheetWidth);

                            }
                        }
                    break;

                    // Unlike the vertical ends, a corner tile whose cornerType is not RIGHT still
                    // gets the left end piece, so this shape always receives a texture.
                    case END_FROM_LEFT:
                        if(isNotCornerTile) {
                            this.setTex(texstore.endfromleftwalltex,spriteSheetHeight,spriteSheetWidth);

                        }else {
                            if (cornerType.equals(CornerType.RIGHT)) {
                                this.setTex(texstore.horizontalwalltex,spriteSheetHeight,spriteSheetWidth);

                            }
                            else{
                                this.setTex(texstore.endfromleftwalltex,spriteSheetHeight,spriteSheetWidth);
                            }
                        }
                    break;

                    // Mirrors END_FROM_LEFT: a LEFT corner draws a horizontal straight, and every
                    // other case draws the right end piece.
                    case END_FROM_RIGHT:
                        if(isNotCornerTile) {
                            this.setTex(texstore.endfromrightwalltex,spriteSheetHeight,spriteSheetWidth);

                        }else {
                            if (cornerType.equals(CornerType.LEFT)) {
                                this.setTex(texstore.horizontalwalltex,spriteSheetHeight,spriteSheetWidth);

                            }
                            else{
                                this.setTex(texstore.endfromrightwalltex,spriteSheetHeight,spriteSheetWidth);
                            }
                        }
                    break;

                    case FULL_LINE_HORIZONTAL:
                        this.setTex(texstore.horizontalwalltex,spriteSheetHeight,spriteSheetWidth);

                    break;

                    case FULL_LINE_VERTICAL:
                        this.setTex(texstore.verticalwalltex,spriteSheetHeight,spriteSheetWidth);

                    break;

                    // Doubles, triples and the quadruple each map to exactly one wall texture,
                    // with no corner handling.
                    case DOUBLE_LEFT_UP:
                        this.setTex(texstore.doublewallleftuptex,spriteSheetHeight,spriteSheetWidth);
                    break;

                    case DOUBLE_LEFT_DOWN:
                        this.setTex(texstore.doublewallleftdowntex,spriteSheetHeight,spriteSheetWidth);
                    break;

                    case DOUBLE_RIGHT_UP:
                        this.setTex(texstore.doublewalluprighttex,spriteSheetHeight,spriteSheetWidth);
                    break;

                    case DOUBLE_RIGHT_DOWN:
                        this.setTex(texstore.doublewallrightdowntex,spriteSheetHeight,spriteSheetWidth);
                    break;

                    case TRIPLE_LEFT_UP_RIGHT:
                        this.setTex(texstore.triwallleftuprighttex,spriteSheetHeight,spriteSheetWidth);
                    break;

                    case TRIPLE_LEFT_UP_DOWN:
                        this.setTex(texstore.triwallleftupdowntex,spriteSheetHeight,spriteSheetWidth);
                    break;

                    case TRIPLE_LEFT_DOWN_RIGHT:
                        this.setTex(texstore.triwallleftrightdowntex,spriteSheetHeight,spriteSheetWidth);
                    break;

                    case TRIPLE_UP_DOWN_RIGHT:
                        this.setTex(texstore.triwalluprightdowntex,spriteSheetHeight,spriteSheetWidth);
                    break;

                    case QUADRUPLE:
                        this.setTex(texstore.quadwalltex,spriteSheetHeight,spriteSheetWidth);

                    break;


                    // Any other wall shape leaves the texture unchanged.
                    default:
                    break;

                }

            }else if( tileState.getType() == TileState.Type.CABLE) {

                // Every cable piece with a case here draws at 34 by 34, two larger than the tile,
                // shifted one to the left. Shapes without a case, such as NONE, ALONE, the triples
                // and the quadruple, keep the 32 by 32 base and their old texture.
                switch (this.tileState.getShape()) {
                    case END_FROM_UP:
                        this.setTex(texstore.cablefromup,spriteSheetHeight,spriteSheetWidth);
                        drawHeight = 34;
                        drawWidth = 34;
                        horizontalOffset = -1;
                        break;

                    case END_FROM_DOWN:
                        this.setTex(texstore.cablefromdown, spriteSheetHeight, spriteSheetWidth);
                        drawHeight = 34;
                        drawWidth = 34;
                        horizontalOffset = -1;
                        break;

                    case END_FROM_LEFT:
                        this.setTex(texstore.cablefromleft, spriteSheetHeight, spriteSheetWidth);
                        drawHeight = 34;
                        drawWidth = 34;
                        horizontalOffset = -1;
                        break;

                    case END_FROM_RIGHT:
                        this.setTex(texstore.cablefromright, spriteSheetHeight, spriteSheetWidth);
                        drawHeight = 34;
                        drawWidth = 34;
                        horizontalOffset = -1;
                        break;

                    case FULL_LINE_HORIZONTAL:
                        this.setTex(texstore.cablehorizontal, spriteSheetHeight, spriteSheetWidth);
                        drawHeight = 34;
                        drawWidth = 34;
                        horizontalOffset = -1;
                        break;

                    case FULL_LINE_VERTICAL:
                        this.setTex(texstore.cablevertical, spriteSheetHeight, spriteSheetWidth);
                        drawHeight = 34;
                        drawWidth = 34;
                        horizontalOffset = -1;
                        break;

                    case DOUBLE_LEFT_UP:
                        this.setTex(texstore.cableupleft, spriteSheetHeight, spriteSheetWidth);
                        drawHeight = 34;
                        drawWidth = 34;
                        horizontalOffset = -1;
                        break;

                    case DOUBLE_LEFT_DOWN:
                        this.setTex(texstore.cabledownleft, spriteSheetHeight, spriteSheetWidth);
                        drawHeight = 34;
                        drawWidth = 34;
                        horizontalOffset = -1;
                        break;

                    case DOUBLE_RIGHT_UP:
                        this.setTex(texstore.cableupright, spriteSheetHeight, spriteSheetWidth);
                        drawHeight = 34;
                        drawWidth = 34;
                        horizontalOffset = -1;
                        break;

                    case DOUBLE_RIGHT_DOWN:
                        this.setTex(texstore.cabledownright, spriteSheetHeight, spriteSheetWidth);
                        drawHeight = 34;
                        drawWidth = 34;
                        horizontalOffset = -1;
                        break;

                    default:
                        break;

                }
            }else if(tileState.getType() == TileState.Type.NODE) {

                // Nodes keep the base 32 by 32 size. Only the triple and quadruple shapes, plus
                // NONE, select a texture.
                switch (this.tileState.getShape()) {


                    case  NONE:
                        this.setTex(texstore.tiletex,spriteSheetHeight,spriteSheetWidth);
                    break;

                    // A node with this shape only gets a vertical offset of -6 and keeps its
                    // current texture.
                    case  END_FROM_LEFT:
                        verticalOffset = -6;
                        break;

                    case TRIPLE_LEFT_UP_RIGHT:
                        this.setTex(texstore.nodethreeleftrightup, spriteSheetHeight, spriteSheetWidth);
                        break;
                    case TRIPLE_LEFT_UP_DOWN:
                        this.setTex(texstore.nodethreeleftdownup, spriteSheetHeight, spriteSheetWidth);
                        break;

                    case TRIPLE_LEFT_DOWN_RIGHT:
                        this.setTex(texstore.nodethreerightdownleft, spriteSheetHeight, spriteSheetWidth);
                        break;

                    case  TRIPLE_UP_DOWN_RIGHT:
                        this.setTex(texstore.nodethreeupdownright, spriteSheetHeight, spriteSheetWidth);
                        break;

                    case  QUADRUPLE:
                        this.setTex(texstore.nodequad, spriteSheetHeight, spriteSheetWidth);
                        break;

                    default:
                        break;

                }



            }else if(tileState.getType() == TileState.Type.SOCKET) {

                // Sockets hand size, offsets and, for some shapes, the texture to
                // updateSocketDrawSize. Passing true lets it set the texture.
                updateSocketDrawSize(texstore,true);

            }else if(tileState.getType() == TileState.Type.NONE) {


                // NONE is drawn at 64 by 64, twice the tile size, with the plain tile texture. The
                // reset here repeats the one above before the size is overridden.
                restoreDrawDimentions();
                this.drawHeight = 64;
                this.drawWidth = 64;
                this.setTex(texstore.tiletex,spriteSheetHeight,spriteSheetWidth);

            }


            // Cleared only after the branch has run, so a pending change is handled once and later
            // calls skip straight past.
            this.changeTexture = false;
        }
    }

    /*
    This just updates the draw size and offsets based on the state of the bulb and shape,
        and optionally the texture.
     */

    public void updateSocketDrawSize(TextureStorage texStore,boolean updateCurTexCoord ) {

        // Offsets that a branch does not assign keep their previous values. updateTile zeroes them
        // first, but a direct call, for example with updateCurTexCoord false, leaves earlier
        // offsets in place. A socket kind that is neither IN nor OUT changes nothing.
        if (tileState.isBulbOn()) {

            // OUT sockets draw at 180 by 180 whether the bulb is on or off. Only END_FROM_DOWN
            // gets offsets, -72 across and -16 vertically, and only the up and down shapes change
            // texture.
            if (tileState.getTypeOFSocket() == TileState.TypeOFSocket.OUT) {

                switch (this.tileState.getShape()) {

                    case END_FROM_UP:
                        this.drawHeight = 180;
                        this.drawWidth = 180;
                        // With updateCurTexCoord false, only the size and offsets change and the
                        // current texture is kept.
                        if (updateCurTexCoord) {
                            this.setTex(texStore.socket_out_from_up_on, spriteSheetHeight, spriteSheetWidth);
                        }
                        break;

                    case END_FROM_DOWN:
                        horizontalOffset = -72;
                        verticalOffset =-16;
                        this.drawHeight = 180;
                        this.drawWidth = 180;
                        if (updateCurTexCoord) {
                            this.setTex(texStore.socket_out_from_down_on, spriteSheetHeight, spriteSheetWidth);
                        }
                        break;

                    // Left and right OUT sockets change size only, so their texture stays whatever
                    // was set before.
                    case END_FROM_LEFT:
                        this.drawHeight = 180;
                        this.drawWidth = 180;

                        break;

                    case END_FROM_RIGHT:
                        this.drawHeight = 180;
                        this.drawWidth = 180;
                        break;

                    default:
                        break;

                }


            } else if (tileState.getTypeOFSocket() == TileState.TypeOFSocket.IN) {

                // IN socket with its bulb on: END_FROM_UP is drawn 120 wide and 240 tall, offset
                // -177 vertically and -42 across, with the lit bulb texture. The other shapes are
                // 120 square, and only END_FROM_DOWN also gets offsets.
                switch (this.tileState.getShape()) {


                    case END_FROM_UP:
                        this.drawHeight = 240;
                        this.drawWidth = 120;
                        this.verticalOffset = -177;
                        this.horizontalOffset = -42;
                        if (updateCurTexCoord) {
                            this.setTex(texStore.bulb_On, spriteSheetHeight, spriteSheetWidth);
                        }
                        break;

                    case END_FROM_DOWN:
                        this.drawHeight = 120;
                        this.drawWidth = 120;
                        this.verticalOffset = -80;
                        this.horizontalOffset = -74;
                        break;
                    case END_FROM_LEFT:
                        this.drawHeight = 120;
                        this.drawWidth = 120;
                        break;

                    case END_FROM_RIGHT:
                        this.drawHeight = 120;
                        this.drawWidth = 120;

                        break;

                    default:
                        break;

                }


            }

        } else if (!tileState.isBulbOn()) {

            // Unlit OUT sockets repeat the lit sizes and offsets and swap in the off textures.
            if (tileState.getTypeOFSocket() == TileState.TypeOFSocket.OUT) {

                switch (this.tileState.getShape()) {

                    case END_FROM_UP:
                        this.drawHeight = 180;
                        this.drawWidth = 180;
                        if (updateCurTexCoord) {
                            this.setTex(texStore.socket_out_from_up_off, spriteSheetHeight, spriteSheetWidth);
                        }
                        break;

                    case END_FROM_DOWN:
                        horizontalOffset = -72;
                        verticalOffset =-16;
                        this.drawHeight = 180;
                        this.drawWidth = 180;
                        if (updateCurTexCoord) {
                            this.setTex(texStore.socket_out_from_down_off, spriteSheetHeight, spriteSheetWidth);
                        }
                        break;

                    case END_FROM_LEFT:
                        this.drawWidth = 180;
                        this.drawHeight = 180;
                        break;

                    case END_FROM_RIGHT:
                        this.drawWidth = 180;
                        this.drawHeight = 180;
                        break;

                    default:
                        break;

                }


            } else if (tileState.getTypeOFSocket() == TileState.TypeOFSocket.IN) {


                // Unlit IN sockets: END_FROM_UP matches the lit case but uses the off bulb
                // texture. Down, left and right use offsets that differ from the lit case: down
                // -40 across, left -80 across and -40 vertically, right -40 vertically.
                switch (this.tileState.getShape()) {

                    case END_FROM_UP:
                        this.drawHeight = 240;
                        this.drawWidth = 120;
                        this.verticalOffset = -177;
                        this.horizontalOffset = -42;

                        if (updateCurTexCoord) {
                            this.setTex(texStore.bulb_Off, spriteSheetHeight, spriteSheetWidth);
                        }
                        break;

                    case END_FROM_DOWN:
                        horizontalOffset = -40;
                        this.drawHeight = 120;
                        this.drawWidth = 120;

                        break;
                    case END_FROM_LEFT:
                        horizontalOffset = -80;
                        verticalOffset = -40;
                        this.drawHeight = 120;
                        this.drawWidth = 120;
                        break;

                    case END_FROM_RIGHT:
                        verticalOffset = -40;
                        this.drawHeight = 120;
                        this.drawWidth = 120;

                        break;

                    default:
                        break;

                }


            }


        }

    }


    /**
     * Brings the draw rectangle back to the tile's own size with no offset. updateTile calls it
     * before every texture choice so that each type starts from the same base.
     */
    public void restoreDrawDimentions() {
        horizontalOffset = 0;
        verticalOffset = 0;
        this.drawWidth = width;
        this.drawHeight = height;
    }


    /**
     * Only forwards to the TileState. updateTile calls it on every call, before the changeTexture
     * test.
     */
    public void updateTileState()
    {
        tileState.updateTileState();
    }

    //Each time a wall tile is built, check all sides for other wall structures.
    public void updateSurroundingWallTiles(List<Tile> tiles)
    {
        // Each WALL neighbour is reshaped from its own four sides by modifyWalls and flagged for
        // redraw. This tile's own shape is not recomputed here, and non-wall neighbours are left
        // untouched.
        for(Tile t: tiles)//Only check four tiles
        {
            /*Check the next tile to the left*/
            if(t.getPos_X() == this.pos_X - this.width && (t.getPos_Y() == this.pos_Y) && t.getTileState().getType() == TileState.Type.WALL)
            {
                    // modifyWalls uses only t and the list, not this tile's fields.
                    this.modifyWalls(t,tiles);
                    t.changeTexture = true;

            }
            if(t.getPos_X() == this.pos_X + this.width  && (t.getPos_Y() == this.pos_Y) && t.getTileState().getType() == TileState.Type.WALL)//Check the next tile to the right
            {
                this.modifyWalls(t,tiles);
                t.changeTexture = true;


            }

            if(t.getPos_X() == this.pos_X  && (t.getPos_Y() == this.pos_Y - this.height) && t.getTileState().getType() == TileState.Type.WALL) {//Check the next tile to the top
                {
                    this.modifyWalls(t, tiles);
                    t.changeTexture = true;

                }
            }

            if(t.getPos_X() == this.pos_X && (t.getPos_Y() == this.pos_Y + this.height) && t.getTileState().getType() == TileState.Type.WALL)//Check the next tile to the bottom
            {
                this.modifyWalls(t,tiles);
                t.changeTexture = true;

            }
        }

    }
/*
    Updates the shape of the neighbouring cable tiles so they join up with the cable on this tile.
 */
    public void updateSurroundingCableTiles(List<Tile> tiles,String directionOfNewestCable)
    {
        // The label passed tells modifyCables which side of this tile t lies on. For example, the
        // left neighbour gets leftThisIs, so a left neighbour with shape END_FROM_LEFT becomes
        // FULL_LINE_HORIZONTAL. directionOfNewestCable is passed on as the reverse instruction and
        // acts only if it equals one of modifyCables' names ending in Reverse.
        for(Tile t: tiles)//Only check four tiles
        {
            /*Check the next tile to the left*/
            if(t.getPos_X() == this.pos_X - this.width && (t.getPos_Y() == this.pos_Y) && t.getTileState().getType() == TileState.Type.CABLE)
            {
                this.modifyCables(t,tiles,directionOfNewestCable,"leftThisIs");
                t.changeTexture = true;

            }
            if(t.getPos_X() == this.pos_X + this.width  && (t.getPos_Y() == this.pos_Y) && t.getTileState().getType() == TileState.Type.CABLE)//Check the next tile to the right
            {
                this.modifyCables(t,tiles,directionOfNewestCable,"rightThisIs");
                t.changeTexture = true;


            }

            // The tile above is labelled topThisIs, so modifyCables gives it a lower arm toward
            // this tile.
            if(t.getPos_X() == this.pos_X  && (t.getPos_Y() == this.pos_Y - this.height) && t.getTileState().getType() == TileState.Type.CABLE) {//Check the next tile to the top
                {
                    this.modifyCables(t,tiles,directionOfNewestCable,"topThisIs");
                    t.changeTexture = true;

                }
            }

            if(t.getPos_X() == this.pos_X && (t.getPos_Y() == this.pos_Y + this.height) && t.getTileState().getType() == TileState.Type.CABLE)//Check the next tile to the bottom
            {
                this.modifyCables(t,tiles,directionOfNewestCable,"bottomThisIs");
                t.changeTexture = true;

            }

        }

    }

    /**
     * Undoes the links neighbours had with this tile when it is erased. Each cable neighbour whose
     * shape reaches toward this tile loses that arm through a Reverse instruction, and each wall
     * neighbour is reshaped by modifyWalls. Cable neighbours of any other shape, including ends,
     * are left as they are and are not flagged for redraw.
     */
    public void updateSurroundingTilesEraser(List<Tile> tiles)
    {
        for(Tile t: tiles)//Only check four tiles
        {
            // The left neighbour reaches this tile through its right arm, so only
            // FULL_LINE_HORIZONTAL, DOUBLE_RIGHT_UP and DOUBLE_RIGHT_DOWN are handled. For
            // example, a horizontal straight becomes END_FROM_LEFT and keeps only its left arm.
            if(t.getPos_X() == this.pos_X - this.width && (t.getPos_Y() == this.pos_Y) && t.getTileState().getType() == TileState.Type.CABLE)
            {
                // The string null matches none of modifyCables' ThisIs labels, so its joining step
                // is skipped and only the reverse is applied.
                if(t.getTileState().getShape() == TileState.Shape.FULL_LINE_HORIZONTAL) {
                    /*
                    For:
                    r
                    --n
                    r
                     */
                    modifyCables(t,tiles,"LeftStraitReverse","null");//t is given a version of itself, null argument needed though.
                    t.changeTexture = true;


                } else if (t.getTileState().getShape() == TileState.Shape.DOUBLE_RIGHT_UP) {
                    /*
                    For:
                    r
                    n-
                     */
                    modifyCables(t,tiles,"LeftUpReverse","null");//t is given a version of itself, null argument needed though.
                    t.changeTexture = true;


                } else if (t.getTileState().getShape() == TileState.Shape.DOUBLE_RIGHT_DOWN) {
                    /*
                    For:
                     n-
                     r
                     */
                    modifyCables(t,tiles,"LeftDownReverse","null");//t is given a version of itself, null argument needed though.
                    t.changeTexture = true;

                }

            }else if(t.getPos_X() == this.pos_X - this.width && (t.getPos_Y() == this.pos_Y) && t.getTileState().getType() == TileState.Type.WALL)
            {
                // A wall neighbour is reshaped from its remaining sides. Because this tile is one
                // of t's neighbours in the list, the result depends on this tile's type at the
                // moment of the call.
                this.modifyWalls(t,tiles);
                t.changeTexture = true;


            }
            // The right neighbour reaches back through its left arm, so FULL_LINE_HORIZONTAL,
            // DOUBLE_LEFT_UP and DOUBLE_LEFT_DOWN are handled. For example, DOUBLE_LEFT_UP becomes
            // END_FROM_UP.
            if(t.getPos_X() == this.pos_X + this.width  && (t.getPos_Y() == this.pos_Y) && t.getTileState().getType() == TileState.Type.CABLE)//Check the next tile to the right
            {
                if(t.getTileState().getShape() == TileState.Shape.FULL_LINE_HORIZONTAL) {
                    /*
                    For:
                    --n
                    r
                     */
                    modifyCables(t,tiles,"RightStraitReverse","null");//t is given a version of itself, null argument needed though.
                    t.changeTexture = true;


                } else if (t.getTileState().getShape() == TileState.Shape.DOUBLE_LEFT_UP) {
                    /*
                    For:
                    r
                    -n
                     */
                    modifyCables(t,tiles,"RightUpReverse","null");//t is given a version of itself, null argument needed though.
                    t.changeTexture = true;


                } else if (t.getTileState().getShape() == TileState.Shape.DOUBLE_LEFT_DOWN) {
                    /*
                    For:
                     -n
                     r
                     */
                    modifyCables(t,tiles,"RightDownReverse","null");//t is given a version of itself, null argument needed though.
                    t.changeTexture = true;

                }

            }else if(t.getPos_X() == this.pos_X + this.width  && (t.getPos_Y() == this.pos_Y) && t.getTileState().getType() == TileState.Type.WALL)
            {
                this.modifyWalls(t,tiles);
                t.changeTexture = true;


            }

            // The tile above reaches down to this tile, so FULL_LINE_VERTICAL, DOUBLE_RIGHT_DOWN
            // and DOUBLE_LEFT_DOWN lose their lower arm. For example, DOUBLE_RIGHT_DOWN becomes
            // END_FROM_RIGHT.
            if(t.getPos_X() == this.pos_X  && (t.getPos_Y() == this.pos_Y - this.height) && t.getTileState().getType() == TileState.Type.CABLE) {//Check the next tile to the top
                if(t.getTileState().getShape() == TileState.Shape.FULL_LINE_VERTICAL) {
                    /*
                    For:
                    |n|
                    | |
                     */
                    modifyCables(t,tiles,"TopStraitReverse","null");//t is given a version of itself, null argument needed though.
                    t.changeTexture = true;


                } else if (t.getTileState().getShape() == TileState.Shape.DOUBLE_RIGHT_DOWN) {
                    /*
                    For:
                    | n
                      |
                     */
                    modifyCables(t,tiles,"TopRightReverse","null");//t is given a version of itself, null argument needed though.
                    t.changeTexture = true;


                } else if (t.getTileState().getShape() == TileState.Shape.DOUBLE_LEFT_DOWN) {
                    /*
                    For:
                      n |
                    |


                     */
                    modifyCables(t,tiles,"TopLeftReverse","null");//t is given a version of itself, null argument needed though.
                    t.changeTexture = true;

                }

            }else if(t.getPos_X() == this.pos_X  && (t.getPos_Y() == this.pos_Y - this.height) && t.getTileState().getType() == TileState.Type.WALL) {//Check the next tile to the top
                {
                    this.modifyWalls(t, tiles);
                    t.changeTexture = true;

                }
            }

            // The tile below reaches up, so FULL_LINE_VERTICAL, DOUBLE_RIGHT_UP and DOUBLE_LEFT_UP
            // lose their upper arm. For example, a vertical straight becomes END_FROM_DOWN.
            if(t.getPos_X() == this.pos_X && (t.getPos_Y() == this.pos_Y + this.height) && t.getTileState().getType() == TileState.Type.CABLE)//Check the next tile to the bottom
            {
                if(t.getTileState().getShape() == TileState.Shape.FULL_LINE_VERTICAL) {
                    /*
                    For:
                    | |
                    |n|
                     */
                    modifyCables(t,tiles,"BottomStraitReverse","null");//t is given a version of itself, null argument needed though.
                    t.changeTexture = true;


                } else if (t.getTileState().getShape() == TileState.Shape.DOUBLE_RIGHT_UP) {
                    /*
                    For:
                      |
                    | n
                     */
                    modifyCables(t,tiles,"BottomRightReverse","null");//t is given a version of itself, null argument needed though.
                    t.changeTexture = true;


                } else if (t.getTileState().getShape() == TileState.Shape.DOUBLE_LEFT_UP) {
                    /*
                    For:
                   || |
                   |  n


                     */
                    modifyCables(t,tiles,"BottomLeftReverse","null");//t is given a version of itself, null argument needed though.
                    t.changeTexture = true;

                }

            }else if (t.getPos_X() == this.pos_X && (t.getPos_Y() == this.pos_Y + this.height) && t.getTileState().getType() == TileState.Type.WALL) {
                // As on the other sides, a wall below is recomputed from whatever still surrounds
                // it.
                this.modifyWalls(t, tiles);
                t.changeTexture = true;

            }
        }

    }


    /**
     * Each of the 16 combinations of the four side checks maps to exactly one shape, named after
     * the sides that have a wall. Left and bottom give DOUBLE_LEFT_DOWN, and none gives ALONE. The
     * checks run on t, so t's own cablesToggle_On decides whether walls or cables are counted, and
     * every condition scans the whole list again.
     */
    public void modifyWalls(Tile t,List<Tile> tiles)//Sets the shape of tile t from the walls on its four sides
    {
        if(t.checkLeftTile(tiles) &&  t.checkRightTile(tiles) && t.checkTopTile(tiles)  && t.checkBottomTile(tiles)) {
            t.getTileState().setShape(TileState.Shape.QUADRUPLE);
        }
        else if(t.checkLeftTile(tiles) &&  t.checkRightTile(tiles) && t.checkTopTile(tiles)  && !t.checkBottomTile(tiles)){
            t.getTileState().setShape(TileState.Shape.TRIPLE_LEFT_UP_RIGHT);
        }
        else if(t.checkLeftTile(tiles) &&  t.checkRightTile(tiles) && !t.checkTopTile(tiles)  && t.checkBottomTile(tiles)){
            t.getTileState().setShape(TileState.Shape.TRIPLE_LEFT_DOWN_RIGHT);
        }
        else if(t.checkLeftTile(tiles) &&  !t.checkRightTile(tiles) && t.checkTopTile(tiles)  && t.checkBottomTile(tiles)){
            t.getTileState().setShape(TileState.Shape.TRIPLE_LEFT_UP_DOWN);
        }
        else if(!t.checkLeftTile(tiles) &&  t.checkRightTile(tiles) && t.checkTopTile(tiles)  && t.checkBottomTile(tiles)){
            t.getTileState().setShape(TileState.Shape.TRIPLE_UP_DOWN_RIGHT);
        }
        else if(t.checkLeftTile(tiles) &&  t.checkRightTile(tiles) && !t.checkTopTile(tiles)  && !t.checkBottomTile(tiles)){
            // Exactly two opposite sides give a straight, while two adjacent sides give one of the
            // DOUBLE shapes below.
            t.getTileState().setShape(TileState.Shape.FULL_LINE_HORIZONTAL);
        }
        else if(t.checkLeftTile(tiles) &&  !t.checkRightTile(tiles) && !t.checkTopTile(tiles)  && t.checkBottomTile(tiles)){
            t.getTileState().setShape(TileState.Shape.DOUBLE_LEFT_DOWN);
        }
        else if(!t.checkLeftTile(tiles) &&  !t.checkRightTile(tiles) && t.checkTopTile(tiles)  && t.checkBottomTile(tiles)){
            t.getTileState().setShape(TileState.Shape.FULL_LINE_VERTICAL);
        }
        else if(t.checkLeftTile(tiles) &&  !t.checkRightTile(tiles) && t.checkTopTile(tiles)  && !t.checkBottomTile(tiles)){
            t.getTileState().setShape(TileState.Shape.DOUBLE_LEFT_UP);
        }
        else if(!t.checkLeftTile(tiles) &&  t.checkRightTile(tiles) && t.checkTopTile(tiles)  && !t.checkBottomTile(tiles)){
            t.getTileState().setShape(TileState.Shape.DOUBLE_RIGHT_UP);
        }
        else if(!t.checkLeftTile(tiles) &&  t.checkRightTile(tiles) && !t.checkTopTile(tiles)  && t.checkBottomTile(tiles)){
            t.getTileState().setShape(TileState.Shape.DOUBLE_RIGHT_DOWN);
        }
        else if(!t.checkLeftTile(tiles) &&  !t.checkRightTile(tiles) && !t.checkTopTile(tiles)  && t.checkBottomTile(tiles)){
            // A single neighbour names the shape after the side it is on, so END_FROM_DOWN means
            // the only wall is below.
            t.getTileState().setShape(TileState.Shape.END_FROM_DOWN);
        }
        else if(!t.checkLeftTile(tiles) &&  !t.checkRightTile(tiles) && t.checkTopTile(tiles)  && !t.checkBottomTile(tiles)){
            t.getTileState().setShape(TileState.Shape.END_FROM_UP);
        }
        else if(!t.checkLeftTile(tiles) &&  t.checkRightTile(tiles) && !t.checkTopTile(tiles)  && !t.checkBottomTile(tiles)){
            t.getTileState().setShape(TileState.Shape.END_FROM_RIGHT);
            }
        else if(t.checkLeftTile(tiles) &&  !t.checkRightTile(tiles) && !t.checkTopTile(tiles)  && !t.checkBottomTile(tiles)){
            t.getTileState().setShape(TileState.Shape.END_FROM_LEFT);
            }
        else if(!t.checkLeftTile(tiles) &&  !t.checkRightTile(tiles) && !t.checkTopTile(tiles)  && !t.checkBottomTile(tiles)){
            // No qualifying neighbour on any side, as for a newly placed wall standing alone.
            t.getTileState().setShape(TileState.Shape.ALONE);
        }


    }

    /*
    Explanation of parameters:

    directionToModifyCable names the reverse change to apply when a neighbouring cable is erased.
    directionOfTileCablesToModify: topThisIs means this tile is now on the top of the tile being modified.

     */


    public void modifyCables(Tile t, List<Tile> tiles,String directionToModifyCable,String directionOfTileCablesToModify) {


        // The first step joins t to a newly placed neighbour: t gains an arm facing this tile. An
        // end pointing away from this tile becomes a straight, a side end becomes a bend, and
        // shapes that are not ends, or ends already pointing here, stay as they are. Both string
        // arguments must be non-null, since equals is called on them.
        if (directionOfTileCablesToModify.equals("topThisIs")) {
            if (t.getTileState().getShape() == TileState.Shape.END_FROM_UP) {
                // The topThisIs label is passed for the tile above this one. If that tile's shape
                // is END_FROM_UP, it gains a lower arm and becomes FULL_LINE_VERTICAL.
                t.getTileState().setShape(TileState.Shape.FULL_LINE_VERTICAL);
            } else if (t.getTileState().getShape() == TileState.Shape.END_FROM_LEFT) {
                t.getTileState().setShape(TileState.Shape.DOUBLE_LEFT_DOWN);
            } else if (t.getTileState().getShape() == TileState.Shape.END_FROM_RIGHT) {
                t.getTileState().setShape(TileState.Shape.DOUBLE_RIGHT_DOWN);
            }
        }else if (directionOfTileCablesToModify.equals("bottomThisIs"))
        {
            // The tile below gains an upper arm: a side end becomes the matching DOUBLE_*_UP bend.
            if (t.getTileState().getShape() == TileState.Shape.END_FROM_DOWN) {
                t.getTileState().setShape(TileState.Shape.FULL_LINE_VERTICAL);
            } else if (t.getTileState().getShape() == TileState.Shape.END_FROM_LEFT) {
                t.getTileState().setShape(TileState.Shape.DOUBLE_LEFT_UP);
            } else if (t.getTileState().getShape() == TileState.Shape.END_FROM_RIGHT) {
                t.getTileState().setShape(TileState.Shape.DOUBLE_RIGHT_UP);
            }
        }else if (directionOfTileCablesToModify.equals("rightThisIs"))
        {
            // The tile to the right gains a left arm. For example, END_FROM_DOWN becomes
            // DOUBLE_LEFT_DOWN.
            if (t.getTileState().getShape() == TileState.Shape.END_FROM_DOWN) {
                t.getTileState().setShape(TileState.Shape.DOUBLE_LEFT_DOWN);
            } else if (t.getTileState().getShape() == TileState.Shape.END_FROM_UP) {
                t.getTileState().setShape(TileState.Shape.DOUBLE_LEFT_UP);
            } else if (t.getTileState().getShape() == TileState.Shape.END_FROM_RIGHT) {
                t.getTileState().setShape(TileState.Shape.FULL_LINE_HORIZONTAL);
            }
        }else if (directionOfTileCablesToModify.equals("leftThisIs"))
        {
            // The tile to the left gains a right arm. For example, END_FROM_LEFT becomes
            // FULL_LINE_HORIZONTAL.
            if (t.getTileState().getShape() == TileState.Shape.END_FROM_DOWN) {
                t.getTileState().setShape(TileState.Shape.DOUBLE_RIGHT_DOWN);
            } else if (t.getTileState().getShape() == TileState.Shape.END_FROM_UP) {
                t.getTileState().setShape(TileState.Shape.DOUBLE_RIGHT_UP);
            } else if (t.getTileState().getShape() == TileState.Shape.END_FROM_LEFT) {
                t.getTileState().setShape(TileState.Shape.FULL_LINE_HORIZONTAL);
            }
        }


        // The second step: each Reverse name removes the arm t had toward an erased tile and sets
        // the remaining end directly, without checking t's current shape, so the caller picks the
        // name from that shape first. Both steps can run in one call, and this step then
        // overwrites the first.
        if (directionToModifyCable.equals("TopStraitReverse")) {
            t.getTileState().setShape(TileState.Shape.END_FROM_UP);

        } else if (directionToModifyCable.equals("TopRightReverse")) {

                t.getTileState().setShape(TileState.Shape.END_FROM_RIGHT);

        } else if (directionToModifyCable.equals("TopLeftReverse")) {

                t.getTileState().setShape(TileState.Shape.END_FROM_LEFT);
        }

        // The tile below an erased tile keeps only its lower or side arm.
        if (directionToModifyCable.equals("BottomStraitReverse")) {
            t.getTileState().setShape(TileState.Shape.END_FROM_DOWN);

        } else if (directionToModifyCable.equals("BottomRightReverse")) {

                t.getTileState().setShape(TileState.Shape.END_FROM_RIGHT);

        } else if (directionToModifyCable.equals("BottomLeftReverse")) {

                t.getTileState().setShape(TileState.Shape.END_FROM_LEFT);
        }

        // The tile left of an erased tile loses its right arm, so FULL_LINE_HORIZONTAL becomes
        // END_FROM_LEFT.
        if (directionToModifyCable.equals("LeftStraitReverse")) {
            t.getTileState().setShape(TileState.Shape.END_FROM_LEFT);

        } else if (directionToModifyCable.equals("LeftUpReverse")) {

                t.getTileState().setShape(TileState.Shape.END_FROM_UP);

        } else if (directionToModifyCable.equals("LeftDownReverse")) {

                t.getTileState().setShape(TileState.Shape.END_FROM_DOWN);
        }

        // The tile right of an erased tile loses its left arm, so a bend keeps only its vertical
        // end.
        if (directionToModifyCable.equals("RightStraitReverse")) {
            t.getTileState().setShape(TileState.Shape.END_FROM_RIGHT);

        } else if (directionToModifyCable.equals("RightUpReverse")) {

                t.getTileState().setShape(TileState.Shape.END_FROM_UP);

        } else if (directionToModifyCable.equals("RightDownReverse")) {

                t.getTileState().setShape(TileState.Shape.END_FROM_DOWN);
        }



    }

    /**
     * True when a tile exactly one width to the left qualifies. With cablesToggle_On set, that
     * means a CABLE whose TileState allows a left cable link; otherwise a WALL allowing a left
     * wall link. If no tile sits there, the result is false.
     */
    public boolean checkLeftTile(List<Tile> tiles) {
        boolean result = false;

        for (Tile t : tiles) {
            if (t.getPos_X() == this.pos_X - this.width && (t.getPos_Y() == this.pos_Y)) {
                if(cablesToggle_On) {

                    if (t.getTileState().canConnectCableLeft() && t.getTileState().getType() == TileState.Type.CABLE)
                    {
                        result = true;
                    }
                }else{

                    if (t.getTileState().canConnectWallLeft() && t.getTileState().getType() == TileState.Type.WALL)
                    {
                        result = true;
                    }

                }
            }
        }


        return result;
    }


    /**
     * The same scan one width to the right. Cable mode asks canConnectCableRight, and wall mode
     * asks the same canConnectWallLeft as the left check.
     */
    public boolean checkRightTile(List<Tile> tiles)
    {
        boolean result = false;

        for (Tile t : tiles) {

            if (t.getPos_X() == this.pos_X + this.width && (t.getPos_Y() == this.pos_Y)) {

                if(cablesToggle_On) {

                    if (t.getTileState().canConnectCableRight() && t.getTileState().getType() == TileState.Type.CABLE){
                        result = true;

                    }
                }else{

                    if (t.getTileState().canConnectWallLeft() && t.getTileState().getType() == TileState.Type.WALL)//Using a helper method
                    {
                        result = true;

                    }

                }
            }
        }

        return result;

    }

    /**
     * Scans one height above, at smaller y. Cable mode asks canConnectCableTop, and wall mode
     * again asks canConnectWallLeft.
     */
    public boolean checkTopTile(List<Tile> tiles)
    {
        boolean result = false;

        for (Tile t : tiles) {

            if (t.getPos_X() == this.pos_X && (t.getPos_Y() == this.pos_Y - this.height)) {

                if(cablesToggle_On) {

                    if (t.getTileState().canConnectCableTop() && t.getTileState().getType() == TileState.Type.CABLE){
                        result = true;

                    }
            }else{

            if (t.getTileState().canConnectWallLeft() && t.getTileState().getType() == TileState.Type.WALL)//Using a helper method
            {
                result = true;

            }

        }
    }
        }

        return result;


    }

    /**
     * Scans one height below, at larger y. Cable mode asks canConnectCableBottom, and wall mode
     * asks canConnectWallLeft.
     */
    public boolean checkBottomTile(List<Tile> tiles)
    {
        boolean result = false;

        for (Tile t : tiles) {

            if (t.getPos_X() == this.pos_X && (t.getPos_Y() == this.pos_Y + this.height)) {

                if(cablesToggle_On) {

                    if (t.getTileState().canConnectCableBottom() && t.getTileState().getType() == TileState.Type.CABLE){
                        result = true;

                    }
                }else{

                    if (t.getTileState().canConnectWallLeft() && t.getTileState().getType() == TileState.Type.WALL)//Using a helper method
                    {
                        result = true;

                    }

                }
            }
        }

        return result;


    }

    /**
     * Returns the live TileState rather than a copy. This is how the neighbour methods here change
     * other tiles' shapes and node activation in place.
     */
    public TileState getTileState() {
        return tileState;
    }


}
