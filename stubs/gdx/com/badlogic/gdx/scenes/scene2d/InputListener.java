/*
 * Stand-in for the modified libGDX that the game was built with: the InputListener of the served
 * libGDX 1.10.0, with the same API, plus the static setOnePress that the game calls. It is
 * compiled with the main code, so it stands before the gdx jar's class of the same name.
 */
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.math.Vector2;

/** Splits an InputEvent into calls of the methods below, in the listener actor's coordinates. */
public class InputListener implements EventListener {
	private static final Vector2 tmpCoords = new Vector2();
	private static boolean onePress;

	/** While on, every listener ignores the touches of a second finger. */
	public static void setOnePress(boolean on) {
		onePress = on;
	}

	public boolean handle(Event e) {
		if (!(e instanceof InputEvent)) return false;
		InputEvent event = (InputEvent)e;
		switch (event.getType()) {
		case keyDown:
			return keyDown(event, event.getKeyCode());
		case keyUp:
			return keyUp(event, event.getKeyCode());
		case keyTyped:
			return keyTyped(event, event.getCharacter());
		default:
		}
		if (onePress && event.getPointer() > 0) return false;
		event.toCoordinates(event.getListenerActor(), tmpCoords);
		switch (event.getType()) {
		case touchDown:
			boolean handled = touchDown(event, tmpCoords.x, tmpCoords.y, event.getPointer(), event.getButton());
			if (handled && event.getTouchFocus())
				event.getStage().addTouchFocus(this, event.getListenerActor(), event.getTarget(), event.getPointer(),
					event.getButton());
			return handled;
		case touchUp:
			touchUp(event, tmpCoords.x, tmpCoords.y, event.getPointer(), event.getButton());
			return true;
		case touchDragged:
			touchDragged(event, tmpCoords.x, tmpCoords.y, event.getPointer());
			return true;
		case mouseMoved:
			return mouseMoved(event, tmpCoords.x, tmpCoords.y);
		case scrolled:
			return scrolled(event, tmpCoords.x, tmpCoords.y, event.getScrollAmountX(), event.getScrollAmountY());
		case enter:
			enter(event, tmpCoords.x, tmpCoords.y, event.getPointer(), event.getRelatedActor());
			return false;
		case exit:
			exit(event, tmpCoords.x, tmpCoords.y, event.getPointer(), event.getRelatedActor());
			return false;
		default:
			return false;
		}
	}

	/** Returns true to take the touch: the listener then gets its touchDragged and touchUp. */
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return false;
	}

	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
	}

	public void touchDragged(InputEvent event, float x, float y, int pointer) {
	}

	public boolean mouseMoved(InputEvent event, float x, float y) {
		return false;
	}

	public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
	}

	public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
	}

	public boolean scrolled(InputEvent event, float x, float y, float amountX, float amountY) {
		return false;
	}

	public boolean keyDown(InputEvent event, int keycode) {
		return false;
	}

	public boolean keyUp(InputEvent event, int keycode) {
		return false;
	}

	public boolean keyTyped(InputEvent event, char character) {
		return false;
	}
}
