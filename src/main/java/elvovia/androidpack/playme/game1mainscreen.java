/*
 * Runs one memory game: onCreate builds a shuffled board of "passsize" face-down cards, two of
 * each picked picture, and one shared click listener turns them up. The first tap of a pair is
 * kept in firstcard; the second either matches and stays up, or sets waiting and posts turnback,
 * which flips both down after 1000 ms. Once matched reaches size, victory runs 1500 ms later,
 * starts bearface and finishes. The saved snd1 and snd2 flags gate the game sounds, and the stop
 * flag decides whether pausing or stopping silences Playsound2.
 */
package elvovia.androidpack.playme;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.GridLayout;
import android.widget.ImageButton;

import com.kissta.kidmatch.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The memory game: "passsize" cards face down, each picture of the "id" category twice. Matched
 * pairs stay shown; when all are matched, bearface opens with the same "id" and "passsize".
 */
public class game1mainscreen extends Activity {
	int menuoption = 999;
	int size = 999;
	/**
	 * snd1 gates the picture sounds and snd2 the right, wrong and win sounds; both are read from
	 * the shared "myPrefsm" settings in onCreate.
	 */
	boolean snd1 = true;
	boolean snd2 = true;
	/**
	 * True while leaving this screen should silence Playsound2, false when going back.
	 */
	boolean stop = true;
	/**
	 * True while a missed pair waits to turn back; taps are ignored meanwhile.
	 */
	boolean waiting = false;
	/**
	 * Counts face-up matched cards and grows by two per pair, so it equals size exactly when the
	 * board is done.
	 */
	int matched = 0;
	/**
	 * -1 means no card is waiting for its partner.
	 */
	int firstcard = -1;
	/**
	 * Only turnback reads it, to flip the second card of a miss face down.
	 */
	int secondcard = -1;
	int tile;
	animals pics = new animals();
	/**
	 * Entry i is the picture resource of card i, with size entries.
	 */
	ArrayList<Integer> cards = new ArrayList<Integer>();
	ImageButton[] cardviews;
	/**
	 * True for each face-up card; matched cards never go back to false, so they ignore taps for
	 * the rest of the game.
	 */
	boolean[] shown;
	/**
	 * Created with the activity, so turnback and victory run on the thread that made it.
	 */
	Handler myHandler = new Handler();

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game1);
		Bundle b = getIntent().getExtras();
		// getInt yields 0 for a missing key.
		menuoption = b.getInt("id");
		size = b.getInt("passsize");
		SharedPreferences myPrefsm = getSharedPreferences("myPrefsm", MODE_PRIVATE);
		snd1 = myPrefsm.getBoolean("snd1return", true);
		snd2 = myPrefsm.getBoolean("snd2return", true);

		findViewById(R.id.gamebg).setBackgroundResource(pics.getbg(menuoption));
		tile = pics.gettile(menuoption);
		// getpics adds to the list on every call, so a new animals gives just this category's 12.
		ArrayList<Integer> allpics = new animals().getpics(menuoption);
		Collections.shuffle(allpics);
		// Each category has 12 pictures, so sizes up to 24 fit: 18, for example, takes the first 9
		// shuffled pictures, two cards each.
		for (int i = 0; i < size / 2; i++) {
			cards.add(allpics.get(i));
			cards.add(allpics.get(i));
		}
		// A second shuffle spreads each pair across the board.
		Collections.shuffle(cards);

		GridLayout grid = findViewById(R.id.cardgrid);
		// 8 cards give 2 columns (4 rows), 24 give 4 (6 rows), and 12 or 18 give 3 (4 or 6 rows).
		grid.setColumnCount(size == 8 ? 2 : size == 24 ? 4 : 3);
		cardviews = new ImageButton[size];
		shown = new boolean[size];
		for (int i = 0; i < size; i++) {
			ImageButton card = new ImageButton(this);
			card.setBackgroundResource(tile);
			// The shared listener reads the card index back from the tag.
			card.setTag(i);
			card.setOnClickListener(cardclick);
			GridLayout.LayoutParams params = new GridLayout.LayoutParams(
					GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
			// A width and height of 0 with weight 1 make every cell take an equal share of the
			// grid.
			params.width = 0;
			params.height = 0;
			params.setMargins(4, 4, 4, 4);
			grid.addView(card, params);
			cardviews[i] = card;
		}
	}

	private OnClickListener cardclick = new OnClickListener(){
		public void onClick(View view){
			int card = (Integer)view.getTag();
			// Checking shown also stops a second tap on the first card from pairing it with
			// itself.
			if (waiting || shown[card]) {
				return;
			}
			int picture = cards.get(card);
			shown[card] = true;
			cardviews[card].setBackgroundResource(picture);
			if (snd1) {
				SoundManager.playSound(pics.getrightsound(menuoption, picture), 1);
			}
			if (firstcard == -1) {
				firstcard = card;
				return;
			}
			// equals compares the picture values; == on boxed Integers would compare identity.
			if (cards.get(firstcard).equals(picture)) {
				firstcard = -1;
				if (snd1) {
					SoundManager.playSound(pics.getrightsound2(picture), 1);
				}
				if (snd2) {
					SoundManager.playSound(51, 1);
				}
				matched += 2;
				// Matched cards cannot be tapped again, so this fires only once.
				if (matched == size) {
					if (snd2) {
						SoundManager.playSound(70, 1);
					}
					myHandler.postDelayed(victory, 1500);
				}
			} else {
				if (snd2) {
					SoundManager.playSound(60, 1);
				}
				// firstcard is kept too, so turnback can flip both cards.
				secondcard = card;
				waiting = true;
				myHandler.postDelayed(turnback, 1000);
			}
		}
	};

	private Runnable turnback = new Runnable() {
		public void run() {
			shown[firstcard] = false;
			shown[secondcard] = false;
			cardviews[firstcard].setBackgroundResource(tile);
			cardviews[secondcard].setBackgroundResource(tile);
			firstcard = -1;
			waiting = false;
		}
	};

	private Runnable victory = new Runnable() {
		public void run() {
			Intent explicitIntent = new Intent(game1mainscreen.this, bearface.class);
			explicitIntent.putExtra("id", menuoption);
			explicitIntent.putExtra("passsize", size);
			startActivity(explicitIntent);
			finish();
		}
	};

	/**
	 * Going back keeps the music, since the home screen plays it.
	 */
	public void onBackPressed(){
		// Stops a pending victory from opening bearface after the player has left.
		myHandler.removeCallbacks(victory);
		// Played whatever the sound settings say.
		SoundManager.playSound(97, 1);
		stop = false;
		finish();
	}

	public void onPause() {
		super.onPause();
		// Reached when leaving by any way other than back, such as the home key.
		if(stop){
		Playsound2.stop();
		}
	}
	public void onStop() {
		super.onStop();
		if(stop){
		Playsound2.stop();
		}
	}
}
