/*
 * Runs a turn-based chain-reaction game on a ROWS x COLS grid. A touch, or a CPU pick in
 * single-player mode, reaches onClick, which adds a ball through putBallAt; a cell over capacity
 * bursts into its neighbours via blastAt once its burst animation ends. COUNT_BLAST tracks bursts
 * still animating, and changePlayer passes the turn only when it reaches zero, after win and
 * elimination checks. Cell state lives in gridInfo, drawn by pooled BallSprites found by a
 * per-cell tag; in multiplayer, undoInfo holds gridInfo from before the last move.
 */
package calnoto.chainreaction.scenes;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Vibrator;

import java.util.ArrayList;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ClickDetector;
import org.andengine.input.touch.detector.JClickListener;

import calnoto.chainreaction.cpu.CPUAlgo;
import calnoto.chainreaction.utils.BallPool;
import calnoto.chainreaction.utils.BallSprite;
import calnoto.chainreaction.utils.BaseScene;
import calnoto.chainreaction.utils.GridInfo;
import calnoto.chainreaction.utils.Helper;
import calnoto.chainreaction.utils.Prefs;
import calnoto.chainreaction.utils.ResourceManager;
import calnoto.chainreaction.utils.SceneManager;

public class GridScene extends BaseScene implements IOnSceneTouchListener {
	private static final int GRID_HEIGHT = 1200;
	/**
	 * Packed ARGB colours indexed by player number; the current player's colour tints grid lines,
	 * HUD buttons, balls and bursts.
	 */
	public static int[] colors = {
			getColor("f452af"),
			getColor("1fc966"),
			getColor("f42731"),
			getColor("1575cf"),
			getColor("ff9400"),
			getColor("00716e"),
			getColor("c65e5e"),
			getColor("8e45b7") };

	private static final float LINE_STROKE = 3;
	private static final float TOPBAR_HEIGHT = 80;
	/**
	 * False while a move or its chain reaction is running, or after a win, so touches and undo are
	 * refused until the turn passes.
	 */
	public static boolean TOUCHABLE;
	/**
	 * TOTAL_CLICKS counts moves but stops rising at TOTAL_PLAYERS; reaching that cap means every
	 * player has moved once, which gates the win and elimination checks.
	 */
	public static int TOTAL_CLICKS = 0, TOTAL_PLAYERS;
	/**
	 * Number of burst animations still running; the turn changes only when it returns to zero.
	 */
	private static int COUNT_BLAST = 0;
	private ButtonSprite undo, back;
	private TiledSprite sound;
	BallPool pool;

	/**
	 * Parses a hex string like "f452af" through Android's Color, scales each 0-255 channel to 0-1
	 * for the engine's Color and packs it back to an ARGB int.
	 */
	private static int getColor(String hexa)
	{
		int clr = Color.parseColor("#" + hexa);
		return new org.andengine.util.adt.color.Color(
				Color.red(clr) / 255f,
				Color.green(clr) / 255f,
				Color.blue(clr) / 255f,
				Color.alpha(clr) / 255f).
			getARGBPackedInt();
	}
	
	Entity grid;
	int cellHeight, cellWidth, CURRENT_COLOR;
	HUD hud;
	public static boolean IS_CPU = false;
	GridInfo[][] gridInfo;
	GridInfo[][] undoInfo;
	private boolean GAME_WON;
	Vibrator vb;
	/**
	 * Players eliminated for owning no cell; turn rotation skips them.
	 */
	private ArrayList<Integer> skipList;

