/*
 * Runs one play session of a touch shooter on a scene2d stage. init builds the game data, map,
 * HUD, pause resources, a 20-shot pool, the role and a 30-enemy pool. run reads the frame delta
 * and first advances a one-second clock. Unless a pause menu, revive panel or score panel is up,
 * it then runs the role, checks collisions, moves shots and enemies, and spawns new enemies. A
 * screen touch steers the role and fires from 400,240 toward the touch point. UI buttons raise the
 * static isTouch flag so that one press is not also taken as a game touch, and pause, game-over
 * and menu changes share static flags with GameData.NowFlag.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.belreno.GameEntry.GameMain;
import com.belreno.pak.GameConstant;
import com.belreno.pak.PAK_ASSETS;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorClipImage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.ActorSprite;
import com.kbz.tools.GameRandom;

/**
 * Implementing the two constant interfaces lets asset and sound ids such as IMG_DHT and SOUND_FIRE
 * be used without a prefix.
 */
public class GamePlay extends GameScreen implements PAK_ASSETS,GameConstant{
//	#######################################################游戏速度相关属性
	public static final int speed_default=8;//默认速度
	public static final int speed_chongfeng=16;//加速后的速度
	/**
	 * Set by the UI buttons' touchDown handlers; gTouchDown and gTouchUp return false while it is
	 * set.
	 */
	public static boolean isTouch=false;//防止多重点击
	/** 地图前景滚动速度*/
	public static int mapSpeed=speed_default;
//	#######################################################通用UI
	static ActorImage gameScoreUiBg;//游戏结束分数界面背景
	/**
	 * The game-over panel actors are static so that the static removeGameScoreUI can take them off
	 * the stage; they stay null until addGameEndScoreUI builds them and become null again after
	 * removal.
	 */
	static ActorImage continueGame;//继续游戏按钮
	static ActorImage reMainMenu;//返回主菜单按钮
	static ActorNum gameMoveRang;//游戏行进距离结束面板
	static ActorNum gameScoreActorNum;//游戏得分结束面板
	/**
	 * Built once per init by initPauseMenuSource and reused each time the pause menu opens.
	 */
	static ActorImage continueActorImage;//游戏暂停继续游戏按钮
	static ActorImage returnMainMenu;//游戏暂停返回主菜单按钮
//	#######################################################地图
	ActorImage mapbgImage;
//	#######################################################UI---按钮
	ActorImage pausebgActorImage;
	/**
	 * Static, like isPause, because the static PauseGame and removeGameScoreUI also read and clear
	 * it.
	 */
	static boolean isAddGameScoreUI=false;
	/** 游戏中分数*/
	ActorNum gameScoreNum2;
	/** 游戏性命相关参数 */
	static ActorClipImage lifeClipImage;
	/** 游戏暂停*/
	public static boolean isPause;
	/**  音效设置按钮 */
	ActorSprite soundSetup;
	/** 游戏结束时间面板*/
	ActorNum timeActorNum;
//	#######################################################复活属性
	ActorImage fuhuoBGActorImage;//复活界面主体
	/** 复活倒计时图片*/
	ActorSprite fuhuoTime;
	ActorImage fuhuobutton;//复活按钮
	ActorImage exitButton;//退出按钮
	/**
	 * Seconds left on the revive countdown. TimeRun lowers it once per second while fuhuoTime
	 * exists, and the revive panel gives way to the score panel once it goes below zero.
	 */
	int fuhuoTimeCD=5;
	/**
	 * True while the revive panel is up; run and gTouchDown both stop on it.
	 */
	boolean isAddFuHuo=false;
//	#######################################################游戏角色属性------------------------------->
	GameSprite role;//游戏人物对象
	int hitCD=5;
	/**
	 * Counts role-enemy collisions; in this code it is read only by the collision log line.
	 */
	int hitIndex=0;
//	#######################################################游戏UI相关---------------------------------->
	public void init() {
		initScreenTouch();//初始化触摸监听器---设置人物方向
		initGameData();//初始化数据
		addGameMap();//加载游戏地图
		addGameUI();//添加游戏UI
		initPauseMenuSource();//初始化暂停按钮所需要的资源
		initShot();
		addRole();
		initEnemy();
		// NowFlag is set last, so PauseGame's toggle starts from GamePlay.
		GameData.NowFlag=GameData.GamePlay;
	}
	
