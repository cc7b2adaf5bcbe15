/*
 * Draws a rectangle by stretching one 1x1 white texture and tinting it with the actor's colour;
 * the outline form is four strips one pixel thick. The rectangle sits at rectX, rectY from the
 * actor's position and takes the actor's size.
 */
package com.kbz.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A rectangle, filled or outlined, drawn in the actor's colour.
 */
public class ActorShapeSprite extends Actor {
	private static Texture pixel;
	private boolean filled;
	private float rectX, rectY;

	public void createRectangle(boolean filled, float x, float y, float w, float h) {
		this.filled = filled;
		rectX = x;
		rectY = y;
		setSize(w, h);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The texture is made on the first draw, when a GL context exists, and is shared by every
		// instance because it is static.
		if (pixel == null) {
			Pixmap white = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
			white.setColor(Color.WHITE);
			white.fill();
			pixel = new Texture(white);
			// The Pixmap can be freed once the Texture has been created from it.
			white.dispose();
		}
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		float x = getX() + rectX, y = getY() + rectY, w = getWidth(), h = getHeight();
		if (filled) {
			batch.draw(pixel, x, y, w, h);
		} else {
			batch.draw(pixel, x, y, w, 1);
			// Drawing the far edges at h - 1 and w - 1 keeps the outline inside the box; for
			// example, w 10 and h 4 at (0, 0) give rows 0 and 3 and columns 0 and 9.
			batch.draw(pixel, x, y + h - 1, w, 1);
			batch.draw(pixel, x, y, 1, h);
			batch.draw(pixel, x + w - 1, y, 1, h);
		}
	}
}
