package com.elnelio.theelectricianchallenge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import javax.microedition.khronos.opengles.GL10;

/*	Each texture id is held in a one-element int array so that the
    array can be handed to glGenTextures, which writes the generated
    id into index 0, and shared by reference with the rest of the game.*/

public class TextureStorage {

    /**
     * Each flag turns true only after its whole loading pass has returned. If any load throws
     * partway, the flag stays false. Until a loader fills an array, its id is 0.
     */
    public boolean allGraphicsLoaded = false, firstTextureLoadingDone = false;

    //Loading graphics texture storage
    public int[]
            alonewalltex = new int[1],
            doublewallleftdowntex = new int[1],
            doublewallleftuptex = new int[1],
            doublewallrightdowntex = new int[1],
            doublewalluprighttex = new int[1],
            endfromdownwalltex = new int[1],
            endfromleftwalltex = new int[1],
            endfromrightwalltex = new int[1],
            endfromupwalltex = new int[1],
            horizontalwalltex = new int[1],
            verticalwalltex = new int[1];

    //Game Texture Storage
    public int[]
            //Background
            tiletex = new int[1],
    //Walls
    quadwalltex = new int[1],
            triwallleftrightdowntex = new int[1],
            triwallleftupdowntex = new int[1],
            triwallleftuprighttex = new int[1],
            triwalluprightdowntex = new int[1],
            //Cables
    cableupright = new int[1],
            cableupleft = new int[1],
            cabledownright = new int[1],
            cabledownleft = new int[1],
            cablefromdown = new int[1],
            cablefromup = new int[1],
            cablefromleft = new int[1],
            cablefromright = new int[1],
            cablehorizontal = new int[1],
            cablevertical = new int[1],
            //Nodes
    nodequad = new int[1],
            nodethreeleftdownup = new int[1],
            nodethreeleftrightup = new int[1],
            nodethreerightdownleft = new int[1],
            nodethreeupdownright = new int[1],
            //Node On
    button_on_node_threeleftdownup = new int[1],
            button_on_node_threeleftrightup = new int[1],
            button_on_node_threerightdownleft = new int[1],
            button_on_node_updownright = new int[1],
            button_on_node_quad = new int[1],
            //Sockets
    socket_in_from_up_on = new int[1],
            socket_out_from_up_on = new int[1],
            socket_out_from_down_on = new int[1],
            socket_in_from_up_off = new int[1],
            socket_out_from_down_off = new int[1],
            socket_out_from_up_off = new int[1],
            //Power Supply
    power_supply_on = new int[1],
            power_supply_off = new int[1],
            //Bulbs and Bulb Stuff
    light_bulb_on = new int[1],
            light_bulb_off = new int[1];

    /**
     * The movement buttons and their pressed variants are declared together. The pressed variants
     * use the same names with a _pressed suffix.
     */
    public int[]
            //Movement and Interaction Buttons
            right_button = new int[1],
            left_button = new int[1],
            up_button = new int[1],
            down_button = new int[1],
            cycle_button = new int[1],
                /*Pressed versions of the buttons above*/
    right_button_pressed = new int[1],
            left_button_pressed = new int[1],
            up_button_pressed = new int[1],
            down_button_pressed = new int[1],
            cycle_button_pressed = new int[1];

    //Indicator and animation textures
    public int[]
            //Select Indicator
            selectindicator = new int[1],
            //LightBulb Animation
    lightBulb_animation = new int[1];

    //Menu textures
    public int[]
            logoScreen = new int[1],
            startGame_Button = new int[1],
            startGame_Button_y = new int[1],
            selectLevel_Button = new int[1],
            selectLevel_Button_y = new int[1],
            quit_Button = new int[1],
            quit_Button_y = new int[1],
            moreApps_Button = new int[1],
            moreApps_Button_y = new int[1],
            nextLevel_Button = new int[1],
            nextLevel_Button_y = new int[1],
            restartLevel_Button = new int[1],
            restartLevel_Button_y = new int[1],
            normalMode_Button = new int[1],
            normalMode_Button_y = new int[1],
            hardMode_Button = new int[1],
            hardMode_Button_y = new int[1],
            playTutorial_Button = new int[1],
            playTutorial_Button_y = new int[1],
            skipTutorial_Button_y = new int[1],
            levelselectbutton = new int[1],
            forwardlevelbutton = new int[1],
            forwardlevelbutton_y = new int[1],
            backwardlevelbutton = new int[1],
            backwardlevelbutton_y = new int[1],
            continuebutton = new int[1],
            continuebutton_y = new int[1];

