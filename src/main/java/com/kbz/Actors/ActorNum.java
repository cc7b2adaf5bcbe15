/*
 * Turns a number into its decimal digit string and draws one digit image per character from left
 * to right, moving x on by each image's width. The digit set is chosen once in the constructor,
 * and setNum only replaces the string and resizes the actor.
 */
package com.kbz.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.belreno.pak.PAK_ASSETS;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.tools.Tools;

/**
 * A number drawn with one of the seven digit sets, set t being the ten images from
 * IMG_FUHUODAOJUSHU0 + 10t.
 */
public class ActorNum extends Actor {
	private final TextureRegion[] digitImages = new TextureRegion[10];
	private String digits;

	public ActorNum(int type, int num, byte style) {
		for (int i = 0; i < digitImages.length; i++) {
			// Set t uses ten consecutive ids starting at IMG_FUHUODAOJUSHU0 + 10t, with digit i at
			// offset i; for example, type 2 reads offsets 20 to 29.
			digitImages[i] = Tools.getImage(PAK_ASSETS.IMG_FUHUODAOJUSHU0 + 10 * type + i);
		}
		setNum(num);
	}

	public ActorNum(int type, int num, float x, float y, int n, GameLayer layer) {
		this(type, num, (byte) 0);
		setPosition(x, y);
		GameStage.addActorByLayIndex(this, n, layer);
	}

	public void setNum(int num) {
		digits = String.valueOf(num);
		// The width assumes every digit is as wide as the 0 image; for example, 305 drawn with
		// 12-pixel digits comes out 36 wide.
		setSize(digitImages[0].getRegionWidth() * digits.length(), digitImages[0].getRegionHeight());
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		float x = getX();
		for (int i = 0; i < digits.length(); i++) {
			// Subtracting '0' from the character gives the digit's value, which is its index in
			// the image array.
			TextureRegion digit = digitImages[digits.charAt(i) - '0'];
			batch.draw(digit, x, getY());
			x += digit.getRegionWidth();
		}
	}
}