	public void run() {
		// TimeRun runs before the pause check. It skips its counters only on isPause, so the
		// revive countdown keeps going while isAddFuHuo halts the rest of the loop.
		TimeRun(Gdx.graphics.getDeltaTime());
		if (isPause||isAddFuHuo||isAddGameScoreUI) {//暂停不纳入游戏循环
			return;
		}
		if (role!=null) {
			role.run();//移动和游戏特效死亡
		}
		
		mapRun();
		// Collisions are tested after the role runs but before shots and enemies move this frame,
		// so they use shot and enemy positions from the previous frame.
		hitRun();
		shotRun();
		enemyRun();
	}

	public void dispose() {
		// Only the stage layers are cleared here; instance fields and static flags keep their
		// values, so refreshGame relies on init and on the panel handlers to reset them.
		GameStage.clearAllLayers();
	}

//	#######################################################设置游戏数据-------------------------------->
	public void initGameData() {
		GameData.initGameData();//游戏数据初始化
		// refreshGame reuses this object, so the countdown and map speed are reset here or they
		// would carry over from the last round.
		fuhuoTimeCD=5;
		mapSpeed=speed_default;
	}
	
	public void addGameUI() {
		addPauseButton();
		addItemUI();
		addGameScore();
		addLife(0,0);
	}

//	#######################################################游戏分数相关-------------------------------->
	public void setGameScore(int num){
		// The null check lets this run before addGameScore has built the HUD.
		if (gameScoreNum2!=null) {
			gameScoreNum2.setNum(num);
		}
	}
	
	public void addGameScore() {
		ActorImage gameScoreBgActorImage=new ActorImage(IMG_DHT);
		// Puts the bar at the top edge: stage y grows upward, so the top is the height minus the
		// image height.
		gameScoreBgActorImage.setPosition(0, GameStage.HEIGHT-gameScoreBgActorImage.getHeight());
		GameStage.addActorByLayIndex(gameScoreBgActorImage, 0, GameLayer.ui);
		gameScoreNum2=new ActorNum(6, GameData.gameScore, (byte)0);
		gameScoreNum2.setPosition(602,447);
		GameStage.addActorByLayIndex(gameScoreNum2, 0, GameLayer.ui);
	}
//	#######################################################游戏生命值相关-------------------------------->
	public static void setlife() {
		if (lifeClipImage!=null) {
			lifeClipImage.setClip(0, 0,GameData.life*129/GameData.lifeMax , 15);
		}
	}
	
	public void addLife(float xx,float yy) {
		lifeClipImage=new ActorClipImage(IMG_XUETIAO);
		lifeClipImage.setPosition(319, 446);
		// The bar starts at full width whatever GameData.life holds, and it only changes when
		// setlife runs.
		lifeClipImage.setClip(0, 0,129 , 15);
		GameStage.addActorByLayIndex(lifeClipImage, 99, GameLayer.ui);
	}
//	#######################################################游戏时间相关---------------------------------->
	public  void addTime(float xx,float yy) {
		ActorImage timebgActorImage=new ActorImage(IMG_HBM);
		// Centred horizontally: half the width left over after the image.
		float x=(GameStage.WIDTH-timebgActorImage.getWidth())/2;
		timebgActorImage.setPosition(x, yy+2);
		GameStage.addActorByLayIndex(timebgActorImage, 0, GameLayer.ui);
		// Shows moveRang, which TimeRun refreshes each second while this actor exists.
		timeActorNum=new ActorNum(6, GameData.moveRang, (byte)1);
		timeActorNum.setPosition(x+82, yy+15);
		GameStage.addActorByLayIndex(timeActorNum, 0, GameLayer.ui);
	}
//	#######################################################游戏暂停相关-------------------------------->
	public void addPauseButton() {
		final ActorImage pausebutton=new ActorImage(IMG_ANNIU9);
		pausebutton.setPosition(GameStage.WIDTH-pausebutton.getWidth(), 0);
		GameStage.addActorByLayIndex(pausebutton, 0, GameLayer.ui);
		// A centred origin makes the 0.95 press scale shrink the button about its middle; the
		// other buttons do the same.
		pausebutton.setOrigin(pausebutton.getWidth()/2, pausebutton.getHeight()/2);
		pausebutton.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				pausebutton.setScale(0.95f);
				GameOpen.gameSound.playSound(SOUND_BUTTON);
				isTouch=true;
				// isPause halts run from this frame on, but the menu only appears on touchUp
				// through addPauseMenu.
				isPause=true;
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				pausebutton.setScale(1f);
				addPauseMenu();
				isTouch=false;
				super.touchUp(event, x, y, pointer, button);
			}
			
		});
