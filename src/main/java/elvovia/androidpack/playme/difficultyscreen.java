/*
 * Lets the player pick a board size for the category received in the id extra. Buttons
 * imageButton0 to imageButton3 each open game1mainscreen with that id and a passsize of 8, 12, 18
 * or 24. The stop flag decides whether leaving the screen calls Playsound2.stop. Each size button
 * and the back key clear it before finishing, so the music carries on into the game or back to the
 * home screen. Leaving any other way, such as to the background, keeps it true, and onPause and
 * onStop then stop the music.
 */
package elvovia.androidpack.playme;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;

import com.kissta.kidmatch.R;

public class difficultyscreen extends Activity{
	int menuoptiondif = 999;
	int sizedif = 999;
	boolean stop = true;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.difscreen);	
	       if ("id" ==null | "snd" ==null ) {
	    	   finish();         
	       }
	    else {
	    Bundle b0 = getIntent().getExtras();
	    // An absent id gives 0 through getInt, and that 0 then travels to the game as the
	    // category.
	    menuoptiondif = b0.getInt("id");
	    }
	    ImageButton ibzero = findViewById(R.id.imageButton0);
	    ibzero.setOnClickListener(new OnClickListener(){
	        public void onClick(View view){
               Intent explicitIntent0 = new Intent(difficultyscreen.this, game1mainscreen.class);
   	           explicitIntent0.putExtra("id", menuoptiondif);
   	           explicitIntent0.putExtra("passsize", 8);
   	           startActivity(explicitIntent0);  	  
   	           // The flag is cleared before finish. The pause callbacks run after this handler
   	           // returns, so they see false and leave the music playing.
   	           stop = false;
               finish();      	
	        }
	     });
	    ImageButton ibone = findViewById(R.id.imageButton1);
	    ibone.setOnClickListener(new OnClickListener(){
	        public void onClick(View view){
               Intent explicitIntent1 = new Intent(difficultyscreen.this, game1mainscreen.class);
	           explicitIntent1.putExtra("id", menuoptiondif);
	           explicitIntent1.putExtra("passsize", 12);
	           startActivity(explicitIntent1);  	  
	           stop = false;
               finish();      	
	        }
	     });	  
	    ImageButton ibtwo = findViewById(R.id.imageButton2);
	    ibtwo.setOnClickListener(new OnClickListener(){
	        public void onClick(View view){
               Intent explicitIntent2 = new Intent(difficultyscreen.this, game1mainscreen.class);
	           explicitIntent2.putExtra("id", menuoptiondif);
	           explicitIntent2.putExtra("passsize", 18);
	           startActivity(explicitIntent2);  	  
	           stop = false;
               finish();      	
	        }
	     });	    
	    ImageButton ibthree = findViewById(R.id.imageButton3);
	    ibthree.setOnClickListener(new OnClickListener(){
	        public void onClick(View view){
               Intent explicitIntent3 = new Intent(difficultyscreen.this, game1mainscreen.class);
	           explicitIntent3.putExtra("id", menuoptiondif);
	           explicitIntent3.putExtra("passsize", 24);
	           startActivity(explicitIntent3);  	  
	           stop = false;
               finish();      	
	        }
	     });	    	      
	}
	/**
	 * Clearing stop first lets the music keep playing on the screen this returns to.
	 */
	public void onBackPressed(){
		stop = false;
		finish();
	}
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
	    }
	}
	public void onResume() {
	    super.onResume();
	}
}
