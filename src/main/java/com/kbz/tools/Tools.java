package com.kbz.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.belreno.pak.PAK_ASSETS;

/**
 * Images by id: each name of PAK_ASSETS.imageNameStr is its own file under image/.
 */
public class Tools {
	public static final String IMAGE_PATH = "image/";
	private static Texture[] textures;

	/** Loads every image once; isLoadAll false leaves them to load on first use. */
	public static void initTools(boolean isLoadAll) {
		textures = new Texture[PAK_ASSETS.imageNameStr.length];
		for (int i = 0; isLoadAll && i < textures.length; i++) {
			getTexture(i);
		}
	}

	public static Texture getTexture(int id) {
		if (textures[id] == null) {
			textures[id] = new Texture(Gdx.files.internal(IMAGE_PATH + PAK_ASSETS.imageNameStr[id]));
		}
		return textures[id];
	}

	/** The whole image as a region flipped for the y-down stage, so it shows upright. */
	public static TextureRegion getImage(int id) {
		Texture texture = getTexture(id);
		return clip(texture, 0, 0, texture.getWidth(), texture.getHeight());
	}

	public static TextureRegion clip(Texture texture, int x, int y, int w, int h) {
		TextureRegion region = new TextureRegion(texture, x, y, w, h);
		region.flip(false, true);
		return region;
	}
}
