/*
 * Runs the main menu. It sets up the Kidoz feed and an AdMob banner sized to the screen, loads
 * click sounds, restores three sound toggles from the myPrefsm preferences, and slides six
 * category buttons in on timers. Each category button opens difficultyscreen with an id from 1 to
 * 6. Background music comes from the playmusic runnable, which is posted on myHandler at start, on
 * restart and when music is turned back on. The stop flag says whether pausing should silence
 * Playsound2, stopmusic keeps a pending playmusic from starting a song, and the back key exits
 * only on a second press within 2600 ms.
 */
package elvovia.androidpack.playme;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.kidoz.sdk.api.FeedView;
import com.kidoz.sdk.api.KidozSDK;
import com.kidoz.sdk.api.interfaces.IOnFeedViewEventListener;
import com.kissta.kidmatch.R;

import java.util.Random;

public class homescreenfruit extends Activity {	
	
  private SharedPreferences myPrefsm;
  private Editor prefsEditor;
  /**
   * These sound toggles are saved in myPrefsm under snd1return, snd2return and snd3return. snd3 is
   * the music switch that playmusic reads.
   */
  boolean snd1 = true;
  boolean snd2 = true;
  boolean snd3 = true;
  int adheight = 1;  
  Handler myHandler = new Handler();
  /**
   * Static, so it belongs to the class rather than to one screen instance. The first back press
   * sets it; the exit runnable clears it 2600 ms later, or the second press does.
   */
  private static boolean backpressedonce = false;  
  /**
   * Starts at 1, outside the song range 10 to 17, so the first pick may be any of the eight songs.
   */
  int lastsongplayed = 1;
  /**
   * When true, onPause and onStop call Playsound2.stop. A category button clears it so the music
   * continues on the difficulty screen, and onRestart sets it again.
   */
  boolean stop = true;  
  int played = 0;
  AdRequest adRequest;
  /**
   * When true, playmusic still picks and records a song but does not start it. The back key and
   * onStop set it; start, restart and turning music back on clear it.
   */
  boolean stopmusic = false;  
  private FeedView mFeedView;
  String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
  AdView adView;
  public int givenscreenSize;
  /**
   * Set once the Kidoz feed reports onViewReady. The second back press shows the feed if it is
   * true and finishes otherwise.
   */
  Boolean kidozadloaded = false;
  

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
		
	setContentView(R.layout.homescreen);
	KidozSDK.initialize(this.getApplicationContext(),       
    		"YOUR_KIDOZ_PUBLISHER_ID",
            "YOUR_KIDOZ_SECURITY_TOKEN");
	initFeedView();
		myPrefsm = getSharedPreferences("myPrefsm", MODE_PRIVATE);
  		prefsEditor = myPrefsm.edit();
  		
   		 adView = new AdView(this);
   		 //Put ad here
	     adView.setAdUnitId(MY_AD_UNIT_ID);
		   Configuration config = getResources().getConfiguration();
	      // Keeps only the size bits of screenLayout, leaving the shared configuration as it is; the
	      // result matches the SCREENLAYOUT_SIZE_* constants.
    	  givenscreenSize = config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
	      // Small and normal screens get the 320x50 BANNER and large ones the 468x60 FULL_BANNER.
	      // Everything else, including extra-large and an undefined size, gets the 728x90
	      // LEADERBOARD.
	      switch (givenscreenSize) {
	        case Configuration.SCREENLAYOUT_SIZE_SMALL:
	        	adView.setAdSize(AdSize.BANNER);
	        	adheight = 50;	         	   
	  	      break;
	        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
	        	adView.setAdSize(AdSize.BANNER);
	        	adheight = 50;
	  	        break;
	        case Configuration.SCREENLAYOUT_SIZE_LARGE:
	        	adView.setAdSize(AdSize.FULL_BANNER);
	        	adheight = 60;

	            break;
	        default:
	        	adView.setAdSize(AdSize.LEADERBOARD);
	        	adheight = 90;
	  		   	    
			}	 	
			LinearLayout adContainer = findViewById(R.id.linearad);
			adContainer.addView(adView);					   
		   
