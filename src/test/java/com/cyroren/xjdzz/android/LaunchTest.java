/*
 * Checks TipActivity, the launch screen. After 2 s of main-looper time it opens AndroidLauncher
 * and finishes, and when recreated it still opens the game only once. A click on its enter button
 * opens the game at once. The looper clock is advanced by hand with idleMainLooper, so the timer
 * can fire only during those calls.
 */
package com.cyroren.xjdzz.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import android.content.Intent;
import android.view.View;

import com.seldenor.fhqx.ydjd.R;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void opensTheGameAfterTwoSecondsOrOnTheButton() {
		TipActivity tip = Robolectric.setupActivity(TipActivity.class);
		assertNotNull(tip.findViewById(R.id.tx_info));
		// The enter button starts hidden.
		assertEquals(View.GONE, tip.findViewById(R.id.btn_enter_the_game).getVisibility());
		// At 1.9 s nothing has started; the next 0.1 s reaches 2 s and starts AndroidLauncher.
		ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
		assertNull(shadowOf(tip).getNextStartedActivity());
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		Intent next = shadowOf(tip).getNextStartedActivity();
		assertEquals(AndroidLauncher.class.getName(), next.getComponent().getClassName());
		assertTrue(tip.isFinishing());

		ActivityController<TipActivity> turned = Robolectric.buildActivity(TipActivity.class).setup();
		// After a recreate, as on rotation, 2 s yield one start: the second read finds none.
		turned.recreate();
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertNotNull(shadowOf(turned.get()).getNextStartedActivity());
		assertNull(shadowOf(turned.get()).getNextStartedActivity());

		TipActivity clicked = Robolectric.setupActivity(TipActivity.class);
		// The click works on the hidden button and starts the game without waiting for the timer.
		clicked.findViewById(R.id.btn_enter_the_game).performClick();
		assertEquals(AndroidLauncher.class.getName(),
				shadowOf(clicked).getNextStartedActivity().getComponent().getClassName());
		assertTrue(clicked.isFinishing());
	}
}
