/*
 * Runs the app from its launcher intent and keeps screens as a stack of ActivityControllers that
 * mirrors the back stack. Each tap acts on the top screen; pass then moves the main looper on in
 * 20 ms steps, sets up any activity a screen started, and removes finishing screens while resuming
 * the one beneath. report prints only what is new since its last call, using the toasts, players
 * and music counters together with the pool's played list, which it clears.
 */
package elvovia.androidpack.playme;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as the launcher would and does the host's part: lets time pass, sets up each
 * screen that is started, taps the views named in -Dtaps (an id, "id[n]" for a view's n-th child,
 * or "back"), and prints each screen, the toasts shown and the sounds played. Not a test: run it
 * with mvn -B test -Dtest=AppDriver -Dtaps=...
 */
@RunWith(RobolectricTestRunner.class)
public class AppDriver {
	/**
	 * The last element is the screen in front.
	 */
	private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
	/**
	 * Uptime at the start, so the printed times count from launch.
	 */
	private long start;
	private int toasts;
	/**
	 * Index into Host.players of the next player that has not been printed yet.
	 */
	private int players;
	/**
	 * Raw id playing at the last report, or 0; a change to 0 prints "music stops" once.
	 */
	private int music;

	@Test
	public void run() {
		Host.media();
		start = SystemClock.uptimeMillis();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		open(Robolectric.buildActivity(openapp.class, launch));
		// 3000 ms covers the splash's timed steps, the last of which, its finish, comes at 2200
		// ms.
		pass(3000);
		// With no property, split gives one empty string, which the isEmpty check skips.
		for (String tap : System.getProperty("taps", "").split(",")) {
			if (tap.isEmpty() || screens.isEmpty()) {
				continue;
			}
			Activity top = top().get();
			say("tap " + tap);
			if (tap.equals("back")) {
				top.onBackPressed();
			} else if (tap.equals("home")) {
				top().pause().stop();
				pass(2000);
				say("back to the app");
				top().restart().resume();
			} else {
				// "cardgrid[3]" becomes "cardgrid[3" and then splits into "cardgrid" and "3".
				String[] parts = tap.replace("]", "").split("\\[");
				View view = top.findViewById(top.getResources().getIdentifier(parts[0], "id", top.getPackageName()));
				if (parts.length > 1) {
					view = ((ViewGroup) view).getChildAt(Integer.parseInt(parts[1]));
				}
				if (view == null) {
					say("no view " + tap + " on this screen");
					continue;
				}
				view.performClick();
			}
			pass(2000);
			// A screen that opened meanwhile was already printed by open, so only an unchanged top
			// is printed here.
			if (!screens.isEmpty() && top().get() == top) {
				print(top);
			}
		}
		say("end");
	}

	private ActivityController<? extends Activity> top() {
		return screens.get(screens.size() - 1);
	}

	private void open(ActivityController<? extends Activity> next) {
		// Android's order: the old screen pauses, the new one is created and resumed, and only
		// then does the old one stop.
		if (!screens.isEmpty()) {
			top().pause();
		}
		next.setup();
		if (!screens.isEmpty()) {
			top().stop();
		}
		screens.add(next);
		say("screen " + next.get().getClass().getSimpleName() + " opens");
		print(next.get());
	}

	/** Lets time pass in small steps, following screens that start or finish. */
	private void pass(long millis) {
		for (long step = 0; step < millis && !screens.isEmpty(); step += 20) {
			Host.idle(20);
			report();
			// An indexed loop, because open appends to screens while it runs.
			for (int i = 0; i < screens.size(); i++) {
				Intent next = shadowOf(screens.get(i).get()).getNextStartedActivity();
				if (next != null) {
					open(Robolectric.buildActivity(Host.classOf(next), next));
				}
			}
			// Iterates over a copy so screens can be removed inside the loop.
			for (ActivityController<? extends Activity> screen : new ArrayList<>(screens)) {
				if (screen.get().isFinishing()) {
					boolean wasTop = screen == top();
					if (wasTop) {
						// The closing top pauses before the screen beneath resumes, and stops and
						// is destroyed after it.
						screen.pause();
					}
					screens.remove(screen);
					if (wasTop && !screens.isEmpty()) {
						top().restart().resume();
					}
					screen.stop().destroy();
					say("screen " + screen.get().getClass().getSimpleName() + " closes");
					if (wasTop && !screens.isEmpty()) {
						print(top().get());
					}
				}
			}
		}
		report();
	}

	/** Prints the toasts and sounds that came since the last report. */
	private void report() {
		// Only the latest text is printed, so several toasts within one step show as one line.
		if (toasts < ShadowToast.shownToastCount()) {
			toasts = ShadowToast.shownToastCount();
			say("toast: " + ShadowToast.getTextOfLatestToast());
		}
		for (; players < Host.players.size(); players++) {
			ShadowMediaPlayer player = shadowOf(Host.players.get(players));
			say("music: " + name(player.getSourceResId()));
		}
		if (music != 0 && Host.music() == 0) {
			say("music stops");
		}
		music = Host.music();
		if (Host.pool() != null) {
			for (String sound : Host.sounds()) {
				say("sound: " + sound);
			}
			// Clearing means the next report lists only sounds played after this one.
			shadowOf(Host.pool()).clearPlayed();
		}
	}

	private void print(Activity screen) {
		System.out.println("    " + screen.getClass().getSimpleName() + ":");
		walk(screen.getWindow().getDecorView(), null);
	}

	private void walk(View view, String label) {
		// Ids below 0x7f000000 belong to the platform, not the app, so those views stay
		// unlabelled.
		if (view.getId() != View.NO_ID && view.getId() < 0x7f000000) {
			label = null;
		} else if (view.getId() != View.NO_ID) {
			label = view.getResources().getResourceEntryName(view.getId());
		}
		if (label != null) {
			String shows = view instanceof TextView ? "\"" + ((TextView) view).getText() + "\"" : "";
			Drawable picture = view instanceof ImageView ? ((ImageView) view).getDrawable() : null;
			// Falls back to the background, which is where the cards show their pictures.
			picture = picture != null ? picture : view.getBackground();
			if (picture != null) {
				shows += " " + name(shadowOf(picture).getCreatedFromResId());
			}
			System.out.println("      " + label + " " + view.getClass().getSimpleName() + shows);
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View child = group.getChildAt(i);
				// An unnamed child gets "parent[i]", the same form a tap accepts.
				walk(child, label != null && child.getId() == View.NO_ID ? label + "[" + i + "]" : null);
			}
		}
	}

	private static String name(int resId) {
		// 0 and -1 mean no resource was recorded, so the name is empty.
		return resId == 0 || resId == -1 ? "" : RuntimeEnvironment.getApplication().getResources().getResourceEntryName(resId);
	}

	private void say(String what) {
		System.out.printf("[%6d ms] %s%n", SystemClock.uptimeMillis() - start, what);
	}
}
