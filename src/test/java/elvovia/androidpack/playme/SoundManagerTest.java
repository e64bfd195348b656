/*
 * After initSounds and loadSounds, index 75 plays nothing while 211, category 3's twelfth picture,
 * plays "monkey", so an unknown index is skipped quietly.
 */
package elvovia.androidpack.playme;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SoundManagerTest {
	@Test
	public void playsALoadedIndexAndIgnoresAnUnknownOne() {
		SoundManager.initSounds(RuntimeEnvironment.getApplication());
		SoundManager.loadSounds();
		SoundManager.playSound(75, 1);
		assertTrue(Host.sounds().isEmpty());
		SoundManager.playSound(211, 1);
		assertEquals(java.util.List.of("monkey"), Host.sounds());
	}
}
