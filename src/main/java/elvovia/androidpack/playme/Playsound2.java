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

	public static void play(Context theContext, int sound) {
		stop();
		int soundid;
		switch (sound) {
		case 1: soundid = R.raw.intro;
			break;
		case 10: soundid = R.raw.song1;
			break;
		case 11: soundid = R.raw.song2;
			break;
		case 12: soundid = R.raw.song3;
			break;
		case 13: soundid = R.raw.song4;
			break;
		case 14: soundid = R.raw.song5;
			break;
		case 15: soundid = R.raw.song6;
			break;
		case 16: soundid = R.raw.song7;
			break;
		case 17: soundid = R.raw.song8;
			break;
		default: return;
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
