package com.belreno.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * A state of the game. Touches reach the stage's actors first and then this screen's gTouchDown
 * and gTouchUp, in stage coordinates.
 */
public abstract class GameScreen {
	/** The group that holds the open panel, shared by the screens. */
	public static Group curStateGroup = new Group();

	public abstract void init();

	public abstract void run();

	public abstract void dispose();

	public void pause() {
	}

	public boolean gTouchDown(int x, int y, int pointer) {
		return false;
	}

	public boolean gTouchUp(int x, int y, int pointer, int button) {
		return false;
	}

	public void initGestureProcessor() {
		initInputProcessor();
	}

	public void initScreenTouch() {
		initInputProcessor();
	}

	/** Makes this screen the one that gets the touches. */
	public void initInputProcessor() {
		Gdx.input.setInputProcessor(new InputAdapter() {
			final Vector2 point = new Vector2();

			@Override
			public boolean touchDown(int screenX, int screenY, int pointer, int button) {
				Stage stage = GameStage.getStage();
				boolean handled = stage.touchDown(screenX, screenY, pointer, button);
				stage.screenToStageCoordinates(point.set(screenX, screenY));
				return gTouchDown((int) point.x, (int) point.y, pointer) || handled;
			}

			@Override
			public boolean touchUp(int screenX, int screenY, int pointer, int button) {
				Stage stage = GameStage.getStage();
				boolean handled = stage.touchUp(screenX, screenY, pointer, button);
				stage.screenToStageCoordinates(point.set(screenX, screenY));
				return gTouchUp((int) point.x, (int) point.y, pointer, button) || handled;
			}

			@Override
			public boolean touchDragged(int screenX, int screenY, int pointer) {
				return GameStage.getStage().touchDragged(screenX, screenY, pointer);
			}
		});
	}
}
