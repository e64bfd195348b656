package elvovia.androidpack.playme;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.kissta.kidmatch.R;

/**
 * The screen after the splash: its button starts openapp with "straighttogame", which goes
 * straight on to the home screen. Back finishes it.
 */
public class applistbup extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.applist);
		Button play = findViewById(R.id.button1);
		play.setOnClickListener(new OnClickListener(){
			public void onClick(View view){
				Intent explicitIntent = new Intent(applistbup.this, openapp.class);
				explicitIntent.putExtra("straighttogame", "yes");
				startActivity(explicitIntent);
				finish();
			}
		});
	}
}