//		########################################### 音效设置按钮
		 soundSetup=new ActorSprite(IMG_ANNIU5,IMG_ANNIU7);
		soundSetup.setPosition(GameStage.WIDTH-soundSetup.getWidth()-70, 0);
		// Frame 0 shows music on and frame 1 shows it off.
		soundSetup.setTexture(	GameOpen.gameSound.isMusicOpen?0:1);
		soundSetup.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				isTouch=true;
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isTouch=false;
				// Flips the setting based on the current isMusicOpen value and records the new
				// state in GameOpen.isSound, which then picks the frame.
				if (GameOpen.gameSound.isMusicOpen) {
					GameOpen.setSound(false);
					GameOpen.isSound=false;
				}else {
					GameOpen.setSound(true);
					GameOpen.isSound=true;
				}
				soundSetup.setTexture(	GameOpen.isSound?0:1);
				super.touchUp(event, x, y, pointer, button);
			}
			
		});
		
		GameStage.addActorByLayIndex(soundSetup, 0, GameLayer.ui);
		
		
	}

	
//	########################################################游戏暂停状态按钮和播放状态按钮
	
	/**初始化暂停按钮所需要的资源*/
	public void initPauseMenuSource() {
		// Only created here; addPauseMenu positions them and attaches listeners each time it
		// opens.
		continueActorImage=new ActorImage(IMG_ANNIU12);
		returnMainMenu=new ActorImage(IMG_ANNIU11);
	}
	public static void PauseGame() {
		// NowFlag drives this toggle. The code sets GamePlay in init and when the pause menu's
		// continue closes it, GamePause once the pause menu is shown, GameOver with the score panel
		// and GameMenu on leaving for the main menu. Any other value is ignored.
		switch (GameData.NowFlag) {
		case GameData.GamePlay:
			addPauseMenu();
			GameData.NowFlag=GameData.GamePause;
			break;
		case GameData.GamePause:
			removePauseMenu();
			GameData.NowFlag=GameData.GamePlay;
			break;
		case GameData.GameOver:
			// Clears the same flags as the score panel's main-menu button before taking the same
			// exit, so either route leaves the statics ready for the next round.
			isTouch=false;
			isAddGameScoreUI=false;
			isPause=false;
			removeGameScoreUI();
			MyGameCanvas.myGameCanvas.setST(1);
			GameData.NowFlag=GameData.GameMenu;
			break;
		default:
			break;
		}
	}
	/**添加游戏暂停--继续游戏按钮和返回主菜单按钮*/
	public static void addPauseMenu() {
		isPause=true;
		// Centres the continue image on the stage; returnMainMenu is then placed against its right
		// edge and half its own height lower.
		float x=(GameStage.WIDTH-continueActorImage.getWidth())/2;
		float y=(GameStage.HEIGHT-continueActorImage.getHeight())/2;
		continueActorImage.setPosition(x, y);
		GameStage.addActorByLayIndex(continueActorImage, 0, GameLayer.ui);
		continueActorImage.setOrigin(continueActorImage.getWidth()/2, continueActorImage.getHeight()/2);
		// The two images live as long as the play screen, so each opening replaces their listener.
		continueActorImage.clearListeners();
		continueActorImage.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameOpen.gameSound.playSound(SOUND_BUTTON);
				isTouch=true;
				continueActorImage.setScale(0.95f);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isTouch=false;
				continueActorImage.setScale(1f);
				// removePauseMenu only clears isPause and removes the actors, so this handler sets
				// NowFlag back to GamePlay itself.
				removePauseMenu();
				GameData.NowFlag=GameData.GamePlay;
				super.touchUp(event, x, y, pointer, button);
			}
		});
		returnMainMenu.setPosition(x+continueActorImage.getWidth(),y-returnMainMenu.getHeight()/2 );
		returnMainMenu.setOrigin(returnMainMenu.getWidth()/2, returnMainMenu.getHeight()/2);
		returnMainMenu.clearListeners();
		returnMainMenu.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameOpen.gameSound.playSound(SOUND_BUTTON);
				isTouch=true;
				returnMainMenu.setScale(0.95f);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isTouch=false;
				returnMainMenu.setScale(1f);
				// removePauseMenu clears isPause before leaving, so a stale pause does not block
				// the next round's run.
				removePauseMenu();
				MyGameCanvas.myGameCanvas.setST(1);
				GameData.NowFlag=GameData.GameMenu;
				super.touchUp(event, x, y, pointer, button);
			}
		});
		
		GameStage.addActorByLayIndex(returnMainMenu, 0, GameLayer.ui);
	}
	/**游戏界面删除暂停*/
	public static void removePauseMenu() {
		// Only isPause is cleared here and NowFlag is left to the caller, which is why PauseGame
		// and the continue button each set it after this call.
		isPause=false;
		GameStage.removeActor(continueActorImage);
		GameStage.removeActor(returnMainMenu);
	}
