/*
 * Prepares the save files and reads every level's score. It then fits the 480 x 800 virtual screen
 * into the display below the action bar and status bar, and builds GameBase and DrawModule from
 * that scale. The options menu asks SaveMenu for a name. The returned name becomes a save or load
 * request that the game's GL thread acts on.
 */
package com.elnelio.theelectricianchallenge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;

import com.appnext.appnextsdk.Appnext;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Launcher activity: prepares the save files, sizes the 480 x 800 virtual screen to the space
 * below the action bar and starts the game view.
 */
public class MainActivity extends Activity implements SaveInterface {

	static final int VIRTUAL_WIDTH = 480;
	static final int VIRTUAL_HEIGHT = 800;
	/**
	 * Index 0 is the tutorial and 1 to 100 are the levels, so the array is indexed by level
	 * number.
	 */
	static final int LEVEL_COUNT = 101;
	static final int SAVE_MENU_REQUEST = 1;

	GameBase gameBase;
	DrawModule drawModule;
	InterstitialAd interstitialAd;
	Appnext appnext;
	/** Whether the name asked from SaveMenu is for a save (true) or a load (false). */
	boolean saveRequested;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		SaveAndLoadSystem saveAndLoadSystem = new SaveAndLoadSystem();
		// Defaults of page 0 and last level 1.
		saveAndLoadSystem.createGameInfo(this, "0", "1");
		int[] levelsStatus = new int[LEVEL_COUNT];
		saveAndLoadSystem.createLevelsInfo(this, levelsStatus);
		for (int i = 0; i < LEVEL_COUNT; i++) {
			// Fills the array with each level's stored score; isUnlocked and endLevel read and
			// write it by level number.
			levelsStatus[i] = saveAndLoadSystem.getLevelScore(this, i);
		}

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		float height = metrics.heightPixels - actionBarHeight(metrics) - statusBarHeight();
		// Takes the smaller ratio so the whole virtual screen fits. At 1080 x 1600 usable pixels,
		// min(2.25, 2.0) gives 2.0.
		float scale = Math.min(metrics.widthPixels / (float) VIRTUAL_WIDTH, height / VIRTUAL_HEIGHT);
		// Whole game units, so that tiles one width apart still compare equal as floats.
		float horizontalOffcet = (float) Math.floor((metrics.widthPixels / scale - VIRTUAL_WIDTH) / 2);

		InfoPackage infoPackage = new InfoPackage(scale, horizontalOffcet, levelsStatus);

		gameBase = new GameBase(this, this, infoPackage);
		drawModule = new DrawModule(this, gameBase.elGameBase, scale);
		gameBase.setRenderer(drawModule);
		gameBase.setDrawModule(drawModule);

		interstitialAd = new InterstitialAd(this);
		appnext = new Appnext(this);
		gameBase.setAdManager2(new AdManager2(interstitialAd, appnext));

		gameBase.elGameBase.setMainMenu(this);
		setContentView(gameBase);
	}

	private int actionBarHeight(DisplayMetrics metrics) {
		TypedValue value = new TypedValue();
		if (getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
			return TypedValue.complexToDimensionPixelSize(value.data, metrics);
		}
		return 0;
	}

	private int statusBarHeight() {
		int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
	}

	@Override
	protected void onPause() {
		super.onPause();
		gameBase.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		gameBase.onResume();
	}

	@Override
	protected void onDestroy() {
		// Stops the game loop and clears static level data before the activity goes.
		gameBase.setRunning(false);
		gameBase.resetStatics();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, R.string.save_level, Menu.NONE, R.string.save_level);
		menu.add(Menu.NONE, R.string.load_level, Menu.NONE, R.string.load_level);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Remembers which item was chosen, because the result from SaveMenu carries only the name.
		saveRequested = item.getItemId() == R.string.save_level;
		openSaveMenuView();
		return true;
	}

	@Override
	public void openSaveMenuView() {
		startActivityForResult(new Intent(this, SaveMenu.class), SAVE_MENU_REQUEST);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled SaveMenu, or any other request, changes nothing.
		if (requestCode != SAVE_MENU_REQUEST || resultCode != RESULT_OK) {
			return;
		}
		String name = data.getStringExtra("nameForSave");
		// The name becomes the save or load target, and the volatile flag hands the work to the GL
		// thread.
		if (saveRequested) {
			gameBase.elGameBase.setSaveName(name);
			gameBase.elGameBase.setPerformSave(true);
		} else {
			gameBase.elGameBase.setLoadName(name);
			gameBase.elGameBase.setPerformLoad(true);
		}
	}
}
