/*
 * Supplies, for a category number from 1 to 6, a list of picture drawables, a background and a
 * tile, and the SoundManager index to play for a picture, with other numbers falling back to
 * defaults. A caller gets pictures from getpics and later passes the same category number and one
 * of those pictures to getrightsound, which returns the key that SoundManager.loadSounds
 * registered for that picture's clip. getrightsound2 gives a second clip key for the an pictures
 * only. Apart from the list that getpics fills, the methods are independent of call order.
 */
package elvovia.androidpack.playme;

import com.kissta.kidmatch.R;

import java.util.ArrayList;

public class animals {

	/**
	 * Filled by getpics and handed to the caller as this same object. Nothing in this class clears
	 * it, so each call appends twelve more entries to whatever it already holds.
	 */
	private ArrayList<Integer> animalpics = new ArrayList<Integer>();
	/**
	 * These starting values are overwritten on every path of getbg and gettile before those
	 * methods return, so neither initial value is ever what they return.
	 */
	private int bgimage = R.drawable.wood1;
	private int tile = R.drawable.picnictile;

	public animals() {

	}

	/**
	 * Category 1 and any number outside 1 to 6, including 0 and negatives, both add fruit0 to
	 * fruit11. An unknown category therefore quietly shows the fruit set.
	 */
	public ArrayList<Integer> getpics(int animalclass) {
		
		switch (animalclass) {
		case 1:
			
            animalpics.add(R.drawable.fruit0);
            animalpics.add(R.drawable.fruit1);
            animalpics.add(R.drawable.fruit2);
            animalpics.add(R.drawable.fruit3);
            animalpics.add(R.drawable.fruit4);
            animalpics.add(R.drawable.fruit5);
            animalpics.add(R.drawable.fruit6);
            animalpics.add(R.drawable.fruit7);
            animalpics.add(R.drawable.fruit8);
			animalpics.add(R.drawable.fruit9);
			animalpics.add(R.drawable.fruit10);
			animalpics.add(R.drawable.fruit11);

			break;
		case 2: 
			animalpics.add(R.drawable.bake1);
            animalpics.add(R.drawable.bake2);
            animalpics.add(R.drawable.bake3);
            animalpics.add(R.drawable.bake4);
            animalpics.add(R.drawable.bake5);
            animalpics.add(R.drawable.bake6);
            animalpics.add(R.drawable.bake7);
            animalpics.add(R.drawable.bake8);
			animalpics.add(R.drawable.bake9);
			animalpics.add(R.drawable.bake10);
			animalpics.add(R.drawable.bake11);
			animalpics.add(R.drawable.bake12);
			break;
		case 3: animalpics.add(R.drawable.an1);
            animalpics.add(R.drawable.an2);
            animalpics.add(R.drawable.an3);
            animalpics.add(R.drawable.an4);
            animalpics.add(R.drawable.an5);
            animalpics.add(R.drawable.an6);
            animalpics.add(R.drawable.an7);
            animalpics.add(R.drawable.an8);
			animalpics.add(R.drawable.an9);
			animalpics.add(R.drawable.an10);
			animalpics.add(R.drawable.an11);
			animalpics.add(R.drawable.an12);
			break;
		case 4: animalpics.add(R.drawable.fur1);
            animalpics.add(R.drawable.fur2);
            animalpics.add(R.drawable.fur3);
            animalpics.add(R.drawable.fur4);
            animalpics.add(R.drawable.fur5);
            animalpics.add(R.drawable.fur6);
            animalpics.add(R.drawable.fur7);
            animalpics.add(R.drawable.fur8);
			animalpics.add(R.drawable.fur9);
			animalpics.add(R.drawable.fur10);
			animalpics.add(R.drawable.fur11);
			animalpics.add(R.drawable.fur12);
			break;
		case 5: animalpics.add(R.drawable.face1);
            animalpics.add(R.drawable.face2);
            animalpics.add(R.drawable.face3);
            animalpics.add(R.drawable.face4);
            animalpics.add(R.drawable.face5);
            animalpics.add(R.drawable.face6);
            animalpics.add(R.drawable.face7);
            animalpics.add(R.drawable.face8);
			animalpics.add(R.drawable.face9);
			animalpics.add(R.drawable.face10);
			animalpics.add(R.drawable.face11);
			animalpics.add(R.drawable.face12);
			
			break;
		case 6: animalpics.add(R.drawable.sp1);
            animalpics.add(R.drawable.sp2);
            animalpics.add(R.drawable.sp3);
            animalpics.add(R.drawable.sp4);
            animalpics.add(R.drawable.sp5);
            animalpics.add(R.drawable.sp6);
            animalpics.add(R.drawable.sp7);
            animalpics.add(R.drawable.sp8);
			animalpics.add(R.drawable.sp9);
			animalpics.add(R.drawable.sp10);
			animalpics.add(R.drawable.sp11);
			animalpics.add(R.drawable.sp12);
			break;
		
			
		default: 
            animalpics.add(R.drawable.fruit0);
            animalpics.add(R.drawable.fruit1);
            animalpics.add(R.drawable.fruit2);
            animalpics.add(R.drawable.fruit3);
            animalpics.add(R.drawable.fruit4);
            animalpics.add(R.drawable.fruit5);
            animalpics.add(R.drawable.fruit6);
            animalpics.add(R.drawable.fruit7);
            animalpics.add(R.drawable.fruit8);
            animalpics.add(R.drawable.fruit9);
            animalpics.add(R.drawable.fruit10);
            animalpics.add(R.drawable.fruit11);
            break;
		
		}
		// Returns the field itself, so any change the caller makes to the list is still there on
		// the next getpics call on this instance.
		return animalpics;
	}
	//match background image with animal class
		public int getbg(int animalclass) {

			// Categories 3, 5 and 6 and any unknown number all share wood1, so only 1, 2 and 4 get
			// a background of their own.
			switch (animalclass) {
			
			case 1:
				bgimage=R.drawable.sblue;
				break;
			case 2:
				bgimage=R.drawable.paddock;
				break;
			case 3:
				bgimage=R.drawable.wood1;
				break;
			case 4:
				bgimage=R.drawable.bg;
				break;
			case 5:
				bgimage=R.drawable.wood1;
				break;
			case 6:
				bgimage=R.drawable.wood1;
				break;
			
			default:
				bgimage=R.drawable.wood1;
				break;
			}	
			return bgimage;
		}
		