	String[] playerName = {"RED", "GREEN", "YELLOW", "PINK", "WHITE", "BLUE", "SKYBLUE", "ORANGE"};
	@Override
	public void createScene() {
		// Resets all per-game state; resetGame calls this again to start a new round on the same
		// scene.
		CURRENT_COLOR = colors[Helper.CURRENT_PLAYER];
		setOnSceneTouchListener(this);
		vb = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		
		gridInfo = new GridInfo[Helper.ROWS][Helper.COLS];
		for (int i = 0; i < Helper.ROWS; i++) {
			for (int j = 0; j < Helper.COLS; j++) {
				gridInfo[i][j] = new GridInfo();
			}
		}
		pool = new BallPool();
		
		TOTAL_CLICKS = 0;
		COUNT_BLAST = 0;
		GAME_WON = false;
		TOUCHABLE = true;
		skipList = new ArrayList<Integer>();
		TOTAL_PLAYERS = Helper.TOTAL_PLAYERS;
		
		// With one player the game uses two seats and seat 1 is played by the CPU; the undo button
		// exists only in multiplayer.
		if(TOTAL_PLAYERS == 1){
			TOTAL_PLAYERS = 2;
			IS_CPU = true;
		}
		else {
			if(camera.hasHUD()){
				camera.setHUD(null);
			}
			IS_CPU = false;
			undo = new ButtonSprite(680, y(40), resManager.undo_Region, vbm);
			undo.setOnClickListener(new ButtonSprite.OnClickListener() {
				@Override
				public void onClick(ButtonSprite arg0, float arg1, float arg2) {
					// Undo works only between turns and once per move: the button is removed here
					// and reattached by the next onClick.
					if(TOUCHABLE){
						onUndo();
						unregisterTouchArea(undo);
						undo.detachSelf();
					}					
				}
			});
			
		}
		
		hud = new HUD();
		
		Rectangle rect = new Rectangle(360, y(40), 720, TOPBAR_HEIGHT, vbm);
		rect.setColor(Helper.APP_BGCOLOR);
		
		back = new ButtonSprite(40, y(40), resManager.back_Region, vbm);
		back.setOnClickListener(new ButtonSprite.OnClickListener() {
			@Override
			public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Leaving the game shows an ad, switches to the menu scene, freezes remaining
				// animations, then tears this scene down.
				activity.showFullScreenAd();
				SceneManager.getInstance().createMenuScene();
				stopAllAnimations();
				disposeScene();
			}
		});

		sound = new TiledSprite(360, y(40), resManager.gameSound_Region, vbm);
		sound.setOnClickListener(this, new JClickListener() {
			@Override
			public void onClick(Sprite sprite, int tag, ClickDetector pClickDetector, int pPointerID, float pSceneX, float pSceneY) {
				// Toggles the stored MAKE_SOUND flag; tile 1 shows sound on, tile 0 shows it off.
				if(Prefs.readBoolean("MAKE_SOUND")){
					Prefs.writeBoolean("MAKE_SOUND", false);
					sound.setCurrentTileIndex(0);
				}
				else {
					Prefs.writeBoolean("MAKE_SOUND", true);
					sound.setCurrentTileIndex(1);
				}
			}
		});
		if(Prefs.readBoolean("MAKE_SOUND")){
			sound.setCurrentTileIndex(1);
		}
		back.setColor(CURRENT_COLOR);
		sound.setColor(CURRENT_COLOR);
		
		hud.attachChild(rect);
		hud.attachChild(back);
		hud.attachChild(sound);
		registerTouchArea(back);
		camera.setHUD(hud);
		
