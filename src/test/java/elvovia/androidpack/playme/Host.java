package elvovia.androidpack.playme;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Looper;

import com.kissta.kidmatch.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part in tests and the start driver: media that the device would know, the screen that
 * an activity starts, and what the shared sound pool played.
 */
class Host {
	static final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

	static void media() {
		players.clear();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	/** The raw resource of the last MediaPlayer made, while it plays; 0 when none plays. */
	static int music() {
		if (players.isEmpty()) {
			return 0;
		}
		ShadowMediaPlayer last = shadowOf(players.get(players.size() - 1));
		return last.getState() == ShadowMediaPlayer.State.STARTED ? last.getSourceResId() : 0;
	}

	/** Sets up the activity that from started last, as the host would; null when it started none. */
	static ActivityController<? extends Activity> follow(Activity from) {
		Intent next = shadowOf(from).getNextStartedActivity();
		return next == null ? null : Robolectric.buildActivity(classOf(next), next).setup();
	}

	@SuppressWarnings("unchecked")
	static Class<? extends Activity> classOf(Intent intent) {
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	static SoundPool pool() {
		try {
			Field field = SoundManager.class.getDeclaredField("mSoundPool");
			field.setAccessible(true);
			return (SoundPool) field.get(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Names of the raw sounds that the shared sound pool has played. */
	static List<String> sounds() {
		List<String> names = new ArrayList<String>();
		for (Field field : R.raw.class.getFields()) {
			try {
				if (pool() != null && shadowOf(pool()).wasResourcePlayed(field.getInt(null))) {
					names.add(field.getName());
				}
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return names;
	}
}
