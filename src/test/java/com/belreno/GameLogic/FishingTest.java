/*
 * Runs GameEngine on the GL thread with the game speed set so that each run is a fixed amount of
 * game time. It then counts the Fish on the sprite layer to see when fish are added and removed,
 * checks that a touch stops and restarts their movement, and checks the item counts that are saved
 * on init and after two purchases.
 */
package com.belreno.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.belreno.Bue9zierCurve.MyTools;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;

import phone.Phone;

public class FishingTest extends GameTest {

	private static int fishes() {
		int count = 0;
		for (Actor actor : GameStage.getLayer(GameLayer.sprite).getChildren()) {
			count += actor instanceof Fish ? 1 : 0;
		}
		return count;
	}

	/** Runs the screen in one frame, each run 0.6 s of game time. */
	private static void run(GameEngine engine, int times) {
		Phone.onGl(() -> {
			// The game speed is divided by the real frame time, so getDeltaTime returns 0.6
			// whatever the frame took, and a fish moves 120 × 0.6 = 72 pixels per run.
			MyTools.setGameSpeed(0.6f / Gdx.graphics.getDeltaTime());
			for (int i = 0; i < times; i++) {
				engine.run();
			}
		});
	}

	@Test
	public void addsAFishEveryTwoSecondsDropsThoseOffScreenAndKeepsItsItems() {
		GameEngine[] engine = new GameEngine[1];
		Phone.onGl(() -> {
			engine[0] = new GameEngine();
			engine[0].init();
		});
		assertEquals(1, GameEngine.saveData.getInteger("firstRun"));
		assertEquals(3, GameEngine.saveData.getInteger("itemNum_qingli"));

		run(engine[0], 1);
		// After one run, 0.6 s of game time has passed; after four runs, 2.4 s; and the fifth run
		// reaches 3.0 s, when the second fish appears.
		assertEquals(1, fishes());
		Actor first = GameStage.getLayer(GameLayer.sprite).getChildren().peek();
		run(engine[0], 3);
		assertEquals(1, fishes());
		run(engine[0], 1);
		assertEquals(2, fishes());
		run(engine[0], 7);
		// After twelve runs the first fish has moved 864 pixels from its start at minus its width,
		// which takes it past 800, so it has been taken off the stage.
		assertNull(first.getStage());
		assertEquals(2, fishes());

		// After the touch at (767, 31), three runs leave the newest fish where it was; the touch
		// at (400, 180) lets it move again by one run's 72 pixels.
		Phone.onGl(() -> engine[0].gTouchDown(767, 31, 0));
		Actor last = GameStage.getLayer(GameLayer.sprite).getChildren().peek();
		float x = last.getX();
		run(engine[0], 3);
		assertEquals(x, last.getX(), 0);
		Phone.onGl(() -> engine[0].gTouchDown(400, 180, 0));
		run(engine[0], 1);
		assertEquals(x + 72, last.getX(), 0.1);
		Phone.onGl(() -> {
			// A speed that makes one run 8 s of game time moves each fish 960 pixels, which
			// carries every fish off the screen.
			MyTools.setGameSpeed(8 / Gdx.graphics.getDeltaTime());
			engine[0].run();
		});
		assertEquals(0, fishes());

		Phone.onGl(() -> {
			engine[0].buyItem0();
			engine[0].buyItem4();
			// A new engine is built after the two purchases, and the saved counts are read after
			// that.
			engine[0] = new GameEngine();
		});
		assertEquals(15, GameEngine.saveData.getInteger("itemNum_fastDiao"));
		assertEquals(13, GameEngine.saveData.getInteger("itemNum_qingli"));
	}
}
