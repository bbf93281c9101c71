/*
 * Runs a grid puzzle in which cable is laid across tiles until every bulb socket is powered before
 * a countdown ends. It also holds the menus and an editor for building boards. Work is split
 * between two threads. mainUpdate applies the rules from the current touch state on each tick.
 * update, on the GL thread, loads textures and carries out save and load requests raised through
 * the volatile perform flags. startLevel only names a level and raises performHardLoad; update
 * then fills the tiles and calls beginLevel. While either load flag is up, mainUpdate leaves the
 * board alone.
 */
package com.elnelio.theelectricianchallenge;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

/**
 * The game: menus, the 13 x 15 board, the countdown and the level editor. mainUpdate runs on
 * GameBase's thread and holds the rules; update runs on the GL thread before each frame and holds
 * texture loading, level loading and saving, and tile textures. Positions below are virtual-screen
 * units (480 x 800); entities store y plus 120, so they are built at y - 120.
 */
public class ElectritianGameBase extends SpecificGameBase {

	/**
	 * A tile's list index is r * 13 + c, so index 30 is column 4 of row 2; cableSide relies on
	 * this row-major order.
	 */
	static final int COLUMNS = 13;
	static final int ROWS = 15;
	/**
	 * "next" clamps to this level, and startLevel records lastLevel only for levels 1 to this one,
	 * so the tutorial (level 0) is never saved as the level to resume.
	 */
	static final int LAST_LEVEL = 100;
	/**
	 * Twenty icons on each of five pages cover levels 1 to 100; icon i on page p is level p * 20 +
	 * i + 1.
	 */
	static final int LEVELS_PER_PAGE = 20;
	static final int PAGES = 5;
	static final float[] UNIT = Tile.vertices;
	/** Tools in the order the cycle button goes through them in the editor. */
	static final GameState[] EDITOR_TOOLS = {GameState.WALL, GameState.NODE, GameState.GATE,
			GameState.SOCKET, GameState.ERASE, GameState.CABLE, GameState.NONE};

	/**
	 * Once true, playLevel starts the countdown and the timers together; beginLevel clears it for
	 * each new level.
	 */
	public boolean playerInputDetected = false;
	/**
	 * Read by mainUpdate only while the pause menu is showing; it is cleared there and the level
	 * resumes.
	 */
	public boolean returnToGame = false;
	/**
	 * Read by mainUpdate during play: it shows the pause menu and marks the touch as handled, so
	 * that the same release does not also fire a pause-menu button.
	 */
	public boolean loadPauseMenu = false;
	/**
	 * While true, the next press stores its start coordinates and clears this flag, so only the
	 * first point of a press is kept.
	 */
	public boolean getFirsttuochCoordinates = true;
	/**
	 * cycleTool acts only while this is true and clears it, so the tool changes once and then
	 * waits until the flag is set true again.
	 */
	public boolean canCycle_tiles_Buildable = true;
	/**
	 * Raised by endLevel on both a win and a loss.
	 */
	public boolean showAd = false;
	public boolean adIsLoaded = false;

	final Context context;
	final InfoPackage infoPackage;
	final SaveAndLoadSystem saveAndLoadSystem = new SaveAndLoadSystem();
	final LevelInfoKeeper levelInfoKeeper = new LevelInfoKeeper();
	final GameTimer gameTimer = new GameTimer();
	final ScoreKeeper scoreKeeper = new ScoreKeeper();
	final WinScreenLightbulbManager winScreenLightbulbManager = new WinScreenLightbulbManager();
	final FailGameChecker failGameChecker = new FailGameChecker();
	final FlickerEffect flickerEffect = new FlickerEffect();
	/**
	 * NORMAL doubles each level's time in beginLevel. HARD also loses the level when no finger is
	 * down for too long.
	 */
	GameDifficulty gameDifficulty = GameDifficulty.NORMAL;
	/**
	 * The current tool. In play it is only CABLE or ERASE; in the editor it steps through
	 * EDITOR_TOOLS.
	 */
	GameState gameState = GameState.CABLE;
	/**
	 * The name always has the form SOCKET_<IN|OUT>_<side>. useTool splits it on "_", and
	 * chooseSocketSide rebuilds it.
	 */
	SocketShape socketShape = SocketShape.SOCKET_IN_UP;

	final List<Tile> tiles = new ArrayList<Tile>();
	int level = 1;
	/**
	 * Level resumed by "start". It is kept in the game info file together with levelPage.
	 */
	int lastLevel;
	int levelPage;
	boolean editor = false;
	boolean countdownRunning = false;
	/**
	 * How many of the three win-screen bulbs are lit so far. mainUpdate raises it one bulb at a
	 * time up to the medal count.
	 */
	int winBulbsLit = 0;
	/**
	 * After one erase or edit this blocks useTool's editing branches until the setter clears it,
	 * so a held finger changes only one tile.
	 */
	boolean isOneTileAllreadySelected = false;
	/**
	 * Volatile because the game and UI threads set these flags while the GL thread reads and
	 * clears them in update.
	 */
	volatile boolean performSave, performLoad, performHardLoad;

