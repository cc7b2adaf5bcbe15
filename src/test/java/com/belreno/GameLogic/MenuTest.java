/*
 * Checks the menu from a fresh start: the splash leads into the menu with the save and the music
 * in place, taps open and close the panels and switch the sound, and the back key closes panels
 * and ends the process. Tap coordinates are in the 800x480 stage space.
 */
package com.belreno.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.security.Permission;

import org.junit.Test;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.belreno.GameEntry.GameMain;
import com.belreno.pak.PAK_ASSETS;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;
import com.cyroren.xjdzz.android.AndroidLauncher;
import com.cyroren.xjdzz.android.MyAndroidMessage;
import com.kbz.Sound.GameSound;

import phone.Phone;

public class MenuTest extends GameTest {

	@Test
	public void startsThroughTheSplashIntoTheMenuWithItsSaveAndMusic() throws Exception {
		// Stops the app that GameTest started, so a new start can be watched from the splash
		// onward.
		Phone.screenOff();
		app = Phone.start();
		// Waits for status -2 with an actor on the bottom layer, then checks that the actor shows
		// IMG_BELRENO.
		Phone.waitFor("the splash", () -> MyGameCanvas.gameStatus == -2 && GameStage.getLayer(GameLayer.bottom).hasChildren(), 5000);
		assertEquals(image(PAK_ASSETS.IMG_BELRENO), shown(GameStage.getLayer(GameLayer.bottom).getChildren().first()));
		Phone.waitFor("the menu", () -> MyGameCanvas.gameStatus == 1 && GameData.NowFlag == GameData.GameMenu, 5000);
		assertSame(AndroidLauncher.myAndroidMessage, GameMain.myMessage);
		assertSame(AndroidLauncher.myAndroidMessage, MyAndroidMessage.me);
		// A last status of -2 shows that the menu was entered from the splash.
		assertEquals(-2, MyGameCanvas.gameLastStatus);
		assertEquals(image(PAK_ASSETS.IMG_KAIJIJIEMIAN), shown(GameStage.getLayer(GameLayer.bottom).getChildren().first()));
		// The save is flushed before the values are read back from it.
		MyGameCanvas.saveData.flush();
		assertTrue(MyGameCanvas.saveData.getBoolean("isFistSave"));
		assertEquals(5, MyGameCanvas.saveData.getInteger("lifeItemNum"));
		// The current music track is private, so it is read by reflection.
		Field music = GameSound.class.getDeclaredField("music");
		music.setAccessible(true);
		assertTrue(((Music) music.get(GameOpen.gameSound)).isPlaying());
	}

	@Test
	public void panelsOpenAndCloseAndSoundToggles() throws Exception {
		// Tapping (80, 320) opens the about panel and (650, 80) closes it; (80, 420) does the same
		// for the help panel.
		tap(80, 320);
		assertEquals(GameData.GameGuanYu, GameData.NowFlag);
		assertEquals(image(PAK_ASSETS.IMG_GUANYU), shown(GameScreen.curStateGroup.getChildren().first()));
		assertSame(GameStage.getLayer(GameLayer.ui), GameScreen.curStateGroup.getParent());
		tap(650, 80);
		assertEquals(GameData.GameMenu, GameData.NowFlag);
		assertFalse(GameScreen.curStateGroup.hasChildren());

		tap(80, 420);
		assertEquals(GameData.GameBangZhu, GameData.NowFlag);
		assertEquals(image(PAK_ASSETS.IMG_BANGZHU), shown(GameScreen.curStateGroup.getChildren().first()));
		tap(650, 80);
		assertEquals(GameData.GameMenu, GameData.NowFlag);

		// The actor at the sound button is fetched before tapping, so its image can be checked
		// after each toggle.
		Actor sound = GameStage.getStage().hit(763, 312, true);
		tap(763, 312);
		// One tap switches both music and sound off and changes the button's image; a second tap
		// switches both back on.
		assertFalse(GameOpen.gameSound.isMusicOpen);
		assertFalse(GameOpen.gameSound.isSoundOpen);
		assertEquals(image(PAK_ASSETS.IMG_ANNIU7), shown(sound));
		tap(763, 312);
		assertTrue(GameOpen.gameSound.isMusicOpen && GameOpen.gameSound.isSoundOpen);
		assertEquals(image(PAK_ASSETS.IMG_ANNIU5), shown(sound));

		tap(400, 400);
		Phone.waitFor("play", () -> MyGameCanvas.gameStatus == 2, 5000);
	}

	@Test
	public void backClosesPanelsAndExitEndsTheProcess() {
		tap(80, 320);
		back();
		assertEquals(GameData.GameMenu, GameData.NowFlag);
		assertFalse(GameScreen.curStateGroup.hasChildren());
		tap(80, 420);
		back();
		assertEquals(GameData.GameMenu, GameData.NowFlag);

		// A SecurityManager whose checkExit throws turns System.exit into a SecurityException, so
		// the test can see the exit without the JVM ending. Its empty checkPermission allows
		// everything else, including putting the old manager back.
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			@Override
			public void checkPermission(Permission perm) {
			}
		});
		try {
			// On the menu, the back key exits; a tap at (770, 30) followed by one frame exits too.
			assertThrows(SecurityException.class, this::back);
			assertThrows(SecurityException.class, () -> {
				tap(770, 30);
				Phone.frames(1);
			});
		} finally {
			// The old manager is restored in finally, so it comes back even when an assertion
			// fails.
			System.setSecurityManager(before);
		}
	}
}
