/*
 * Builds one scene2d Stage and one Group for each GameLayer, kept in static fields that every
 * other method here reads, so init must run before any of them. The groups are added to the stage
 * in enum order, so a later layer draws over an earlier one. Inside a layer, actors are ordered by
 * an integer stored as each actor's user object, and addActorByLayIndex uses that integer to pick
 * where a new actor is inserted.
 */
package com.belreno.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.SnapshotArray;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * The game's 800x480 stage with y pointing down, holding one Group for each GameLayer.
 */
public class GameStage {
	public static final int WIDTH = 800;
	public static final int HEIGHT = 480;
	private static Stage stage;
	private static Group[] layers;

	public static Stage init() {
		OrthographicCamera camera = new OrthographicCamera();
		// Passing true flips the camera so y grows downward with (0, 0) at the top left, which is
		// why images are flipped when they are loaded.
		camera.setToOrtho(true, WIDTH, HEIGHT);
		// The viewport stretches the fixed 800x480 world over any window, so game code always
		// works in these coordinates.
		stage = new Stage(new StretchViewport(WIDTH, HEIGHT, camera));
		layers = new Group[GameLayer.values().length];
		for (int i = 0; i < layers.length; i++) {
			layers[i] = new Group();
			stage.addActor(layers[i]);
		}
		return stage;
	}

	public static Stage getStage() {
		return stage;
	}

	public static Group getLayer(GameLayer layer) {
		return layers[layer.ordinal()];
	}

	/**
	 * n orders the actors of one layer: the actor goes above every actor whose n is the same or
	 * lower, and below those with a higher n.
	 */
	public static void addActorByLayIndex(Actor actor, int n, GameLayer layer) {
		// The actor is first detached from any parent, so adding an actor that is already on a
		// layer moves it instead of placing it twice.
		actor.remove();
		actor.setUserObject(n);
		SnapshotArray<Actor> children = getLayer(layer).getChildren();
		int i = children.size;
		// Steps back from the top over actors whose n is higher. For example, with children of n
		// 0, 0, 2, 5 and a new n of 2, i starts at 4 and drops to 3 past the 5, then stops at the
		// 2, so the actor goes above the old 2 and below the 5.
		while (i > 0 && layerIndex(children.get(i - 1)) > n) {
			i--;
		}
		getLayer(layer).addActorAt(i, actor);
	}

	private static int layerIndex(Actor actor) {
		// An actor added some other way has no Integer user object and is treated as 0.
		return actor.getUserObject() instanceof Integer ? (Integer) actor.getUserObject() : 0;
	}

	public static void addActorToUiLayer(Actor actor) {
		addActorByLayIndex(actor, 0, GameLayer.ui);
	}

	public static void addActorToMyStage(GameLayer layer, Actor actor) {
		addActorByLayIndex(actor, 0, layer);
	}

	public static void removeActor(Actor actor) {
		if (actor != null) {
			actor.remove();
		}
	}

	public static void removeActor(GameLayer layer, Actor actor) {
		if (actor != null) {
			getLayer(layer).removeActor(actor);
		}
	}

	public static void clearAllLayers() {
		// Only the children are removed; the layer groups stay on the stage and can be used again.
		for (Group layer : layers) {
			layer.clearChildren();
		}
	}

	public static int getFPS() {
		return Gdx.graphics.getFramesPerSecond();
	}
}
