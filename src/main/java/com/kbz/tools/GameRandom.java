package com.kbz.tools;

import com.badlogic.gdx.math.MathUtils;

public class GameRandom {
	/** An int from min to max, both included. */
	public static int result(int min, int max) {
		return MathUtils.random(min, max);
	}
}
