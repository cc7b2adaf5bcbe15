/*
 * Checks, in the running app, MyGameCanvas's opening and closing screen effects, its fps number,
 * and addAllActor's gathering of every layer into one group. Calls that touch actors go through
 * Phone.onGl, and effects that play out over time are awaited with Phone.waitFor.
 */
package com.belreno.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorNum;

import phone.Phone;

public class CanvasEffectsTest extends GameTest {

	@Test
	public void screenEffectsFpsNumberAndGatheringTheLayers() {
		Group opening = new Group();
		Group closing = new Group();
		// The closing group gets a child so the test can tell when the effect has emptied it.
		closing.addActor(new Actor());
		Phone.onGl(() -> {
			GameStage.addActorToMyStage(GameLayer.bottom, opening);
			GameStage.addActorToMyStage(GameLayer.top, closing);
			MyGameCanvas.myGameCanvas.openScreenEff(opening);
			MyGameCanvas.myGameCanvas.closeScreenEff(closing);
		});
		// Waits up to 3000 ms for the opening group to be detached and the closing group to be
		// emptied, then checks the scale and alpha each one ends with.
		Phone.waitFor("the effects", () -> opening.getParent() == null && !closing.hasChildren(), 3000);
		assertEquals(1, opening.getScaleX(), 0);
		assertEquals(1, opening.getColor().a, 0);
		assertEquals(0, closing.getColor().a, 0);
		assertEquals(0, closing.getScaleX(), 0);

		Phone.onGl(MyGameCanvas.myGameCanvas::addFpsNumber);
		// The fps number must be the topmost child of the top layer.
		assertTrue(GameStage.getLayer(GameLayer.top).getChildren().peek() instanceof ActorNum);

		Group all = new Group();
		Actor background = GameStage.getLayer(GameLayer.bottom).getChildren().first();
		// The total is counted before gathering so it can be compared with the size of the group
		// afterwards.
		int count = 0;
		for (GameLayer layer : GameLayer.values()) {
			count += GameStage.getLayer(layer).getChildren().size;
		}
		Phone.onGl(() -> MyGameCanvas.myGameCanvas.addAllActor(all));
		for (GameLayer layer : GameLayer.values()) {
			assertFalse(layer.name(), GameStage.getLayer(layer).hasChildren());
		}
		assertEquals(count, all.getChildren().size);
		// The first bottom-layer actor coming first and the fps number coming last show that
		// gathering keeps the layer order from bottom to top.
		assertSame(background, all.getChildren().first());
		assertTrue(all.getChildren().peek() instanceof ActorNum);
	}
}
