package com.elnelio.theelectricianchallenge;

import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

/**
 * Plays a sprite sheet laid out row by row across cols columns.
 */
public class AnimatedImageEntity extends ImageEntity {


    protected boolean start = true; // Boolean to check if it is the start of
    // animation
    protected boolean start2 = false; // Boolean to continue in animating the
    // sprite after first time
    protected boolean animate = true; // Boolean to check for happening of
    // animation
    private int slowDownInt = 0;

    protected int currFrame = 0; // Used as an index for getting the current
    // frame of the sprite animation
    protected int totFrames = 0; // The total number of frames of the sprite
    // animation
    protected int animDir = 1; //allows for two way animation
    protected int frCount = 0; // The frame counter to be used in delaying the
    // animating
    protected int frDelay = 1; // The number of frames to delay the animation
    protected int cols = 0; // The number of columns in our sprite sheet

    Frame currentFrame;// hold current frame rectangle on spriteSheet
    Frame desiredFrame = new Frame();//hold desired frame coordinate
    Frame frame;


    public AnimatedImageEntity(float pos_X, float pos_Y, InfoPackage infoPackage, float[] verts, Set<ImageEntity> imageEntities, float spriteSheetWidth, float spriteSheetHeight, float drawScreenWidth, float drawScreenHeight) {
        super(pos_X, pos_Y, infoPackage, verts, imageEntities, spriteSheetWidth, spriteSheetHeight, drawScreenWidth, drawScreenHeight);

        // Frame size starts as the whole sheet, so until it is changed, frame 0 covers the full
        // texture.
        setFrameWidth(spriteSheetWidth);
        setFrameHeight(spriteSheetHeight);

    }

    /**
     * Worked example: a 256x256 sheet with 64x64 frames at (64,128) gives X from 0.25 to 0.5 and Y
     * from 0.25 to 0.5. Y is measured from the sheet's bottom, hence spriteSheetHeight minus y.
     */
    void setFrame() {
        // texture coordinates of the desired frame on the sprite sheet
        topLeft_A = desiredFrame.getX() / spriteSheetWidth;
        topLeft_B = ((spriteSheetHeight - desiredFrame.getY())) / spriteSheetHeight;

        bottomLeft_A = desiredFrame.getX() / spriteSheetWidth;
        bottomLeft_B = ((spriteSheetHeight - desiredFrame.getY() - frameHeight)) / spriteSheetHeight;

        topRight_A = (desiredFrame.getX() + frameWidth) / spriteSheetWidth;
        topRight_B = ((spriteSheetHeight - desiredFrame.getY() - frameHeight)) / spriteSheetHeight;

        bottomRight_A = (desiredFrame.getX() + frameWidth) / spriteSheetWidth;
        bottomRight_B = ((spriteSheetHeight - desiredFrame.getY())) / spriteSheetHeight;

        // start2 is true only between the first and second setFrame calls.
        if (start2) {
            start2 = false;
        }
        if (start) {
            // Tests the booleans to ensure proper operation
            start2 = true;
            start = false;
        }
    }

    /**
     * For example, 4 columns and 2 rows give 8 frames.
     */
    public void setFrameInfo(int totalCol, int totalRow) {
        setColumns(totalCol);

        setTotalFrames(totalCol * totalRow);
    }

    public int currentFrame() {
        return currFrame;
    }

    public void setCurrentFrame(int frame) {
        currFrame = frame;
    }

    public float frameWidth() {
        return this.frameWidth;
    }

    public void setFrameWidth(float frameWidth) {
        this.frameWidth = frameWidth;
    }

    public float frameHeight() {
        return this.frameHeight;
    }

    public void setFrameHeight(float frameHeight) {
        this.frameHeight = frameHeight;
    }

    public int totalFrames() {
        return totFrames;
    }

    public void setTotalFrames(int totFrames) {
        this.totFrames = totFrames;
    }

    public int animationDirection() {
        return animDir;
    }

    public void setAnimationDirection(int animDir) {
        this.animDir = animDir;
    }

    public int frameDelay() {
        return frDelay;
    }

    public void setFrameDelay(int frDelay) {
        this.frDelay = frDelay;
    }

    public int columns() {
        return this.cols;
    }

    public void setColumns(int cols) {
        this.cols = cols;
    }

    /**
     * The frame advances once frCount exceeds frDelay, so every frDelay+1 calls. A frDelay of 1
     * steps every second draw. Stepping past either end wraps around, so animDir -1 plays
     * backwards.
     */
    public void updateAnimation() {
        // Check for updating of the frame
        frCount++;

        if (frCount > frDelay) {
            frCount = 0;

            currFrame += animDir;

            if (currFrame > totFrames - 1) {
                currFrame = 0;
            } else if (currFrame < 0) {
                currFrame = totFrames - 1;
            }
        }
    }

    @Override
    public void draw(GL10 gl) {

        // Order matters: advance the index, find its sheet position, compute texture coordinates,
        // then rebuild buffers before the base draw, or a stale frame is drawn.
        if (animate) {
            updateAnimation();

            updateFrame();
            setFrame();
            setBuffers();

        }

        super.draw(gl);
    }

    public void updateFrame() {

        // The columns check stops the int % and / from throwing on zero. For example, frame 5 with
        // 4 columns and 64-wide frames gives x 64 and y one frame height.
        if (columns() != 0 && frameWidth() != 0 && frameHeight() != 0) {

            desiredFrame.setX(currentFrame() % columns() * frameWidth());
            desiredFrame.setY(currentFrame() / columns() * frameHeight());

        }
    }

    public void reset() {
        setCurrentFrame(0);
    }

    @Override
    public void animateIfPossible() {
        animate = true;

    }

    public boolean isAnimating() {

        return animate;

    }

    public void setAnimate(boolean animate) {
        this.animate = animate;
    }

    public int getFrDelay() {
        return frDelay;
    }

    public void setFrDelay(int frDelay) {
        this.frDelay = frDelay;
    }
}