	final ImageEntity logo, background, gameplayArea, banner, pausePanel, brokenBulb;
	final ImageEntity[] winBulbs = new ImageEntity[3];
	final AnimatedImageEntity selectIndicator;
	final LightbulbAnimation[] bulbAnimations = new LightbulbAnimation[3];
	/**
	 * Maps each powered bulb socket to the animation drawn over it. Since the pool has three
	 * animations, at most three bulbs animate at once.
	 */
	final Map<Tile, LightbulbAnimation> litBulbs = new HashMap<Tile, LightbulbAnimation>();
	final TimerNumber2 countdown;
	final Number levelNumber;
	final Number[] pageNumbers = new Number[LEVELS_PER_PAGE];
	final Button[] levelIcons = new Button[LEVELS_PER_PAGE];
	final Button cycleButton, normalButton, hardButton;
	final Button[] arrows = new Button[4];
	final TutorialManager tutorialManager;
	/**
	 * Entities of each menu screen. showMenu activates only the chosen list, and pointTextures
	 * reaches some entities by their index in these lists.
	 */
	final Map<MenuType, List<ImageEntity>> screens = new EnumMap<MenuType, List<ImageEntity>>(MenuType.class);
	final List<ImageEntity> hud = new ArrayList<ImageEntity>();
	/** Plain and pressed texture of each button that has both, made anew whenever textures load. */
	volatile Map<Button, int[][]> buttonTextures = new HashMap<Button, int[][]>();
	/**
	 * The name drives both texture lookup and button dispatch. Several screens hold separate
	 * Buttons with the same name, such as "menu" or "restart", and they act alike.
	 */
	final Map<Button, String> names = new HashMap<Button, String>();

	public ElectritianGameBase(Context context, InfoPackage infoPackage) {
		this.context = context;
		this.infoPackage = infoPackage;
		appState = AppState.LOADING_APP;
		menuType = MenuType.MAIN;

		// The game info holds "page,lastLevel"; parseInt throws if either field is missing or not
		// a number.
		String[] gameInfo = saveAndLoadSystem.getGameInfo(context).split(",");
		levelPage = Integer.parseInt(gameInfo[0]);
		lastLevel = Integer.parseInt(gameInfo[1]);

		logo = image(240, 400, 256, 256, loadScreenEntity);
		background = image(240, 400, MainActivity.VIRTUAL_WIDTH, MainActivity.VIRTUAL_HEIGHT, background_1);
		gameplayArea = image(240, 408, 416, 480, backgroundEntities);

		// Tile centres are x = 48 + 32c and y = 64 + 32r (minus 120 when stored); column 12 of row
		// 14 is at x 432, y 512.
		for (int r = 0; r < ROWS; r++) {
			for (int c = 0; c < COLUMNS; c++) {
				Tile tile = new Tile(48 + 32 * c, 64 + 32 * r, infoPackage, imageEntities);
				tile.positionInTilesList = tiles.size();
				if (c == 0 || c == COLUMNS - 1 || r == 0 || r == ROWS - 1) {
					tile.isNotCornerTile = false;
					// The column test comes first, so the corner tiles count as LEFT or RIGHT; for
					// example, c = 0 and r = 0 gives LEFT.
					tile.cornerType = c == 0 ? CornerType.LEFT : c == COLUMNS - 1 ? CornerType.RIGHT
							: r == 0 ? CornerType.TOP : CornerType.BOTTOM;
				}
				tiles.add(tile);
			}
		}
		selectIndicator = new AnimatedImageEntity(0, 0, infoPackage, UNIT, tier3_imageEntities, 64, 64, 32, 32);
		selectIndicator.width = 32;
		selectIndicator.height = 32;
		selectIndicator.active = false;
		for (int i = 0; i < bulbAnimations.length; i++) {
			// Parked at x -1000, off-screen, the same position hide uses. lightBulbAnimation later
			// moves one onto a lit socket.
			bulbAnimations[i] = new LightbulbAnimation(-1000, 0, infoPackage, animatedBulbs);
			bulbAnimations[i].setFrameInfo(6, 5);
			bulbAnimations[i].setAnimate(false);
		}

		// HUD
		countdown = new TimerNumber2(30, 80 - 120, null, infoPackage, UNIT, gameOnly_imageEntities_1, 64, 64, 18, 28, 64, 64);
		levelNumber = new Number(231, 66 - 120, infoPackage, UNIT, gameOnly_imageEntities_1, 64, 64, 18, 28, 64, 64);
		banner = image(240, 140, 160, 40, imageEntities_tier_0);
		cycleButton = button("cycle", 50, 720, gameOnly_imageEntities_1, hud);
		button("restartHud", 430, 720, gameOnly_imageEntities_1, hud);
		String[] sides = {"UP", "DOWN", "LEFT", "RIGHT"};
		// Up, down, left and right form a cross around (330, 720), 40 units out on each side.
		float[][] arrowPositions = {{330, 680}, {330, 760}, {290, 720}, {370, 720}};
		for (int i = 0; i < arrows.length; i++) {
			arrows[i] = button(sides[i], arrowPositions[i][0], arrowPositions[i][1], gameOnly_imageEntities_2, hud);
		}
		ImageEntity[] tutorialTexts = new ImageEntity[4];
		for (int i = 0; i < tutorialTexts.length; i++) {
			tutorialTexts[i] = image(380, 110, 192, 96, tut_imageEntities);
		}
		tutorialManager = new TutorialManager(tutorialTexts[0], tutorialTexts[1], tutorialTexts[2], tutorialTexts[3]);

		// Main menu
		List<ImageEntity> main = screen(MenuType.MAIN);
		menuButton("start", 240, 260, main);
		menuButton("levels", 240, 340, main);
		menuButton("tutorial", 240, 420, main);
		menuButton("moreapps", 240, 500, main);
		menuButton("quit", 240, 580, main);
		normalButton = menuButton("normal", 160, 680, main);
		hardButton = menuButton("hard", 320, 680, main);
		normalButton.on = true;

		// Level select
		List<ImageEntity> select = screen(MenuType.LEVEL_SELECT);
		// Title entity at index 0 of this list; pointTextures sets its texture through get(0).
		select.add(image(240, 110, 256, 128, menuEntitiesTire1));
		for (int i = 0; i < LEVELS_PER_PAGE; i++) {
			// Four columns and five rows, 90 units apart; icon 6 sits at x 105 + 180 = 285, y 220
			// + 90 = 310.
			float x = 105 + 90 * (i % 4);
			float y = 220 + 90 * (i / 4);
			// Named "level0" to "level19"; buttonAction's default case parses the number after
			// "level".
			levelIcons[i] = button("level" + i, x, y, menuEntitiesTier3, select);
			pageNumbers[i] = new Number(x - 9, y - 14 - 120, infoPackage, UNIT, menuEntitiesTier4, 64, 64, 18, 28, 64, 64);
		}
		button("backward", 90, 680, menuEntitiesTire2, select);
		button("forward", 390, 680, menuEntitiesTire2, select);
		menuButton("menu", 240, 680, select);

		// Win, lose and pause screens
		ImageEntity panel = image(240, 400, 400, 480, menuEntitiesTire1);
		List<ImageEntity> win = screen(MenuType.WIN_SCREEN);
		win.add(panel);
		win.add(image(240, 230, 256, 128, menuEntitiesTire2));
		for (int i = 0; i < winBulbs.length; i++) {
			// The three bulbs sit at x 150, 240 and 330.
			winBulbs[i] = image(150 + 90 * i, 330, 80, 80, menuEntitiesTire2);
			win.add(winBulbs[i]);
		}
		menuButton("next", 240, 460, win);
		menuButton("restart", 240, 540, win);
		menuButton("menu", 240, 620, win);

		List<ImageEntity> lose = screen(MenuType.LOSE_SCREEN);
		lose.add(panel);
		lose.add(image(240, 230, 256, 128, menuEntitiesTire2));
		brokenBulb = image(240, 330, 100, 100, menuEntitiesTire2);
		lose.add(brokenBulb);
		menuButton("restart", 240, 460, lose);
		menuButton("menu", 240, 540, lose);

		List<ImageEntity> pause = screen(MenuType.PAUSE_MENU);
		pausePanel = image(240, 400, 400, 560, menuEntitiesTire1);
		pause.add(pausePanel);
		menuButton("continue", 240, 300, pause);
		menuButton("restart", 240, 380, pause);
		menuButton("levels", 240, 460, pause);
		menuButton("menu", 240, 540, pause);

		setMenuVisible(MenuType.MAIN);
	}

