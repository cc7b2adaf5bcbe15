package com.belreno.GameEntry;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.util.GameStage;
import com.belreno.util.MyMessage;

/**
 * The libGDX entry: builds the stage and MyGameCanvas, then runs and draws them every frame.
 */
public class GameMain implements ApplicationListener {
	/** Set by the platform before the game is created. */
	public static MyMessage myMessage;
	private Stage stage;
	private MyGameCanvas canvas;

	@Override
	public void create() {
		myMessage.smsInit();
		stage = GameStage.init();
		canvas = new MyGameCanvas();
		canvas.init();
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		canvas.run();
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();
	}

	@Override
	public void pause() {
		myMessage.smsSetPause();
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		stage.dispose();
	}
}
