/*
 * Hosts the game on an OpenGL ES 1 surface and runs its logic on a separate thread. The
 * constructor builds the ElectritianGameBase and starts GameThread at once; that thread calls
 * mainUpdate about 60 times a second once all graphics are loaded. onTouchEvent runs on the UI
 * thread and writes press, release, swipe and touch-position flags into that same
 * ElectritianGameBase object. setRunning or setmGameRun ends the loop, and the loop passes a frame
 * delta to any DrawModule set through setDrawModule.
 */
package com.elnelio.theelectricianchallenge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

public class GameBase extends GLSurfaceView implements SurfaceHolder.Callback {
    GameThread thread;
    DrawModule dModule;
    /**
     * It is volatile so that a false written from another thread by setRunning or setmGameRun is
     * seen by GameThread, which then ends after its current pass.
     */
    volatile boolean mGameRun = true;
    boolean screen_Pressed = false;
    boolean screen_Released = false;
    /**
     * The swipe threshold is in raw screen pixels, because it is compared with MotionEvent
     * coordinates before they are divided by scale.
     */
    static final int MIN_DISTANCE = 300;
    /**
     * Set on each press: true when the press began outside AppState.GAME, which blocks
     * swipe-to-pause on the following release.
     */
    boolean notStartedInGame = false;
    long lastFpsTime = 0;
    int fps = 0;
    public float logoSize = 0;
    AdManager2 adManager2;
    int screenWidth;
    
	public ElectritianGameBase elGameBase;
    MainActivity main;
    float scale;
    int screenHeight;

