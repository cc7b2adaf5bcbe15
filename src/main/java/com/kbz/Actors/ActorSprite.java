package com.kbz.Actors;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.kbz.tools.Tools;

/**
 * An image with frames, one image id a frame; setTexture shows one of them, and a frame it
 * doesn't have leaves the image it shows.
 */
public class ActorSprite extends ActorImage {
	public int index;
	private final TextureRegion[] frames;

	public ActorSprite(int... ids) {
		super(ids[0]);
		frames = new TextureRegion[ids.length];
		for (int i = 0; i < ids.length; i++) {
			frames[i] = Tools.getImage(ids[i]);
		}
	}

	public void setTexture(int frame) {
		if (frame < frames.length) {
			setRegion(frames[frame]);
		}
	}
}