    //LevelSelectText
    public int[]
            oneblue = new int[1],
            twoblue = new int[1],
            threeblue = new int[1],
            fourblue = new int[1],
            fiveblue = new int[1],
            sixblue = new int[1],
            sevenblue = new int[1],
            eightblue = new int[1],
            nineblue = new int[1],
            zeroblue = new int[1];

    //BackMenuText
    public int[]
            backmenuyellow = new int[1],
            backmenublue = new int[1];

    //Level Lock Textures
    public int[]
            levellocked = new int[1],
            lockedgray = new int[1];

    //Pause Menu Texture
    public int[]
            pauseMenuSlide = new int[1];

    //Level Select Texture
    public int[]
            levelSelectText = new int[1];

    //For level complete screen
    public int[]
            levelCompleteText = new int[1];

    //For level failed text
    public int[]
            levelFailedText = new int[1];

    //Game on and off banner
    public int[]
            bannerGameOn = new int[1],
            bannerGameOff = new int[1];

    //Background for the win and lose menus
    public int[]
            winLoseBackground = new int[1];

    //Play Text and Bulb Icon
    public int[]
            playGame_Button = new int[1],
            playGame_Button_y = new int[1];


    //Red graphics
    public int[]
            bulbOnRed = new int[1],
            bulbOffRed = new int[1],
            bulbBroken = new int[1],
            bulbBrokenRed = new int[1];

    //Level select bulb Icons
    public int[]
            levelBulbIconRedLocked = new int[1],
            levelBulbIconRed = new int[1],
            dotsRed = new int[1],
            dots = new int[1];

    //Tutorial Text
    public int[]
            tutorialtext1 = new int[1],
            tutorialtext2 = new int[1],
            tutorialtext3 = new int[1],
            tutorialtext4 = new int[1];


    /**
     * Both continue-game textures get their ids in loadAllTextures, not in the constructor.
     */
    public int[]
    continueGame_Button = new int[1],
            continueGame_Button_y = new int[1];

    public int[]
    //Second restart button
    restart_button_two = new int[1];

    /**
     * These three arrays are filled in loadAllTextures, each from its own drawable.
     */
    public int[]
    lightBulb_Red_animation = new int[1],
            restartLevel_Button_2_y = new int[1],
            socket_in_from_up_on_2 = new int[1];

    //Backgrounds and bulbs
    public int[]
            background_Swipe_Hardcore = new int[1],
            bulb_On = new int[1],
            bulb_Off = new int[1],
            background_edge = new int[1],
            background_edge_Red = new int[1],
            background_Quarter = new int[1],
            background_Quarter_Red = new int[1],
            gameplayArea = new int[1];

    //Constructor pre-loads necessary textures for logo screen.
    //The rest are loaded by loadAllTextures.
    public TextureStorage(Context context, GL10 gl) {

        //First load the logo screen and the backgrounds
        loadGLTexture(context, gl, logoScreen, R.drawable.loadinglogo);
        // The constructor loads only what the logo screen and the wall drawing need. Everything
        // else waits for loadAllTextures.
        loadGLTexture(context, gl, background_Quarter, R.drawable.backgroundquarter);
        loadGLTexture(context, gl, background_Quarter_Red, R.drawable.backgroundquarterred);
        loadGLTexture(context, gl, gameplayArea, R.drawable.gameplayarea);

        //Load the important walls
        loadGLTextureWithGLNearest(context, gl, alonewalltex, R.drawable.wallsingle);
        // Walls use nearest filtering, unlike the linear backgrounds above, so their edges are not
        // blended.
        loadGLTextureWithGLNearest(context, gl, doublewallleftdowntex, R.drawable.walldoubleleftdown);
        loadGLTextureWithGLNearest(context, gl, doublewallleftuptex, R.drawable.walldoubleleftup);
        loadGLTextureWithGLNearest(context, gl, doublewallrightdowntex, R.drawable.walldoubledownright);
        loadGLTextureWithGLNearest(context, gl, doublewalluprighttex, R.drawable.walldoubleupright);
        loadGLTextureWithGLNearest(context, gl, endfromdownwalltex, R.drawable.wallenddown);
        loadGLTextureWithGLNearest(context, gl, endfromleftwalltex, R.drawable.wallendleft);
        loadGLTextureWithGLNearest(context, gl, endfromrightwalltex, R.drawable.wallendright);
        loadGLTextureWithGLNearest(context, gl, endfromupwalltex, R.drawable.wallendup);
        loadGLTextureWithGLNearest(context, gl, horizontalwalltex, R.drawable.wallhorizontal);
        loadGLTextureWithGLNearest(context, gl, verticalwalltex, R.drawable.wallvertical);

        // Set last so the flag is true only once the logo, background and wall textures are all
        // uploaded.
        firstTextureLoadingDone = true;
    }