	private ImageEntity image(float x, float y, float w, float h, Set<ImageEntity> set) {
		// Callers pass screen y, and the entity stores y - 120, as the class comment says; the
		// texture region is 128 x 128.
		ImageEntity entity = new ImageEntity(x, y - 120, infoPackage, UNIT, set, 128, 128, w, h);
		entity.width = w;
		entity.height = h;
		return entity;
	}

	private List<ImageEntity> screen(MenuType type) {
		List<ImageEntity> list = new ArrayList<ImageEntity>();
		screens.put(type, list);
		return list;
	}

	private Button button(String name, float x, float y, Set<ImageEntity> set, List<ImageEntity> screen) {
		Button button = new Button(name, x, y - 120, infoPackage, UNIT, set, 64, 64);
		names.put(button, name);
		screen.add(button);
		return button;
	}

	/** A wide menu button: the word on its texture needs more room than 60 x 60. */
	private Button menuButton(String name, float x, float y, List<ImageEntity> screen) {
		Button button = button(name, x, y, menuEntitiesTire2, screen);
		button.setDrawWidth(140);
		button.setDrawHeight(140);
		button.width = 140;
		button.height = 80;
		// Draw is placed by the hit box's top: lift the 140-high image so that both are centred.
		button.verticalOffset = -30;
		return button;
	}

	// ---------------------------------------------------------------- GL thread

	@Override
	public void setup1(Context context, GL10 gl) {
		textureStorage = new TextureStorage(context, gl);
	}

	@Override
	public void startAfterloadProcces1(boolean first) {
		logo.setTex(textureStorage.logoScreen, 128, 128);
	}

	@Override
	public void setup2(Context context, GL10 gl) {
		// A new GL context lost the old textures: every tile picks its texture again.
		updateAllTileTextures();
	}

	@Override
	public void update(Context context, GL10 gl) {
		// Runs once: after loadAllTextures sets allGraphicsLoaded, this branch is skipped, and
		// pointTextures hands the new textures to every entity.
		if (loadRestOfTexturesFormTextureStoreage && !textureStorage.allGraphicsLoaded) {
			textureStorage.loadAllTextures(context, gl);
			pointTextures();
		}
		// Until every texture is loaded, save and load requests wait, and tiles are not updated.
		if (!textureStorage.allGraphicsLoaded) {
			return;
		}
		if (performSave) {
			performSave = false;
			saveAndLoadSystem.createSaveFile(context, tiles, getSaveName());
		}
		// The flags clear only once the level has begun: until then mainUpdate leaves the board alone.
		if (performHardLoad) {
			saveAndLoadSystem.loadLevelFromHard(context, tiles, getLoadName());
			beginLevel(false);
			performHardLoad = false;
		}
		if (performLoad) {
			saveAndLoadSystem.loadLevel(context, tiles, getLoadName());
			beginLevel(true);
			performLoad = false;
		}
		// updateTile sets the tile's own texture first; an activated node's "on" texture is
		// applied after it, so that the node still shows the lit texture.
		for (Tile tile : tiles) {
			tile.updateTile(context, gl, textureStorage);
			TileState state = tile.getTileState();
			if (state.getType() == TileState.Type.NODE && state.isNodeActivated()) {
				tile.setTex(nodeOnTexture(state.getShape()), 64, 64);
			}
		}
	}

	private int[] nodeOnTexture(TileState.Shape shape) {
		TextureStorage ts = textureStorage;
		// QUADRUPLE and every shape not listed below fall to the four-way texture.
		switch (shape) {
			case TRIPLE_LEFT_UP_RIGHT: return ts.button_on_node_threeleftrightup;
			case TRIPLE_LEFT_UP_DOWN: return ts.button_on_node_threeleftdownup;
			case TRIPLE_LEFT_DOWN_RIGHT: return ts.button_on_node_threerightdownleft;
			case TRIPLE_UP_DOWN_RIGHT: return ts.button_on_node_updownright;
			default: return ts.button_on_node_quad;
		}
	}