//	#######################################################地图相关属性---------------------------------->
	public void addGameMap(){
		this.addMapBG();//添加地图背景
		this.addMapFG();
	}
	public void addMapBG(){
	    //添加地图背景图片
		mapbgImage=new ActorImage(IMG_YOUXIJIEMIAN1);
		mapbgImage.setPosition(0, 0);
		GameStage.addActorByLayIndex(mapbgImage, 0, GameLayer.map);
	}
	public void initMapPosition(){
		
	}
	public void mapRun(){
	}
	public void addMapFG(){
		
	}
	
//	#######################################################角色相关属性---------------------------------->
	public void addRole(){
		// Placed at 400,240, the same point that fire shoots from and that setMove hands to every
		// spawned enemy.
		role=new GameSprite(400, 240);
		ActorImage curRoleActorSprite=role.getGameSprite();//获取当前角色ActorImage对象
		// Both touchDown and touchUp set ST_JUMP, so one tap on the role sets it twice.
		curRoleActorSprite.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				System.out.println("!!!!!!!!!!!!!!!!jump!!!!!!!!!!!!!!");
				role.setST(GameSprite.ST_JUMP);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				System.out.println("!!!!!!!!!!!!!!!!jump!!!!!!!!!!!!!!");
				role.setST(GameSprite.ST_JUMP);
			}
			
		});
	}
	
	/** 控制角色移动 方向*/
	public void roleControl(int x,int y){
		if (role!=null) {
			role.roleControl(x, y);
		}
	}
    /**
     * Tests axis-aligned rectangles, with x,y as a corner and w,h as the size. They miss if either
     * lies wholly to one side of the other. The >= tests count touching edges as a miss: x1=0,
     * w1=10 and x2=10 give x2 >= x1+w1, so the result is false.
     */
    public static boolean hit(float x1,float y1,float w1,float h1,float x2,float y2,float w2,float h2){
    	
    		if (((x1 >= (x2+w2))
    				|| ((x2 >= (x1 + w1)))
    				|| ((y1 >= (y2 + h2)))
    				|| ((y2 >= (y1 + h1))))) {
    			return false;
    		}else {
    			return true;
    		}
    }
	/**
	 * Makes two passes: shots against enemies, then the role against enemies. A shot hit puts the
	 * enemy in ST_INJURE, kills the shot and adds 10 to the score. A role hit puts the enemy in
	 * ST_JUMP and costs one life.
	 */
	public void hitRun(){
		boolean isHit;
		// Every shot slot is filled by initShot, so shot[j] is read without a null check. Only
		// moving enemies and shots (ST_MOVE) are tested; an enemy hit by one shot
		// is not tested against the shots after it.
		for (int i = 0; i < enemys.length; i++) {
			if (enemys[i]!=null&&enemys[i].curStatus==Enemy.ST_MOVE) {
				for (int j = 0; j < shot.length; j++) {
					if (shot[j].curStatus==Shot.ST_MOVE&&enemys[i].curStatus==Enemy.ST_MOVE) {
						isHit=hit(shot[j].getX(), shot[j].getY(), shot[j].getWidth(), shot[j].getHeight(), enemys[i].getX(), enemys[i].getY(), enemys[i].getWidth(), enemys[i].getHeight());
						if (isHit) {
							System.out.println("炮弹命中了"+GameData.gameScore);
							GameOpen.gameSound.playSound(SOUND_ENEMYDEAD);
							enemys[i].setST(Enemy.ST_INJURE);
							shot[j].dead();
							GameData.gameScore+=10;
							System.out.println("炮弹命中了1111111111"+GameData.gameScore);
							if (gameScoreNum2!=null) {
								gameScoreNum2.setNum(GameData.gameScore);
							}
						}
					}
				}
			}
		}
		
		if (role!=null) {
			
			for (int i = 0; i < enemys.length; i++) {
				if (enemys[i]==null) {
					continue;
				}
				if (enemys[i].curStatus==Enemy.ST_MOVE) {
					isHit=hit(role.getX(), role.getY(), role.getW(), role.getH(), enemys[i].getX(), enemys[i].getY(), enemys[i].getWidth(), enemys[i].getHeight());
					if (isHit) {
						
						System.out.println("发生碰撞了！！！！！！  "+hitIndex);
						// Taking the enemy out of ST_MOVE keeps it from being tested against the
						// role again on later frames.
						enemys[i].setST(Enemy.ST_JUMP);
						GameOpen.gameSound.playSound(SOUND_DEAD);
						reduceLife();
						hitIndex++;//碰撞次数计数
						// Returning after the first role collision means at most one life is lost
						// per frame, even when several enemies overlap the role.
						return;
					}
				}
			
			}
			
		}
	}
	
	
	@Override
	public boolean gTouchDown(int screenX, int screenY, int pointer) {
		 // isTouch is set by the UI buttons' touchDown handlers. While a button is held, or while
		 // the field stands still behind a menu or panel, this screen-wide touch neither steers the
		 // role nor fires.
		 if (isTouch||isPause||isAddFuHuo) {
			return false;
		}
		// Each accepted screen touch both turns the role toward the point and fires a shot from
		// 400,240 toward it.
		roleControl(screenX, screenY);
		//处理发射
	
		fire(400,240,screenX,screenY);
		return super.gTouchDown(screenX, screenY, pointer);
		
	}
	@Override
	public boolean gTouchUp(int screenX, int screenY, int pointer, int button) {
		// Touch-up is blocked only by isTouch; the pause and revive flags are not checked here.
		if (isTouch) {
			return false;
		}
		return super.gTouchUp(screenX, screenY, pointer, button);
	}
