/*
 * Drives the started game through taps, back presses and direct calls on the display thread, then
 * checks the static state of GamePlay and GameData. It covers firing and scoring, losing lives and
 * the score panel, pause and sound, the heal item and the back key. Each test starts a run with
 * play(). The helpers bugAt and gameOver set state through Phone.onGl, so each change lands
 * between two frames. Phone.waitFor keeps the UI looper turning until the frame loop has acted,
 * and tap coordinates are screen pixels of the 800x480 display, with y pointing down.
 */
package com.belreno.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import com.belreno.pak.PAK_ASSETS;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;

import phone.Phone;

public class PlayTest extends GameTest {

	/** Puts a bug, standing still, at (x, y), in the frame's gap. */
	private void bugAt(GamePlay game, float x, float y) {
		// The change runs between frames so no frame sees the bug half set up; enemys[0] is the
		// bug every test here watches.
		Phone.onGl(() -> {
			Enemy bug = game.enemys[0];
			bug.setST(Enemy.ST_MOVE);
			bug.initSpeed();
			bug.setPosition(x, y);
		});
	}

	/**
	 * Ends the run with the given score: with one life left, a bug placed on the role at (380,
	 * 220), as in the life test, takes the last life. Waits up to 3 s for NowFlag to become
	 * GameOver.
	 */
	private void gameOver(GamePlay game, int score) {
		Phone.onGl(() -> {
			GameData.life = 1;
			GameData.gameScore = score;
		});
		bugAt(game, 380, 220);
		Phone.waitFor("the score panel", () -> GameData.NowFlag == GameData.GameOver, 3000);
	}

	@Test
	public void tapTurnsTheRoleAndFiresAShotThatScoresOnABug() throws Exception {
		GamePlay game = play();
		assertSame(game.role.getGameSprite().getParent(), GameStage.getLayer(GameLayer.sprite));
		assertEquals(image(PAK_ASSETS.IMG_DHT), shown(GameStage.getStage().hit(10, 460, true)));
		Phone.waitFor("a bug flying in", () -> game.enemys[0].curStatus == Enemy.ST_MOVE, 3000);
		bugAt(game, 560, 116);
		// The tap at (570, 140) is just off the bug placed at (560, 116), and the shot it fires
		// must hit it for 10 points.
		tap(570, 140);
		// from the role's centre, 3 px right of the turret's
		assertEquals(Math.toDegrees(Math.atan2(140 - 240, 570 - 403)), game.role.role.getRotation(), 0.01);
		Phone.waitFor("the hit", () -> GameData.gameScore == 10, 2000);
		assertEquals(Enemy.ST_INJURE, game.enemys[0].curStatus);

		// Two shots fired together at a fresh bug leave the score at 20, only 10 above the first
		// hit, once the bug shows ST_INJURE.
		bugAt(game, 560, 116);
		Phone.onGl(() -> {
			game.fire(400, 240, 570, 140);
			game.fire(400, 240, 570, 140);
		});
		Phone.waitFor("the hit of two shots", () -> game.enemys[0].curStatus == Enemy.ST_INJURE, 2000);
		assertEquals(20, GameData.gameScore);
	}

	@Test
	public void aBugThatReachesTheRoleCostsALifeAndTheLastOneEndsTheRun() {
		GamePlay game = play();
		bugAt(game, 380, 220);
		// A bug on the role takes the full life count down to 9 and clips the life bar to 116 px;
		// the bug then plays its ST_JUMP frames.
		Phone.waitFor("the lost life", () -> GameData.life == 9, 2000);
		assertEquals(116, GamePlay.lifeClipImage.getWidth(), 0);
		assertEquals(Enemy.ST_JUMP, game.enemys[0].curStatus);

		// With the last life gone, the best score and its save entry take the run's 50, and the
		// game pauses with the score panel on the ui layer.
		gameOver(game, 50);
		assertEquals(50, GameData.gameScoreMax);
		assertEquals(50, MyGameCanvas.saveData.getInteger("gameScoreMax"));
		assertTrue(GamePlay.isPause && GamePlay.isAddGameScoreUI);
		assertSame(GameStage.getLayer(GameLayer.ui), GamePlay.gameScoreUiBg.getParent());
	}

	@Test
	public void scorePanelPlaysAgainOrGoesToTheMenu() {
		GamePlay game = play();
		gameOver(game, 0);
		// (312, 285) is the panel's play-again spot: a fresh run at full life, unpaused, with the
		// panel's image dropped.
		tap(312, 285);
		assertEquals(GameData.GamePlay, GameData.NowFlag);
		assertEquals(GameData.lifeMax, GameData.life);
		assertFalse(GamePlay.isPause || GamePlay.isAddGameScoreUI);
		assertNull(GamePlay.gameScoreUiBg);

		gameOver(game, 0);
		// (485, 285) is the panel's menu spot.
		tap(485, 285);
		assertEquals(1, MyGameCanvas.gameStatus);
		assertEquals(GameData.GameMenu, GameData.NowFlag);
	}