	/** Gives every entity its texture from the current TextureStorage. */
	private void pointTextures() {
		TextureStorage ts = textureStorage;
		gameplayArea.setTex(ts.gameplayArea, 64, 64);
		background.setTex(ts.background_Quarter, 64, 64);
		selectIndicator.setTex(ts.selectindicator, 64, 64);
		countdown.ts = ts;
		countdown.setupImages(ts);
		// In the middle of a level the countdown shows the seconds left; otherwise it shows the
		// full time for the level.
		countdown.setTo(countdownRunning ? gameTimer.timer.getCountdownSeconds() : gameTimer.getSecondsToBeatLevel());
		levelNumber.setupImages(ts);
		for (Number number : pageNumbers) {
			number.setupImages(ts);
		}
		tutorialManager.tutText1.setTex(ts.tutorialtext1, 128, 64);
		tutorialManager.tutText2.setTex(ts.tutorialtext2, 128, 64);
		tutorialManager.tutText3.setTex(ts.tutorialtext3, 128, 64);
		tutorialManager.tutText4.setTex(ts.tutorialtext4, 128, 64);
		screens.get(MenuType.LEVEL_SELECT).get(0).setTex(ts.levelSelectText, 128, 64);
		// Index 0 is the shared panel, and index 1 is the title that follows it in both the win
		// and the lose list.
		screens.get(MenuType.WIN_SCREEN).get(0).setTex(ts.winLoseBackground, 128, 128);
		screens.get(MenuType.WIN_SCREEN).get(1).setTex(ts.levelCompleteText, 128, 64);
		screens.get(MenuType.LOSE_SCREEN).get(1).setTex(ts.levelFailedText, 128, 64);

		Map<Button, int[][]> textures = new HashMap<Button, int[][]>();
		for (Map.Entry<Button, String> entry : names.entrySet()) {
			int[][] pair = buttonTexturesFor(ts, entry.getValue());
			// Level icons and the cycle button have no pair: showLevelPage textures the icons, and
			// updateButtons textures the cycle button.
			if (pair != null) {
				textures.put(entry.getKey(), pair);
				entry.getKey().setTex(pair[0], 64, 64);
			}
		}
		buttonTextures = textures;
		// If the level select screen is open, its icons are set again from the new textures.
		if (appState == AppState.MENU && menuType == MenuType.LEVEL_SELECT) {
			showLevelPage();
		}
		setDifficultyTextures();
		updateAllTileTextures();
	}

	private static int[][] buttonTexturesFor(TextureStorage ts, String name) {
		// Each pair is {plain, pressed}. updateButtons picks index 1 while the button is held or
		// on. Unlisted names, such as level icons and "cycle", return null.
		switch (name) {
			case "start": return new int[][]{ts.startGame_Button, ts.startGame_Button_y};
			case "levels": return new int[][]{ts.selectLevel_Button, ts.selectLevel_Button_y};
			case "tutorial": return new int[][]{ts.playTutorial_Button, ts.playTutorial_Button_y};
			case "moreapps": return new int[][]{ts.moreApps_Button, ts.moreApps_Button_y};
			case "quit": return new int[][]{ts.quit_Button, ts.quit_Button_y};
			case "normal": return new int[][]{ts.normalMode_Button, ts.normalMode_Button_y};
			case "hard": return new int[][]{ts.hardMode_Button, ts.hardMode_Button_y};
			case "forward": return new int[][]{ts.forwardlevelbutton, ts.forwardlevelbutton_y};
			case "backward": return new int[][]{ts.backwardlevelbutton, ts.backwardlevelbutton_y};
			case "menu": return new int[][]{ts.backmenublue, ts.backmenuyellow};
			case "next": return new int[][]{ts.nextLevel_Button, ts.nextLevel_Button_y};
			case "continue": return new int[][]{ts.continuebutton, ts.continuebutton_y};
			case "restart": return new int[][]{ts.restartLevel_Button, ts.restartLevel_Button_y};
			case "restartHud": return new int[][]{ts.restart_button_two, ts.restartLevel_Button_2_y};
			case "UP": return new int[][]{ts.up_button, ts.up_button_pressed};
			case "DOWN": return new int[][]{ts.down_button, ts.down_button_pressed};
			case "LEFT": return new int[][]{ts.left_button, ts.left_button_pressed};
			case "RIGHT": return new int[][]{ts.right_button, ts.right_button_pressed};
			default: return null;
		}
	}

	/** Textures that depend on Normal or Hard. */
	private void setDifficultyTextures() {
		TextureStorage ts = textureStorage;
		boolean hard = gameDifficulty == GameDifficulty.HARD;
		pausePanel.setTex(hard ? ts.background_Swipe_Hardcore : ts.pauseMenuSlide, 128, 128);
		brokenBulb.setTex(hard ? ts.bulbBrokenRed : ts.bulbBroken, 128, 128);
		for (int i = 0; i < winBulbs.length; i++) {
			// Bulbs below winBulbsLit show as on, so reloading textures keeps the ones already
			// lit.
			winBulbs[i].setTex(winBulbTexture(i < winBulbsLit), 128, 128);
		}
		for (LightbulbAnimation animation : bulbAnimations) {
			animation.setTex(hard ? ts.lightBulb_Red_animation : ts.lightBulb_animation, 256, 256);
		}
	}

	private int[] winBulbTexture(boolean on) {
		boolean hard = gameDifficulty == GameDifficulty.HARD;
		if (on) {
			return hard ? textureStorage.bulbOnRed : textureStorage.bulb_On;
		}
		return hard ? textureStorage.bulbOffRed : textureStorage.bulb_Off;
	}