//	#######################################################角色碰撞相关属性---------------------------------->
	/**碰撞后减少生命值*/
	public void  reduceLife(){
		// Game over is detected when life is exactly 0 after this decrement.
		GameData.life--;//当前生命值少1点，如果为0怎死亡
		setlife();//重置生命值缓存条的裁剪范围
		// The role enters ST_INJURE on every hit, including the one that ends the game.
		role.setST(GameSprite.ST_INJURE);
		if (GameData.life==0) {
			GameData.life=0;
			// The best score is written under the key gameScoreMax and flushed only when it is
			// beaten.
			if (GameData.gameScore>GameData.gameScoreMax) {
				GameData.gameScoreMax=GameData.gameScore;
				MyGameCanvas.saveData.putInteger("gameScoreMax", GameData.gameScoreMax);
				MyGameCanvas.saveData.flush();
			}
			fuhuoTimeCD=5;//复活倒计时时间重新装载
			GameOpen.gameSound.playSound(SOUND_GAMEOVER);
			addGameEndScoreUI();
			System.out.println("game over!!!!!!!!!");
		}
	}
	
	/**
	 * Collects frame deltas. Once the total passes one second it resets to 0 and drops the
	 * leftover, so deltas summing to 1.016 give one tick and restart from 0.
	 */
	float tempTime=0;
	public void TimeRun(float delta){
		tempTime+=delta;
		if (tempTime>1) {
			tempTime=0;
			// While isPause is set the second passes without counting, so game time, distance and
			// any revive countdown freeze behind the pause menu and score panel.
			if (!isPause) {
				GameData.gameTime++;
				// Distance grows by mapSpeed/speed_default each second in integer division: 1 at
				// the default 8 and 2 at 16.
				GameData.moveRang+=mapSpeed/speed_default;
				if (timeActorNum!=null) {
					
					timeActorNum.setNum(GameData.moveRang);
					setGameScore(GameData.gameScore);
				}
				if (fuhuoTime!=null) {
					// Starting from 5, the first second leaves fuhuoTimeCD at 4 and selects frame
					// 0; at a count of 0 it selects frame 4.
					fuhuoTimeCD--;
					int temp=Math.max(0, 4-fuhuoTimeCD);
					fuhuoTime.setTexture(temp);
					// The panel closes one second after the count reaches 0, when it drops to -1.
					if (fuhuoTimeCD<0) {
						this.removeFuHuoUI();
						addGameEndScoreUI();
					}
				}
				
			}
		}
		
	}