    public GameBase(Context context, MainActivity main, InfoPackage infoPackage) {
        super(context);
        this.main = main;
        
        this.scale = infoPackage.scale;
        
        setEGLContextClientVersion(1);

        elGameBase = new ElectritianGameBase(context,infoPackage);
        // The thread starts before any surface exists, but it skips mainUpdate until
        // textureStorage reports that all graphics are loaded.
        thread = new GameThread();
        thread.start();
    }

 
    @SuppressLint("ClickableViewAccessibility")
	@Override
    public boolean onTouchEvent(MotionEvent e) {

    	float x = e.getX();
        float y = e.getY();
        

    	float deltaX;
        switch (e.getAction()) {
        
        case android.view.MotionEvent.ACTION_DOWN:
            // Start x of a possible swipe, compared with the release x on ACTION_UP.
            x1 = e.getX();
 
            if(elGameBase.appState.equals(AppState.GAME)==false)
            	notStartedInGame = true;
            else
            	notStartedInGame = false;
            	
            screen_Pressed = true;
            screen_Released=false;
            
            // The press is mirrored into elGameBase. canTraceCable stays true until the release
            // clears it.
            elGameBase.screen_Pressed=true;
            elGameBase.screen_Released = false;
            elGameBase.canTraceCable = true;
            
            elGameBase.playerInputDetected = true;
            
            break;
        case android.view.MotionEvent.ACTION_UP:
            x2 = e.getX();
            deltaX = x2 - x1;
 
            // Leftward swipe longer than MIN_DISTANCE. For example, down at 600 and up at 200
            // gives 300 > 200; this resumes the game only while the pause menu is showing.
            if (x1 - MIN_DISTANCE > x2) {
            	
            	if(elGameBase.appState.equals(AppState.MENU)&&
            			elGameBase.menuType.equals(MenuType.PAUSE_MENU)){
            		
            		elGameBase.returnToGame = true;
            	}
            	
            } else { 
                // This branch is reached only when deltaX >= -300, so passing the test means a
                // rightward swipe over 300 px (100 to 500 gives 400). It opens the pause menu only
                // if the press also started in game.
                if (Math.abs(deltaX) > MIN_DISTANCE)
                {
                    // left or right
                	if(elGameBase.appState.equals(AppState.GAME)&&
                			notStartedInGame == false){
                		
                		elGameBase.turnOffLevelsGgaphics();
                		elGameBase.loadPauseMenu = true;
                	}
                }
            }
 
            screen_Pressed = false;
            screen_Released = true;
            
            elGameBase.screen_Released = true;
            elGameBase.screen_Pressed = false;
            
            // setting to false so that new Tile can be selected 
            elGameBase.setIsOneTileAllreadySelected(false);
            
            // The release ends cable tracing and arms the next press to capture fresh first-touch
            // coordinates and cycle buildable tiles again.
            elGameBase.canTraceCable = false;
            elGameBase.getFirsttuochCoordinates = true;
            
            elGameBase.canCycle_tiles_Buildable = true;
            
            
            // On each release the ad manager acts on the current showAd request, and its loaded
            // state is copied into elGameBase.
            if(adManager2 != null && elGameBase != null){
              	 adManager2.manageAds(elGameBase.showAd);
              	if(adManager2.isAdLoaded())
              		elGameBase.adIsLoaded = true;
              	else
              		elGameBase.adIsLoaded = false;

              }
              
            // showAd is a one-shot request: it is cleared after manageAds has seen it, so a later
            // release does not repeat it.
            if(elGameBase.showAd==true)
              elGameBase.showAd = false;
            
            
            break;
        }

        // Runs for every action, moves included, and converts screen pixels into game units by
        // dividing by scale.
        elGameBase.touchX = x / scale;
        elGameBase.touchY = y / scale;
        
        // Returning true consumes every event, so moves and ACTION_UP keep arriving after
        // ACTION_DOWN.
        return true;
    }
    
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        super.surfaceChanged(holder, format, w, h);
        // The surface size is kept in pixels; the super call still forwards the change to
        // GLSurfaceView.
        screenWidth = w;
        screenHeight = h;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        super.surfaceCreated(holder);
       
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        super.surfaceDestroyed(holder);
       
    }
 
    class GameThread extends Thread {
 
        @Override
        public void run() 
        {
            long lastLoopTime = System.nanoTime();

            while (mGameRun) {
                long now = System.nanoTime();
                long updateLength = now - lastLoopTime;
                lastLoopTime = now;
                // Frame delta in units of a 60 fps frame: 16.67 ms gives 1.0 and 33.3 ms gives
                // 2.0.
                float delta = (float)(updateLength / (1000000000.0 / 60));
                
                // Counts passes and clears both totals once a second of elapsed time has built up.
                lastFpsTime += updateLength;
                fps++;
                if (lastFpsTime >= 1000000000)
                {
                    lastFpsTime = 0;
                    fps = 0;
                }
                if(dModule != null)
                	dModule.setDelta(delta);
                
	                if(elGameBase!=null&&
	    	               SpecificGameBase.textureStorage != null&&
	    	               SpecificGameBase.textureStorage.allGraphicsLoaded){
	                	  
	                elGameBase.mainUpdate();

	    	         } 
            	            
                // sleep if waiting time remains
                try {
                    // Milliseconds left of a 16,666,666 ns frame, truncated by integer division. A
                    // pass that took 5 ms sleeps 11 ms; a pass that overran does not sleep.
                    long waitFor = (lastLoopTime - System.nanoTime() + 16666666) / 1000000;
                    if (waitFor > 0) {
                        Thread.sleep((lastLoopTime - System.nanoTime() + 16666666) / 1000000);
                    }
                }
                catch (IllegalArgumentException e) 	{e.printStackTrace();}
                catch (InterruptedException e) 		{e.printStackTrace();}
            }
        }
    }
    
    /**
     * Press and release x of the current gesture, read only by onTouchEvent.
     */
    private float x1,x2;
	public void setRunning(boolean b) 
	{
		mGameRun=b;
	}

	public void setmGameRun(boolean b) 
	{
		mGameRun=b;
		
	}
	public void setDrawModule(DrawModule dM) 
	{
		dModule = dM;	
	}

	public void setAdManager2(AdManager2 inAdManager2) 
	{
		 adManager2 = inAdManager2;		
	}
	
	public SpecificGameBase getSpecificGameBase(){
		return elGameBase;
	}

	
	@Override
    public void onResume() {
        super.onResume();
        // Tile textures are refreshed after the GL surface resumes, since a paused GL context can
        // lose its textures.
        elGameBase.updateAllTileTextures();
	}

	/**
	 * Clears both sets of static state on elGameBase, the game-specific set first.
	 */
	public void resetStatics() {
		elGameBase.resetStatics();
		elGameBase.resetStaticsMain();
	}
 
}
