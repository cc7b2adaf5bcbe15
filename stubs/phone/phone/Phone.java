/*
 * Stand-in phone: runs the app under Robolectric as a device would. Robolectric has no EGL, GL,
 * libgdx.so or screen: EGLContext, EGLContextImpl and ShadowGLES20 stand in for the first two, the
 * desktop libgdx is loaded for the third, and a display thread of 800x480 draws a frame every
 * 16 ms. Touches go to the game's view as MotionEvents.
 */
package phone;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.utils.SharedLibraryLoader;
import com.cyroren.xjdzz.android.AndroidLauncher;
import com.cyroren.xjdzz.android.TipActivity;

public class Phone {
	public static final int WIDTH = 800;
	public static final int HEIGHT = 480;
	private static AndroidGraphics graphics;
	private static Thread display;
	private static volatile boolean screenOn;
	private static volatile Throwable failure;

	/** Launches TipActivity, lets its timer open AndroidLauncher and turns the screen on. */
	public static ActivityController<AndroidLauncher> start() {
		new SharedLibraryLoader().load("gdx");
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		TipActivity tip = Robolectric.setupActivity(TipActivity.class);
		ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
		Intent intent = shadowOf(tip).getNextStartedActivity();
		ActivityController<AndroidLauncher> game = Robolectric.buildActivity(AndroidLauncher.class, intent).setup();
		graphics = (AndroidGraphics) game.get().getGraphics();
		screenOn();
		return game;
	}

	private static void screenOn() {
		screenOff();
		final GL10 gl = (GL10) Proxy.newProxyInstance(Phone.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0"
						: method.getReturnType() == int.class ? (Object) 0
						: method.getReturnType() == boolean.class ? (Object) false : null);
		EGL10 egl = (EGL10) EGLContext.getEGL();
		EGLConfig[] config = new EGLConfig[1];
		egl.eglChooseConfig(egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY), null, config, 1, new int[1]);
		failure = null;
		screenOn = true;
		display = new Thread(() -> {
			try {
				graphics.onSurfaceCreated(gl, config[0]);
				graphics.onSurfaceChanged(gl, WIDTH, HEIGHT);
				while (screenOn) {
					graphics.onDrawFrame(gl);
					Thread.sleep(16);
				}
			} catch (Throwable t) {
				failure = t;
				t.printStackTrace();
			}
		}, "display");
		display.start();
	}

	/** Stops the display thread. */
	public static void screenOff() {
		screenOn = false;
		if (display != null) {
			try {
				display.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	/**
	 * Runs the UI thread's posted work until the condition holds, failing after timeoutMillis or
	 * when a frame threw.
	 */
	public static void waitFor(String what, BooleanSupplier condition, long timeoutMillis) {
		long end = System.currentTimeMillis() + timeoutMillis;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (failure != null) {
				throw new AssertionError("a frame failed", failure);
			}
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for " + what);
			}
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Lets the given number of frames pass. */
	public static void frames(int count) {
		final long last = Gdx.graphics.getFrameId() + count;
		waitFor(count + " frames", () -> Gdx.graphics.getFrameId() >= last, 5000);
	}

	/** Runs the code on the display thread, between two frames, and waits for it. */
	public static void onGl(Runnable code) {
		final Throwable[] thrown = new Throwable[1];
		final boolean[] done = new boolean[1];
		Gdx.app.postRunnable(() -> {
			try {
				code.run();
			} catch (Throwable t) {
				thrown[0] = t;
			}
			done[0] = true;
		});
		waitFor("the display thread", () -> done[0], 5000);
		if (thrown[0] != null) {
			throw new AssertionError(thrown[0].getMessage(), thrown[0]);
		}
	}

	/** A finger down and up at (x, y) of the screen, then two frames. */
	public static void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(2);
	}

	public static void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		graphics.getView().dispatchTouchEvent(event);
		event.recycle();
	}
}
