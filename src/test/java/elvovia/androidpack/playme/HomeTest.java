/*
 * Checks homescreenfruit: its category buttons and their ids, how music follows its lifecycle,
 * sound toggles saved to "myPrefsm" and restored after a restart, the random song choice, exit by
 * two backs within a window, and the banner height for each screen layout.
 */
package elvovia.androidpack.playme;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.kissta.kidmatch.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	/**
	 * The eight songs Playsound2 plays as 10 to 17.
	 */
	private static final List<Integer> SONGS = List.of(R.raw.song1, R.raw.song2, R.raw.song3,
			R.raw.song4, R.raw.song5, R.raw.song6, R.raw.song7, R.raw.song8);

	private ActivityController<homescreenfruit> home;

	@Before
	public void setUp() {
		Host.media();
		home = Robolectric.buildActivity(homescreenfruit.class).setup();
		// Lets home start its first song before each test.
		Host.idle(2500);
	}

	private int icon(int id) {
		return shadowOf(home.get().findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void categoryButtonsOpenDifficultyWithTheirIdAndKeepTheMusic() {
		int[] buttons = {R.id.imageButton1, R.id.imageButton2, R.id.imageButton3,
				R.id.imageButton4, R.id.imageButton5, R.id.imageButton6};
		for (int i = 0; i < buttons.length; i++) {
			home.get().findViewById(buttons[i]).performClick();
			Intent next = shadowOf(home.get()).getNextStartedActivity();
			assertEquals(difficultyscreen.class.getName(), next.getComponent().getClassName());
			// Button i + 1 sends id i + 1.
			assertEquals(i + 1, next.getIntExtra("id", 0));
		}
		// After opening inner screens, stopping home keeps the song.
		home.pause().stop();
		assertTrue(SONGS.contains(Host.music()));

		// A second pause and stop with no screen opened silences it, and resuming plays a song
		// again within 300 ms.
		home.restart().resume().pause().stop();
		assertEquals(0, Host.music());
		home.restart().resume();
		Host.idle(300);
		assertTrue(SONGS.contains(Host.music()));
	}

	@Test
	public void soundTogglesAreSavedAndSurviveARestart() {
		assertTrue(SONGS.contains(Host.music()));
		for (int id : new int[] {R.id.sound1, R.id.sound2, R.id.sound3}) {
			home.get().findViewById(id).performClick();
		}
		SharedPreferences prefs = home.get().getSharedPreferences("myPrefsm", Context.MODE_PRIVATE);
		assertFalse(prefs.getBoolean("snd1return", true));
		assertFalse(prefs.getBoolean("snd2return", true));
		assertFalse(prefs.getBoolean("snd3return", true));
		// Turning sound3 off stops the music.
		assertEquals(0, Host.music());

		home.pause().stop().destroy();
		// Counts the players so far, to prove the restart with sound3 off makes none.
		int made = Host.players.size();
		home = Robolectric.buildActivity(homescreenfruit.class).setup();
		Host.idle(1000);
		assertEquals(R.drawable.spoff, icon(R.id.sound1));
		assertEquals(R.drawable.buboff, icon(R.id.sound2));
		assertEquals(R.drawable.noteoff, icon(R.id.sound3));
		assertEquals(made, Host.players.size());

		// Turning sound3 back on restarts music within 100 ms.
		home.get().findViewById(R.id.sound1).performClick();
		home.get().findViewById(R.id.sound3).performClick();
		Host.idle(100);
		assertEquals(R.drawable.spon, icon(R.id.sound1));
		assertEquals(R.drawable.noteon, icon(R.id.sound3));
		assertTrue(prefs.getBoolean("snd1return", false));
		assertTrue(SONGS.contains(Host.music()));
	}

	@Test
	public void songsComeFromTheEightAndNeverRepeatInARow() {
		Set<Integer> heard = new HashSet<Integer>();
		int last = Host.music();
		// Over 200 calls, each song comes from the list, never repeats back to back, and all 8
		// turn up.
		for (int i = 0; i < 200; i++) {
			home.get().playmusic.run();
			int song = Host.music();
			assertTrue(SONGS.contains(song));
			assertNotEquals(last, song);
			heard.add(song);
			last = song;
		}
		assertEquals(8, heard.size());
	}

	@Test
	public void secondBackWithinTheWindowExits() {
		homescreenfruit screen = home.get();
		// The first back shows the close toast and stops the music.
		screen.onBackPressed();
		assertEquals(screen.getString(R.string.close), ShadowToast.getTextOfLatestToast());
		assertEquals(0, Host.music());
		// 2600 ms ends the window, so the next back counts as a first press; toggling sound3 twice
		// brings the music back.
		Host.idle(2600);
		screen.findViewById(R.id.sound3).performClick();
		screen.findViewById(R.id.sound3).performClick();
		Host.idle(10);
		assertTrue(SONGS.contains(Host.music()));
		screen.onBackPressed();
		assertFalse(screen.isFinishing());
		assertFalse(Host.sounds().contains("gameexit"));
		// A back within 2500 ms of the last one finishes home and plays gameexit.
		Host.idle(2500);
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
		assertTrue(Host.sounds().contains("gameexit"));
	}

	@Test
	public void bannerIsSizedByTheScreenLayout() {
		String[] layouts = {"small", "normal", "large", "xlarge"};
		// Banner heights in dp; the minimum height is height × density, truncated.
		int[] heights = {50, 50, 60, 90};
		for (int i = 0; i < layouts.length; i++) {
			RuntimeEnvironment.setQualifiers(layouts[i]);
			homescreenfruit screen = Robolectric.buildActivity(homescreenfruit.class).setup().get();
			assertEquals(heights[i], screen.adheight);
			View banner = ((LinearLayout) screen.findViewById(R.id.linearad)).getChildAt(0);
			assertTrue(banner instanceof AdView);
			float density = screen.getResources().getDisplayMetrics().density;
			assertEquals((int) (heights[i] * density), banner.getMinimumHeight());
		}
	}
}