			// The request is tagged for child-directed treatment. The emulator and the two listed
			// devices are registered as test devices.
			AdRequest adRequest = new AdRequest.Builder()
              	.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
               	.addTestDevice("0016CECB3A583139D22A979C0C767AEE")
			   .addTestDevice("6D9466085E8B8416295FC53809B8D887")
               	.tagForChildDirectedTreatment(true)
               	.addKeyword("parent")
               	.addKeyword("child")
               	.addKeyword("preschool")
               	.addKeyword("toy")
               	.addKeyword("baby")
               	.addKeyword("kindergarten")
               	.addKeyword("Montessori")
               	.addKeyword("game")		   
               	.build();
       		adView.loadAd(adRequest);
	      
	//Click sounds
	SoundManager.getInstance();
	SoundManager.initSounds(homescreenfruit.this);
	SoundManager.loadSounds();
	
	// Playsound2.stop runs before this screen decides, below, whether to start its own music.
	Playsound2.stop();

    // A key that was never written reads as true, so every sound starts on while nothing has been
    // saved yet.
    snd1 = myPrefsm.getBoolean("snd1return", true);
    snd2 = myPrefsm.getBoolean("snd2return", true);
    snd3 = myPrefsm.getBoolean("snd3return", true);
    
	ImageButton ibs1 = findViewById(R.id.sound1);
	if(snd1 == true){
		ibs1.setBackgroundResource(R.drawable.spon);			
	}
	else if (snd1 == false){
		ibs1.setBackgroundResource(R.drawable.spoff);		
	}	    
	ImageButton ibs2 = findViewById(R.id.sound2);
	if(snd2 == true){
		ibs2.setBackgroundResource(R.drawable.bubon);			
	}
	else if (snd2 == false){
		ibs2.setBackgroundResource(R.drawable.buboff);		
	}		    
	ImageButton ibs3 = findViewById(R.id.sound3);
	if(snd3 == true){
		ibs3.setBackgroundResource(R.drawable.noteon);
	}
	else if (snd3 == false){
		ibs3.setBackgroundResource(R.drawable.noteoff);		
	}	
	
	// One toleft animation object runs on all six buttons at once. The timed runnables below then
	// replace each image.
	Animation an1 = AnimationUtils.loadAnimation(this, R.anim.toleft);
	ImageButton in1 = findViewById(R.id.imageButton1);
	in1.startAnimation(an1);	
	ImageButton in3 = findViewById(R.id.imageButton3);
	in3.startAnimation(an1);
	ImageButton in5 = findViewById(R.id.imageButton5);
	in5.startAnimation(an1);
	ImageButton ib2 = findViewById(R.id.imageButton2);
	ib2.startAnimation(an1);	
	ImageButton ib4 = findViewById(R.id.imageButton4);
	ib4.startAnimation(an1);
	ImageButton ib6 = findViewById(R.id.imageButton6);
	ib6.startAnimation(an1);

	// Each runnable swaps one button's image and slides it back in. Buttons 2 and 3 come in at 800
	// ms, 1 and 4 at 1400 ms, and 5 and 6 at 2000 ms. Buttons 1, 3 and 5 enter from the left; 2, 4
	// and 6 enter from the right.
	myHandler.postDelayed(left1, 1400);
	myHandler.postDelayed(left2, 800);
	myHandler.postDelayed(left3, 2000);
	myHandler.postDelayed(right1, 800);
	myHandler.postDelayed(right2, 1400);
	myHandler.postDelayed(right3, 2000);
	