    /**
     * Must run with the same live GL context as the constructor. Calling it again generates new
     * ids into every array it touches.
     */
    public void loadAllTextures(Context context, GL10 gl) {

        //Background
        loadGLTexture(context, gl, tiletex, R.drawable.blank);

        //Walls
        loadGLTextureWithGLNearest(context, gl, quadwalltex, R.drawable.wallquad);
        // The three-way and four-way walls also use nearest filtering, to match the walls loaded
        // in the constructor.
        loadGLTextureWithGLNearest(context, gl, triwallleftrightdowntex, R.drawable.wallleftdownright);
        loadGLTextureWithGLNearest(context, gl, triwallleftupdowntex, R.drawable.wallupdownleft);
        loadGLTextureWithGLNearest(context, gl, triwallleftuprighttex, R.drawable.wallupleftright);
        loadGLTextureWithGLNearest(context, gl, triwalluprightdowntex, R.drawable.wallupdownright);

        //Cables
        loadGLTexture(context, gl, cableupright, R.drawable.cableupright);
        // Cable textures are loaded in a different order from their declarations. Each array is
        // tied to its drawable only by the argument pair, so the order does not matter.
        loadGLTexture(context, gl, cabledownleft, R.drawable.cabledownleft);
        loadGLTexture(context, gl, cablefromdown, R.drawable.cablefromdown);
        loadGLTexture(context, gl, cablefromright, R.drawable.cablefromright);
        loadGLTexture(context, gl, cablefromup, R.drawable.cablefromup);
        loadGLTexture(context, gl, cablevertical, R.drawable.cablevertical);
        loadGLTexture(context, gl, cableupleft, R.drawable.cableupleft);
        loadGLTexture(context, gl, cablehorizontal, R.drawable.cablehorizontal);
        loadGLTexture(context, gl, cablefromleft, R.drawable.cablefromleft);
        loadGLTexture(context, gl, cabledownright, R.drawable.cabledownright);

        //Nodes Off
        loadGLTexture(context, gl, nodequad, R.drawable.nodeoffquad);
        loadGLTexture(context, gl, nodethreeleftdownup, R.drawable.nodeoffthreeleftdownup);
        loadGLTexture(context, gl, nodethreeleftrightup, R.drawable.nodeoffthreeleftrightup);
        loadGLTexture(context, gl, nodethreerightdownleft, R.drawable.nodeoffthreerightdownleft);
        loadGLTexture(context, gl, nodethreeupdownright, R.drawable.nodeoffthreeupdownright);

        //Nodes On
        loadGLTexture(context, gl, button_on_node_threeleftdownup, R.drawable.nodeonthreeleftdownup);
        loadGLTexture(context, gl, button_on_node_threeleftrightup, R.drawable.nodeonthreeleftrightup);
        loadGLTexture(context, gl, button_on_node_threerightdownleft, R.drawable.nodeonthreerightdownleft);
        loadGLTexture(context, gl, button_on_node_updownright, R.drawable.nodeonthreeupdownright);
        loadGLTexture(context, gl, button_on_node_quad, R.drawable.nodeonquad);
        // restart_button_two is loaded in this pass even though it sits under the node textures.
        loadGLTexture(context, gl, restart_button_two, R.drawable.restartbuttontwob);

        //Sockets
        loadGLTexture(context, gl, socket_in_from_up_on, R.drawable.socket_in_goesdown_on);
        // Only six socket textures exist. Any socket state without an array here has no texture
        // of its own.
        loadGLTexture(context, gl, socket_out_from_down_on, R.drawable.socketoutfromdownon);
        loadGLTexture(context, gl, socket_out_from_up_on, R.drawable.socketoutfromupon);
        loadGLTexture(context, gl, socket_in_from_up_off, R.drawable.socket_in_goesdown_off);
        loadGLTexture(context, gl, socket_out_from_down_off, R.drawable.socketoutfromdownoff);
        loadGLTexture(context, gl, socket_out_from_up_off, R.drawable.socketoutfromupoff);

        //Continue button and bulbs
        loadGLTexture(context, gl, continueGame_Button, R.drawable.continueb);
        // bulb_On and bulb_Off come from bulbon and bulboff. These are different drawables from
        // the light_bulb_on and light_bulb_off arrays, which are not loaded in either pass.
        loadGLTexture(context, gl, bulb_On, R.drawable.bulbon);
        loadGLTexture(context, gl, bulb_Off, R.drawable.bulboff);

        //System Buttons, Indicator and Animation
        loadGLTexture(context, gl, right_button, R.drawable.arrowrightwight);
        // The unpressed arrow buttons use the white drawables. The pressed ones further down use
        // the plain arrow drawables.
        loadGLTexture(context, gl, left_button, R.drawable.arrowleftwight);
        loadGLTexture(context, gl, up_button, R.drawable.arrowupwhite);
        loadGLTexture(context, gl, down_button, R.drawable.arrowdownwight);
        loadGLTexture(context, gl, cycle_button, R.drawable.cyclebutton);
        // Each pressed texture pairs with the unpressed one of the same name above. Keep the two
        // groups in step when adding a button.
        loadGLTexture(context, gl, right_button_pressed, R.drawable.arrowright);
        loadGLTexture(context, gl, left_button_pressed, R.drawable.arrowleft);
        loadGLTexture(context, gl, up_button_pressed, R.drawable.arrowup);
        loadGLTexture(context, gl, down_button_pressed, R.drawable.arrowdown);
        loadGLTexture(context, gl, cycle_button_pressed, R.drawable.cyclebuttonblack);
        loadGLTexture(context, gl, selectindicator, R.drawable.selectindicatorspritesheetsmalltwo);
        loadGLTexture(context, gl, lightBulb_animation, R.drawable.bulbanimcorrect);
        // The red bulb animation is loaded here, next to the normal one, although it is declared
        // separately.
        loadGLTexture(context, gl, lightBulb_Red_animation, R.drawable.bulbanimcorrectred);

        //Menu Buttons and Background
        loadGLTexture(context, gl, startGame_Button, R.drawable.startn);
        // These are the unselected menu button textures. Their _y counterparts are loaded at the
        // end of this method.
        loadGLTexture(context, gl, playGame_Button, R.drawable.playn);
        loadGLTexture(context, gl, selectLevel_Button, R.drawable.levelsn);
        loadGLTexture(context, gl, quit_Button, R.drawable.quitn);
        loadGLTexture(context, gl, moreApps_Button, R.drawable.moreappsn);
        loadGLTexture(context, gl, nextLevel_Button, R.drawable.nextlevelblue);
        loadGLTexture(context, gl, restartLevel_Button, R.drawable.restartlevelblue);
        loadGLTexture(context, gl, normalMode_Button, R.drawable.normal);
        loadGLTexture(context, gl, hardMode_Button, R.drawable.hard);
        loadGLTexture(context, gl, playTutorial_Button, R.drawable.tutorialn);
        loadGLTexture(context, gl, levelselectbutton, R.drawable.levelselectbutton);

        //Level Select and arrows
        loadGLTexture(context, gl, forwardlevelbutton, R.drawable.forwardlevelsbuttonn);
        loadGLTexture(context, gl, backwardlevelbutton, R.drawable.backwardlevelsbuttonb);


        //ALL LEVELSELECT TEXT
        loadGLTexture(context, gl, oneblue, R.drawable.oneblue);
        loadGLTexture(context, gl, twoblue, R.drawable.twoblue);
        loadGLTexture(context, gl, threeblue, R.drawable.threeblue);
        loadGLTexture(context, gl, fourblue, R.drawable.fourblue);
        loadGLTexture(context, gl, fiveblue, R.drawable.fiveblue);
        loadGLTexture(context, gl, sixblue, R.drawable.sixblue);
        loadGLTexture(context, gl, sevenblue, R.drawable.sevenblue);
        loadGLTexture(context, gl, eightblue, R.drawable.eightblue);
        loadGLTexture(context, gl, nineblue, R.drawable.nineblue);
        loadGLTexture(context, gl, zeroblue, R.drawable.zeroblue);

        //Back to menu
        loadGLTexture(context, gl, backmenuyellow, R.drawable.backmenuyellow);
        loadGLTexture(context, gl, backmenublue, R.drawable.backmenublue);

        //Level lock
        loadGLTexture(context, gl, levellocked, R.drawable.levellocked);
        loadGLTexture(context, gl, lockedgray, R.drawable.lockedgray);

        // PAUSE MENU
        loadGLTexture(context, gl, pauseMenuSlide, R.drawable.pausemenuslide);
        // continuebutton and continueGame_Button are both loaded from continueb. Each gets its own
        // texture id, so the image is uploaded twice.
        loadGLTexture(context, gl, continuebutton, R.drawable.continueb);
        loadGLTexture(context, gl, levelSelectText, R.drawable.levelselect);
        loadGLTexture(context, gl, levelCompleteText, R.drawable.levelcomplete);
        loadGLTexture(context, gl, levelFailedText, R.drawable.levelfailed);

        //Game on and off banner
        loadGLTexture(context, gl, bannerGameOn, R.drawable.gamebanneron);
        loadGLTexture(context, gl, bannerGameOff, R.drawable.gamebanneroff);

        //Win or Lose
        loadGLTexture(context, gl, winLoseBackground, R.drawable.winlosebackground);

        //Red Graphics
        loadGLTexture(context, gl, bulbOnRed, R.drawable.bulbonred);
        loadGLTexture(context, gl, bulbOffRed, R.drawable.bulboffred);
        loadGLTexture(context, gl, bulbBroken, R.drawable.bulbbroken);
        loadGLTexture(context, gl, bulbBrokenRed, R.drawable.bulbbrokenred);

        //Level Select Icons
        loadGLTexture(context, gl, levelBulbIconRedLocked, R.drawable.levelbulbiconredlocked);
        loadGLTexture(context, gl, levelBulbIconRed, R.drawable.levelbulbiconred);
        loadGLTexture(context, gl, dotsRed, R.drawable.dotsred);
        loadGLTexture(context, gl, dots, R.drawable.dots);

        //Tutorial Text
        loadGLTexture(context, gl, tutorialtext1, R.drawable.tutoriltextone);
        loadGLTexture(context, gl, tutorialtext2, R.drawable.tutoriltexttwo);
        loadGLTexture(context, gl, tutorialtext3, R.drawable.tutoriltextthree);
        loadGLTexture(context, gl, tutorialtext4, R.drawable.tutoriltextfour);

        //Yellow button variants
        loadGLTexture(context, gl, startGame_Button_y, R.drawable.starty);
        loadGLTexture(context, gl, selectLevel_Button_y, R.drawable.levelsy);
        loadGLTexture(context, gl, quit_Button_y, R.drawable.quity);
        loadGLTexture(context, gl, moreApps_Button_y, R.drawable.moreappsy);
        loadGLTexture(context, gl, nextLevel_Button_y, R.drawable.nextlevelyellow);
        loadGLTexture(context, gl, restartLevel_Button_y, R.drawable.restartbuttononey);
        loadGLTexture(context, gl, restartLevel_Button_2_y, R.drawable.restartbuttontwoy);
        loadGLTexture(context, gl, normalMode_Button_y, R.drawable.normaly);
        loadGLTexture(context, gl, hardMode_Button_y, R.drawable.hadry);
        loadGLTexture(context, gl, playTutorial_Button_y, R.drawable.tutorialy);
        // skipTutorial_Button_y and playGame_Button_y both come from playy. They are two separate
        // uploads of the same image.
        loadGLTexture(context, gl, skipTutorial_Button_y, R.drawable.playy);
        loadGLTexture(context, gl, forwardlevelbutton_y, R.drawable.forwardlevelsbuttony);
        loadGLTexture(context, gl, backwardlevelbutton_y, R.drawable.backwardlevelsbuttony);
        loadGLTexture(context, gl, continuebutton_y, R.drawable.continuey);
        loadGLTexture(context, gl, playGame_Button_y, R.drawable.playy);
        // socket_in_from_up_on_2 uses its own drawable, different from the one behind
        // socket_in_from_up_on.
        loadGLTexture(context, gl, socket_in_from_up_on_2, R.drawable.socket_in_goesdown_on_two);
        loadGLTexture(context, gl, background_Swipe_Hardcore, R.drawable.hardcoreswipemenubackground);

        // Set last, so the flag is true only after every texture in this method has been generated
        // and uploaded.
        allGraphicsLoaded = true;
    }


