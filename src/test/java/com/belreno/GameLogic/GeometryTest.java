/*
 * Checks GamePlay.hit and GameRandom.result directly, without starting the app.
 */
package com.belreno.GameLogic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.kbz.tools.GameRandom;

public class GeometryTest {

	@Test
	public void boxesThatOnlyTouchDoNotHit() {
		// Boxes that only share an edge do not hit, while a 0.5 overlap or a box inside another
		// does.
		assertFalse(GamePlay.hit(0, 0, 10, 10, 10, 0, 10, 10));
		assertFalse(GamePlay.hit(0, 0, 10, 10, 0, 10, 10, 10));
		assertFalse(GamePlay.hit(10, 10, 10, 10, 0, 0, 10, 10));
		assertTrue(GamePlay.hit(0, 0, 10, 10, 9.5f, 9.5f, 10, 10));
		assertTrue(GamePlay.hit(0, 0, 100, 100, 40, 40, 5, 5));
	}

	@Test
	public void randomBoundsAreBothIncluded() {
		// Seven slots also record the values 0 and 6 just outside the bounds, and 2000 draws make
		// it very likely that each of the five allowed values appears.
		boolean[] seen = new boolean[7];
		for (int i = 0; i < 2000; i++) {
			seen[GameRandom.result(1, 5)] = true;
		}
		assertFalse(seen[0] || seen[6]);
		assertTrue(seen[1] && seen[2] && seen[3] && seen[4] && seen[5]);
	}
}