	//Buttons onClickListener
	ImageButton ibone = findViewById(R.id.imageButton1);
	ibone.setOnClickListener(new OnClickListener(){
	    public void onClick(View view){
	    Intent explicitIntent1 = new Intent(homescreenfruit.this, difficultyscreen.class);
	    // The id names the category that difficultyscreen forwards to the game; the six buttons
	    // differ only in this value.
	    explicitIntent1.putExtra("id", 1);

	    // Cleared before startActivity so the onPause and onStop that follow leave the music
	    // running. onRestart sets it back on return.
	    stop = false;
	    startActivity(explicitIntent1);
	    }
	 });	  
	ImageButton ibtwo = findViewById(R.id.imageButton2);
	ibtwo.setOnClickListener(new OnClickListener(){
	    public void onClick(View view){
   		Intent explicitIntent2 = new Intent(homescreenfruit.this, difficultyscreen.class);
   		explicitIntent2.putExtra("id", 2);

   		stop = false;
   		startActivity(explicitIntent2);
   	
	    }
	 });	
	ImageButton ibthree = findViewById(R.id.imageButton3);
	ibthree.setOnClickListener(new OnClickListener(){
	    public void onClick(View view){
            Intent explicitIntent3 = new Intent(homescreenfruit.this, difficultyscreen.class);
            explicitIntent3.putExtra("id", 3);

            stop = false;
            startActivity(explicitIntent3);
    	
	    }
	 });	
	ImageButton ibfour = findViewById(R.id.imageButton4);
	ibfour.setOnClickListener(new OnClickListener(){
	    public void onClick(View view){
	    Intent explicitIntent4 = new Intent(homescreenfruit.this, difficultyscreen.class);
	    explicitIntent4.putExtra("id", 4);

	    stop = false;
	    startActivity(explicitIntent4);
	    }
	 });	
	ImageButton ibfive = findViewById(R.id.imageButton5);
	ibfive.setOnClickListener(new OnClickListener(){
	    public void onClick(View view){
	       Intent explicitIntent5 = new Intent(homescreenfruit.this, difficultyscreen.class);
	       explicitIntent5.putExtra("id", 5);

	    stop = false;
	    startActivity(explicitIntent5);
		    }
	 });			
	ImageButton ibsix = findViewById(R.id.imageButton6);
	ibsix.setOnClickListener(new OnClickListener(){
	    public void onClick(View view){
	       Intent explicitIntent6 = new Intent(homescreenfruit.this, difficultyscreen.class);
	       explicitIntent6.putExtra("id", 6);

	    stop = false;
	    startActivity(explicitIntent6);
		    }
	 });	

	//Sound Buttons
	ImageButton ibs11 = findViewById(R.id.sound1);
	ibs11.setOnClickListener(new OnClickListener(){
	    public void onClick(View view){
		// Each sound button flips its flag, stores the new value and swaps its drawable. commit
		// writes the preferences at once, so the choice is kept for later launches.
		ImageButton ibs1 = findViewById(R.id.sound1);
			    if(snd1 == true){    
   				    prefsEditor.putBoolean("snd1return", false);
			    		snd1 = false;	
			    		ibs1.setBackgroundResource(R.drawable.spoff);
				    }	    
				    else if(snd1 == false){
				    	prefsEditor.putBoolean("snd1return", true);
				    	snd1 = true;
				    	ibs1.setBackgroundResource(R.drawable.spon);				    	
				    }	    
				    prefsEditor.commit();	
	    }
	 });	
	
	ImageButton ibs21 = findViewById(R.id.sound2);
	ibs21.setOnClickListener(new OnClickListener(){
	    public void onClick(View view){	    		    
		ImageButton ibs2 = findViewById(R.id.sound2);
		   if(snd2 == true){
		    	prefsEditor.putBoolean("snd2return", false);
			    snd2 = false;
			    ibs2.setBackgroundResource(R.drawable.buboff);
			    }	    
		    	else if(snd2 == false){
					prefsEditor.putBoolean("snd2return", true);
					   snd2 = true;
					ibs2.setBackgroundResource(R.drawable.bubon);				    	
					}
			prefsEditor.commit();	
	    }
	 });	
	