//	#######################################################复活相关属性---------------------------------->
	public void addFuHuoUI(){
		// isAddFuHuo stops run and gTouchDown, while isPause stays false so TimeRun keeps counting
		// the revive down.
		isAddFuHuo=true;
       fuhuoBGActorImage=new ActorImage(IMG_FUHUOD);
       
       float x=(GameStage.WIDTH-fuhuoBGActorImage.getWidth())/2;
       float y=(GameStage.HEIGHT-fuhuoBGActorImage.getHeight())/2;
       fuhuoBGActorImage.setPosition(x, y);
       GameStage.addActorByLayIndex(fuhuoBGActorImage,0,GameLayer.ui);
       // Index 0 is the first listed frame, selected when fuhuoTimeCD is 4.
       fuhuoTime=new ActorSprite(new int[]{IMG_DAOJISHI5,IMG_DAOJISHI4,IMG_DAOJISHI3,IMG_DAOJISHI2,IMG_DAOJISHI1});
       fuhuoTime.setPosition(x+256-60+36, y+84-72+12);
		GameStage.addActorByLayIndex(fuhuoTime, 0, GameLayer.ui);
//       复活按钮
       fuhuobutton=new ActorImage(IMG_ANNIU14);
       fuhuobutton.setPosition(x+289-fuhuobutton.getWidth()/2, y+218-fuhuobutton.getHeight()/2);
       GameStage.addActorByLayIndex(fuhuobutton, 0, GameLayer.ui);
       fuhuobutton.setOrigin(fuhuobutton.getWidth()/2, fuhuobutton.getHeight()/2);
       fuhuobutton.addListener(new InputListener(){
       	@Override
       	public boolean touchDown(InputEvent event, float x, float y,
       			int pointer, int button) {
      		isTouch=true;
       		return true;
       	}
		public void touchUp(InputEvent event, float x, float y,
				int pointer, int button) {
			isTouch=false;
			// The revive button only opens a message dialog; the panel stays up until the
			// countdown or the exit button removes it.
			GameMain.myMessage.addSmsDialog(6, true,true);
			super.touchUp(event, x, y, pointer, button);
		};
	});
       
//      退出按钮
       exitButton=new ActorImage(IMG_ANNIU1KAIJITUICHU);
       exitButton.setPosition(335+x-exitButton.getWidth()/2+130, 38+y-exitButton.getHeight()/2);
       GameStage.addActorByLayIndex(exitButton, 0, GameLayer.ui);
       exitButton.setOrigin(exitButton.getWidth()/2, exitButton.getHeight()/2);
       exitButton.addListener(new InputListener() {
       	@Override
       			public boolean touchDown(InputEvent event, float x, float y,
       					int pointer, int button) {
       			isTouch=true;
       			return true;
       			}
       @Override
       public void touchUp(InputEvent event, float x, float y,
				int pointer, int button) {
    	   // Exit skips the rest of the countdown and goes straight to the score panel.
    	   removeFuHuoUI();
    	   addGameEndScoreUI();
			super.touchUp(event, x, y, pointer, button);
		}
       	});
	}
	public void removeFuHuoUI(){
		// Nulling fuhuoTime below matters beyond cleanup, because TimeRun only counts the revive
		// down while fuhuoTime is non-null.
		isAddFuHuo=false;
		
		GameStage.removeActor(fuhuoBGActorImage);
		GameStage.removeActor(fuhuoTime);
		GameStage.removeActor(fuhuobutton);
		GameStage.removeActor(exitButton);
		fuhuoBGActorImage = null;
		 fuhuoTime = null;
		fuhuobutton = null;
		 exitButton = null;
	}
//	#######################################################游戏成绩UI结束相关属性---------------------------------->
	/**
	 * 重置游戏结束时的面板资源
	 */
	public static void removeGameScoreUI(){
		GameStage.removeActor(gameScoreUiBg);
		GameStage.removeActor(continueGame);
		GameStage.removeActor(reMainMenu);
		GameStage.removeActor(gameMoveRang);
		GameStage.removeActor(gameScoreActorNum);
		// Nulled after removal so a new panel from addGameEndScoreUI starts from new actors.
		gameScoreUiBg=null;
		continueGame=null;
		reMainMenu=null;
		gameMoveRang=null;
		gameScoreActorNum=null;
	}
	public void addGameEndScoreUI(){
		GameData.NowFlag=GameData.GameOver;
		// isPause and isAddGameScoreUI stop run() from advancing the field behind the score panel.
		// NowFlag GameOver routes PauseGame to the main-menu exit.
		isPause=true;
		isAddGameScoreUI=true;
		// Each call builds a new set of panel actors and stores them in the static fields.
		gameScoreUiBg=new ActorImage(IMG_DEFEN);
		float x=(GameStage.WIDTH-gameScoreUiBg.getWidth())/2;
		float y=(GameStage.HEIGHT-gameScoreUiBg.getHeight())/2;
		gameScoreUiBg.setPosition(x, y);
		GameStage.addActorByLayIndex(gameScoreUiBg, 0, GameLayer.ui);
		// Shows the final score, taken from GameData when the panel opens.
		gameScoreActorNum=new ActorNum(6, GameData.gameScore, (byte)1);
		gameScoreActorNum.setPosition(x+173, y+75);
		GameStage.addActorByLayIndex(gameScoreActorNum, 0, GameLayer.ui);
		continueGame=new ActorImage(IMG_ANNIU13);
		continueGame.setPosition(x+32, y+135);
		GameStage.addActorByLayIndex(continueGame, 0, GameLayer.ui);
		continueGame.setOrigin(continueGame.getWidth()/2, continueGame.getHeight()/2);
		continueGame.addListener(new InputListener(){
			@Override
		 	public boolean touchDown(InputEvent event, float x, float y,
		 			int pointer, int button) {
				isTouch=true;
				GameOpen.gameSound.playSound(SOUND_BUTTON);
				continueGame.setScale(0.95f);
		 	    return true;
		 	}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// These static flags must be cleared here, because neither dispose nor init inside
				// refreshGame resets isPause or isAddGameScoreUI.
				isTouch=false;
				isAddGameScoreUI=false;
				isPause=false;
				removeGameScoreUI();
				refreshGame();
				GameData.NowFlag=GameData.GamePlay;
				super.touchUp(event, x, y, pointer, button);
			};
			
		});
		reMainMenu=new ActorImage(IMG_ANNIU11);
		reMainMenu.setPosition(x+205, y+135);
		GameStage.addActorByLayIndex(reMainMenu, 0, GameLayer.ui);
		reMainMenu.setOrigin(reMainMenu.getWidth()/2, reMainMenu.getHeight()/2);
		reMainMenu.addListener(new InputListener(){
			@Override
		 	public boolean touchDown(InputEvent event, float x, float y,
		 			int pointer, int button) {
				GameOpen.gameSound.playSound(SOUND_BUTTON);
				isTouch=true;
				reMainMenu.setScale(0.95f);
		 	    return true;
		 	}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isTouch=false;
				isAddGameScoreUI=false;
				isPause=false;
				removeGameScoreUI();
				MyGameCanvas.myGameCanvas.setST(1);
				GameData.NowFlag=GameData.GameMenu;
				super.touchUp(event, x, y, pointer, button);
			};
		});
	}
	/** 重新刷新游戏*/
	public void refreshGame() {
		// Rebuilds in place: the stage is cleared and init fills new actors and pool entries into
		// this same object. Fields that init does not touch, such as tempTime and addEnemyTime,
		// keep their values.
		dispose();
		init();
	}
	
