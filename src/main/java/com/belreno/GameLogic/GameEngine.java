/*
 * Runs a play session in which fish are spawned on a timer, updated each frame and removed once
 * they report they can be. Touches are routed by a play, pause or lose state. State, the submenu
 * group and the fish list are static, so pause and resume need no instance. Item counts are kept
 * in Preferences and flushed on every change. Exiting sets a flag that makes touch and pause
 * handling ignore input until initGame runs again.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Array;
import com.belreno.Bue9zierCurve.MyTools;
import com.belreno.map.GameMap;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;

public class GameEngine extends GameScreen implements GameConstant {
	public static GameEngine engine;
	public static Preferences saveData;
	private final static int STATE_PLAY = 0;
	private final static int STATE_PAUSE = 1;
	private final static int STATE_LOSE = 2;
	private final static int YUXIAN_X = 162;
	private final static int YUXIAN_Y = 108;
	private static int state;
	private static Group subMenuGroup;//游戏子菜单组
	public static boolean isMidMenu=false;
	public static boolean isTouched=true;

	public static final float YUXIAN_SPEED = 10f;

	private float addEnemyTimer;
	public GameMap map = new GameMap();

	private int playerSpeed = 50;
	private boolean isExit = true;

	private int itemNum_fastDiao = 3;
	private int itemNum_qingli = 3;
	private static final float ADD_ENEMY_TIME = 2f;
	private static Array<Fish> arrayFish = new Array<Fish>();

	private boolean isFirst = true;
	private int firstRun;

	public GameEngine() {
		engine = this;
		initGestureProcessor();		
		initInputProcessor();

		// getInteger returns 0 for a missing key, so firstRun 0 means nothing is saved yet, and
		// both items are seeded with 3 and stored.
		saveData = Gdx.app.getPreferences("diaoyu");
		itemNum_fastDiao = saveData.getInteger("itemNum_fastDiao");
		itemNum_qingli = saveData.getInteger("itemNum_qingli");
		firstRun = saveData.getInteger("firstRun");
		System.out.println("firstRun:"+firstRun);
		if (firstRun == 0) {
			itemNum_fastDiao = 3;
			itemNum_qingli = 3;
			firstRun = 1;
			saveData.putInteger("itemNum_fastDiao", itemNum_fastDiao);
			saveData.putInteger("itemNum_qingli", itemNum_qingli);
			saveData.putInteger("firstRun", firstRun);
			saveData.flush();
		}
	}

	@Override
	public void init() {
		MyTools.setGameSpeed(1);
		InputListener.setOnePress(true);// 设置触屏为一次只允许一个手指按下
		initGame();
	}

	public void initGame() {
		isExit = false;
		state = STATE_PLAY;
		for (int i = 0; i < arrayFish.size; i++) {
			Fish fish = arrayFish.get(i);
			fish.remove();
		}
		arrayFish.clear();
		isMidMenu=false;
		// Starting the timer at its limit makes the first fish spawn on the first play frame with
		// a positive delta; after that, one spawns about every 2 seconds.
		addEnemyTimer = ADD_ENEMY_TIME;
	}
	private void runAddEnemy(){
		addEnemyTimer += MyTools.getDeltaTime();
		if (addEnemyTimer > ADD_ENEMY_TIME) {
			addEnemyTimer = 0;//归0
			addEnemy();//加入
		}
	}
	private void runEnemy() {
		int i;
		// Every fish is updated before any is removed, so the list never shifts during the update
		// pass.
		for (i = 0; i <arrayFish.size; i++) {
			Fish fish = arrayFish.get(i);
			fish.run();
		}
		for (i = 0; i < arrayFish.size; i++) {
			Fish fish = arrayFish.get(i);
			if (fish.canRemove()) {
				fish.remove();
				// i-- keeps the fish that slides into this slot from being skipped.
				arrayFish.removeIndex(i--);
			}
		}	
	}

	
	public void addEnemy() {
		Fish fish = new Fish(addEnemyNextInt);
		arrayFish.add(fish);
	}


	@Override
	public boolean gTouchDown(int x, int y, int pointer) {
		if (!isExit) {
			boolean result=true;
			switch (state) {
			case STATE_PLAY:
				// A hit on an on-screen button consumes the touch without passing it to the base
				// class.
				if(touchUI(x, y)){
					return result;
				}else{
					touchDiaoyu();
				}
				break;
			case STATE_PAUSE:
				touchPause(x, y);
				break;
			case STATE_LOSE:
				touchLose(x, y);
			default:
				break;
			}
			result=super.gTouchDown(x, y, pointer);
			return result;
		}
		return true;
	}

	private void touchLose(int x, int y) {
		// Both menus share one layout: the first button spans x 339–525, y 160–217, and the second
		// spans y 267–362.
		if (x > 339 && x < 525 && y > 160 && y < 217) {
			touchRetry();
		} else if (x > 339 && x < 525 && y > 267 && y < 362) {
			touchExit();
		}
	}

	private void touchRetry() {
		// subMenuGroup must exist here; changeToLose creates it before the lose state can be
		// reached.
		subMenuGroup.clear();
		subMenuGroup = null;
		state = STATE_PLAY;
		initGame();
	}

	private void touchPause(int x, int y) {
		if (x > 339 && x < 525 && y > 160 && y < 217) {
			touchResume();
		} else if (x > 339 && x < 525 && y > 267 && y < 362) {
			touchExit();
		}
	}

	private void touchDiaoyu() {
		
	}

	private boolean touchUI(int x, int y) {
		// Buttons are circles. A touch at (780, 40) is about 16 from the pause centre (767, 31),
		// which is inside radius 40.
		if (Math.hypot(x - 767, y - 31) < 40) {// 暂停
			touchPause();
		} else if (Math.hypot(x - 630, y - 411) < 50) {// 快速钓鱼
			touchItem_diaoyu();
		} else if (Math.hypot(x - 729, y - 414) < 50) {// 清理
			touchItem_qingli();
		} else {
			return false;
		}
		return true;
	}

	private void touchItem_qingli() {
		
	}

	private void touchItem_diaoyu() {
		
	}

	private static void touchPause() {
		// isMidMenu also halts runPlay. The lifecycle pause below skips this flag and relies on
		// the state alone.
		isMidMenu=true;
		changeToPause();
	}

	private static void changeToPause() {
		state = STATE_PAUSE;
		// The group is made only once and is reused if the menu is already shown.
		if (subMenuGroup == null) {
			subMenuGroup = new Group();
			GameStage.addActorToUiLayer(subMenuGroup);
		}
	}

	private void changeToLose() {
		state = STATE_LOSE;
		if (subMenuGroup == null) {
			subMenuGroup = new Group();
			GameStage.addActorToUiLayer(subMenuGroup);
		}

	}

	protected static void touchResume() {
		state = STATE_PLAY;
		subMenuGroup.clear();
		subMenuGroup = null;
		isMidMenu=false;
	}
	


	protected void touchExit() {
		// Setting isExit first makes later touches and lifecycle pauses ignored while the stage is
		// cleared and the menu screen takes over.
		isExit = true;
		subMenuGroup.clear();
		subMenuGroup = null;		
		GameStage.clearAllLayers();
		MyGameCanvas.myGameCanvas.setST(GameData.GameMenu);
	}

	@Override
	public void run() {
		switch (state) {
		case STATE_PLAY:
			runPlay();
			break;

		default:
			break;
		}
	}

	private int addEnemyNextInt;
	
	private void runPlay() {
		if(isMidMenu){
			return;
		}
		runAddEnemy();//加鱼
		runEnemy();//更新鱼
		runNumber();
	}

	private void runNumber() {
		
	}

	@Override
	public void pause() {
		if (!isExit) {
			changeToPause();
		}
	}

	@Override
	public void dispose() {
		
	}

	public void buyItem0() {
		itemNum_fastDiao += 2;
		// Each purchase is saved and flushed at once, so the new count survives a restart.
		saveData.putInteger("itemNum_fastDiao", itemNum_fastDiao);
		saveData.flush();
	}

	public void buyItem1() {
		itemNum_qingli += 2;
		saveData.putInteger("itemNum_qingli", itemNum_qingli);
		saveData.flush();
	}

	public void buyItem2() {
		itemNum_fastDiao += 5;
		saveData.putInteger("itemNum_fastDiao", itemNum_fastDiao);
		saveData.flush();
	}

	public void buyItem3() {
		itemNum_qingli += 8;
		saveData.putInteger("itemNum_qingli", itemNum_qingli);
		saveData.flush();
	}

	public void buyItem4() {
		itemNum_qingli += 10;
		itemNum_fastDiao += 10;
		saveData.putInteger("itemNum_qingli", itemNum_qingli);
		saveData.putInteger("itemNum_fastDiao", itemNum_fastDiao);
		saveData.flush();
	}

}