	@Test
	public void pauseMenuContinuesOrGoesToTheMenuAndSoundToggles() {
		GamePlay game = play();
		// (768, 32), top right, is the pause button; pausing puts the continue image on the ui
		// layer and keeps the life bar as its topmost child.
		tap(768, 32);
		assertTrue(GamePlay.isPause);
		assertSame(GameStage.getLayer(GameLayer.ui), GamePlay.continueActorImage.getParent());
		assertSame(GamePlay.lifeClipImage, GameStage.getLayer(GameLayer.ui).getChildren().peek());
		// A tap mid-screen hits the continue image and resumes play.
		tap(400, 240);
		assertFalse(GamePlay.isPause);
		assertNull(GamePlay.continueActorImage.getParent());

		// (698, 32) switches sound and music off and on together.
		tap(698, 32);
		assertFalse(GameOpen.isSound || GameOpen.gameSound.isMusicOpen);
		tap(698, 32);
		assertTrue(GameOpen.isSound && GameOpen.gameSound.isMusicOpen);

		tap(768, 32);
		// Opening pause a second time still leaves one listener on the menu button.
		assertEquals(1, GamePlay.returnMainMenu.getListeners().size);
		// While paused, a tap in the play area fires nothing: every shot stays in ST_STOP.
		tap(200, 100);
		for (Shot shot : game.shot) {
			assertEquals(Shot.ST_STOP, shot.curStatus);
		}
		// (560, 200) is the pause menu's return button; it leads to the menu and clears the pause.
		tap(560, 200);
		assertEquals(1, MyGameCanvas.gameStatus);
		assertFalse(GamePlay.isPause);
	}

	@Test
	public void gameTimeCountsSecondsOfPlayOnly() {
		play();
		// gameTime counts whole seconds; once it reads 1, pausing must freeze it.
		Phone.waitFor("a second of play", () -> GameData.gameTime == 1, 3000);
		tap(768, 32);
		int paused = GameData.gameTime;
		// The 1.5 s wait goes through Phone.waitFor so the UI looper keeps turning and frames keep
		// being drawn while paused.
		long end = System.currentTimeMillis() + 1500;
		Phone.waitFor("a paused while", () -> System.currentTimeMillis() > end, 3000);
		assertEquals(paused, GameData.gameTime);
	}

	@Test
	public void healItemAddsLifeOrSaysWhyNot() {
		play();
		// (720, 390) is the heal item; at full life it only shows a toast saying why, and the
		// count of 5 items stays.
		tap(720, 390);
		assertEquals("当前生命值已满，无法使用道具", ShadowToast.getTextOfLatestToast());
		assertEquals(5, GameData.lifeItemNum);

		// From life 5 one item adds 3, giving 8, uses one item and saves the new count.
		Phone.onGl(() -> GameData.life = 5);
		tap(720, 390);
		assertEquals(8, GameData.life);
		assertEquals(4, GameData.lifeItemNum);
		assertEquals(4, MyGameCanvas.saveData.getInteger("lifeItemNum"));

		// From life 9 the gain is capped at lifeMax.
		Phone.onGl(() -> GameData.life = 9);
		tap(720, 390);
		assertEquals(GameData.lifeMax, GameData.life);

		// With no items left, a different toast tells why.
		Phone.onGl(() -> GameData.lifeItemNum = 0);
		tap(720, 390);
		assertEquals("道具不足请到商店周购买", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backKeyAndResumeFollowNowFlag() {
		GamePlay game = play();
		// Back during play pauses and sets NowFlag to GamePause; back while paused resumes.
		back();
		assertEquals(GameData.GamePause, GameData.NowFlag);
		assertTrue(GamePlay.isPause);
		tap(400, 240);
		assertEquals(GameData.GamePlay, GameData.NowFlag);
		back();
		assertTrue(GamePlay.isPause);
		back();
		assertEquals(GameData.GamePlay, GameData.NowFlag);
		assertFalse(GamePlay.isPause);

		// Sending the app to the background and back leaves the game paused; the next tap resumes
		// it.
		app.pause();
		app.resume();
		assertTrue(GamePlay.isPause);
		tap(400, 240);

		gameOver(game, 0);
		// On the score panel, back goes to the menu.
		back();
		assertEquals(1, MyGameCanvas.gameStatus);
		assertEquals(GameData.GameMenu, GameData.NowFlag);
	}
}