	/** Runs on the GL thread once a level's tiles are loaded. */
	private void beginLevel(boolean inEditor) {
		editor = inEditor;
		// The editor starts on WALL, the first of EDITOR_TOOLS; play starts on CABLE.
		gameState = inEditor ? EDITOR_TOOLS[0] : GameState.CABLE;
		selectIndicator.active = false;
		litBulbs.clear();
		for (LightbulbAnimation animation : bulbAnimations) {
			hide(animation);
		}
		for (Tile tile : tiles) {
			tile.islastModifiedTile = false;
		}
		if (!inEditor) {
			LevelInfoKeeper.LevelInfo info = levelInfoKeeper.getLevelInfo(level);
			// NORMAL doubles the listed time, so 30 seconds becomes 60; HARD uses the time as
			// listed.
			int seconds = gameDifficulty == GameDifficulty.NORMAL ? 2 * info.timeToBeatLevel : info.timeToBeatLevel;
			gameTimer.setSecondsToBeatLevel(seconds);
			gameTimer.timer.reset();
			gameTimer.timer.setCountdownSeconds_firm(seconds);
			countdown.setTo(seconds);
			scoreKeeper.setAwardTime(info.awardTime);
		}
		// Level 0 is the tutorial, which runs only outside the editor.
		if (!inEditor && level == 0) {
			tutorialManager.reset();
		} else {
			tutorialManager.disable();
		}
		// The countdown does not run until the first input after loading, as playLevel checks.
		countdownRunning = false;
		playerInputDetected = false;
		banner.setTex(textureStorage.bannerGameOff, 128, 64);
		showGame();
	}

	// ---------------------------------------------------------------- game thread

	public void mainUpdate() {
		// Nothing runs until the app leaves LOADING_APP. Then each tick records where a touch
		// starts, sets the background, runs the game or menu step, and finally handles buttons.
		if (appState == AppState.LOADING_APP) {
			return;
		}
		if (screen_Pressed && getFirsttuochCoordinates) {
			getFirsttuochCoordinates = false;
			startTouchX = touchX;
			startTouchY = touchY;
			touchActionDone = false;
		}
		boolean hard = gameDifficulty == GameDifficulty.HARD;
		// In hard mode the background is red except on the ticks when the flicker effect fires.
		background.setTex(hard && !flickerEffect.doFlicker() ? textureStorage.background_Quarter_Red
				: textureStorage.background_Quarter, 64, 64);

		if (appState == AppState.GAME) {
			if (loadPauseMenu) {
				loadPauseMenu = false;
				touchActionDone = true;
				showMenu(MenuType.PAUSE_MENU);
			} else if (!performHardLoad && !performLoad) {
				playLevel();
			}
		} else if (menuType == MenuType.PAUSE_MENU && returnToGame) {
			returnToGame = false;
			touchActionDone = true;
			resumeLevel();
		} else if (menuType == MenuType.WIN_SCREEN && winBulbsLit < winScreenLightbulbManager.scoreLevel
				&& winScreenLightbulbManager.updateLightbulbs(1)) {
			winBulbs[winBulbsLit++].setTex(winBulbTexture(true), 128, 128);
			winScreenLightbulbManager.updateLightbulbFullReset();
		}
		updateButtons();
	}

	/** Button textures while pressed, and the action of the button the finger is released on. */
	private void updateButtons() {
		// In play the HUD buttons are active; otherwise only the buttons of the current menu
		// screen are.
		List<ImageEntity> screen = appState == AppState.GAME ? hud : screens.get(menuType);
		Map<Button, int[][]> textures = buttonTextures;
		Button released = null;
		for (ImageEntity entity : screen) {
			if (!(entity instanceof Button) || !entity.active) {
				continue;
			}
			Button button = (Button) entity;
			boolean touched = button.checkIfTouched(touchX, touchY);
			int[][] pair = textures.get(button);
			if (pair != null) {
				// Shows the pressed texture while the finger is on the button, and also keeps it
				// for a button that is on, such as the chosen difficulty or socket arrow.
				button.setTex(pair[(screen_Pressed && touched) || button.on ? 1 : 0], 64, 64);
			}
			// If boxes overlap, the last touched button in the list gets the release.
			if (screen_Released && touched) {
				released = button;
			}
		}
		cycleButton.setTex(gameState == GameState.CABLE ? textureStorage.cycle_button : textureStorage.cycle_button_pressed, 64, 64);
		// touchActionDone is set even when the release hits no button, so each release triggers at
		// most one action.
		if (screen_Released && !touchActionDone) {
			touchActionDone = true;
			if (released != null) {
				buttonAction(names.get(released));
			}
		}
	}

	private void buttonAction(String name) {
		switch (name) {
			case "start": startLevel(lastLevel); break;
			case "levels": showMenu(MenuType.LEVEL_SELECT); break;
			case "tutorial": startLevel(0); break;
			// Activity calls are posted to the UI thread because this method runs on the game
			// thread.
			case "moreapps": m.runOnUiThread(new Runnable() {
				public void run() {
					m.appnext.showBubble();
				}
			}); break;
			case "quit": m.runOnUiThread(new Runnable() {
				public void run() {
					m.finish();
				}
			}); break;
			case "normal": setDifficulty(GameDifficulty.NORMAL); break;
			case "hard": setDifficulty(GameDifficulty.HARD); break;
			// Page numbers stay within 0 to 4.
			case "forward": turnPage(Math.min(levelPage + 1, PAGES - 1)); break;
			case "backward": turnPage(Math.max(levelPage - 1, 0)); break;
			case "menu": showMenu(MenuType.MAIN); break;
			// From level 100, "next" replays level 100.
			case "next": startLevel(Math.min(level + 1, LAST_LEVEL)); break;
			case "restart":
			case "restartHud":
				// In the editor, restart reloads the last saved or loaded board by its name
				// instead of a built-in level.
				if (editor) {
					setPerformLoad(true);
				} else {
					startLevel(level);
				}
				break;
			case "continue": resumeLevel(); break;
			case "cycle": cycleTool(); break;
			case "UP": case "DOWN": case "LEFT": case "RIGHT": chooseSocketSide(name); break;
			default:
				// Page 2 with "level5" gives 2 * 20 + 5 + 1 = 46.
				int n = levelPage * LEVELS_PER_PAGE + Integer.parseInt(name.substring("level".length())) + 1;
				if (isUnlocked(n)) {
					startLevel(n);
				}
		}
	}

