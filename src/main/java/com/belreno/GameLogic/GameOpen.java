/*
 * Builds the opening menu screen. init creates the background and the about, help, sound, start
 * and exit buttons on the bottom layer, and each button's listener switches the canvas state,
 * opens a panel, toggles audio or exits. Shop, help and about panels are built into the shared
 * curStateGroup and pushed to the UI layer, while the libao panel is added straight to the stage.
 * GameData.NowFlag records which panel is open, so clearUI and the close handlers tear down the
 * right one and set the flag back to GameMenu. The static gameSound is created by whichever of
 * initSound, playSound or setSound runs first.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.belreno.GameEntry.GameMain;
import com.belreno.pak.GameConstant;
import com.belreno.pak.PAK_ASSETS;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorSprite;
import com.kbz.Sound.GameSound;

public class GameOpen extends GameScreen implements GameConstant {
	/**
	 * Each row is an x, y pair; changeToShop places anniu[i] at shopPos[i] offset by (24, 10), so
	 * the row count fixes how many shop buttons exist and must not exceed the 11 slots of anniu.
	 * Example: row 0 gives an image at (15 + 24, 193 + 10) = (39, 203).
	 */
	public static int[][] shopPos={{15,180+13},{150,180+13},{285,180+13},{420,180+13},{555,180+13},{15,375+9},{150,375+9},{285,1000375+9},{420,1000375+9},{555,10000375+9},{670,1000290+9}};
	/**
	 * Filled by changeToShop, and each call overwrites every slot; listeners look up
	 * anniu[chooseID] at touch time, so they scale whichever image currently fills their slot.
	 */
	public  static ActorImage[] anniu=new ActorImage[11];
	/**
	 * Holds the on/off value last passed to setSound; switchSoundImg shows texture 0 when it is
	 * true and 1 when it is false.
	 */
	public  static boolean isSound = true;
	static ActorImage buyLibaoButton;
	static ActorImage exitBuyLibaoUI;
	static ActorImage libaoUImage;
	public  static GameSound gameSound;
	/**
	 * Read from the save by initLoad, but only when the first-save flag is already stored.
	 */
	public static boolean isBuyLibao = false;
	ActorImage chaImg,helpButton,moreGamebutton,aboutButton, startButton, openBGImage,
			exitButton,setButton;
	ActorSprite soundButton;
	private boolean isHelp;
	private boolean isSubMenu;
	/**
	 * Set when a panel opens and cleared on every gesture touch-up; gTouchDown clears isHelp only
	 * while this is false.
	 */
	private boolean isTouch;

	public GameOpen() {

	}
	
	/**
	 * initLoad runs first, so isBuyLibao already holds the saved value when it is printed and
	 * tested.
	 */
	public void addLibaoButton() {
		initLoad();
		System.err.println("isbuyLIbao:" + isBuyLibao);

			if(isBuyLibao){
			}
		
	}

	/**
	 * Callers that open another panel run this first, so a libao panel never stays under the new
	 * one; it also resets NowFlag to GameMenu.
	 */
	public static void removeLibaoUI() {
		GameStage.removeActor(libaoUImage);
		GameStage.removeActor(buyLibaoButton);
		GameStage.removeActor(exitBuyLibaoUI);
		GameData.NowFlag=GameData.GameMenu;
	}
	public static void clearUI() {
		// Closes whatever NowFlag says is open and sets the flag back to GameMenu. XinShou goes
		// through removeLibaoUI because those actors sit on the stage, not in curStateGroup, while
		// shop, about and help panels are cleared from curStateGroup. Any other flag, including
		// GameMenu, leaves everything as it is.
		switch(GameData.NowFlag){
		case GameData.GameXinShou:
			GameData.NowFlag=GameData.GameMenu;
			removeLibaoUI();
			break;
		case GameData.GameShop:
			GameData.NowFlag=GameData.GameMenu;
			curStateGroup.clear();
			break;
		case GameData.GameGuanYu:
			GameData.NowFlag=GameData.GameMenu;
			curStateGroup.clear();
			break;case GameData.GameBangZhu:
				GameData.NowFlag=GameData.GameMenu;
				curStateGroup.clear();
				break; 
		}
	
	}

	public void addLibaoUI() {
		// Both clears run before building, so neither an older libao panel nor another open panel
		// stays on screen; NowFlag is set afterwards because removeLibaoUI resets it to GameMenu.
		removeLibaoUI();
		curStateGroup.clear();
		GameData.NowFlag=GameData.GameXinShou;
		libaoUImage = new ActorImage(IMG_LIBAOUI);
		// Centers the panel on the stage. Example: a 600-wide panel on an 800-wide stage gives x =
		// (800 - 600) / 2 = 100.
		float x = (GameStage.WIDTH - libaoUImage.getWidth()) / 2;
		float y = (GameStage.HEIGHT - libaoUImage.getHeight()) / 2;
		libaoUImage.setPosition(x, y);
		GameStage
				.addActorByLayIndex(libaoUImage, 0, GameLayer.ui);

		buyLibaoButton = new ActorImage(
				IMG_BUYBUTTON);
		// The buy button is centered across the panel, and its top edge sits 50 units below the
		// panel's top edge.
		buyLibaoButton.setPosition(libaoUImage.getWidth() / 2 + x
				- buyLibaoButton.getWidth() / 2, libaoUImage.getHeight() + y
				- buyLibaoButton.getHeight() - 50);
		GameStage
				.addActorByLayIndex(buyLibaoButton, 0, GameLayer.ui);
		buyLibaoButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				gameSound.playSound(SOUND_BUTTON);

				// Buying asks myMessage for dialog 0 and closes the panel at once; shop buttons
				// pass chooseID + 1, so their ids start at 1.
				GameMain.myMessage.addSmsDialog(0, true, true);
				removeLibaoUI();
				return super.touchDown(event, x, y, pointer, button);
			}
		});

		exitBuyLibaoUI = new ActorImage(
				IMG_ANNIU1KAIJITUICHU);
		// The close button is aligned to the panel's right edge and raised 10 units above its
		// bottom edge.
		exitBuyLibaoUI.setPosition(libaoUImage.getWidth() + x
				- exitBuyLibaoUI.getWidth(), 10 + y);
		GameStage
				.addActorByLayIndex(exitBuyLibaoUI, 0, GameLayer.ui);
		exitBuyLibaoUI.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				removeLibaoUI();
				return super.touchDown(event, x, y, pointer, button);
			}
		});

	}
	@Override
	public void init() {
		initGestureProcessor();
		initInputProcessor();
		// Audio is set up only while gameSound is still null, so coming back to this screen does
		// not restart the begin music. When myMessage reports music disabled, the music is still
		// started and setSound(false) then switches music and sound off.
		if (gameSound == null ) {
			initSound();
			if (GameMain.myMessage.isMusicEnabled()) {
				gameSound.playMusic(MUSIC_BEGINMUSIC);
			} else {
				gameSound.playMusic(MUSIC_BEGINMUSIC);
				setSound(false);
			}
		}
		InputListener.setOnePress(true);
		openBGImage = new ActorImage(
				IMG_KAIJIJIEMIAN, 0, 0, 0, GameLayer.bottom);

		// Loads or seeds the saved counts through initLoad before any button can be pressed.
		addLibaoButton();
		
			   aboutButton= new ActorImage(
					IMG_ANNIU3);
			   aboutButton.setPosition(5, 280);
		GameStage.addActorByLayIndex(aboutButton, 1,
				GameLayer.bottom);
		
		helpButton=new ActorImage(
				IMG_ANNIU4);
		helpButton.setPosition(5, 380);
		GameStage.addActorByLayIndex(helpButton, 1,
				GameLayer.bottom);
		      soundButton = new ActorSprite(
				IMG_ANNIU5, IMG_ANNIU7);
		// Right-aligns the sound button to x = 795; its first texture follows
		// gameSound.isMusicOpen, 0 for on and 1 for off, the same mapping switchSoundImg uses.
		soundButton.setPosition(795 - soundButton.getWidth(), 280);
		soundButton.setTexture(gameSound.isMusicOpen ? 0 : 1);
		GameStage.addActorByLayIndex(soundButton, 1,
				GameLayer.bottom);
		startButton = new ActorImage(
				IMG_ANNIU2);
		startButton.setPosition((GameStage.WIDTH - startButton.getWidth()) / 2, 360);
		// A centered origin makes the 1.2 press scale grow the button around its middle rather
		// than its lower-left corner.
		startButton.setOrigin(startButton.getWidth() / 2, startButton.getHeight()/2);
		GameStage.addActorByLayIndex(startButton, 1,
				GameLayer.bottom);
		

		startButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
					gameSound.playSound(SOUND_BUTTON);
					startButton.setScale(1.2f);
					return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// The state change waits for touch-up; the press itself only plays the sound and
				// enlarges the button.
				MyGameCanvas.myGameCanvas.setST(2);
				startButton.setScale(1f);
			}
		});
			
		aboutButton.setOrigin(aboutButton.getWidth()/2, aboutButton.getHeight()/2);
		aboutButton.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
						gameSound.playSound(SOUND_BUTTON);
						aboutButton.setScale(1.2f);
						// The about panel opens on touch-down, not on release.
						changeToAbout();
						return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					
					aboutButton.setScale(1.0f);
				}
			});
		
			
		helpButton.setOrigin(helpButton.getWidth()/2, helpButton.getHeight()/2);
		helpButton.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
				
						// Unlike the about button, the panel opens before the button sound plays;
						// it also opens on touch-down.
						changeToHelp();
						gameSound.playSound(SOUND_BUTTON);
						helpButton.setScale(1.2f);
					
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					helpButton.setScale(1.0f);
				}
			});
		
			
		soundButton.setOrigin(soundButton.getWidth()/2,soundButton.getHeight()/2);
		soundButton.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					gameSound.playSound(SOUND_BUTTON);
					// Only touch-down toggles; the empty touchUp keeps a release from doing
					// anything more.
					touchSoundSwitch();
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					
					
				}
			});
		aboutButton.setOrigin(aboutButton.getWidth()/2, aboutButton.getHeight()/2);
		// Its listener is set above already; it is replaced, so one press opens one about panel.
		aboutButton.clearListeners();
		aboutButton.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					gameSound.playSound(SOUND_BUTTON);
					aboutButton.setScale(1.2f);
					changeToAbout();
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					
					aboutButton.setScale(1.0f);
				}
			});
			
			
			exitButton= new ActorImage(IMG_ANNIU1KAIJITUICHU);
			exitButton.setPosition(GameStage.WIDTH - exitButton.getWidth(), 0);
			GameStage.addActorByLayIndex(exitButton, 1,
					GameLayer.bottom);
			exitButton.setOrigin(exitButton.getWidth()/2, exitButton.getHeight()/2);
			exitButton.addListener(new InputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						gameSound.playSound(SOUND_BUTTON);
						exitButton.setScale(1.2f);
						return true;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						exitButton.setScale(1f);
						// Exit is requested on touch-up, after the scale is restored.
						GameMain.myMessage.exit();
					}
			});
			
		// Marks the menu as the open state, the same state that clearUI and the close buttons
		// return to.
		GameData.NowFlag=GameData.GameMenu;

	}

	
	
	private void switchSoundImg() {
		soundButton.setTexture(isSound ? 0 : 1);
	}

	

	
	/**
	 * setSound updates isSound before switchSoundImg reads it, so the icon always shows the new
	 * state.
	 */
	public  void touchSoundSwitch() {
		System.out.println("gameSound.isMusicOpen:"+gameSound.isMusicOpen);
		// Branches on gameSound.isMusicOpen rather than isSound, so the state held inside
		// gameSound decides which way the toggle goes.
		if (gameSound.isMusicOpen ) {
			setSound(false);
		}else{
			setSound(true);
		}
		switchSoundImg();
	}
	/**
	 * Builds the shop panel in curStateGroup: a centered background, one button per shopPos row
	 * and a close button at (0, 0). Touch-up on button i asks myMessage for dialog i + 1.
	 */
	protected void changeToShop() {
		GameData.NowFlag=GameData.GameShop;
		isTouch = true;
		ActorImage bg = new ActorImage(
				IMG_SHANGDIAN);
		float x = (GameStage.WIDTH - bg.getWidth()) / 2;
		float y = (GameStage.HEIGHT - bg.getHeight()) / 2;
		bg.setPosition(x, y);
		curStateGroup.addActor(bg);
		
		for(int i=0;i<shopPos.length;i++){
			anniu[i]=new ActorImage(
					IMG_SD2Y,shopPos[i][0]+24,shopPos[i][1]+10);
			 anniu[i].setOrigin(anniu[i].getWidth()/2, anniu[i].getHeight()/2);
			
			// The listener needs a final copy of the loop index; each one keeps its own value, so
			// the fourth button sends dialog 4.
			final int chooseID=i;
			
			anniu[i].addListener(new ClickListener(){
				      public boolean touchDown(InputEvent event, float x, float y,
								int pointer, int button) {
							anniu[chooseID].setScale(1.1f);
							gameSound.playSound(SOUND_BUTTON);
							return true;
						}
						public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
							anniu[chooseID].setScale(1.0f);
							GameMain.myMessage.addSmsDialog(chooseID+1, true, true);
				          }
				        
				    });
			curStateGroup.addActor(anniu[i]);
		}
		
		ActorImage cha = new ActorImage(
				IMG_ANNIU1KAIJITUICHU);
		cha.setPosition(0, 0);
		cha.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				gameSound.playSound(SOUND_BUTTON);
				touchCha();
				return true;
			}

			
		});
		curStateGroup.addActor(cha);
		// The group is added after all its children, so the whole panel appears at once.
		GameStage.addActorToUiLayer(curStateGroup);
	} 
	
	/**
	 * Closes whatever panel curStateGroup holds and returns to GameMenu; libao actors live on the
	 * stage and are not touched here.
	 */
	protected void touchCha() {
		curStateGroup.clear();
		GameData.NowFlag=GameData.GameMenu;
	} 
	
	protected void changeToHelp() {
		// removeLibaoUI resets NowFlag to GameMenu, so the BangZhu flag has to be set after it.
		removeLibaoUI();
		GameData.NowFlag=GameData.GameBangZhu;
		isHelp = true;
		isTouch = true;
		ActorImage bg = new ActorImage(
				IMG_BANGZHU);
		float x = (GameStage.WIDTH - bg.getWidth()) / 2;
		float y = (GameStage.HEIGHT - bg.getHeight()) / 2;
		bg.setPosition(x, y);
		ActorImage cha = new ActorImage(
				IMG_ANNIU1KAIJITUICHU);
		// The close button straddles the panel's right edge. Example: a panel at x = 100 with
		// width 600 and a 60-wide close button gives 600 + 100 - 30 = 670, so it spans 670 to 730
		// across the edge at 700; vertically it is centered on the bottom edge and raised 10.
		cha.setPosition(bg.getWidth() +x - cha.getWidth()/2,y - cha.getHeight()/2 + 10);
		cha.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				gameSound.playSound(SOUND_BUTTON);
				touchCha();
				return true;
			}

			
		});
		
		curStateGroup.addActor(bg);
		curStateGroup.addActor(cha);
		GameStage.addActorToUiLayer(curStateGroup);
	} 
	/**
	 * Same layout as changeToHelp, with the GuanYu image and flag; it leaves isHelp unchanged.
	 */
	protected void changeToAbout() {
		removeLibaoUI();
		GameData.NowFlag=GameData.GameGuanYu;
		isTouch = true;
		ActorImage bg = new ActorImage(
				IMG_GUANYU);
		float x = (GameStage.WIDTH - bg.getWidth()) / 2;
		float y = (GameStage.HEIGHT - bg.getHeight()) / 2;
		bg.setPosition(x, y);
		ActorImage cha = new ActorImage(
				IMG_ANNIU1KAIJITUICHU);
		cha.setPosition(bg.getWidth() +x - cha.getWidth()/2,y - cha.getHeight()/2 + 10);
		cha.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				gameSound.playSound(SOUND_BUTTON);
				touchCha();
				return true;
			}

			
		});
		
		curStateGroup.addActor(bg);
		curStateGroup.addActor(cha);
		GameStage.addActorToUiLayer(curStateGroup);
	}

	protected void changeToMore() {
		
		GameMain.myMessage.toMore();
	}  

	@Override
	public void run() {

	}

	@Override
	public void dispose() {
	}

	
	@Override
	public boolean gTouchDown(int screenX, int screenY, int pointer) {
		
		if (!isTouch) {
			if (isHelp) {
				isHelp = false;

			}
		}
		
		return super.gTouchDown(screenX, screenY, pointer);
	}

	

	@Override
	public boolean gTouchUp(int screenX, int screenY, int pointer, int button) {

		isTouch = false;
		return super.gTouchUp(screenX, screenY, pointer, button);
	}
	public static void playSound(int soundNo)
	{
		// gameSound is created and initialized on first use, so a sound can play even before init
		// has set up audio.
		if(gameSound == null )	
		{
			gameSound = new GameSound();
			gameSound.init(SOUND_NAME, MUSIC_NAME);	
		}
		gameSound.playSound(soundNo);
	}
	public static void initSound(){
			
			// Same lazy creation as playSound and setSound; whichever runs first builds the one
			// shared instance.
			if(gameSound == null )	
			{
				gameSound = new GameSound();
				gameSound.init(PAK_ASSETS.SOUND_NAME, PAK_ASSETS.MUSIC_NAME);	
			}
			
	}
	public static void setSound(boolean b){
		// The flag is stored before gameSound is touched, and the same value goes to both music
		// and sound, so this method never switches them separately.
		isSound=b;
		if(gameSound == null )	
		{
			gameSound = new GameSound();
			gameSound.init(SOUND_NAME, MUSIC_NAME);	
		}
		gameSound.setMusicOpen(isSound);
		gameSound.setSoundOpen(isSound);
	}
	
	boolean isFirstSave=false;
	/**
	 * When the stored flag is set, reads the best score, the four item counts and isBuyLibao back
	 * into GameData and this class. Otherwise it writes the flag, a best score of 0 and the
	 * current GameData counts as the starting save. The key strings in both branches must stay
	 * identical, or a later launch cannot read back what the first one wrote.
	 */
	public void initLoad() {
		isFirstSave=MyGameCanvas.saveData.getBoolean("isFistSave");
		if (isFirstSave) {
			GameData.gameScoreMax=MyGameCanvas.saveData.getInteger("gameScoreMax");
			GameData.lifeItemNum=MyGameCanvas.saveData.getInteger("lifeItemNum");
			GameData.xiaoQiuItemNum=MyGameCanvas.saveData.getInteger("xiaoQiuItemNum");
			GameData.fuhuoItemNum=MyGameCanvas.saveData.getInteger("fuhuoItemNum");
			GameData.chargeItemNum=MyGameCanvas.saveData.getInteger("chargeItemNum");
			//此处存是否是购买过
			isBuyLibao=MyGameCanvas.saveData.getBoolean("isBuyLibao");
		} else {
			
			// This always writes true, because this branch runs only when isFirstSave is false.
			MyGameCanvas.saveData.putBoolean("isFistSave", !isFirstSave);
			MyGameCanvas.saveData.putInteger("gameScoreMax", 0);
			MyGameCanvas.saveData.putInteger("lifeItemNum", GameData.lifeItemNum);
			MyGameCanvas.saveData.putInteger("xiaoQiuItemNum", GameData.xiaoQiuItemNum);
			MyGameCanvas.saveData.putInteger("fuhuoItemNum", GameData.fuhuoItemNum);
			MyGameCanvas.saveData.putInteger("chargeItemNum", GameData.chargeItemNum);
			
		}
	}
}
