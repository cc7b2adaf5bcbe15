package com.belreno.Bue9zierCurve;

import com.badlogic.gdx.Gdx;

public class MyTools {
	private static float gameSpeed = 1;

	public static void setGameSpeed(float speed) {
		gameSpeed = speed;
	}

	/** The frame's time in seconds times the game speed. */
	public static float getDeltaTime() {
		return Gdx.graphics.getDeltaTime() * gameSpeed;
	}
}