	ImageButton ibs31 = findViewById(R.id.sound3);
	ibs31.setOnClickListener(new OnClickListener(){
	    public void onClick(View view){
		ImageButton ibs3 = findViewById(R.id.sound3);
			    if(snd3 == true){
			    	// Turning music off calls Playsound2.stop at once. Any playmusic already
			    	// posted does nothing while snd3 is false.
			    	Playsound2.stop();
			    		prefsEditor.putBoolean("snd3return", false);
			    		snd3 = false;
			    		ibs3.setBackgroundResource(R.drawable.noteoff);			    		
				    }	    
				    else if(snd3 == false){
				    	prefsEditor.putBoolean("snd3return", true);
				    	snd3 = true;
				    	ibs3.setBackgroundResource(R.drawable.noteon);
				    	// Turning the music back on starts a new song on the next handler pass, even
				    	// after a back press or onStop silenced it.
				    	stopmusic = false;
				    	myHandler.postDelayed(playmusic, 1);
					    }	    
		    prefsEditor.commit();	
	    }
	 });	

// Music is posted 250 ms after launch only when the music toggle is on.
if(snd3 == true){
	//Starting music
	 myHandler.postDelayed(playmusic, 250);
	 stopmusic = false;
	 stop = true;
	}

Log.e("a", "end of oncreate");			  	  
}

/////Exit code
@Override
public void onBackPressed() {
	
	// A second press within the 2600 ms window. Cancelling exit and playmusic keeps either from
	// firing while the screen closes. For example, presses at 0 and 1.5 s exit. Presses at 0 and 3
	// s count as two first presses, because exit cleared the flag at 2.6 s.
	if (backpressedonce) {
		myHandler.removeCallbacks(exit);
		myHandler.removeCallbacks(playmusic);
		backpressedonce = false;
		SoundManager.playSound(96, 1);
		
		// With a loaded feed the screen stays open behind it, and onDismissView finishes it later.
		// Meanwhile stopmusic keeps a late playmusic silent.
		if (kidozadloaded == true){
			 stopmusic = true;
			 Playsound2.stop();
			mFeedView.showView();
		}else{		 
		 Playsound2.stop();
		finish();
		}
		
	} else {
		// A first press arms the window, silences the music and shows the close message. The music
		// stays off until the toggle is turned on again or the screen restarts.
		backpressedonce = true;
		myHandler.postDelayed(exit, 2600);
		stopmusic = true;
		Playsound2.stop();
		Toast.makeText(this, getResources().getString(R.string.close), Toast.LENGTH_LONG).show();
	}
}

final Runnable playmusic = new Runnable() {

public void run() {
	 Log.e("b", "snd");
	if(snd3 == true){
	// pick a random song from 10..17 that differs from the last one
	int songtohit = lastsongplayed;
	// Redraws 10 + nextInt(8), a value from 10 to 17, until it differs from the last song. With
	// last 12, a draw of 12 loops again while 15 is accepted. Each pass builds a fresh Random
	// seeded from nanoTime.
	while (songtohit == lastsongplayed){
	Random rn1 = new Random(System.nanoTime());
	songtohit = (rn1.nextInt(8) + 10);
	}
	if (songtohit < 10 & songtohit > 17){
		songtohit = 10;
	}
	// Recorded even when stopmusic blocks playback, so the next pick still avoids this song.
	lastsongplayed = songtohit;
	// Playsound2.stop runs before every play attempt, whether or not stopmusic then lets the new
	// song start.
	Playsound2.stop();	   
	if(stopmusic != true){
	Playsound2.play(homescreenfruit.this, songtohit);	   
	}		
	}
Log.e("b", "snd finish");
	}
};

/**
 * Loads a fresh fromleft animation, gives imageButton1 its final image and slides it in. left2 and
 * left3 do the same for buttons 3 and 5, and the right runnables mirror them with fromright.
 */
private Runnable left1 = new Runnable() {

public void run() {
		 Log.e("b", "1a");	
Animation fromleft = AnimationUtils.loadAnimation(homescreenfruit.this, R.anim.fromleft);	
ImageButton ib1 = findViewById(R.id.imageButton1);
ib1.setBackgroundResource(R.drawable.fruit3);
ib1.startAnimation(fromleft);
Log.e("b", "1");
 }
};