    /**
     * Each call writes a newly generated texture id into texStorage[0] and replaces whatever id it
     * held before. The array must have at least one element. All GL10 calls here act on the
     * current GL context, so this must run on the thread that owns it.
     */
    public void loadGLTexture(Context context, GL10 gl, int[] texStorage, int texture) {
        //Create a bitmap class and give the bitmap source
        //and take image from drawable
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), texture);
        //Generate texture on respective array index, the [0] is used
        //becuase I'm reoccupying the same variable/array index.
        gl.glGenTextures(1, texStorage, 0);
        //Bind texture to OGL
        gl.glBindTexture(GL10.GL_TEXTURE_2D, texStorage[0]);
        //Setup the texture filtering
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        // With linear magnification, the image is blended between texels when drawn larger than
        // its pixel size.
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        // Only mipmap level 0 is uploaded, so the minifying filter set above must stay GL_LINEAR
        // or GL_NEAREST. The default minifying filter uses mipmaps, and with none uploaded the
        // texture would be incomplete. The upload goes to whichever texture is bound, so it has to
        // follow glBindTexture.
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        //Now it's taken to OGL we can free the bitmap up
        bitmap.recycle(); //You can't reuse this later
    }

    /**
     * Nearest-neighbour sampling takes the single closest texel instead of blending its
     * neighbours. Edges stay hard when the image is drawn at another size.
     */
    public void loadGLTextureWithGLNearest(Context context, GL10 gl, int[] texStorage, int texture) {
        //Same as loadGLTexture but with nearest-neighbour filtering.

        //Create a bitmap class and give the bitmap source
        //and take image from drawable
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), texture);
        //Generate texture on respective array index, the [0] is used
        //becuase I'm reoccupying the same variable/array index.
        gl.glGenTextures(1, texStorage, 0);
        //Bind texture to OGL
        gl.glBindTexture(GL10.GL_TEXTURE_2D, texStorage[0]);
        //Setup the texture filtering
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
        // With both filters set to nearest, no blending happens whether the image is shrunk or
        // enlarged.
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);
        // As in loadGLTexture, only level 0 is uploaded, which the non-mipmap filters above allow.
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        //Now it's taken to OGL we can free the bitmap up
        bitmap.recycle(); //You can't reuse this later
    }

    /**
     * Resizes the image to a square of powerOfTwoSize on both sides before upload, and the aspect
     * ratio is not kept. For example, a 300x200 image with 256 becomes 256x256. Nothing here
     * checks that the size is a power of two. It must be greater than zero for
     * Bitmap.createScaledBitmap to accept it. Passing true gives filtered scaling rather than
     * nearest-pixel scaling.
     */
    public void loadGLTextureScaled(Context context, GL10 gl, int[] texStorage, int texture, int powerOfTwoSize) {
        //Create a bitmap class and give the bitmap source
        //and take image from drawable
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), texture);

        //Scale the bitmap to the given square power-of-two size.
        Bitmap tempBitmap = Bitmap.createScaledBitmap(bitmap, powerOfTwoSize, powerOfTwoSize, true);
        //Free the original bitmap, unless the scaling handed back that same bitmap (already the
        //requested size), which is uploaded below
        if (tempBitmap != bitmap) {
            bitmap.recycle();
        }
        // From here on, bitmap refers to the scaled result, which is the one uploaded and recycled
        // below.
        bitmap = tempBitmap;

        //Generate texture on respective array index, the [0] is used
        //becuase I'm reoccupying the same variable/array index.
        gl.glGenTextures(1, texStorage, 0);
        //Bind texture to OGL
        gl.glBindTexture(GL10.GL_TEXTURE_2D, texStorage[0]);
        //Setup the texture filtering
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        // Same linear filtering as loadGLTexture, with no mipmaps uploaded.
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);

        // The texImage2D call copies the pixels into GL, which is why the bitmap can be recycled
        // right after.
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        //Now it's taken to OGL we can free the bitmap up
        bitmap.recycle(); //You can't reuse this later
    }
}