//	#######################################################游戏道具---------------------------------->
    public ActorNum itemNum1;//第一个道具数量
    public ActorNum itemNum2;
    public ActorNum itemNum3;
    /**
     * Index 0 updates the life-item count and index 1 updates itemNum2 when it exists; any other
     * index, including 2, does nothing.
     */
    public void setNum(int index,int num) {
		switch (index) {
		case 0:
			if (itemNum1!=null) {
				itemNum1.setNum(num);
			}
			break;
		case 1:
			if (itemNum2!=null) {
				itemNum2.setNum(num);
			}
			break;

		default:
			break;
		}
	}
	public void addItemUI() {
		ActorImage itemBGActorImage=new ActorImage(IMG_JIAXUE);
		float x=GameStage.WIDTH-itemBGActorImage.getWidth()-20;
		float y=330;
		itemBGActorImage.setPosition(x, y);
		GameStage.addActorByLayIndex(itemBGActorImage, 0, GameLayer.ui);
		ActorImage chenhaoActorImage=new ActorImage(IMG_X);
		chenhaoActorImage.setPosition(x+36, y+50);
		// The overlays are untouchable, so taps on them fall through to the item background's
		// listener.
		chenhaoActorImage.setTouchable(Touchable.disabled);
		GameStage.addActorByLayIndex(chenhaoActorImage, 0, GameLayer.ui);
		
		itemNum1=new ActorNum(3, GameData.lifeItemNum, (byte)0);
		itemNum1.setPosition(x+36+15, y+50);
		itemNum1.setTouchable(Touchable.disabled);
		GameStage.addActorByLayIndex(itemNum1, 0, GameLayer.ui);
		
		itemNum3=new ActorNum(3, GameData.chargeItemNum, (byte)0);
		itemNum3.setPosition(355, 768);
		itemNum3.setTouchable(Touchable.disabled);
		GameStage.addActorByLayIndex(itemNum3, 0, GameLayer.ui);
		itemBGActorImage.addListener(new InputListener(){
						@Override
						public boolean touchDown(InputEvent event, float x, float y,
								int pointer, int button) {
 							// Returning false when paused or out of items means scene2d sends no
 							// matching touchUp here, so no life is added and isTouch is never
 							// raised.
 							boolean isLife=false;
							if (!isPause) {
								if (GameData.lifeItemNum <=0) {
									GameMain.myMessage.makeToast("道具不足请到商店周购买");
								}else {
								isTouch=true;
								GameOpen.gameSound.playSound(SOUND_BUTTON);
								isLife=true;
								}
								
							}
							return isLife;
						}
						@Override
						public void touchUp(InputEvent event, float x, float y,
								int pointer, int button) {
							isTouch=false;
							// Each use adds 3 life, clamped to lifeMax; for example, life 8 of 10
							// becomes 11 and then 10. The item is spent even when only part of the
							// 3 is needed, and the new count is saved and flushed at once.
							if (GameData.life<GameData.lifeMax) {
								GameData.life+=3;
								GameData.lifeItemNum--;
								itemNum1.setNum(GameData.lifeItemNum);
								MyGameCanvas.saveData.putInteger("lifeItemNum", GameData.lifeItemNum);
      							MyGameCanvas.saveData.flush();
								if (GameData.life>GameData.lifeMax) {
									GameData.life=GameData.lifeMax;
								}
								setlife();
							}else {
								GameMain.myMessage.makeToast("当前生命值已满，无法使用道具");
							}
							super.touchUp(event, x, y, pointer, button);
						}
				});
	}
