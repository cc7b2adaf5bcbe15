/*
 * Draws one TextureRegion at the actor's position, size, origin, scale and rotation, tinted by the
 * actor's colour. The constructors chain: the id sets the region and size, the position follows,
 * and the five-argument form also places the actor on a layer at order n.
 */
package com.kbz.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.tools.Tools;

/**
 * An image by id, sized to it and drawn upright on the y-down stage.
 */
public class ActorImage extends Actor {
	public int curStatus;
	public float speedX, speedY;
	protected TextureRegion region;

	public ActorImage(int id) {
		setRegion(Tools.getImage(id));
	}

	public ActorImage(int id, float x, float y) {
		this(id);
		setPosition(x, y);
	}

	public ActorImage(int id, float x, float y, int n, GameLayer layer) {
		this(id, x, y);
		GameStage.addActorByLayIndex(this, n, layer);
	}

	protected void setRegion(TextureRegion region) {
		this.region = region;
		// The size follows the region so hit tests and layout match the image; giving it a region
		// of another size resizes the actor.
		setSize(region.getRegionWidth(), region.getRegionHeight());
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		// Multiplying by parentAlpha makes the image fade along with any group it sits in.
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
				getScaleX(), getScaleY(), getRotation());
	}
}
