/*
 * Checks animals' tables for categories 1 to 7: each picture list, background and tile, the sound
 * index each picture maps to, and the fallback values for pictures outside a category or null.
 */
package elvovia.androidpack.playme;

import static org.junit.Assert.*;

import com.kissta.kidmatch.R;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class AnimalsTest {
	private final animals categories = new animals();

	@Test
	public void eachCategoryHasTwelvePicturesItsBackgroundAndTile() {
		// Expected first picture, background and tile for category i + 1; category 7 shares its
		// first picture and tile with others.
		int[] firsts = {R.drawable.fruit0, R.drawable.bake1, R.drawable.an1, R.drawable.fur1,
				R.drawable.face1, R.drawable.sp1, R.drawable.fruit0};
		int[] backgrounds = {R.drawable.sblue, R.drawable.paddock, R.drawable.wood1, R.drawable.bg,
				R.drawable.wood1, R.drawable.wood1, R.drawable.wood1};
		int[] tiles = {R.drawable.orangebg, R.drawable.picnictile, R.drawable.pawtile, R.drawable.star1,
				R.drawable.face, R.drawable.sporttile, R.drawable.star1};
		for (int i = 0; i < 7; i++) {
			// A fresh animals each time, since getpics adds to its list on every call.
			List<Integer> pics = new animals().getpics(i + 1);
			// Twelve distinct pictures, with no duplicates.
			assertEquals(12, new HashSet<Integer>(pics).size());
			assertEquals(firsts[i], pics.get(0).intValue());
			assertEquals(backgrounds[i], categories.getbg(i + 1));
			assertEquals(tiles[i], categories.gettile(i + 1));
		}
		animals grows = new animals();
		grows.getpics(1);
		// The second call on one instance appends: 12 + 12 = 24.
		assertEquals(24, grows.getpics(2).size());
	}

	@Test
	public void picturesMapToTheirSoundIndices() {
		List<Integer> fruit = new animals().getpics(1);
		List<Integer> bake = new animals().getpics(2);
		List<Integer> an = new animals().getpics(3);
		// The n-th picture maps to n in category 1, 100 + n in 2 and 200 + n in 3; getrightsound2
		// gives 300 + n for category 3 and 75 for fruit.
		for (int n = 0; n < 12; n++) {
			assertEquals(n, categories.getrightsound(1, fruit.get(n)));
			assertEquals(100 + n, categories.getrightsound(2, bake.get(n)));
			assertEquals(200 + n, categories.getrightsound(3, an.get(n)));
			assertEquals(300 + n, categories.getrightsound2(an.get(n)));
			assertEquals(75, categories.getrightsound2(fruit.get(n)));
		}
		for (int menu = 4; menu <= 6; menu++) {
			// In categories 4 to 6, the sixth picture maps to 98.
			assertEquals(98, categories.getrightsound(menu, new animals().getpics(menu).get(5)));
		}
	}

	@Test
	public void unknownPicturesFallBack() {
		// A picture outside the category falls back to a per-category value; null always gives 76.
		assertEquals(75, categories.getrightsound(1, R.drawable.an1));
		assertEquals(78, categories.getrightsound(2, R.drawable.an1));
		assertEquals(78, categories.getrightsound(3, R.drawable.fruit0));
		assertEquals(98, categories.getrightsound(4, R.drawable.an1));
		assertEquals(78, categories.getrightsound(5, R.drawable.an1));
		assertEquals(78, categories.getrightsound(6, R.drawable.an1));
		assertEquals(76, categories.getrightsound(7, R.drawable.fruit0));
		assertEquals(76, categories.getrightsound(1, null));
		assertEquals(76, categories.getrightsound2(null));
	}
}