	boolean isUnlocked(int n) {
		// endLevel stores a value of at least 1 at levelsStatus[level] on a win, so winning level
		// 45 unlocks 46 through levelsStatus[45]. Level 1 is always open.
		return n == 1 || infoPackage.levelsStatus[n - 1] > 0;
	}

	private void setDifficulty(GameDifficulty difficulty) {
		gameDifficulty = difficulty;
		normalButton.on = difficulty == GameDifficulty.NORMAL;
		hardButton.on = difficulty == GameDifficulty.HARD;
		setDifficultyTextures();
	}

	private void turnPage(int page) {
		levelPage = page;
		saveGameInfo();
		showLevelPage();
	}

	/** Keeps the level select page and the last level started in gameinfo.txt. */
	private void saveGameInfo() {
		// The last two fields are always "menu" and "main".
		saveAndLoadSystem.writeGameInfo(context, "" + levelPage, "" + lastLevel, "menu", "main");
	}

	private void showLevelPage() {
		for (int i = 0; i < LEVELS_PER_PAGE; i++) {
			int n = levelPage * LEVELS_PER_PAGE + i + 1;
			levelIcons[i].setTex(isUnlocked(n) ? textureStorage.levelselectbutton : textureStorage.levelBulbIconRedLocked, 64, 64);
			pageNumbers[i].setTo(n);
		}
	}

	/** Switches to a menu screen; only its entities stay active in the menu sets. */
	void showMenu(MenuType type) {
		menuType = type;
		appState = AppState.MENU;
		setMenuVisible(type);
		if (type == MenuType.LEVEL_SELECT) {
			showLevelPage();
		}
	}

	private void setMenuVisible(MenuType type) {
		// Every menu set is cleared first, so the entities of other screens, including any shared
		// between screens, stay off unless the chosen list names them.
		deactivate(menuEntitiesTire1, menuEntitiesTire2, menuEntitiesTier3, menuEntitiesTier4);
		for (ImageEntity entity : screens.get(type)) {
			entity.active = true;
		}
	}

	/** Asks the GL thread to load built-in level n; it begins there once loaded. */
	void startLevel(int n) {
		level = n;
		if (n >= 1 && n <= LAST_LEVEL) {
			lastLevel = n;
			saveGameInfo();
		}
		// Built-in levels load by the name "l" followed by the number. appState stays as it is
		// until beginLevel calls showGame on the GL thread.
		setLoadName("l" + n);
		setPerformHardLoad(true);
	}

	private void showGame() {
		appState = AppState.GAME;
		for (ImageEntity entity : gameOnly_imageEntities_1) {
			entity.active = true;
		}
		for (Button arrow : arrows) {
			// Socket arrows are shown only in the editor.
			arrow.active = editor;
		}
		for (ImageEntity entity : Arrays.asList(countdown.firstNumber, countdown.dots, countdown.secondNumber, countdown.thirdNumber, banner)) {
			// The countdown digits and the banner are shown only in play.
			entity.active = !editor;
		}
		// The level number is hidden in the editor and in the tutorial.
		if (editor || level < 1) {
			levelNumber.setAllInactive();
		} else {
			levelNumber.setTo(level);
		}
		selectIndicator.active = hasLastModifiedTile();
	}

	private boolean hasLastModifiedTile() {
		for (Tile tile : tiles) {
			if (tile.islastModifiedTile) {
				return true;
			}
		}
		return false;
	}

	private void resumeLevel() {
		// On return from pause the hard-mode idle check starts again from zero.
		gameTimer.timer.pause();
		scoreKeeper.timer.setScoreSeconds();
		failGameChecker.timer.reset();
		showGame();
	}

	/** The rules of a running level: countdown, tools, sockets, win and lose. */
	private void playLevel() {
		if (!editor) {
			// The first input starts the game, score and idle timers together from zero.
			if (!countdownRunning && playerInputDetected) {
				countdownRunning = true;
				gameTimer.timer.reset();
				scoreKeeper.timer.reset();
				failGameChecker.timer.reset();
			}
			if (countdownRunning) {
				scoreKeeper.gameTimeUpdate();
				// When the countdown runs out the level is lost, and the rest of the tick is
				// skipped.
				if (gameTimer.isTheTimeExpired(false)) {
					endLevel(false);
					return;
				}
				countdown.setTo(gameTimer.timer.getCountdownSeconds());
				if (gameDifficulty == GameDifficulty.HARD) {
					// In hard mode any press resets the idle timer. Once CheckForFail reports true
					// with no finger down, the level is lost.
					if (screen_Pressed) {
						failGameChecker.timer.reset();
					} else if (failGameChecker.CheckForFail()) {
						endLevel(false);
						return;
					}
				}
			}
			banner.setTex(countdownRunning ? textureStorage.bannerGameOn : textureStorage.bannerGameOff, 128, 64);
		}

		if (screen_Pressed) {
			// The tool is applied on every tick the finger is down, so dragging lays cable tile by
			// tile.
			Tile tile = tileAt(touchX, touchY);
			if (tile != null) {
				useTool(tile);
			}
		}

		// Sockets are checked every tick, in the editor too, so bulbs light while a board is being
		// built.
		boolean allBulbsOn = updateSockets();
		if (!editor && level == 0) {
			tutorialManager.updateTutorials(anyTile(TileState.Type.CABLE, false), anyTile(TileState.Type.NODE, true), screen_Pressed);
		}
		// Winning needs at least one bulb, all of them on; the editor never ends a level.
		if (!editor && allBulbsOn) {
			endLevel(true);
		}
	}

