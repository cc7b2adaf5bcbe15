/*
 * Each test starts the app as a new process would: the game's static fields are set back to their
 * starting values, Phone.start launches the app, and the test waits up to 10 s for the menu. The
 * screen is turned off after each test. The helpers tap, send the back key, enter play, and read
 * the texture an actor is drawing.
 */
package com.belreno.GameLogic;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import android.view.KeyEvent;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.belreno.util.GameScreen;
import com.cyroren.xjdzz.android.AndroidLauncher;
import com.kbz.Actors.ActorImage;
import com.kbz.tools.Tools;

import phone.Phone;

/**
 * Starts the app on the stand-in phone as a new process would, with the game's statics fresh, and
 * waits for the menu.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected ActivityController<AndroidLauncher> app;

	@Before
	public void startApp() {
		// Static fields keep their values from one test to the next in the same JVM, so each one
		// is reset before the app starts.
		MyGameCanvas.gameStatus = 999;
		MyGameCanvas.gameLastStatus = -1;
		GameOpen.gameSound = null;
		GameOpen.isSound = true;
		GameOpen.isBuyLibao = false;
		GamePlay.isPause = GamePlay.isTouch = GamePlay.isAddGameScoreUI = false;
		GameData.NowFlag = GameData.gameScoreMax = 0;
		// A starting value of 5 is what MenuTest expects to find saved after the first start.
		GameData.lifeItemNum = 5;
		GameScreen.curStateGroup = new Group();
		app = Phone.start();
		Phone.waitFor("the menu", () -> MyGameCanvas.gameStatus == 1 && GameData.NowFlag == GameData.GameMenu, 10000);
	}

	@After
	public void stopApp() {
		Phone.screenOff();
	}

	protected void tap(float x, float y) {
		Phone.tap(x, y);
	}

	protected void back() {
		app.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	protected GamePlay play() {
		// Tapping (400, 400) on the menu starts play; the wait ends when both the status and the
		// flag show play.
		tap(400, 400);
		Phone.waitFor("play", () -> MyGameCanvas.gameStatus == 2 && GameData.NowFlag == GameData.GamePlay, 5000);
		return MyGameCanvas.myGameCanvas.getGamePlay();
	}

	/** The image an actor draws now. */
	protected static Texture shown(Actor actor) throws Exception {
		// The region field is private, so it is read by reflection; because it is declared on
		// ActorImage, this works for its subclasses too.
		Field region = ActorImage.class.getDeclaredField("region");
		region.setAccessible(true);
		return ((com.badlogic.gdx.graphics.g2d.TextureRegion) region.get(actor)).getTexture();
	}

	protected static Texture image(int id) {
		return Tools.getTexture(id);
	}

	protected static boolean scorePanelUp() {
		return GamePlay.isAddGameScoreUI;
	}
}
