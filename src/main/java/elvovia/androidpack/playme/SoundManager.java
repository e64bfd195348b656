package elvovia.androidpack.playme;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.kissta.kidmatch.R;

import java.util.HashMap;

/**
 * Holds one shared sound pool for the whole app. All state is static, so every caller sees the
 * same pool and index map, whether or not it goes through getInstance.
 */
public class SoundManager {
	
	  /**
	   * Set lazily by getInstance and set back to null by cleanup, so the next getInstance after
	   * cleanup builds a fresh object.
	   */
	  private static SoundManager _instance;
	  private static SoundPool mSoundPool;
	  private static HashMap mSoundPoolMap;
	  private static HashMap mStreamMap;
	  private static AudioManager  mAudioManager;
	  private static Context mContext;
	 
	  /**
	   * Private so the only way to get an instance is getInstance.
	   */
	  private SoundManager()
	  {
	  }

	  /**
	   * Requests the instance of the Sound Manager and creates it
	   * if it does not exist.
	   *
	   * @return Returns the single instance of the SoundManager
	   */
	  static synchronized public SoundManager getInstance()
	  {
	    // Runs under the class lock because the method is static synchronized, so two threads
	    // cannot both see null and create two instances.
	    if (_instance == null)
	      _instance = new SoundManager();
	    return _instance;
	  }
	 
	  /**
	   * Initialises the storage for the sounds
	   *
	   * @param theContext The Application context
	   */
	  public static void initSounds(Context theContext) 
	  {
	    // Must run before addSound, loadSounds or playSound, because they all read these fields.
	    mContext = theContext;
	    // At most 5 sounds play at the same time on the music stream. The last argument is the
	    // sample-rate converter quality, where 0 is the default.
	    mSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
	  
	    // Maps our own index to the sound ID that SoundPool.load returns. Indices come from
	    // callers, not from SoundPool.
	    mSoundPoolMap = new HashMap();
	    // Maps our own index to the stream ID of its latest play, which SoundPool.stop needs.
	    mStreamMap = new HashMap();
	    // Used only to read the music stream volume at play time and to unload effects in cleanup.
	    mAudioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
	  }
	 
	  /**
	   * Add a new Sound to the SoundPool
	   * 
	   * @param Index - The Sound Index for Retrieval
	   * @param SoundID - The Android ID for the Sound asset.
	   */
	  public static void addSound(int Index,int SoundID)
	  {
	    // SoundPool.load returns at once and decodes in the background, so playing this index
	    // right after adding it may produce no sound.
	    mSoundPoolMap.put(Index, mSoundPool.load(mContext, SoundID, 1));
	  }
	 
