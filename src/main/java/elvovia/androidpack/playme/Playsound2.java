package elvovia.androidpack.playme;

import android.content.Context;
import android.media.MediaPlayer;

import com.kissta.kidmatch.R;

/**
 * Plays one longer sound at a time through a single MediaPlayer: 1 is the splash's intro sound,
 * 10 to 17 are the home screen's songs. A new sound stops the one before it.
 */
public class Playsound2 {

	private static MediaPlayer mPlayer;
	private static final int[] songs = {R.raw.song1, R.raw.song2, R.raw.song3, R.raw.song4,
			R.raw.song5, R.raw.song6, R.raw.song7, R.raw.song8};

	public static void play(Context theContext, int sound) {
		stop();
		int soundid;
		if (sound == 1) {
			soundid = R.raw.intro;
		} else if (sound >= 10 && sound <= 17) {
			soundid = songs[sound - 10];
		} else {
			return;
		}
		// create returns null when the sound cannot be prepared; then nothing plays.
		mPlayer = MediaPlayer.create(theContext, soundid);
		if (mPlayer != null) {
			mPlayer.start();
		}
	}

	/**
	 * Stops and frees the current sound; does nothing when none plays.
	 */
	public static void stop() {
		if (mPlayer != null) {
			mPlayer.stop();
			mPlayer.release();
			mPlayer = null;
		}
	}
}