		//match tile image with animal class
		public int gettile(int animalclass) {

			// Unknown categories fall back to star1, the same tile as category 4, while getbg
			// falls back to wood1.
			switch (animalclass) {
			case 1:
				tile = R.drawable.orangebg;
				break;
			case 2:
				tile = R.drawable.picnictile;
				break;
			case 3:
				tile = R.drawable.pawtile;
				break;
			case 4:
				tile = R.drawable.star1;
				break;
			case 5:
				tile = R.drawable.face;
				break;
			case 6:
				tile = R.drawable.sporttile;
				break;
			
			default:
				tile = R.drawable.star1;
				break;
			}
			return tile;
		}	
		/**
		 * menuitm must be the category that produced the image so that the image reaches its own
		 * switch. A picture from another category hits that branch's default instead. The results
		 * match the loadSounds keys: fruitN gives N, bakeN gives 99+N (bake10 gives 109,
		 * registered to the cookie clip), and anN gives 199+N (an1 gives 200, cattle).
		 */
		public int getrightsound(Integer menuitm,Integer image)
		{// return the right sound (from the soundpool) for each image depending on menu item
			// Kept when image is null or menuitm is outside 1 to 6. Like the 75, 78 and 98
			// fallbacks below, 76 is not a key that loadSounds registers. Unless addSound adds it,
			// playSound's lookup yields null, the unboxing throws inside its try, the exception is
			// caught, and nothing plays.
			int soundtoplay=76;  //used if nothing matches
			if(image!=null){
			// menuitm is unboxed for each comparison, so a null menuitm with a non-null image
			// throws NullPointerException instead of returning 76.
			if(menuitm==1){  
				switch(image){
				
				case R.drawable.fruit0: soundtoplay=0;
					break;
				case R.drawable.fruit1:soundtoplay=1;
					break;
				case R.drawable.fruit10: soundtoplay=10;
					break;
				case R.drawable.fruit11: soundtoplay=11;
					break;
				case R.drawable.fruit2: soundtoplay=2;
					break;
				case R.drawable.fruit3:soundtoplay=3;
					break;
				case R.drawable.fruit4: soundtoplay=4;
					break;
				case R.drawable.fruit5:soundtoplay=5;
					break;
				case R.drawable.fruit6: soundtoplay=6;
					break;
				case R.drawable.fruit7:soundtoplay=7;
					break;
				case R.drawable.fruit8: soundtoplay=8;
					break;
				case R.drawable.fruit9: soundtoplay=9;
					break;			
				default: soundtoplay=75;
				}
			}
			else if(menuitm==2){
				switch(image){
				
				case R.drawable.bake1: soundtoplay=100;
					break;
				case R.drawable.bake10: soundtoplay=109;
					break;
				case R.drawable.bake11: soundtoplay=110;
					break;
				case R.drawable.bake12: soundtoplay=111;
					break;
				case R.drawable.bake2: soundtoplay=101;
					break;
				case R.drawable.bake3: soundtoplay=102;
					break;
				case R.drawable.bake4: soundtoplay=103;
					break;
				case R.drawable.bake5:soundtoplay=104;
					break;
				case R.drawable.bake6: soundtoplay=105;
					break;
				case R.drawable.bake7:soundtoplay=106;
					break;
				case R.drawable.bake8:soundtoplay=107;
					break;
				case R.drawable.bake9: soundtoplay=108;
					break;	
								
				default: soundtoplay=78;
				}
			}
			else if(menuitm==3){
				switch(image){
				
				case R.drawable.an1: soundtoplay=200;
					break;
				case R.drawable.an10: soundtoplay=209;
					break;
				case R.drawable.an11: soundtoplay=210;
					break;
				case R.drawable.an12: soundtoplay=211;
					break;
				case R.drawable.an2: soundtoplay=201;
					break;
				case R.drawable.an3: soundtoplay=202;
					break;
				case R.drawable.an4: soundtoplay=203;
					break;
				case R.drawable.an5: soundtoplay=204;
					break;
				case R.drawable.an6: soundtoplay=205;
					break;
				case R.drawable.an7: soundtoplay=206;
					break;
				case R.drawable.an8: soundtoplay=207;
					break;
				case R.drawable.an9: soundtoplay=208;
					break;		
								
				default: soundtoplay=78;
				}
			}
			else if(menuitm==4){
				// Every fur picture and the default give 98, so for category 4 the result does not
				// depend on the image. Categories 5 and 6 give 98 for their own pictures but 78
				// for any other.
				switch(image){
				
				case R.drawable.fur1: soundtoplay=98;
					break;
				case R.drawable.fur10: soundtoplay=98;
					break;
				case R.drawable.fur11: soundtoplay=98;
					break;
				case R.drawable.fur12: soundtoplay=98;
					break;
				case R.drawable.fur2: soundtoplay=98;
					break;
				case R.drawable.fur3: soundtoplay=98;
					break;
				case R.drawable.fur4: soundtoplay=98;
					break;
				case R.drawable.fur5: soundtoplay=98;
					break;
				case R.drawable.fur6: soundtoplay=98;
					break;
				case R.drawable.fur7: soundtoplay=98;
					break;
				case R.drawable.fur8: soundtoplay=98;
					break;
				case R.drawable.fur9: soundtoplay=98;
					break;			
				default: soundtoplay=98;
				}
			}
			else if(menuitm==5){
				switch(image){
				
				case R.drawable.face1: soundtoplay=98;
					break;
				case R.drawable.face10: soundtoplay=98;
					break;
				case R.drawable.face11: soundtoplay=98;
					break;
				case R.drawable.face12: soundtoplay=98;
					break;
				case R.drawable.face2: soundtoplay=98;
					break;
				case R.drawable.face3: soundtoplay=98;
					break;
				case R.drawable.face4: soundtoplay=98;
					break;
				case R.drawable.face5: soundtoplay=98;
					break;
				case R.drawable.face6: soundtoplay=98;
					break;
				case R.drawable.face7: soundtoplay=98;
					break;
				case R.drawable.face8: soundtoplay=98;
					break;
				case R.drawable.face9: soundtoplay=98;
					break;			
				default: soundtoplay=78;
				}
			}
			else if(menuitm==6){
				switch(image){
				
				case R.drawable.sp1: soundtoplay=98;
					break;
				case R.drawable.sp10: soundtoplay=98;
					break;
				case R.drawable.sp11: soundtoplay=98;
					break;
				case R.drawable.sp12: soundtoplay=98;
					break;
				case R.drawable.sp2: soundtoplay=98;
					break;
				case R.drawable.sp3: soundtoplay=98;
					break;
				case R.drawable.sp4: soundtoplay=98;
					break;
				case R.drawable.sp5: soundtoplay=98;
					break;
				case R.drawable.sp6: soundtoplay=98;
					break;
				case R.drawable.sp7: soundtoplay=98;
					break;
				case R.drawable.sp8: soundtoplay=98;
					break;
				case R.drawable.sp9: soundtoplay=98;
					break;			
				default: soundtoplay=78;
				}
			}
			
			
			
			}
			
			return soundtoplay;
		}
		
