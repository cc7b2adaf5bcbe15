package com.belreno.GameLogic;

import com.badlogic.gdx.Gdx;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;

/**
 * The splash, state -2: shows IMG_BELRENO for two seconds, then clears it and opens the menu.
 */
public class GameSP extends GameScreen implements GameConstant {
	static final float SHOW_TIME = 2f;
	float time;

	@Override
	public void init() {
		time = 0;
		new ActorImage(IMG_BELRENO, 0, 0, 0, GameLayer.bottom);
	}

	@Override
	public void run() {
		time += Gdx.graphics.getDeltaTime();
		if (time > SHOW_TIME) {
			GameStage.clearAllLayers();
			MyGameCanvas.myGameCanvas.setST(1);
		}
	}

	@Override
	public void dispose() {
	}
}