	private Tile tileAt(float x, float y) {
		// Returns the first tile whose hit box holds the point, or null when the point is off the
		// board.
		for (Tile tile : tiles) {
			if (tile.checkIfTouched(x, y)) {
				return tile;
			}
		}
		return null;
	}

	private boolean anyTile(TileState.Type type, boolean activatedNode) {
		for (Tile tile : tiles) {
			// With activatedNode false any tile of that type counts; with true only activated
			// nodes count.
			if (tile.getTileState().getType() == type && (!activatedNode || tile.getTileState().isNodeActivated())) {
				return true;
			}
		}
		return false;
	}

	private void useTool(Tile tile) {
		// CABLE fills empty tiles and ERASE clears tiles. The placement tools work only in the
		// editor on empty tiles, once per selection, and NONE does nothing.
		TileState state = tile.getTileState();
		if (gameState == GameState.CABLE) {
			// Cable goes only on empty tiles and only while canTraceCable is true;
			// turnOffLevelsGgaphics clears that flag.
			if (canTraceCable && state.getType() == TileState.Type.NONE) {
				traceCable(tile);
			}
			return;
		}
		if (isOneTileAllreadySelected || gameState == GameState.NONE) {
			return;
		}
		if (gameState == GameState.ERASE) {
			// In play only cable can be erased; in the editor any tile that is not empty can be.
			if (state.getType() == TileState.Type.CABLE || (editor && state.getType() != TileState.Type.NONE)) {
				// The bulb animation is dropped before reset so that it does not stay over an
				// empty tile.
				lightBulbAnimation(tile, false);
				tile.reset();
				tile.changeTexture = true;
				tile.updateSurroundingTilesEraser(tiles);
				setIsOneTileAllreadySelected(true);
			}
			return;
		}
		if (!editor || state.getType() != TileState.Type.NONE) {
			return;
		}
		switch (gameState) {
			case WALL:
				state.setType(TileState.Type.WALL);
				tile.modifyWalls(tile, tiles);
				tile.updateTileState();
				tile.updateSurroundingWallTiles(tiles);
				break;
			case NODE:
				state.setType(TileState.Type.NODE);
				state.setShape(TileState.Shape.QUADRUPLE);
				break;
			case GATE:
				state.setType(TileState.Type.GATE);
				break;
			default:
				// SOCKET_OUT_LEFT splits into SOCKET, OUT and LEFT, giving socket type OUT and
				// shape END_FROM_LEFT.
				String[] parts = socketShape.name().split("_");
				state.setType(TileState.Type.SOCKET);
				state.setTypeOFSocket(TileState.TypeOFSocket.valueOf(parts[1]));
				state.setShape(TileState.Shape.valueOf("END_FROM_" + parts[2]));
				break;
		}
		tile.changeTexture = true;
		setIsOneTileAllreadySelected(true);
	}

	/** Lays cable on an empty tile when a neighbour lets it connect. */
	private void traceCable(Tile tile) {
		CableInfoPackage cableInfo = tile.checkIfSurroundingTilesForCable(tiles);
		// Nothing is laid unless a neighbour lets the tile connect.
		if (!cableInfo.canConnect()) {
			return;
		}
		String direction = cableInfo.getDirection();
		tile.getTileState().setType(TileState.Type.CABLE);
		tile.getTileState().setShape(cableShape(direction));
		tile.updateTileState();
		tile.updateSurroundingCableTiles(tiles, direction);
		tile.changeTexture = true;
		// Only the new cable tile is marked as last modified; showGame uses the mark to restore
		// the indicator.
		for (Tile other : tiles) {
			other.islastModifiedTile = other == tile;
		}
		selectIndicator.setPos_X(tile.getPos_X());
		selectIndicator.setPos_Y(tile.getPos_Y());
		selectIndicator.active = true;
	}

	static TileState.Shape cableShape(String direction) {
		// "Right_Down" and any string not listed give DOUBLE_RIGHT_DOWN.
		switch (direction) {
			case "Left": return TileState.Shape.END_FROM_LEFT;
			case "Right": return TileState.Shape.END_FROM_RIGHT;
			case "Top": return TileState.Shape.END_FROM_UP;
			case "Bottom": return TileState.Shape.END_FROM_DOWN;
			case "Horizontal": return TileState.Shape.FULL_LINE_HORIZONTAL;
			case "Vertical": return TileState.Shape.FULL_LINE_VERTICAL;
			case "Left_Up": return TileState.Shape.DOUBLE_LEFT_UP;
			case "Left_Down": return TileState.Shape.DOUBLE_LEFT_DOWN;
			case "Right_Up": return TileState.Shape.DOUBLE_RIGHT_UP;
			default: return TileState.Shape.DOUBLE_RIGHT_DOWN;
		}
	}

	/**
	 * A socket is on while the tile on its cable side is cable. Returns whether the board has bulbs
	 * (IN sockets) and all of them are on.
	 */
	boolean updateSockets() {
		// anyBulb keeps a board with no IN sockets from counting as won.
		boolean anyBulb = false;
		boolean allOn = true;
		for (Tile tile : tiles) {
			TileState state = tile.getTileState();
			if (state.getType() != TileState.Type.SOCKET) {
				continue;
			}
			Tile side = cableSide(tile);
			boolean on = side != null && side.getTileState().getType() == TileState.Type.CABLE;
			boolean bulb = state.getTypeOFSocket() == TileState.TypeOFSocket.IN;
			// Texture and animation change only when a socket's state flips, not on every tick.
			if (on != state.isBulbOn()) {
				state.setBulbOn(on);
				tile.changeTexture = true;
				if (bulb) {
					lightBulbAnimation(tile, on);
				}
			}
			anyBulb |= bulb;
			allOn &= !bulb || on;
		}
		return anyBulb && allOn;
	}