		/**
		 * Gives the 300-range key for anN, which is 299+N (an3 gives 302, registered to tiger3).
		 * That is a second clip per animal beside getrightsound's 200-range one. Any other
		 * non-null image gives 75, and null gives 76.
		 */
		public int getrightsound2(Integer image)
		{// return the right sound for each image variant
			int soundtoplay2=76;  //used if the image is null
			if(image!=null){
			
				switch(image){
				
				case R.drawable.an1: soundtoplay2=300;
					break;
				case R.drawable.an10: soundtoplay2=309;
					break;
				case R.drawable.an11: soundtoplay2=310;
					break;
				case R.drawable.an12: soundtoplay2=311;
					break;
				case R.drawable.an2: soundtoplay2=301;
					break;
				case R.drawable.an3: soundtoplay2=302;
					break;
				case R.drawable.an4: soundtoplay2=303;
					break;
				case R.drawable.an5: soundtoplay2=304;
					break;
				case R.drawable.an6: soundtoplay2=305;
					break;
				case R.drawable.an7: soundtoplay2=306;
					break;
				case R.drawable.an8: soundtoplay2=307;
					break;
				case R.drawable.an9: soundtoplay2=308;
					break;			
				default: soundtoplay2=75;
				}
			}
			return soundtoplay2;
		}
}