//	#######################################################发炮逻辑-------------------------------------->
	
	final int shotMAX=20;
	/**
	 * A fixed pool that initShot fills once. fire reuses stopped shots, so at most 20 can be in
	 * flight, and touches beyond that fire nothing.
	 */
	Shot[] shot=new Shot[shotMAX];
	public void initShot() {
		for (int i = 0; i < shot.length; i++) {
			shot[i]=new Shot(IMG_PAODAN);
		}
	}
	
	public void shotRun() {
		for (int i = 0; i < shot.length; i++) {
			if (shot[i]!=null) {
				shot[i].shotRun();
			}
		}
	}
	
	/**
	 * The first slot in ST_STOP is free for reuse, and -1 means the pool is full.
	 */
	public int getDeadShotID() {
		for (int i = 0; i < shot.length; i++) {
			if (shot[i]==null) {
				continue;
			}
			if (shot[i].curStatus==Shot.ST_STOP) {
				return i;
			}
			
		}
		return -1;
	}
	
	/**
	 * Takes the first stopped shot. When none is free no sound plays and the touch only steers the
	 * role.
	 */
	public void fire(int x,int y,int objx,int objy) {
		int temp;
		if (shot!=null) {
			temp=getDeadShotID();
			if (temp!=-1) {
				GameOpen.gameSound.playSound(SOUND_FIRE);
				shot[temp].fire(x, y, objx, objy);
			}
		}
	}
	
	//#########################################################################################生成敌人逻辑-------->
	final int enemyMAX=30;
	/**
	 * A pool of 30 enemies that initEnemy fills once. setMove reuses stopped ones and skips spawn
	 * requests when no slot is free.
	 */
	Enemy[] enemys=new Enemy[enemyMAX];
	public void initEnemy(){
		for (int i = 0; i < enemys.length; i++) {
			enemys[i]=new Enemy();
		}
	}
	
	/**
	 * Runs every enemy before the spawner, so an enemy launched this frame is first run on the
	 * next frame.
	 */
	public void enemyRun(){
		for (int i = 0; i < enemys.length; i++) {
			if (enemys[i]!=null) {
				enemys[i].run();
			}
			
		}
		this.addEnemyRun();
	}
	
	public int getDeadEnemyID() {
		for (int i = 0; i < enemys.length; i++) {
			if (enemys[i]==null) {
				continue;
			}
			if (enemys[i].curStatus==Enemy.ST_STOP) {
				return i;
			}
			
		}
		return -1;
	}
	
	/**
	 * Launches the first stopped enemy toward objx,objy; the log line runs even when the pool was
	 * full.
	 */
	public void setMove(int objx,int objy) {
		int temp;
		if (enemys!=null) {
			temp=getDeadEnemyID();
			if (temp!=-1) {
				enemys[temp].setMove(objx, objy);
			}
			
			System.out.println("gameTime:"+GameData.gameTime);
		}
	}
	
	int addEnemyCD=50;
	/**
	 * The counter starts equal to the cooldown, so the first wave comes on the first call, when it
	 * reaches 51. After that a wave comes every 51 calls, and calls happen only on unpaused
	 * frames.
	 */
	int addEnemyTime=addEnemyCD;
	/**启动敌人生成管理器*/
	public void addEnemyRun(){
		addEnemyTime++;
		if (addEnemyTime>addEnemyCD) {
			addEnemyTime=0;
			// Wave size depends on elapsed seconds: one enemy below 10, two from 11 to 29, and
			// otherwise a count from GameRandom.result(3, 8). A gameTime of exactly 10 fails both
			// of the first tests, so it takes the random branch.
			if (GameData.gameTime<10) {//1倍
				this.setMove(400, 240);
			}else if(GameData.gameTime<30&&GameData.gameTime>10){//2倍
				this.setMove(400, 240);
				this.setMove(400, 240);
			}else {//随机多倍
				int num=GameRandom.result(3, 8);
				for (int i = 0; i < num; i++) {
					this.setMove(400, 240);
				}
			}
		}
	}
}
