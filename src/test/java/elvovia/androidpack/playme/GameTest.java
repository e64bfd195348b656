/*
 * Walks home, the difficulty screen and the game as a child would, using Host.follow to set up
 * each activity a tap starts. Checks the extras passed along, the board's content, matching and
 * missing, sound toggles, whether music survives back versus pause, and the victory screen's
 * buttons. Each test starts from a fresh home screen with Host's media hooks in place.
 */
package elvovia.androidpack.playme;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.kissta.kidmatch.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * The raw sound names expected for category 3's pictures, in getpics order; ANIMALS2 lists the
	 * names expected from its second sound.
	 */
	private static final List<String> ANIMALS = List.of("cattle", "rat", "tiger", "rabbit", "snake",
			"dragon", "sheep", "hen", "dog", "pig", "horse", "monkey");
	private static final List<String> ANIMALS2 = List.of("cow1", "mouse2", "tiger3", "rabbit4",
			"snake5", "dragon6", "sheep7", "hen8", "dog9", "pig10", "horse11", "monkey12");

	private ActivityController<? extends Activity> home;

	@Before
	public void setUp() {
		Host.media();
		home = Robolectric.buildActivity(homescreenfruit.class).setup();
		// Gives home's delayed steps time to run before each test.
		Host.idle(2500);
	}

	/** Home's category button, then the difficulty screen's size button, as a child taps them. */
	private ActivityController<? extends Activity> difficulty(int category) {
		// Home's category button ids double as the category number's button, with imageButton3 for
		// category 3.
		home.get().findViewById(category).performClick();
		return Host.follow(home.get());
	}

	@SuppressWarnings("unchecked")
	private ActivityController<game1mainscreen> play(int category, int size) {
		Activity chooser = difficulty(category).get();
		chooser.findViewById(size).performClick();
		return (ActivityController<game1mainscreen>) Host.follow(chooser);
	}

	private game1mainscreen game(int category, int size) {
		return play(category, size).get();
	}

	/**
	 * The resource a card's background came from, either the tile or a picture.
	 */
	private static int shows(game1mainscreen game, int card) {
		return shadowOf(game.cardviews[card].getBackground()).getCreatedFromResId();
	}

	private static void tap(game1mainscreen game, int card) {
		game.cardviews[card].performClick();
	}

	@Test
	public void difficultyButtonsSendTheSizeAndBackKeepsTheMusic() {
		ActivityController<? extends Activity> chooser = difficulty(R.id.imageButton3);
		int[] buttons = {R.id.imageButton0, R.id.imageButton1, R.id.imageButton2, R.id.imageButton3};
		// Difficulty buttons 0 to 3 send sizes 8, 12, 18 and 24.
		int[] sizes = {8, 12, 18, 24};
		for (int i = 0; i < buttons.length; i++) {
			chooser.get().findViewById(buttons[i]).performClick();
			Intent next = shadowOf(chooser.get()).getNextStartedActivity();
			assertEquals(game1mainscreen.class.getName(), next.getComponent().getClassName());
			assertEquals(3, next.getIntExtra("id", 0));
			assertEquals(sizes[i], next.getIntExtra("passsize", 0));
		}
		chooser = difficulty(R.id.imageButton3);
		// Back followed by pause and stop keeps the music playing, while pausing a newly opened
		// chooser without back stops it.
		chooser.get().onBackPressed();
		chooser.pause().stop();
		assertTrue(chooser.get().isFinishing());
		assertNotEquals(0, Host.music());
		difficulty(R.id.imageButton3).pause();
		assertEquals(0, Host.music());
	}

	@Test
	public void wholeGameOfEightEndsOnTheVictoryScreen() {
		game1mainscreen game = game(R.id.imageButton3, R.id.imageButton0);
		View board = game.findViewById(R.id.gamebg);
		// Category 3 uses wood1 and the pawtile back.
		assertEquals(R.drawable.wood1, shadowOf(board.getBackground()).getCreatedFromResId());
		assertEquals(8, ((ViewGroup) game.findViewById(R.id.cardgrid)).getChildCount());
		List<Integer> animals = new animals().getpics(3);
		List<Integer> cards = new ArrayList<Integer>(game.cards);
		for (int card = 0; card < 8; card++) {
			assertEquals(R.drawable.pawtile, shows(game, card));
			assertTrue(animals.contains(cards.get(card)));
			// Every picture on the board appears exactly twice.
			assertEquals(2, Collections.frequency(cards, cards.get(card)));
		}
		for (int card = 0; card < 8; card++) {
			// When card is itself the later twin, its pair was already tapped, so each of the 4
			// pairs is tapped once.
			int twin = cards.lastIndexOf(cards.get(card));
			if (twin == card) {
				continue;
			}
			tap(game, card);
			tap(game, twin);
			assertEquals(cards.get(card).intValue(), shows(game, card));
			assertEquals(cards.get(card).intValue(), shows(game, twin));
			int which = animals.indexOf(cards.get(card));
			// The pool is not cleared here, so sounds pile up over the game and a contains check
			// is enough.
			assertTrue(Host.sounds().contains(ANIMALS.get(which)));
			assertTrue(Host.sounds().contains(ANIMALS2.get(which)));
		}
		assertTrue(Host.sounds().contains("wand"));
		assertTrue(Host.sounds().contains("longapplause"));
		assertFalse(Host.sounds().contains("tryagain"));
		// 1500 ms is the victory delay.
		Host.idle(1500);
		assertTrue(game.isFinishing());
		Intent next = shadowOf(game).getNextStartedActivity();
		assertEquals(bearface.class.getName(), next.getComponent().getClassName());
		assertEquals(3, next.getIntExtra("id", 0));
		assertEquals(8, next.getIntExtra("passsize", 0));
	}

	@Test
	public void missTurnsBackAndShownCardsIgnoreTaps() {
		// Category 1 with button 1, which gives 12 cards.
		game1mainscreen game = game(R.id.imageButton1, R.id.imageButton1);
		assertEquals(12, game.cardviews.length);
		int card = 0;
		int twin = game.cards.lastIndexOf(game.cards.get(card));
		// Uses card 1 unless it is card 0's twin; then card 2 cannot also be one, since each
		// picture appears only twice.
		int other = game.cards.get(1).equals(game.cards.get(card)) ? 2 : 1;
		int hidden = 3;
		tap(game, card);
		// A second tap on a face-up card is ignored, so no miss is scored.
		tap(game, card);
		assertEquals(game.cards.get(card).intValue(), shows(game, card));
		assertFalse(Host.sounds().contains("tryagain"));
		tap(game, other);
		assertTrue(Host.sounds().contains("tryagain"));
		// While the miss waits, taps change nothing.
		tap(game, hidden);
		assertEquals(R.drawable.orangebg, shows(game, hidden));
		// After 1000 ms turnback has flipped both cards.
		Host.idle(1000);
		assertEquals(R.drawable.orangebg, shows(game, card));
		assertEquals(R.drawable.orangebg, shows(game, other));
		tap(game, card);
		tap(game, twin);
		// A tap on a matched card is ignored.
		tap(game, twin);
		Host.idle(2000);
		assertEquals(game.cards.get(card).intValue(), shows(game, card));
		assertEquals(game.cards.get(card).intValue(), shows(game, twin));
		assertTrue(Host.sounds().contains("wand"));
	}

	@Test
	public void soundsOffPlaysNoGameSound() {
		// Turns sound1 and sound2 off on home, which saves both flags before the game reads them.
		home.get().findViewById(R.id.sound1).performClick();
		home.get().findViewById(R.id.sound2).performClick();
		game1mainscreen game = game(R.id.imageButton1, R.id.imageButton0);
		int other = game.cards.get(1).equals(game.cards.get(0)) ? 2 : 1;
		tap(game, 0);
		tap(game, other);
		// A miss followed by a match, still with no sound at all.
		tap(game, game.cards.lastIndexOf(game.cards.get(other)));
		assertEquals(List.of(), Host.sounds());
	}

	@Test
	public void backPlaysExitSoundAndKeepsTheMusicLeavingOtherwiseStopsIt() {
		ActivityController<game1mainscreen> controller = play(R.id.imageButton2, R.id.imageButton0);
		controller.get().onBackPressed();
		controller.pause().stop();
		assertTrue(controller.get().isFinishing());
		assertTrue(Host.sounds().contains("exit2"));
		assertNotEquals(0, Host.music());
		// A game paused without back stops the music.
		play(R.id.imageButton2, R.id.imageButton0).pause();
		assertEquals(0, Host.music());
	}

	@Test
	public void victoryButtonsFinishOrPlayAgainWithTheSameExtras() {
		Intent won = new Intent().putExtra("id", 2).putExtra("passsize", 12);
		bearface victory = Robolectric.buildActivity(bearface.class, won).setup().get();
		// imageButton2 starts a new game with the same extras, while imageButton0 only finishes.
		victory.findViewById(R.id.imageButton2).performClick();
		assertTrue(victory.isFinishing());
		Intent next = shadowOf(victory).getNextStartedActivity();
		assertEquals(game1mainscreen.class.getName(), next.getComponent().getClassName());
		assertEquals(2, next.getIntExtra("id", 0));
		assertEquals(12, next.getIntExtra("passsize", 0));
		victory = Robolectric.buildActivity(bearface.class, won).setup().get();
		victory.findViewById(R.id.imageButton0).performClick();
		assertTrue(victory.isFinishing());
		assertNull(shadowOf(victory).getNextStartedActivity());
	}
}
