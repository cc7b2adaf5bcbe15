package com.kbz.Actors;

import com.kbz.tools.Tools;

/**
 * An image of which only a rectangle is drawn.
 */
public class ActorClipImage extends ActorImage {

	public ActorClipImage(int id) {
		super(id);
	}

	public void setClip(int x, int y, int w, int h) {
		setRegion(Tools.clip(region.getTexture(), x, y, w, h));
	}
}
