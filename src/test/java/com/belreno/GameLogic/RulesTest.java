/*
 * Checks single rules of play by calling GamePlay, Shot, Enemy, GameOpen and the save directly,
 * mostly inside Phone.onGl so the calls don't race a frame. It covers wave size against gameTime,
 * shot speed and stop, life bar width, enemy frame cycles and paths, the first-run save, and the
 * pause and UI-clearing switches on NowFlag. Wave counts use a fresh GamePlay, so they see no bugs
 * from the running game.
 */
package com.belreno.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.belreno.pak.PAK_ASSETS;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;

import phone.Phone;

/** The rules that play rests on, run on the display thread of the started app. */
public class RulesTest extends GameTest {

	/**
	 * Counts the bugs in ST_MOVE, the ones a spawn call has sent flying.
	 */
	private static int flying(GamePlay game) {
		int count = 0;
		for (Enemy bug : game.enemys) {
			count += bug.curStatus == Enemy.ST_MOVE ? 1 : 0;
		}
		return count;
	}

	/**
	 * Returns how many bugs a single addEnemyRun call starts on a fresh set of bugs at the given
	 * gameTime; it sets the static GameData.gameTime, so it must run on the display thread.
	 */
	private static int wave(int gameTime) {
		GamePlay game = new GamePlay();
		game.initEnemy();
		GameData.gameTime = gameTime;
		game.addEnemyRun();
		return flying(game);
	}

	@Test
	public void wavesGrowWithGameTime() {
		Phone.onGl(() -> {
			assertEquals(1, wave(9));
			assertEquals(2, wave(11));
			assertEquals(2, wave(29));
			// Times 10, 30 and 100 each give a wave of 3 to 8 bugs, against 1 bug at 9 s and 2
			// bugs at 11 s and 29 s.
			for (int time : new int[] { 10, 30, 100 }) {
				int bugs = wave(time);
				assertTrue(time + "s: " + bugs, bugs >= 3 && bugs <= 8);
			}
			GamePlay game = new GamePlay();
			game.initEnemy();
			GameData.gameTime = 0;
			game.addEnemyRun();
			// After the first spawn, addEnemyCD further calls add nothing and the next one adds
			// the second bug, so the cooldown counts calls at a fixed gameTime.
			for (int i = 0; i < game.addEnemyCD; i++) {
				game.addEnemyRun();
			}
			assertEquals(1, flying(game));
			game.addEnemyRun();
			assertEquals(2, flying(game));
		});
	}

	@Test
	public void shotsMoveAtLeastTwoPixelsAFrameAndDieOffTheMap() {
		Phone.onGl(() -> {
			Shot shot = new Shot(PAK_ASSETS.IMG_PAODAN);
			// Aimed at (415, 340) the shot gets speeds 2 and 20; aimed at (425, 241), almost flat,
			// it gets 4 and 0.
			shot.fire(400, 240, 415, 340);
			assertEquals(2, shot.speedX, 0);
			assertEquals(20, shot.speedY, 0);
			shot.fire(400, 240, 425, 241);
			assertEquals(4, shot.speedX, 0);
			assertEquals(0, shot.speedY, 0);
			// Fired at the right edge, the shot is off the map and stopped after 11 runs.
			shot.fire(400, 240, 800, 240);
			for (int i = 0; i < 11; i++) {
				shot.shotRun();
			}
			assertEquals(Shot.ST_STOP, shot.curStatus);
			// A target 5 px away on each axis leaves the shot stopped straight away.
			shot.fire(400, 240, 405, 245);
			assertEquals(Shot.ST_STOP, shot.curStatus);
		});
	}

	@Test
	public void lifeBarClipsToTheLifeLeft() {
		Phone.onGl(() -> {
			// addLife builds the life bar, whose width setlife then clips by GameData.life: 3
			// gives 38 px and 0 gives none.
			new GamePlay().addLife(0, 0);
			GameData.life = 3;
			GamePlay.setlife();
			assertEquals(38, GamePlay.lifeClipImage.getWidth(), 0);
			GameData.life = 0;
			GamePlay.setlife();
			assertEquals(0, GamePlay.lifeClipImage.getWidth(), 0);
		});
	}

