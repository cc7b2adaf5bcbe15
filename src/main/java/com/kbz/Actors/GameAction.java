package com.kbz.Actors;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Array;

/**
 * Builds a numbered list of actions, groups them into steps and runs the steps one after another
 * on an actor.
 */
public class GameAction {
	private static final Array<Action> actions = new Array<Action>();
	private static final Array<Action> steps = new Array<Action>();

	public static void clean() {
		actions.clear();
		steps.clear();
	}

	public static void alpha(float a) {
		addAction(Actions.alpha(a));
	}

	public static void alpha(float a, float time) {
		addAction(Actions.alpha(a, time));
	}

	public static void rotateBy(float degrees, float time) {
		addAction(Actions.rotateBy(degrees, time));
	}

	public static void scaleTo(float x, float y, float time) {
		addAction(Actions.scaleTo(x, y, time));
	}

	public static void addAction(Action action) {
		actions.add(action);
	}

	/**
	 * One step of the actions at these indices: together, or one after another when inOrder.
	 */
	public static void setAction(int[] indices, boolean inOrder) {
		ParallelAction step = inOrder ? new SequenceAction() : new ParallelAction();
		for (int i : indices) {
			step.addAction(actions.get(i));
		}
		steps.add(step);
	}

	/**
	 * Runs the steps in order, times over; clearFirst drops the actor's running actions before.
	 */
	public static void startAction(Actor actor, boolean clearFirst, int times) {
		if (clearFirst) {
			actor.clearActions();
		}
		SequenceAction sequence = new SequenceAction();
		for (Action step : steps) {
			sequence.addAction(step);
		}
		actor.addAction(Actions.repeat(times, sequence));
	}
}
