package com.belreno.GameLogic;

import com.belreno.Bue9zierCurve.MyTools;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.tools.GameRandom;

/**
 * A fish of the fishing screen: the image of its kind swims from the left edge to the right one
 * on the sprite layer.
 */
public class Fish extends ActorImage {
	/** Pixels a second. */
	static final float SPEED = 120;

	public Fish(int kind) {
		super(kind);
		setPosition(-getWidth(), GameRandom.result(0, GameStage.HEIGHT - (int) getHeight()));
		GameStage.addActorByLayIndex(this, 0, GameLayer.sprite);
	}

	public void run() {
		moveBy(SPEED * MyTools.getDeltaTime(), 0);
	}

	/** True once the fish has left the screen. */
	public boolean canRemove() {
		return getX() > GameStage.WIDTH;
	}
}