private Runnable left2 = new Runnable() {

public void run() {
		 Log.e("b", "1b");	
Animation fromleft = AnimationUtils.loadAnimation(homescreenfruit.this, R.anim.fromleft);	
ImageButton ib3 = findViewById(R.id.imageButton3);
ib3.setBackgroundResource(R.drawable.an9);
ib3.startAnimation(fromleft);
Log.e("b", "1");
 }
};

private Runnable left3 = new Runnable() {

public void run() {
		 Log.e("b", "1c");	
Animation fromleft = AnimationUtils.loadAnimation(homescreenfruit.this, R.anim.fromleft);	
ImageButton ib5 = findViewById(R.id.imageButton5);
ib5.setBackgroundResource(R.drawable.face5);
ib5.startAnimation(fromleft);
Log.e("b", "1");
 }
};

private Runnable right1 = new Runnable() {

public void run() {
		Log.e("b", "1d");	
Animation fromright = AnimationUtils.loadAnimation(homescreenfruit.this, R.anim.fromright);	
		ImageButton ib2 = findViewById(R.id.imageButton2);
		ib2.setBackgroundResource(R.drawable.bake5);
		ib2.startAnimation(fromright); 
Log.e("b", "1");
 }
};

private Runnable right2 = new Runnable() {

public void run() {
		Log.e("b", "1e");		
Animation fromright = AnimationUtils.loadAnimation(homescreenfruit.this, R.anim.fromright);	
		ImageButton ib4 = findViewById(R.id.imageButton4);
		ib4.setBackgroundResource(R.drawable.fur5);
		ib4.startAnimation(fromright); 
Log.e("b", "1");
 }
};

private Runnable right3 = new Runnable() {

public void run() {
		Log.e("b", "1f");		
Animation fromright = AnimationUtils.loadAnimation(homescreenfruit.this, R.anim.fromright);	
		ImageButton ib6 = findViewById(R.id.imageButton6);
		ib6.setBackgroundResource(R.drawable.sp1);
		ib6.startAnimation(fromright); 
Log.e("b", "1");
 }
};

 /**
  * Ends the double-back window, so the next back press counts as a first press again.
  * onBackPressed cancels this when a second press arrives in time.
  */
 private final Runnable exit = new Runnable() {

		public void run() {
		backpressedonce = false;
		}
	};

	/**
	 * Builds the feed and wires its events. onViewReady marks the feed as loaded for
	 * onBackPressed. onDismissView finishes the screen, which completes the exit started by the
	 * second back press.
	 */
	private void initFeedView() {
		Log.e("initFeedView","1");
		mFeedView = new FeedView.Builder(this)

		.build();		
		mFeedView.setOnFeedViewEventListener(new IOnFeedViewEventListener() {

					@Override
					public void onReadyToShow() {
							
					}

					@Override
					public void onDismissView() {
						finish();
					}

					@Override
					public void onViewReady() {
						Log.e("kidoz = ","onViewReady");

								kidozadloaded = true;
					}
				});
		Log.e("init","2");
	}
	@Override
	public void onPause() {
	    super.onPause();	

	    if(stop){
	    Playsound2.stop();	    	
	    }
	}
	public void onStop() {
	    super.onStop();
	    if(stop){
	    Playsound2.stop();
	    // Also blocks any playmusic still pending, so no song starts while the screen is hidden.
	    // onRestart clears it and posts a new song.
	    stopmusic = true;
	    }
	}
	/**
	 * Back from the background, where onStop silenced the music, a new song starts; back from a
	 * category's difficulty or game screen the music still plays. Either way, leaving again stops it.
	 */
	public void onRestart() {
	    super.onRestart();
	    if(stop){
	    stopmusic = false;
	    myHandler.postDelayed(playmusic, 250);
	    }
	    stop = true;
	}
	
}
