/*
 * Shows a fading splash image and schedules three steps on myHandler2. At 560 ms it calls
 * Playsound2.play with 1 and shows a loading toast, at 860 ms it opens applistbup, and at 2200 ms
 * it closes itself. The back key does nothing meanwhile. When the intent carries a non-null
 * straighttogame string, it opens homescreenfruit instead, and the finish flag turns the first two
 * steps into no-ops.
 */
package elvovia.androidpack.playme;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.kissta.kidmatch.R;

public class openapp extends Activity { 
    Handler myHandler = new Handler();
    Handler myHandler2 = new Handler();
    boolean finish = false;
	

@Override	
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);	
	
try {
   	  // With no extras at all, getExtras returns null and the exception is swallowed, so a plain
   	  // launch falls through to the splash.
   	  String x = getIntent().getExtras().getString("straighttogame");
   	  if(x != null){
   	  finish = true; 
       Intent xIntent = new Intent(this, homescreenfruit.class);
       startActivity(xIntent);
       // finish only marks the activity to close. The rest of onCreate still runs and posts the
       // timers.
       finish();   	 
   	  }
  }catch (Exception e) {
  } catch (Throwable e) {
  }	
	
	overridePendingTransition(R.anim.fadein, R.anim.fadeout);
	setContentView(R.layout.openapp);  
    Animation an1 = AnimationUtils.loadAnimation(this, R.anim.fadein);
    ImageView splashimagetoanimate = findViewById(R.id.imageView1);
    splashimagetoanimate.startAnimation(an1);
    myHandler2.postDelayed(saykissta, 560);
    myHandler2.postDelayed(openapplist, 860); 
    myHandler2.postDelayed(close, 2200); 
    	  	
}

@Override
public void onBackPressed() {

}

private Runnable openapplist = new Runnable() {			//launch new activity applist
    public void run() {  
    	if (finish == false){
    			Intent leaveIntent = new Intent(openapp.this, applistbup.class);        
    			startActivity(leaveIntent);
    			}        
    }
};

private Runnable saykissta = new Runnable() {
    public void run() {   

    	 if (finish == false){
    		     Playsound2.play(openapp.this, 1);
    		     Toast.makeText(openapp.this, getResources().getString(R.string.loading), Toast.LENGTH_LONG).show();
    	 }    
    }
};


private Runnable close = new Runnable() {

    public void run() {
      	finish();     
    }
};


public void onPause() {
    super.onPause();
}
}