	  /**
	   * Loads the various sound assets
	   */
	  public static void loadSounds()
	  {

		  // The indices below must match the numbers returned by animals.getrightsound and
		  // getrightsound2. Groups start at 0, 100, 200 and 300, one entry per picture.
		  mSoundPoolMap.put(0, mSoundPool.load(mContext, R.raw.mango, 1));
		  mSoundPoolMap.put(1, mSoundPool.load(mContext, R.raw.apple, 1));
		  mSoundPoolMap.put(2, mSoundPool.load(mContext, R.raw.banana, 1));
		  mSoundPoolMap.put(3, mSoundPool.load(mContext, R.raw.cherry, 1));
		  mSoundPoolMap.put(4, mSoundPool.load(mContext, R.raw.pear, 1));
		  mSoundPoolMap.put(5, mSoundPool.load(mContext, R.raw.lemon, 1));
		  mSoundPoolMap.put(6, mSoundPool.load(mContext, R.raw.pineapple, 1));
		  mSoundPoolMap.put(7, mSoundPool.load(mContext, R.raw.strawberry, 1));
		  mSoundPoolMap.put(8, mSoundPool.load(mContext, R.raw.watermelon, 1));
		  mSoundPoolMap.put(9, mSoundPool.load(mContext, R.raw.peach, 1));
		  mSoundPoolMap.put(10, mSoundPool.load(mContext, R.raw.orange, 1));
		  mSoundPoolMap.put(11, mSoundPool.load(mContext, R.raw.grapes, 1));
		  
		  // These single indices sit outside the per-picture ranges, so they do not clash with
		  // picture sounds.
		  mSoundPoolMap.put(51, mSoundPool.load(mContext, R.raw.wand, 1));
		  
		  mSoundPoolMap.put(60, mSoundPool.load(mContext, R.raw.tryagain, 1));
		  mSoundPoolMap.put(70, mSoundPool.load(mContext, R.raw.longapplause, 1));
		  
		  mSoundPoolMap.put(96, mSoundPool.load(mContext, R.raw.gameexit, 1));
		  mSoundPoolMap.put(97, mSoundPool.load(mContext, R.raw.exit2, 1));
		  
		  mSoundPoolMap.put(100, mSoundPool.load(mContext, R.raw.donut, 1));
		  mSoundPoolMap.put(101, mSoundPool.load(mContext, R.raw.tart, 1));
		  mSoundPoolMap.put(102, mSoundPool.load(mContext, R.raw.pie, 1));
		  mSoundPoolMap.put(103, mSoundPool.load(mContext, R.raw.danish, 1));
		  mSoundPoolMap.put(104, mSoundPool.load(mContext, R.raw.cake, 1));
		  mSoundPoolMap.put(105, mSoundPool.load(mContext, R.raw.roll, 1));
		  mSoundPoolMap.put(106, mSoundPool.load(mContext, R.raw.muffin, 1));
		  mSoundPoolMap.put(107, mSoundPool.load(mContext, R.raw.cupcake, 1));
		  mSoundPoolMap.put(108, mSoundPool.load(mContext, R.raw.croissant, 1));
		  mSoundPoolMap.put(109, mSoundPool.load(mContext, R.raw.cookie, 1));
		  mSoundPoolMap.put(110, mSoundPool.load(mContext, R.raw.chocolate, 1));
		  mSoundPoolMap.put(111, mSoundPool.load(mContext, R.raw.candy, 1));
		  
		  
		  mSoundPoolMap.put(200, mSoundPool.load(mContext, R.raw.cattle, 1));
		  mSoundPoolMap.put(201, mSoundPool.load(mContext, R.raw.rat, 1));
		  mSoundPoolMap.put(202, mSoundPool.load(mContext, R.raw.tiger, 1));
		  mSoundPoolMap.put(203, mSoundPool.load(mContext, R.raw.rabbit, 1));
		  mSoundPoolMap.put(204, mSoundPool.load(mContext, R.raw.snake, 1));
		  mSoundPoolMap.put(205, mSoundPool.load(mContext, R.raw.dragon, 1));
		  mSoundPoolMap.put(206, mSoundPool.load(mContext, R.raw.sheep, 1));
		  mSoundPoolMap.put(207, mSoundPool.load(mContext, R.raw.hen, 1));
		  mSoundPoolMap.put(208, mSoundPool.load(mContext, R.raw.dog, 1));
		  mSoundPoolMap.put(209, mSoundPool.load(mContext, R.raw.pig, 1));
		  mSoundPoolMap.put(210, mSoundPool.load(mContext, R.raw.horse, 1));
		  mSoundPoolMap.put(211, mSoundPool.load(mContext, R.raw.monkey, 1));
		  
		  
		  mSoundPoolMap.put(300,mSoundPool.load(mContext, R.raw.cow1, 1));
		  mSoundPoolMap.put(301,mSoundPool.load(mContext, R.raw.mouse2, 1));
		  mSoundPoolMap.put(302,mSoundPool.load(mContext, R.raw.tiger3, 1));
		  mSoundPoolMap.put(303,mSoundPool.load(mContext, R.raw.rabbit4, 1));
		  mSoundPoolMap.put(304,mSoundPool.load(mContext, R.raw.snake5, 1));
		  mSoundPoolMap.put(305,mSoundPool.load(mContext, R.raw.dragon6, 1));
		  mSoundPoolMap.put(306,mSoundPool.load(mContext, R.raw.sheep7, 1));
		  mSoundPoolMap.put(307,mSoundPool.load(mContext, R.raw.hen8, 1));
		  mSoundPoolMap.put(308,mSoundPool.load(mContext, R.raw.dog9, 1));
		  mSoundPoolMap.put(309,mSoundPool.load(mContext, R.raw.pig10, 1));
		  mSoundPoolMap.put(310,mSoundPool.load(mContext, R.raw.horse11, 1));
		  mSoundPoolMap.put(311,mSoundPool.load(mContext, R.raw.monkey12, 1));
		  
		  
	  }
	 
	  /**
	   * Plays a Sound
	   * 
	   * @param index - The index of the sound to be played
	   * @param speed - The playback rate
	   */
	  public static void playSound(int index, float speed)
	  {
		  // Any failure here is swallowed, so a missing index or an uninitialised pool plays
		  // nothing instead of crashing. An index that is not in the map unboxes null and throws,
		  // which the catch then absorbs.
		  try{
		   float streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		    // Scales the current volume into SoundPool's 0.0 to 1.0 range. For example, volume 7
		    // of a maximum of 15 gives about 0.47 on both channels.
		    streamVolume = streamVolume / mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		    mStreamMap.put(index, mSoundPool.play((Integer) mSoundPoolMap.get(index), streamVolume, streamVolume, 1, 0, speed));
		  }catch(NullPointerException e){
			  
		  }catch(Throwable e){
			 
		  }
	  }
	 
	  /**
	   * Stop a Sound
	   * @param index - index of the sound to be stopped
	   */
	  public static void stopSound(int index)
	  {
	    // Stream ID 0 is never a live stream, so an index that has not played stops nothing.
	    mSoundPool.stop((Integer)mStreamMap.getOrDefault(index, 0));
	  }
	 
	  /**
	   * Deallocates the resources and Instance of SoundManager
	   */
	  public static void cleanup()
	  {
	    // Frees the native pool. After this, initSounds must run again before any other call,
	    // because the pool field is null.
	    mSoundPool.release();
	    mSoundPool = null;
	    mSoundPoolMap.clear();
	    mAudioManager.unloadSoundEffects();
	    _instance = null;
	  }
	 
	}