	/** The neighbour a socket takes its cable from, or null at the edge of the board. */
	Tile cableSide(Tile socket) {
		int index = socket.positionInTilesList;
		int c = index % COLUMNS;
		int r = index / COLUMNS;
		switch (socket.getTileState().getShape()) {
			// END_FROM_UP takes its cable from the row below; socket index 30 (c 4, r 2) looks at
			// r 3, index 43.
			case END_FROM_UP: r++; break;
			case END_FROM_DOWN: r--; break;
			case END_FROM_LEFT: c++; break;
			case END_FROM_RIGHT: c--; break;
			default: return null;
		}
		// The bounds test keeps a neighbour from wrapping to the next row; a border socket facing
		// outward gets null and stays off.
		return c < 0 || c >= COLUMNS || r < 0 || r >= ROWS ? null : tiles.get(r * COLUMNS + c);
	}

	private void lightBulbAnimation(Tile tile, boolean on) {
		// Frees the tile's animation first. When the tile is lit, it takes the first of the three
		// that no tile holds; if all are held, no animation is shown and hasMadeBulb stays false.
		LightbulbAnimation animation = litBulbs.remove(tile);
		if (animation != null) {
			hide(animation);
		}
		tile.hasMadeBulb = false;
		if (!on) {
			return;
		}
		for (LightbulbAnimation free : bulbAnimations) {
			if (!litBulbs.containsValue(free)) {
				// Centred on the bulb drawn above the socket's tile.
				free.setPos_X(tile.getPos_X() - 75);
				free.setPos_Y(tile.getPos_Y() - 178);
				free.reset();
				free.setAnimate(true);
				litBulbs.put(tile, free);
				tile.hasMadeBulb = true;
				return;
			}
		}
	}

	private static void hide(LightbulbAnimation animation) {
		animation.setPos_X(-1000);
		animation.setAnimate(false);
	}

	private void endLevel(boolean won) {
		showAd = true;
		if (!won) {
			showMenu(MenuType.LOSE_SCREEN);
			return;
		}
		String award = scoreKeeper.getAward();
		// gold 3, silver 2, bronze 1, and any other award 0 bulbs.
		int medal = award.equals("gold") ? 3 : award.equals("silver") ? 2 : award.equals("bronze") ? 1 : 0;
		winScreenLightbulbManager.scoreLevel = medal;
		winScreenLightbulbManager.updateLightbulbFullReset();
		winBulbsLit = 0;
		setDifficultyTextures();
		// Stores the medal plus one, so a win with no medal still unlocks the next level; max
		// keeps the best result, so bronze stores 2 unless a higher value is already there.
		infoPackage.levelsStatus[level] = Math.max(infoPackage.levelsStatus[level], medal + 1);
		saveAndLoadSystem.writeLevelsInfo(context, infoPackage.levelsStatus);
		showMenu(MenuType.WIN_SCREEN);
	}

	private void cycleTool() {
		if (!canCycle_tiles_Buildable) {
			return;
		}
		canCycle_tiles_Buildable = false;
		if (!editor) {
			// In play the tool switches between CABLE and ERASE.
			gameState = gameState == GameState.CABLE ? GameState.ERASE : GameState.CABLE;
			return;
		}
		for (int i = 0; i < EDITOR_TOOLS.length; i++) {
			if (EDITOR_TOOLS[i] == gameState) {
				// In the editor it steps through EDITOR_TOOLS and wraps; SOCKET goes to ERASE, and
				// NONE back to WALL.
				gameState = EDITOR_TOOLS[(i + 1) % EDITOR_TOOLS.length];
				return;
			}
		}
	}

	/** An arrow picks the socket's side; the same arrow again switches between IN and OUT. */
	private void chooseSocketSide(String side) {
		// The current IN or OUT is kept when the side changes: OUT_UP with LEFT gives OUT_LEFT,
		// while IN_UP with UP again gives OUT_UP.
		boolean out = socketShape.name().contains("_OUT_");
		if (socketShape.name().endsWith("_" + side)) {
			out = !out;
		}
		socketShape = SocketShape.valueOf("SOCKET_" + (out ? "OUT_" : "IN_") + side);
		// Only the chosen side's arrow is marked on, so only that arrow shows its pressed texture.
		for (Button arrow : arrows) {
			arrow.on = names.get(arrow).equals(side);
		}
	}

	// ---------------------------------------------------------------- called by GameBase

	public void turnOffLevelsGgaphics() {
		// Stops cable tracing and hides the game-only and indicator entities.
		canTraceCable = false;
		deactivate(gameOnly_imageEntities_1, gameOnly_imageEntities_2, tier3_imageEntities);
	}

	@SafeVarargs
	private static void deactivate(Set<ImageEntity>... sets) {
		for (Set<ImageEntity> set : sets) {
			for (ImageEntity entity : set) {
				entity.active = false;
			}
		}
	}

	public void updateAllTileTextures() {
		// Every tile picks its texture again on its next updateTile call in update.
		for (Tile tile : tiles) {
			tile.changeTexture = true;
		}
	}

	public void resetStatics() {
		// Clears the static level table held in LevelInfoKeeper.
		LevelInfoKeeper.levels.clear();
	}

	@Override
	public void setPerformSave(boolean b) {
		performSave = b;
	}

	@Override
	public void setPerformLoad(boolean b) {
		performLoad = b;
	}

	@Override
	public void setPerformHardLoad(boolean b) {
		performHardLoad = b;
	}

	@Override
	public void setIsOneTileAllreadySelected(boolean b) {
		isOneTileAllreadySelected = b;
	}
}
