/*
 * Times openapp step by step, with the intro and loading toast at 560 ms, applistbup at 860 ms and
 * finish at 2200 ms, and back ignored throughout. Also shows that "straighttogame" goes straight
 * to home with no timed steps, and that the app list button leads back through the splash to home.
 */
package elvovia.androidpack.playme;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;

import com.kissta.kidmatch.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	@Before
	public void setUp() {
		Host.media();
	}

	/**
	 * Uptime when the splash is built; idleUntil measures from it.
	 */
	private long start;

	private void idleUntil(long time) {
		// Idles only the time left until start + time.
		Host.idle(start + time - SystemClock.uptimeMillis());
	}

	@Test
	public void splashPlaysIntroThenOpensAppListAndClosesIgnoringBack() {
		// Frames then run only as time passes, so the fade-in does not move the clock on.
		ShadowChoreographer.setPaused(true);
		start = SystemClock.uptimeMillis();
		openapp splash = Robolectric.buildActivity(openapp.class).setup().get();
		// Back has no effect: the splash still runs every step and finishes only at 2200 ms.
		splash.onBackPressed();
		// 559 against 560 pins the exact moment the intro starts.
		idleUntil(559);
		assertEquals(0, Host.music());
		assertNull(ShadowToast.getLatestToast());
		idleUntil(560);
		assertEquals(R.raw.intro, Host.music());
		assertEquals(splash.getString(R.string.loading), ShadowToast.getTextOfLatestToast());
		idleUntil(859);
		assertNull(shadowOf(splash).peekNextStartedActivity());
		idleUntil(860);
		assertEquals(applistbup.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		idleUntil(2199);
		assertFalse(splash.isFinishing());
		idleUntil(2200);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void straightToGameOpensHomeAtOnceAndSkipsTimedSteps() {
		Intent intent = new Intent().putExtra("straighttogame", "yes");
		openapp splash = Robolectric.buildActivity(openapp.class, intent).setup().get();
		assertTrue(splash.isFinishing());
		assertEquals(homescreenfruit.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		// None of the timed steps fire: no second activity, no toast and no player.
		Host.idle(3000);
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertNull(ShadowToast.getLatestToast());
		assertTrue(Host.players.isEmpty());
	}

	@Test
	public void appListButtonLeadsThroughSplashToHome() {
		openapp splash = Robolectric.buildActivity(openapp.class).setup().get();
		// 1000 ms is past the 860 ms start of the app list.
		Host.idle(1000);
		Activity applist = Host.follow(splash).get();
		applist.findViewById(R.id.button1).performClick();
		assertTrue(applist.isFinishing());
		// again is the splash started with "straighttogame", which then opens home.
		Activity again = Host.follow(applist).get();
		assertEquals(homescreenfruit.class, Host.follow(again).get().getClass());
	}
}
