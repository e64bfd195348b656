/*
 * Shows a victory screen where imageButton0 throbs and imageButton2 spins without end, and offers
 * two ways out. It reads the id and passsize extras from the launching intent. Tapping
 * imageButton0 closes the screen with a zoom transition. Tapping imageButton2 starts
 * game1mainscreen again with the same two values, then closes this screen.
 */
package elvovia.androidpack.playme;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.kissta.kidmatch.R;

public class bearface extends Activity {	
    int face = 0;
    int mo = 999;
    int ps = 999;
    Handler myHandler = new Handler();
	private Thread mSplashThread;

		public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.victorychoice);
	    ImageView grower = findViewById(R.id.imageButton0);       
	    Animation anigrow = AnimationUtils.loadAnimation(this, R.anim.throbbing1);
	    grower.startAnimation(anigrow);

	       if ("id" ==null | "snd" ==null ) {
	    	   finish();
	    	         
	       }
	else{
	    Bundle b = getIntent().getExtras();
	    // getInt yields 0 for an absent key, so a missing extra replaces the 999 default with 0.
	    // The replay button then passes both values on unchanged.
	    ps = b.getInt("passsize");
	    mo = b.getInt("id");
	}
	    ImageButton bearview = findViewById(R.id.imageButton2);
      	// The pivot sits at half the view's own width and height, so the button turns about its
      	// centre. The linear interpolator keeps the speed constant, so each 1600 ms turn runs into
      	// the next without easing.
      	Animation an1 = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
     	an1.setDuration(1600);
     	an1.setRepeatCount(RotateAnimation.INFINITE);
     	an1.setFillAfter(true);
     	an1.setInterpolator(new LinearInterpolator());
     	bearview.setAnimation(an1);
     	bearview.startAnimation(an1);   

     	// This is the same view that throbs above, so the pulsing image is also the close button.
     	ImageButton ibone = findViewById(R.id.imageButton0);
     	ibone.setOnClickListener(new OnClickListener(){
     		public void onClick(View view){  
     			finish();           	
     			overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
     		}
     	});    
     	ImageButton ibtwo = findViewById(R.id.imageButton2);
     	ibtwo.setOnClickListener(new OnClickListener(){
     		public void onClick(View view){
     			Intent explicitIntent1 = new Intent(bearface.this, game1mainscreen.class);
     			explicitIntent1.putExtra("id", mo);
     			explicitIntent1.putExtra("passsize", ps);
     			startActivity(explicitIntent1);
     			overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
     			finish();
     		}
     	});    			  		
	}  		  	
}