		// Integer division: with 10 rows a cell is 120 high, and any remainder of GRID_HEIGHT or
		// 720 is left unused.
		cellHeight = GRID_HEIGHT / Helper.ROWS;
		cellWidth = 720 / Helper.COLS;
		grid = generateGrid();
		attachChild(grid);
		
		
		// If the CPU moves first, its move waits one second; the handler unregisters itself so it
		// fires once.
		if(isCPUTurn()){
			engine.registerUpdateHandler(new TimerHandler(1, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					engine.unregisterUpdateHandler(pTimerHandler);
					playCPUTurn();
				}
			}));
		}
	}

	/**
	 * Runs after all bursts of a move finish: checks for a win, then eliminations, then advances
	 * to the next player not in skipList, wrapping to 0. With 4 players, current 1 and player 2
	 * eliminated, the next is 3. A CPU turn starts straight away.
	 */
	private void changePlayer() {
		checkForWin();
		if (!GAME_WON){
			checkForEliminate();
			do {
				Helper.CURRENT_PLAYER ++;
				if (Helper.CURRENT_PLAYER >= TOTAL_PLAYERS) {
					Helper.CURRENT_PLAYER = 0;
				}
			} while (skipList.contains(Helper.CURRENT_PLAYER));
			CURRENT_COLOR = colors[Helper.CURRENT_PLAYER];
			for (int i = 0; i < grid.getChildCount(); i++) {
				grid.getChildByIndex(i).setColor(CURRENT_COLOR);
			}
			if(undo != null){
			undo.setColor(CURRENT_COLOR);
			}
			back.setColor(CURRENT_COLOR);
			sound.setColor(CURRENT_COLOR);
			TOUCHABLE = true;
			
			if(isCPUTurn()){
				playCPUTurn();
			}
		}
	}

	private boolean isCPUTurn() {
		if (IS_CPU) {
			return Helper.CURRENT_PLAYER == 1;
		} else {
			return false;
		}
	}

	@Override
	public void disposeScene() {
		// Detaches every child, balls and burst sprites included, before disposing the grid, HUD
		// buttons and HUD.
		while (getChildCount() > 0){
			getChildByIndex(0).detachSelf();
		}
		grid.detachSelf();
		grid.dispose();
		back.detachSelf();
		back.dispose();
		sound.detachSelf();
		sound.dispose();
		if(undo!= null){
		undo.detachSelf();
		undo.dispose();
		}
		camera.setHUD(null);
		hud.detachSelf();
		hud.dispose();
		this.detachSelf();
		this.dispose();
	}

	@Override
	public void onBackPressed() {
		// Back presses go to an open child scene such as the win dialog; otherwise nothing
		// happens.
		if (hasChildScene()) {
			getChildScene().onBackPressed();
		}
	}

	/**
	 * This function returns grid-entity
	 */

	private Entity generateGrid() {

		// Four border lines, then interior lines every cellHeight and cellWidth; with 6 columns,
		// vertical lines fall at x = 120, 240, 360, 480 and 600.
		grid = new Entity(360, 600, 720, GRID_HEIGHT);

		Line bottom = new Line(0, 0, 720, 0, vbm);
		Line left = new Line(1, 0, 1, GRID_HEIGHT, vbm);
		Line right = new Line(720, 0, 720, GRID_HEIGHT, vbm);
		Line top = new Line(0, 1199, 720, 1199, vbm);

		bottom.setLineWidth(LINE_STROKE);
		top.setLineWidth(LINE_STROKE);
		right.setLineWidth(LINE_STROKE);
		left.setLineWidth(LINE_STROKE);

		bottom.setColor(CURRENT_COLOR);
		left.setColor(CURRENT_COLOR);
		right.setColor(CURRENT_COLOR);
		top.setColor(CURRENT_COLOR);

		grid.attachChild(bottom);
		grid.attachChild(left);
		grid.attachChild(right);
		grid.attachChild(top);

		for (int y = cellHeight; y < GRID_HEIGHT; y += cellHeight) {
			Line hLine = new Line(0, y, 720, y, vbm);
			hLine.setColor(CURRENT_COLOR);
			hLine.setLineWidth(LINE_STROKE);
			grid.attachChild(hLine);
		}

		for (int x = cellWidth; x < 720; x += cellWidth) {
			Line vLine = new Line(x, 0, x, GRID_HEIGHT, vbm);
			vLine.setColor(CURRENT_COLOR);
			vLine.setLineWidth(LINE_STROKE);
			grid.attachChild(vLine);
		}

		return grid;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent event) {
		// Ignored mid-move and during the CPU's turn; touches at or above GRID_HEIGHT, in the top
		// bar area, fall through.
		if (TOUCHABLE && !isCPUTurn()) {
			if (event.isActionDown()) {
				int x = (int) event.getX();
				int y = (int) event.getY();
				if (y < GRID_HEIGHT) {
					// Scene y counts bands from the bottom while rows count from the top: with 10
					// rows of 120, y = 130 gives band 1, which is row 8.
					y = y / cellHeight;
					// (row) = (rows-y-1)
					y = Math.abs(Helper.ROWS - y - 1);
					x = x / cellWidth;
					onClick(y, x);
					return true;
				}
			}
		}
		return false;
	}

	private void onClick(int i, int j) {
		int player = getPlayer(i, j);
		// A move is legal on an empty cell (-1) or one the current player owns; any other cell
		// just vibrates for 50 ms.
		if (player == -1 || player == Helper.CURRENT_PLAYER) {
			if(TOTAL_CLICKS < TOTAL_PLAYERS) {
				TOTAL_CLICKS++;
			}
			TOUCHABLE = false;
			if (!IS_CPU) {
				// Taken before the ball is placed, so undo returns to the board as it was before
				// this move.
				undoInfo = CPUAlgo.copyArray(gridInfo);
				if(!undo.hasParent()) {
					hud.attachChild(undo);
					registerTouchArea(undo);
				}
			}
			putBallAt(i, j);
			// No burst started, so the move is over now; otherwise removeBlast passes the turn
			// when the last burst ends.
			if (COUNT_BLAST == 0) {
				changePlayer();
			}
		}
		else {
			vb.vibrate(50);
		}
	}

	/**
	 * Cell capacity is 3 minus one for each border touched: 3 inside, 2 on an edge, 1 in a corner,
	 * so a corner bursts on its second ball.
	 */
	private int getLimit(int i, int j) {
		int limit = 3;
		if (i == 0 || i == Helper.ROWS - 1) {
			limit--;
		}
		if (j == 0 || j == Helper.COLS - 1) {
			limit--;
		}
		return limit;
	}

	private int getPlayer(int i, int j) {
		return gridInfo[i][j].getPlayer();
	}

	private int getCount(int i, int j) {
		return gridInfo[i][j].getCount();
	}

	private void setPlayer(int i, int j) {
		gridInfo[i][j].setPlayer(Helper.CURRENT_PLAYER);
	}

	private void setCount(int i, int j, int count) {
		gridInfo[i][j].setCount(count);
	}

	private void setEmpty(int i, int j) {
		gridInfo[i][j].reset();
	}

	private void recycleSprite(int i, int j) {
		// Tag COLS*i + j + 1 is unique per cell; with 6 columns, cell (2, 3) has tag 16.
		IEntity child = getChildByTag(Helper.COLS * i + j + 1);
		if (child != null && child instanceof BallSprite) {
			pool.recyclePoolItem((BallSprite)child);
		}
	}
	
	/**
	 * Cell centre in scene coordinates, the inverse of the touch mapping, so row 0 sits in the top
	 * band.
	 */
	private Point getPosition(int row, int col) {
		int spX = cellWidth * col + cellWidth / 2;
		int spY = Math.abs(Helper.ROWS - row - 1) * cellHeight + cellHeight / 2;
		return new Point(spX, spY);
	}

	private void putBallAt(int i, int j) {
		int spX = cellWidth * j + cellWidth / 2;
		int spY = Math.abs(Helper.ROWS - i - 1) * cellHeight + cellHeight / 2;

		// The old ball sprite goes back to the pool first; a new one is drawn for the new count
		// unless the cell bursts.
		recycleSprite(i, j);

		int count = getCount(i, j) + 1;

		if (count > getLimit(i, j)) {
			// Counted before the animation starts so COUNT_BLAST stays above zero until this burst
			// and all bursts it triggers have finished.
			addBlast();
			setEmpty(i, j);
			// The burst sprite spans three cells; neighbours get their balls only when it
			// finishes, which paces the chain reaction.
			final AnimatedSprite asp = new AnimatedSprite(spX, spY,
					resManager.blast_Region, resManager.getVbm());
			asp.setSize(cellWidth * 3, cellHeight * 3);
			asp.setColor(CURRENT_COLOR);
			attachChild(asp);
			if (Prefs.readBoolean("MAKE_SOUND"))
				resManager.blastSound.play();
			asp.animate(25, false, new AnimatedSprite.IAnimationListener() {
				@Override
				public void onAnimationStarted(
						AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
				}
				@Override
				public void onAnimationLoopFinished(
						AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
						int pInitialLoopCount) {
				}
				@Override
				public void onAnimationFrameChanged(
						AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
						int pNewFrameIndex) {
				}
				@Override
				public void onAnimationFinished(
						final AnimatedSprite pAnimatedSprite) {
					// Removal of the finished sprite is deferred to the update thread instead of
					// done inside the animation callback.
					resManager.getActivity().runOnUpdateThread(new Runnable() {
						@Override
						public void run() {
							if (pAnimatedSprite.hasParent())
								pAnimatedSprite.detachSelf();
							if (!pAnimatedSprite.isDisposed())
								pAnimatedSprite.dispose();
						}
					});
					// Neighbours are filled before this burst is uncounted, so bursts they start
					// raise COUNT_BLAST first and the turn cannot pass early.
					blastAt(i, j);
					removeBlast();
				}
			});

		} else {
			// Placing a ball also takes ownership, so a chain converts opponents' cells; tile
			// count-1 picks the one, two or three ball image.
			setCount(i, j, count);
			setPlayer(i, j);
			BallSprite tsp = pool.obtainPoolItem();
			tsp.setTag(Helper.COLS * i + j + 1);
			tsp.setPosition(spX, spY);
			tsp.setCurrentTileIndex(count - 1);
			tsp.setSize(cellWidth, cellHeight);
			tsp.setColor(CURRENT_COLOR);
			attachChild(tsp);
		}
		// Checked after every placement so a win halts the chain mid-reaction.
		checkForWin();
	}

	/**
	 * Adds one ball to each in-grid orthogonal neighbour: two for a corner, three for an edge
	 * cell, four inside.
	 */
	protected void blastAt(int i, int j) {
		if (i > 0) {
			putBallAt(i - 1, j);
		}
		if (i < Helper.ROWS - 1) {
			putBallAt(i + 1, j);
		}
		if (j > 0) {
			putBallAt(i, j - 1);
		}
		if (j < Helper.COLS - 1) {
			putBallAt(i, j + 1);
		}
	}

	private void addBlast() {
		COUNT_BLAST++;
	}

	private void removeBlast() {
		COUNT_BLAST--;
		if (COUNT_BLAST == 0) {
			changePlayer();
		}
	}

	private void checkForWin() {
		// Skipped until every player has moved once; otherwise the first player, owning the only
		// ball, would win at once.
		if(!GAME_WON && TOTAL_CLICKS >= TOTAL_PLAYERS){
			if(isWon()){
				showWinDialog();
				TOUCHABLE = false;
				GAME_WON = true;
				stopAllAnimations();
			}
		}
	}

	private void showWinDialog() {
		ResourceManager.getInstance().loadWinDialog();
		// The dialog's disposal decides what follows: a new round on this scene or the menu, by
		// WinScene.CHOICE.
		WinScene winScene = new WinScene() {
			@Override
			public void disposeScene() {
				super.disposeScene();
				if(WinScene.CHOICE == WinScene.PLAY_AGAIN){
					resetGame();
				}
				else {
					gotoMainMenu();
				}
			}
		};
		winScene.setWinnerColor(CURRENT_COLOR);
		if(IS_CPU){
			winScene.setTitle(Helper.CURRENT_PLAYER);
		}
		// Modal update and touch, so the board stops updating and taking input behind the dialog.
		setChildScene(winScene, false, true, true);
	}

	private void resetGame() {
		// Drops the old sound, back and undo touch areas before createScene makes new ones and
		// resets all game state.
		sound.setOnClickListener(this, null);
		unregisterTouchArea(back);
		unregisterTouchArea(undo);
		while(getChildCount() > 0){
			getChildByIndex(0).detachSelf();	
		}
		createScene();
	}
	
	private void gotoMainMenu() {
		SceneManager.getInstance().createMenuScene();
		resManager.unloadGridScreen();
		disposeScene();
	}

	/**
	 * Only direct children are flagged, which halts burst animations and the CPU highlight's
	 * modifier.
	 */
	private void stopAllAnimations() {
		for(int i = 0; i < getChildCount(); i++)
			getChildByIndex(i).setIgnoreUpdate(true);
	}

	private void checkForEliminate() {
		boolean eliminate;
		// Only once every player has moved, so a player yet to place a ball is not removed; the
		// current player is never checked.
		if(TOTAL_CLICKS >= TOTAL_PLAYERS){
			for (int p = 0; p < TOTAL_PLAYERS; p++) {
				if (!skipList.contains(p) && p != Helper.CURRENT_PLAYER) {
					eliminate = true;
					for (int i = 0; i < Helper.ROWS; i++) {
						for (int j = 0; j < Helper.COLS; j++) {
							if (getPlayer(i, j) == p) {
								eliminate = false;
								break;
							}
						}
						if (!eliminate) {
							break;
						}
					}
					if (eliminate) {
						skipList.add(p);
					}
				}
			}
		}
	}

	/**
	 * The current player wins when no cell is owned by anyone else; empty cells do not count.
	 */
	private boolean isWon() {
		for (int i = 0; i < Helper.ROWS; i++) {
			for (int j = 0; j < Helper.COLS; j++) {
				int player = getPlayer(i, j);
				if (player != -1 && player != Helper.CURRENT_PLAYER) {
					return false;
				}
			}
		}
		return true;
	}

	public GridInfo[][] getGridInfo(){
		return gridInfo;
	}

	/**
	 * This is a CPU Turn. 
	 */
	
	private void playCPUTurn() {
		// point.x is the row and point.y the column, as getPosition and onClick take them.
		final Point point = CPUAlgo.getInstance().getCPUTurn(getGridInfo());
		Point pos = getPosition(point.x, point.y);
		Rectangle rect = new Rectangle(pos.x, pos.y, cellWidth, cellHeight, vbm);
		rect.setColor(CURRENT_COLOR);
		rect.setAlpha(0.5f);
		// The highlight fades in over 0.2 s, then the CPU's move is played on that cell and the
		// highlight removed.
		rect.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.2f, 0f, 0.5f)){
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				onClick(point.x, point.y);
				pItem.detachSelf();
			}
		});
		attachChild(rect);
	}
	
	/**
	 * Restores the pre-move board, redraws it, steps back to the previous player and takes one
	 * move off TOTAL_CLICKS.
	 */
	private void onUndo() {
		clearGrid();
		resetBalls();
		undoPlayer();
		TOTAL_CLICKS--;
	}

	private void clearGrid() {
		for(int i = 0; i < getChildCount(); i++) {
			IEntity child = getChildByIndex(i);
			if(child != null && child instanceof BallSprite){
				pool.recyclePoolItem((BallSprite)child);
				child.detachSelf();
				// Detaching shifts later children down, so the index steps back to revisit this
				// slot.
				i--;
			}
		}
	}

	private void resetBalls() {
		gridInfo = CPUAlgo.copyArray(undoInfo);
		BallSprite ball;
		GridInfo grid;
		Point pos;
		
		for (int i = 0; i < Helper.ROWS; i++) {
			for (int j = 0; j < Helper.COLS; j++) {
				grid = gridInfo[i][j];
				// Only cells holding balls are redrawn; any player owning a restored cell leaves
				// skipList, undoing an elimination made by the undone move.
				if(grid.getCount() > 0) {
					pos = getPosition(i, j);
					ball = pool.obtainPoolItem();
					ball.setTag(Helper.COLS * i + j + 1);
					ball.setPosition(pos.x, pos.y);
					ball.setColor(colors[grid.getPlayer()]);
					ball.setCurrentTileIndex(grid.getCount() - 1);
					attachChild(ball);

					// INFORM REMOVAL FROM EXTINCT LIST.
					skipList.remove(Integer.valueOf(grid.getPlayer()));
				}
			}
		}
	}

	private void undoPlayer() {
		// Steps back through seats, wrapping from 0 to the last and skipping eliminated players,
		// mirroring changePlayer.
		do {
			Helper.CURRENT_PLAYER --;
			if (Helper.CURRENT_PLAYER < 0) {
				Helper.CURRENT_PLAYER = Helper.TOTAL_PLAYERS - 1;
			}
		} while (skipList.contains(Helper.CURRENT_PLAYER));
		
		CURRENT_COLOR = colors[Helper.CURRENT_PLAYER];
		for (int i = 0; i < grid.getChildCount(); i++) {
			grid.getChildByIndex(i).setColor(CURRENT_COLOR);
		}
		back.setColor(CURRENT_COLOR);
		sound.setColor(CURRENT_COLOR);
		TOUCHABLE = true;
	}
}