	@Test
	public void bugsCycleTheirFramesAndEndAfterAHitOrReachingTheRole() throws Exception {
		Enemy[] bugs = new Enemy[1];
		Phone.onGl(() -> bugs[0] = new Enemy());
		Enemy bug = bugs[0];
		// The bug takes one of two frame tables when created; the frame it first shows tells
		// which.
		int[] frames = shown(bug) == image(Enemy.roleImgId[0]) ? Enemy.roleImgId : Enemy.roleImgId2;
		// Each state owns four table entries starting at state * 4; after 6 runs the second one
		// shows, and 18 more end the state with the bug parked at x = -200.
		for (int state : new int[] { Enemy.ST_INJURE, Enemy.ST_JUMP }) {
			Phone.onGl(() -> {
				bug.setPosition(100, 100);
				bug.setST(state);
				for (int i = 0; i < 6; i++) {
					bug.run();
				}
			});
			assertEquals(image(frames[state * 4 + 1]), shown(bug));
			Phone.onGl(() -> {
				for (int i = 0; i < 18; i++) {
					bug.run();
				}
			});
			assertEquals(Enemy.ST_STOP, bug.curStatus);
			assertEquals(-200, bug.getX(), 0);
		}
		// A moving bug loops its frames: after 24 runs it is still in ST_MOVE and back on entry 4.
		Phone.onGl(() -> {
			bug.setST(Enemy.ST_MOVE);
			for (int i = 0; i < 24; i++) {
				bug.run();
			}
		});
		assertEquals(Enemy.ST_MOVE, bug.curStatus);
		assertEquals(image(frames[4]), shown(bug));
		Phone.onGl(() -> {
			for (int i = 0; i < 100; i++) {
				// Each setMove call places the bug off the stage.
				bug.setMove(400, 240);
				assertTrue(bug.getX() + ", " + bug.getY(), bug.getX() < 0 || bug.getX() > GameStage.WIDTH || bug.getY() < 0 || bug.getY() > GameStage.HEIGHT);
			}
			// 100 runs bring the bug to the target within half a pixel.
			bug.setMove(400, 240);
			for (int i = 0; i < 100; i++) {
				bug.run();
			}
		});
		assertEquals(400, bug.getX(), 0.5);
		assertEquals(240, bug.getY(), 0.5);
	}

	@Test
	public void saveIsWrittenOnTheFirstRunAndReadAfter() {
		Phone.onGl(() -> {
			// A fresh save has no first-save flag; initLoad writes it together with the current
			// GameData values, here 7 items and a best score of 0.
			assertFalse(MyGameCanvas.saveData.getBoolean("isFistSave"));
			GameData.lifeItemNum = 7;
			new GameOpen().initLoad();
			MyGameCanvas.saveData.flush();
			assertTrue(MyGameCanvas.saveData.getBoolean("isFistSave"));
			assertEquals(7, MyGameCanvas.saveData.getInteger("lifeItemNum"));
			assertEquals(0, MyGameCanvas.saveData.getInteger("gameScoreMax"));

			// Once the flag is set, initLoad reads the saved values back into GameData and
			// GameOpen.
			MyGameCanvas.saveData.putInteger("gameScoreMax", 120);
			MyGameCanvas.saveData.putInteger("lifeItemNum", 2);
			MyGameCanvas.saveData.putBoolean("isBuyLibao", true);
			MyGameCanvas.saveData.flush();
			new GameOpen().initLoad();
			assertEquals(120, GameData.gameScoreMax);
			assertEquals(2, GameData.lifeItemNum);
			assertTrue(GameOpen.isBuyLibao);
		});
	}

	@Test
	public void pauseGameAndClearUiFollowNowFlag() {
		play();
		Phone.onGl(() -> {
			// PauseGame toggles between GamePlay and GamePause, adding or removing the menu button
			// on the ui layer; under GameShop it changes nothing.
			GamePlay.PauseGame();
			assertEquals(GameData.GamePause, GameData.NowFlag);
			assertTrue(GamePlay.isPause);
			assertSame(GameStage.getLayer(GameLayer.ui), GamePlay.returnMainMenu.getParent());
			GamePlay.PauseGame();
			assertEquals(GameData.GamePlay, GameData.NowFlag);
			assertFalse(GamePlay.isPause);
			assertNull(GamePlay.returnMainMenu.getParent());
			GameData.NowFlag = GameData.GameShop;
			GamePlay.PauseGame();
			assertEquals(GameData.GameShop, GameData.NowFlag);
			assertFalse(GamePlay.isPause);

			// clearUI leaves the state group alone during play; from the shop it empties the group
			// and sets NowFlag back to GameMenu.
			Actor panel = new Actor();
			GameScreen.curStateGroup.addActor(panel);
			GameData.NowFlag = GameData.GamePlay;
			GameOpen.clearUI();
			assertEquals(GameData.GamePlay, GameData.NowFlag);
			assertTrue(GameScreen.curStateGroup.hasChildren());
			GameData.NowFlag = GameData.GameShop;
			GameOpen.clearUI();
			assertEquals(GameData.GameMenu, GameData.NowFlag);
			assertFalse(GameScreen.curStateGroup.hasChildren());
		});
	}
}
