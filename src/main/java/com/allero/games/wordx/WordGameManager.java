package com.allero.games.wordx;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import wordx.wordlist.LevelInfo;
import wordx.wordlist.WordEntry;
import wordx.wordlist.WordListParser;
import wordx.wordlist.WordXUtils;

import app.ads.AdManager;
import app.ads.AdmobListener;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import download.Prefs;

/**
 * Word game manager class, responsible for placing both letter & board tiles in the screen
 * as well as manage user answers and evaluating their hit/miss status
 *
 */
public class WordGameManager {

	/**
	 * Starting margin of the first tile in each row, converted from dp to pixels in the
	 * constructor; determineIconSize may replace it, and placeWord also uses its height to space
	 * the two rows.
	 */
	Point tileSize = new Point(30,35 );
	/**
	 * Tile width and height in pixels before computeTileSize shrinks them for long words;
	 * determineIconSize always overwrites these starting values.
	 */
	Point iconSize = new Point(92,92) ;

	private static String TAG = "GameManager";

	/**
	 * Text size of the hint line, set per display by determineIconSize.
	 */
	int letterTextSize = 16;
	boolean hintShown = false;

	/**
	 * Pixels between neighbouring tiles in a row; the bulb is also shifted left by this amount.
	 * bulbGap below is the vertical space between the letter row and the bulb.
	 */
	int tileGap = 4;
	int bulbGap = 5;
	
	/**
	 * Maps each uppercase letter A to Z to its image asset path; placeWord rebuilds it on every
	 * call because clearBoard discards it.
	 */
	Hashtable< Character,String > letterImagePaths = null;

	/**
	 * One ImageView per letter of the word, in word order; processTouch writes chosen letters into
	 * these slots by selectionIndex.
	 */
	ArrayList<ImageView> boardTiles = null;
	/**
	 * One ImageView per letter of the scrambled word, each tagged with its LetterTile.
	 */
	ArrayList<ImageView> letterTiles = null;

	/**
	 * Index of the next board slot to fill, and the position in the answer that the next tapped
	 * letter is checked against; clearBoard resets it to 0.
	 */
	private int selectionIndex = 0;
	public String imageFolder = "alphabets/";
	
	/**
	 * Word in play; its getWord() is the answer used by isCorrectLetter and by the full-word check
	 * in processTouch.
	 */
	private WordEntry currentWord = null;
	RelativeLayout boardLayout;
	Activity activity;
	Handler handler;
	
	// sound stuff
	private SoundPool soundPool;

	private ArrayList<Integer> cheerSoundIds;
	private int winSoundId;
	private int errorSoundId;

	//drawables and animations for letters/hint
	private Drawable asteriskDrawable = null;
	private Drawable deleteDrawable = null;

	/**
	 * Letters in the order they were placed; when its size equals the word length, processTouch
	 * joins them and compares the result with the answer.
	 */
	private ArrayList<Character> selectedLetters = null;
	/**
	 * Delete button under the slot of the latest wrong letter; at most one is on the board, since
	 * the next letter tap removes it.
	 */
	private ImageView deleteButtonView = null;
	Animation slideRightAnim;
	Animation shakeAnim;
	Animation slideLeftAnim;

	//game objects
	private GameConfig gameConfig = null;

	/**
	 * Receives progress, word and level events; every use checks it for null first.
	 */
	GameListener listener = null;
	Random random;

	/**
	 * Display name picked by determineIconSize; computeTileSize keeps the full icon size only for
	 * "10_2500x1600".
	 */
	private String displayType = "";

	GifView happyAnimView = null;
	/**
	 * Six animated resources; showHappyAnimation picks one uniformly with random.nextInt(length).
	 */
	int []happyAnimResIds = new int[]{ R.raw.animatedbrownbear_transparent, R.raw.animateddancingbear_transparent,R.raw.dancingbearanimation_transparent, R.raw.congratssmileyemoticon_21932,R.raw.banana_dancing_transp, R.raw.dancing_guy_smiley};

	AdManager adManager = null;

	/**
	 * Sets up the ad manager and the asterisk and delete images, converts tileSize, picks sizes
	 * for the display and prepares interstitials. The SoundPool and animations are made later in
	 * startGame, so playSound and the slide-in in placeWord depend on startGame having run.
	 */
	public WordGameManager(RelativeLayout boardLayout, Activity context, Handler eHandler){
		//register the game board as we'll be repopulating
		//and removing child elements on level reset etc.
		this.boardLayout = boardLayout;
		activity = context;
		handler = eHandler;

		adManager = new AdManager(context,eHandler);
		adManager.initAllAds();

		asteriskDrawable = Prefs.loadDrawable(R.drawable.asterisk, this.activity);
		deleteDrawable = Prefs.loadDrawable(R.drawable.delete_red_100, this.activity);
		random = new Random();

		// Converted before determineIconSize, which may replace these values for known displays.
		tileSize.y = Prefs.dpToPx(activity, tileSize.y);
		tileSize.x = Prefs.dpToPx(activity, tileSize.x);
		determineIconSize();
		initAds();
		adManager.createAmazonInterstitial(false);
	}

	/**

	 @param word to place

	 place word space
	 */
	private void placeWord(String word){

		// Rebuilds the board for one word: placeholder slots, then its scrambled letters as
		// clickable tiles that slide in, then a bulb and hint when the word has one. It returns
		// with only a log when board, config or activity is missing, and with a toast when paused.
		if(boardLayout == null){
			Log.d("placeWord", "Layout board cannot be Null");
			return;
		}

		if(gameConfig == null) {
			Log.d("placeWord", "gameConfig cannot be Null");
			return;
		}

		if(activity == null) {
			Log.d("placeWord", "Activity context cannot be Null");
			return;
		}

		if(gameConfig.paused) {//paused, do nothing
			Toast.makeText(activity, "Game is paused, please press Play to resume.", Toast.LENGTH_SHORT).show();
			return;
		}

		//clear the board for the next word
		clearBoard();
		// clearBoard always sets letterImagePaths to null, so this reload happens on every call.
		if(letterImagePaths == null)
			loadLetterImages(imageFolder);

		// Uppercased so each letter matches a key A to Z in letterImagePaths.
		word = word.toUpperCase(Locale.getDefault());
		//remove existing view
		boardLayout.removeAllViews();
		
		//obtain the drawable for the placeholder
		if(coinDrawable == null)
			coinDrawable = Prefs.loadAssetDrawable("_coin_question.png",this.activity);

		// One size for both rows, chosen by word length; e.g. an 88x90 icon with a 16-letter word
		// gives 66x70.
		Point bounds = computeTileSize(word);

		int leftBoundX = tileSize.x;
		int topBoundY = tileSize.y;
		
		boardTiles = new ArrayList<ImageView>();

		for(int r=0; r<word.length(); r++){
			
			ImageView img = new ImageView(activity);
			LetterTile item = new LetterTile();
			img.setImageDrawable(coinDrawable);
			item.placeholderDrawable = coinDrawable;
			char letter = word.charAt(r);
			item.letter = letter;
			img.setTag(item);
			
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(bounds.x, bounds.y);			
			// The Rect receives width and height as its right and bottom, so bounds.right and
			// bounds.bottom hold the tile width and height, which the Y sums below rely on.
			item.bounds = new Rect(leftBoundX, topBoundY, bounds.x, bounds.y);				

			params.leftMargin = leftBoundX;
			params.topMargin = topBoundY;	
			
			boardTiles.add(img);
			boardLayout.addView(img, params);

			//move X
			leftBoundX += bounds.x + tileGap;
			
			Log.d("placeWord", "r: " + leftBoundX + "Rect: "+ item.bounds);
		}

		// A new letter order for the tiles; when the shuffle matches the word, rescramble tries
		// again so the answer is not laid out in order.
		String scrambled = WordXUtils.shuffleString(word);

		if(scrambled.contentEquals(word)){
			scrambled = rescramble(word);
		}
		//we set the height to accomodate for two rows of tiles
		topBoundY = tileSize.y*2 + ((LetterTile)boardTiles.get(0).getTag()).bounds.bottom + 2;
		leftBoundX = tileSize.x;

		letterTiles = new ArrayList<ImageView>();

		Log.d("gameWord", "Original word: " + word + " Srambled word: " + scrambled);

		Log.d("placeWord", "Y = " + topBoundY);

		for(int r=0; r<scrambled.length(); r++){
			ImageView img = new ImageView(activity);
			LetterTile item = new LetterTile();

			char letter = scrambled.charAt(r);
			item.letter = letter;
			// Only A to Z have paths, so any other character gets a null path here.
			String path = letterImagePaths.get(letter);
			Log.d("letterPath", "path " + path);
			Drawable letterView = Prefs.loadAssetDrawable(path, this.activity);
			
			String msg = null;
			if(letterView != null){
				img.setImageDrawable(letterView);
				msg = "letterView drawable Obtained... for " + letter;
			}else
				msg = "letterView drawable is NULL... for " + letter;
			
			Log.d("PlaceWord", msg);
			// Kept on the tile so processTouch can copy this image into a slot and an undo can put
			// it back on the tile.
			item.letterDrawable = letterView;
			
			item.bounds = new Rect(leftBoundX, topBoundY, bounds.x, bounds.y);
			
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(bounds.x, bounds.y);			
			params.leftMargin = leftBoundX;
			params.topMargin = topBoundY;
			
			leftBoundX += bounds.x + tileGap;

			letterTiles.add(img);
			img.setTag(item);
			boardLayout.addView(img, params);
			
			//start animation to slide in
			img.startAnimation(slideRightAnim);
			// Every tap on a letter tile goes through processTouch, which reads the LetterTile tag
			// set above.
			img.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					processTouch(view);
				}
			});
		}		
		
		//if the word has a hint, add it now
		if(currentWord != null && currentWord.hint != null && currentWord.hint.length() > 2) {
			//place a clickable toggle for the hint
			LetterTile firstItem = (LetterTile)letterTiles.get(0).getTag();
	
			//place the hint
			Log.d("gameWord", "Srambled word: " + scrambled);
			//add the Hint description
			final TextView txtView = new TextView(activity);
			
			// Bulb row top is the letter row top plus the tile height plus bulbGap, e.g. 232 + 90
			// + 25 = 347.
			topBoundY = topBoundY + firstItem.bounds.bottom + bulbGap;
			
			Log.d("placeWord", "Y2 = " + topBoundY);
			leftBoundX = tileSize.x;
			// The bulb sits one tileGap left of where the tile rows start.
			leftBoundX = leftBoundX - tileGap;
			
			final ImageView ivLight = new ImageView(activity);
			//place the light bulb below the letters
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(bounds.x, bounds.y);	
			ivLight.setImageResource(R.drawable.light_bulb);
			params.leftMargin = leftBoundX;
			params.topMargin = topBoundY;
			
			boardLayout.addView(ivLight, params);

			ivLight.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Each bulb tap flips the hint between VISIBLE and INVISIBLE; INVISIBLE keeps
					// its space, so the board does not shift, and the text starts visible.
					int visibility = txtView.getVisibility() == View.VISIBLE?View.INVISIBLE: View.VISIBLE;
					txtView.setVisibility(visibility);
				}
			});
			
			//place the hint text to the right of the light bulb
			RelativeLayout.LayoutParams hintparam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);	
			hintparam.rightMargin = 25;
			// The hint text starts one tile width plus tileGap right of the bulb and 7 pixels
			// lower.
			hintparam.leftMargin = leftBoundX + bounds.x + tileGap;
			hintparam.topMargin = topBoundY + 7;
			
			txtView.setLines(2);
			int colorId = activity.getResources().getColor(R.color.Blue);
			
			txtView.setTextColor(colorId);			
			txtView.setTextSize(letterTextSize);			
			txtView.setText(currentWord.hint);

			boardLayout.addView(txtView, hintparam);
		}
				
		// The tutorial popover points at the second letter tile, so a tutorial word needs at least
		// two letters; the preference written next makes checkSavedProgress leave the tutorial off
		// on later starts.
		if(gameConfig.tutorialNeeded){			
			View view = letterTiles.get(1);

			showTutorialHint(view, "Tutorial\nTap this letter to start unscramble", 380, 165);
			
			//remember that the tutorial has been shown
			Prefs.putBoolean(activity, "hasTutorialShown", true);
		}
	}


	/**
	 * startGame calls this before any word is placed, since placeWord and processTouch start these
	 * animations.
	 */
	private void loadAnimations(){
		slideRightAnim = AnimationUtils.loadAnimation(activity,R.anim.slide_right);
		slideLeftAnim = AnimationUtils.loadAnimation(activity, R.anim.slide_left);
		shakeAnim = AnimationUtils.loadAnimation(activity, R.anim.shake);
	}

	/**
	 * Resets the selection state for a new word; views are not removed here, placeWord removes
	 * them right after this call.
	 */
	private void clearBoard(){
		selectionIndex = 0;
		
		if(boardTiles != null)
			boardTiles.clear();

		if(letterTiles != null)
			letterTiles.clear();

		if(letterImagePaths != null){
			letterImagePaths.clear();
			letterImagePaths = null;
		}

		if(selectedLetters != null)
			selectedLetters.clear();
	}


	/**
	 * "Level<n>" holds "earned/total", which loadLevelScores parses back. nextWord calls this
	 * before wordIndex++, so the stored index is that of the word just finished.
	 */
	private void saveProgress(){
		//save: current level, current level points, total points
		Prefs.putInt(activity, "CurrentLevel", gameConfig.level);
		Prefs.putString(activity,"Level" + gameConfig.level, gameConfig.pointsEarned + "/" + gameConfig.totalPoints);
		Prefs.putInt(activity,"Level" + gameConfig.level + "WordIndex", gameConfig.wordIndex);
		Prefs.putInt(activity,"DifficultyLevel" + gameConfig.level, gameConfig.difficulty);
	}


	/**
	 * show an happy animation randomly picked
	 */
	private void showHappyAnimation(){

		// After a won word, shows a random GIF at the board's lower right and runs the ad
		// sequence; without a handler neither happens.
		if(handler == null){
			Log.d(TAG, "Handler is missing, cannot show animation.");
			return;
		}

		//remove existing view
		if(happyAnimView != null){
			// Only one GIF is kept on the board; the previous one is removed before a new one is
			// made.
			if(boardLayout != null)
				boardLayout.removeView(happyAnimView);
			happyAnimView = null;
		}

		int resid = happyAnimResIds[random.nextInt(happyAnimResIds.length)];
		Log.d("showAnimHappy", "Obtained resource Id:" + resid);
		// The thread only posts a HappyAnimPlacer to handler after 75 ms, so the view is still
		// added on the handler's thread.
		Thread t = new Thread(new HappyAnimStarter(resid));
		t.start();

		//here show if there is need to show ads
		Log.d(TAG, "ShowAnimHappy, Penalty value: " + gameConfig.penaltyPoints);
		// penaltyApplied is set by applyUndoPenalty and reset to 0 by nextWord when it moves on,
		// so this branch runs only for a word won without an undo penalty.
		if(gameConfig.penaltyApplied == 0){//no penalty, place a delay to show ads
			Log.d(TAG, "No Penalty points for this word, show effect.");
			handler.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					// adPending makes no-penalty wins alternate: one win goes through the counter
					// and sets adPending, the next launches the fullscreen effect and clears it.
					// For a non-pro player the counter runs 1, 2, 3, 4, 0, 1 and so on; 1 and 4
					// show one interstitial, 3 shows two, 2 and 0 show none, and adPending is set
					// in all five cases.
					if(adPending){ //if ad is pending
						launchFullscreen();
						adPending = false;
					}else //if ad is not pending
					if(!WordXUtils.isPro){
						Log.d(TAG, "ProcessTouch, Showing Admob Full Screen ad after Word");
						interstitialCounter++;
						if(interstitialCounter > 4) interstitialCounter = 0;
						Log.d(TAG, "countInterstitial=" + interstitialCounter);
						
						switch(interstitialCounter){
							case 1: adManager.showAmazonInterstitial(); break;
							case 3: adManager.showAdmobInterstitial(); adManager.showAmazonInterstitial(); break;
							case 4: adManager.showAmazonInterstitial(); break;							
						}
						
						adPending = true;
					}
				}
			}, 700);
		}else{//penalty applied
			// With a penalty the interstitial shows at once, with no 700 ms delay and without
			// touching adPending or the counter.
			if(!WordXUtils.isPro){//if ads are not deactivated show Admob ad
				adManager.showAdmobInterstitial();
			}
		}
	}
	
	/**
	 * Shows a popover whose content is x by y dp, pointing at v inside the layout with id
	 * layoutId, then writes message into the txtMsgInstr text view, looked up under that layout
	 * after the popover is shown.
	 */
	final void showPopover(View v, int layoutId, String message, int x, int y){
		RelativeLayout wrapper= (RelativeLayout)activity.findViewById(layoutId);
		com.daniel.lupianez.casares.PopoverView mpop = new com.daniel.lupianez.casares.PopoverView( activity,  R.layout.popover_showed_view);
		mpop.setContentSizeForViewInPopover(new Point(Prefs.dpToPx(activity,x),Prefs.dpToPx(activity, y)));
		mpop.showFromRect(wrapper, 
				com.daniel.lupianez.casares.PopoverView.frameOf(v),
				1, 
				true);
		
		TextView txtView = (TextView)wrapper.findViewById(R.id.txtMsgInstr);
		txtView.setText(message);		
	}
	
	
	/**
	 * Opens FullscreenActivity with an animation array id and the current totalPoints; the two
	 * arrays alternate on each call through useAltExplosion.
	 */
	private void launchFullscreen(){

		//here we draw a canvas explosion giving some points to user
		Intent intent = new Intent(activity, FullscreenActivity.class);
		
		int animSeqId = useAltExplosion?R.array.ExplosionArray2 : R.array.arrays_stars;
		intent.putExtra("ArrayId",animSeqId);
		intent.putExtra("Point", gameConfig.totalPoints);
		
		//alternate the effect next time
		useAltExplosion = !useAltExplosion;		

		activity.startActivity(intent);	
	}
	
	
	/**
	 * Runs after each undo; getPenaltyRatio also sets gameConfig.penaltyPoints for the level,
	 * which is the amount subtracted. At level 6 (ratio 2.5, 3 points) a 10-letter word allows 4
	 * undos, and the 5th takes 3 points.
	 */
	private void applyUndoPenalty(){
		float penaltyRatio = getPenaltyRatio();
		// currentWord.undoCount counts undos on this word. At level 1 (ratio 1.2) a 6-letter word
		// allows 6/1.2 = 5 undos, and the penalty falls on the 6th.
		float undosAllowedRatio = currentWord.getWord().length()/penaltyRatio;
		Log.d("analyzeUndosPenalty","undos count: " + currentWord.undoCount + " RatioCalc: " + undosAllowedRatio);
		// penaltyTaken acts as a latch so the penalty is taken only once per word, however many undos
		// follow.
		if(currentWord.undoCount > undosAllowedRatio && !currentWord.penaltyTaken){
			gameConfig.pointsEarned -= gameConfig.penaltyPoints;
			//undos increase on each undo so once we pass the ratio we apply the penalty once
			currentWord.penaltyTaken = true;
			// Recorded so showHappyAnimation takes its immediate-ad path for this word.
			gameConfig.penaltyApplied = gameConfig.penaltyPoints;
			
			if(listener != null) {
				ProgressSnapshot snap = new ProgressSnapshot();				
				snap.penalty = gameConfig.penaltyPoints;
				listener.onPenaltyApplied(null, snap);
			}
			
			String msg = gameConfig.penaltyPoints + " Penalty point(s) taken away.\nHint: Think of the Word first, then try to unscramble.";
			Toast.makeText(activity, msg,Toast.LENGTH_SHORT).show();			
		}
	}
	
	/**
	 * After a missed word, waits 500 ms on a new thread, then on the handler's thread shows a
	 * toast and replays the word through placeWord, which rebuilds the board and clears the
	 * selection.
	 */
	private void scheduleMissedWordRetry(){
		//the display the same word again
		new Thread(new Runnable() {

			@Override
			public void run() {

				try {
					Thread.sleep(500);//wait time in milliseconds
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				//pass execution to UI thread from activity
				handler.post(new Runnable() {

					@Override
					public void run() {
						Toast.makeText(activity,"Soory you missed the word. Pleasw try again.", Toast.LENGTH_SHORT).show();
						
						try {
							Thread.sleep(500);//wait time in milliseconds
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						
						// currentWord is unchanged, so the same answer returns with a fresh
						// shuffle.
						placeWord(currentWord.getWord());						
					}
				});					
			}
		}).start();				
	}
	
	
	/**
	 * Picks tile, icon and text sizes from the screen density and pixel size. iconSize starts at
	 * 40x42 dp, but matched branches set raw pixel values instead. The medium-density branch
	 * always returns at its end; the extra-high and high branches return only when one of their
	 * sizes matches, and everything else reaches the final toast.
	 */
	private void determineIconSize(){

		DisplayMetrics metrics = Prefs.getDisplayMetrics(activity);
		int density = metrics.densityDpi;
		int hPixels = metrics.heightPixels;
		int wPixels = metrics.widthPixels;
		
		iconSize.x = Prefs.dpToPx(activity, 40);
		iconSize.y = Prefs.dpToPx(activity, 42);		
				
		Log.d(TAG, "determineIconSize() density:" + density + " hPx:" + hPixels + " wPx:" + wPixels);		

		// Every medium-density screen gets 45x55 dp tiles, bulbGap 25 and text size 24 before the
		// size checks. The checks run in order: 1280x768 takes the first, 1024x600 the second, and
		// 1440x900 the third, because its height fails the first two.
		if(density == DisplayMetrics.DENSITY_MEDIUM){
			
			tileSize.x = Prefs.dpToPx(activity, 45);
			tileSize.y = Prefs.dpToPx(activity, 55);
			bulbGap = 25;
			letterTextSize = 24;

			if(wPixels > 1200 && hPixels > 599 && hPixels < 801){
				displayType = "10_1280x768";				
				Log.d(TAG, "determineIconSize() displayType: " + displayType);		
				iconSize.x = 90;
				iconSize.y = 90;

				if(WordXUtils.showToasts){
					String msg = "Display: " + displayType;
					Prefs.showToast(msg, activity);		
				}

			}else if(wPixels > 900 && hPixels > 500 && hPixels < 700 ){				
				displayType = "_1024x600" ;
				Log.d(TAG, "determineIconSize() displayType: " + displayType);
				iconSize.x = 78;
				iconSize.y = 80;

				tileSize.x = Prefs.dpToPx(activity,41);
				tileSize.y = Prefs.dpToPx(activity, 45);
				letterTextSize = 20;
				if(WordXUtils.showToasts){
					String msg = "Display: " + displayType;
					Prefs.showToast(msg, activity);		
				}
				
			}else if(wPixels > 1400 && hPixels > 800){
				displayType = "10_1400x900";
				Log.d(TAG, "determineIconSize() displayType: " + displayType);		
				iconSize.x = 90;
				iconSize.y = 90;

				tileSize.x = Prefs.dpToPx(activity, 53);
				tileSize.y = Prefs.dpToPx(activity, 65);

				if(WordXUtils.showToasts){
					String msg = "Display: " + displayType;
					Prefs.showToast(msg, activity);		
				}
			}				

			return;

		}else if(density == DisplayMetrics.DENSITY_XHIGH){			

			// Only the height is tested here, so any width with a height from 1201 to 1600 takes
			// this branch first.
			if(hPixels > 1200 && hPixels <  1601 ) {
				Log.d(TAG, "determineIconSize() Tablet 10inch, 2500x1600");
				displayType = "10_2500x1600";
				iconSize.x = 110;
				iconSize.y = 110;		
				letterTextSize = 20;
				bulbGap = 30;
				tileSize.x = Prefs.dpToPx(activity, 50);
				tileSize.y = Prefs.dpToPx(activity, 60);

				if(WordXUtils.showToasts){
					String msg = "Display: " + displayType;
					Prefs.showToast(msg, activity);				
				}
				return;

			}else if(wPixels > 1200 && hPixels > 600  && hPixels < 740) {
				Log.d(TAG, "determineIconSize() Tablet 7inch, 1280x720");
				displayType = "5.5_1280x720";
				iconSize.x = 88;
				iconSize.y = 90;
				tileSize.x = Prefs.dpToPx(activity, 30);
				tileSize.y = Prefs.dpToPx(activity, 35);
				letterTextSize = 18;
				if(WordXUtils.showToasts){
					String msg = "Display: " + displayType;
					Prefs.showToast(msg, activity);				
				}
				return;

			}else if(wPixels > 1100 && hPixels < 801 ) {
				Log.d(TAG, "determineIconSize() Tablet 7inch, 1200x768");
				displayType = "7_1200x768";
				iconSize.x = 88;
				iconSize.y = 90;
				tileSize.x = Prefs.dpToPx(activity, 30);
				tileSize.y = Prefs.dpToPx(activity, 40);
				letterTextSize = 18;
				if(WordXUtils.showToasts){
					String msg = "Display: " + displayType;
					Prefs.showToast(msg, activity);				
				}
				return;

			}else if(wPixels > 400 && wPixels < 801 && hPixels < 500 ){//phone 4inch, 480x800 
				Log.d("determineIconSize", "Phone 4inch, 480x800");
				displayType = "4_480x800";
				iconSize.x = 75;
				iconSize.y = 75;
				tileSize.x = Prefs.dpToPx(activity, 40);
				tileSize.y = Prefs.dpToPx(activity, 40);
				letterTextSize = 14;
				if(WordXUtils.showToasts){
					String msg = "Display: " + displayType;
					Prefs.showToast(msg, activity);				
				}
				return;

			}				
		}else if(density == DisplayMetrics.DENSITY_HIGH){

			if(wPixels > 500 && hPixels > 400  && hPixels < 490){
				Log.d("determineIconSize", "Phone 4inch, 800x480");
				displayType = "4_800x480"; 
				iconSize.x = 64;
				iconSize.y = 64;
				tileSize.x = Prefs.dpToPx(activity, 40);
				tileSize.y = Prefs.dpToPx(activity, 27);
				letterTextSize = 14;
				if(WordXUtils.showToasts){
					String msg = "Display: " + displayType;
					Prefs.showToast(msg, activity);				
				}
				return;
			}

		}else if(density == DisplayMetrics.DENSITY_TV){

			if(wPixels > 1200 && hPixels > 600  && hPixels < 740) {
				Log.d("determineIconSize", "Phone 5.5inch, 1280x720");
				displayType = "7_1280x720"; 
				iconSize.x = 88;
				iconSize.y = 90;
				tileSize.x = Prefs.dpToPx(activity, 33);
				tileSize.y = Prefs.dpToPx(activity, 38);
				letterTextSize = 16;
			}
		}else if(density == DisplayMetrics.DENSITY_XXXHIGH){
			// tileSize.x is already in pixels at this point, so 8 pixels are taken off, not 8 dp.
			if(wPixels > 2500 && hPixels > 1400){
				displayType = "5.5_2560x1440";
				tileGap = 2;
				tileSize.x -= 8;
			}
		}	
		
		// Reached only by screens that no branch above returned for.
		if(WordXUtils.showToasts){
			String msg = "Display: " + displayType + " -xOffset: " + tileGap; 
			Prefs.showToast(msg, activity);		
		}
	}
	
	
	/**
	 * load the level from the passed file
	 */
	public void loadLevelFromFile(String fullLevelPath){

		//create the config struct for the letters
		if(gameConfig == null)
			gameConfig = getOrCreateConfig();

		// Replaces the whole word list: it is emptied even when the file is missing or the parser
		// returns no lists, and then stays empty.
		gameConfig.wordList.clear();
		String msg = null;
		
		if(new File(fullLevelPath).exists()){

			WordListParser parser = new WordListParser(fullLevelPath);
			HashMap< String, ArrayList<WordEntry> >wlists = parser.getLists();
			if(wlists == null) { return; }
			
			// Lists from every key are merged into one; HashMap keys come in no fixed order, and
			// startGame shuffles the result afterwards.
			for(String key : wlists.keySet()){
				gameConfig.wordList.addAll(wlists.get(key));
			}
			msg = "listGameItems count: " + gameConfig.wordList.size();
			
		}else
			msg = "Level file: " + fullLevelPath + " NOT Found is all level completed, may be";
		
		Log.d("loadGameLevelFromFile",  msg);
	}
	


	/**
	 * Plays the given word, or replays currentWord when null is passed.
	 */
	public void showWord(WordEntry word){
		
		if(word != null)
			currentWord = word;
		
		placeWord(currentWord.getWord());
	}

	/**
	 * plays the next word within the level, or notifies the level completion if none is left.
	 */ 	
	public void nextWord(){

		// Meant for a background thread, as it sleeps over five seconds between posting the
		// progress update and switching words, while onWordShown lets the listener show the
		// finished word. The tutorial flag is cleared once any word ends.
		gameConfig.tutorialNeeded = false;
		saveProgress();//save current level progress and total points

		//show whole word for a while and then come back to the game
		try {
			handler.post(new Runnable() {

				@Override
				public void run() {

					//notify the listener of the progress
					if(listener != null) {
						ProgressSnapshot snap = new ProgressSnapshot();
						snap.level = gameConfig.level;
						
						snap.pointsEarned = gameConfig.pointsEarned;
						snap.totalPoints = gameConfig.totalPoints;		
						listener.onProgressUpdated(snap);
						listener.onWordShown(currentWord);
					}

				}
			});
			Thread.sleep(5001);
			
			
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}

		// Captured before the index moves so onWordChanged gets both the old and the new word.
		final WordEntry previous = currentWord; 
		gameConfig.wordIndex++;

		if(gameConfig.wordIndex < gameConfig.wordList.size()){

			currentWord = gameConfig.wordList.get(gameConfig.wordIndex);
			// Clears the penalty record for the new word; undoCount and penaltyTaken live on each
			// WordEntry, so the new word has its own values.
			gameConfig.penaltyApplied = 0;
			
			handler.post(new Runnable() {

				@Override
				public void run() {
						
					if(listener != null)
						listener.onWordChanged(previous, currentWord);
					
					placeWord(currentWord.getWord());
				}
			});
			
		
		}else{//level is completed

			// Completion is posted only when a listener is set, and wordIndex is left one past the
			// last word.
			if(listener != null) {
				final ProgressSnapshot snap = new ProgressSnapshot();
				snap.level = gameConfig.level;
				snap.completed = true;
				handler.post(new Runnable() {

					@Override
					public void run() {
						if(listener != null)
							listener.onLevelCompleted(null, snap);
					}
				});

				Log.d("playNextWord",  "Level " + gameConfig.level + " May have been completed.");
			}
		}
	}	
	
	/**
	 * Play the sound given
	 */
	public void playSound(int soundId, boolean isCongrats){

		// Plays when sound effects are on or the sound is a congratulation; a congratulation also
		// needs congratsOn, so it can play with effects off. Volume is the music stream's current
		// level over its maximum, e.g. 7 of 15 gives about 0.47 on both channels.
		if(gameConfig.soundEffectsOn || isCongrats){
			
			if(isCongrats && !gameConfig.congratsOn) return;
			
			AudioManager mgr = (AudioManager)activity.getSystemService(Context.AUDIO_SERVICE);
			int volume = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
			int maxVolume = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			float streamVolume = (float)volume / maxVolume;

			// soundPool exists only after initSoundPool, which startGame calls.
			soundPool.play(soundId,streamVolume, streamVolume, 1, 0, 1.0f);	

			Log.d("playSoundEffect", "Played sound " + soundId);
		}
	}
	

	/**
	 * Slot placeholder image, loaded once by placeWord and reused for every slot of every word.
	 */
	Drawable coinDrawable = null;
	
	/**
	 * Prepares the first interstitial with adListener, which requests the next one after each
	 * impression.
	 */
	void initAds() {	
		adManager.initializeAdmobInterstitial(false, adListener);
	}
	
	AdmobListener adListener = new AdmobListener() {
		
		@Override
		public void onAdLoaded() {
			Log.d(TAG,"ezAdManager.initializeAdmobInterstitial() Admob Interstitial Loaded");
		}
		
		@Override
		public void onAdImpression() {
			Log.d(TAG,"ezAdManager.initializeAdmobInterstitial() Admob Interstitial displayed");			
			// A fresh interstitial is requested as soon as one is shown, so the next show has one
			// loaded.
			adManager.initializeAdmobInterstitial(false, adListener);
		}
		
		@Override
		public void onAdFailedToLoad(String reason) {
			Log.d(TAG,"ezAdManager.initializeAdmobInterstitial() Admob Interstitial Failed to Load");
		}
		
		@Override
		public void onAdClosed() {	
			Log.d(TAG,"ezAdManager.initializeAdmobInterstitial() Admob Interstitial AdClosed");
		}
	};

	/**
	 * useAltExplosion flips on every launchFullscreen; adPending and interstitialCounter drive the
	 * alternation in showHappyAnimation.
	 */
	boolean useAltExplosion = false;
	boolean adPending = false;
	int interstitialCounter = 0;

	/**
	 * Rebuilds the SoundPool with up to 10 streams at once and loads the win, error and four cheer
	 * sounds; setting the volume control stream makes the device volume keys act on the music
	 * stream.
	 */
	protected void initSoundPool(){
		//set activity to adjust sound/volume
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		//prepare the sound effects, releasing those of the level before
		if(soundPool != null)
			soundPool.release();
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC,0);

		soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {

			@Override
			public void onLoadComplete(SoundPool soundPool, int sampleId,
					int status) {

				Log.d("prepareForSound", "SoundPool file loaded: " + sampleId);
			}
		});		
		
		winSoundId = soundPool.load(activity, R.raw.winline, 1);
		errorSoundId = soundPool.load(activity, R.raw.err_effect, 1);

		if(cheerSoundIds != null && cheerSoundIds.size() > 0){
			cheerSoundIds.clear();
		}
		
		// Four cheers loaded at priority 2; after a win processTouch plays one picked at random.
		cheerSoundIds = new ArrayList<Integer>();
		int cheerId = soundPool.load(activity, R.raw.cheer, 2);
		cheerSoundIds.add(cheerId);
		
		cheerId = soundPool.load(activity, R.raw.applausemoderate2, 2);
		cheerSoundIds.add(cheerId);
		
		cheerId = soundPool.load(activity, R.raw.congratulations, 2);
		cheerSoundIds.add(cheerId);
		
		cheerId = soundPool.load(activity, R.raw.good_job, 2);
		cheerSoundIds.add(cheerId);			

	}
	
	/**
	 * Handles one tap on a letter tile. An unselected tile fills the slot at selectionIndex and
	 * turns into an asterisk; a right letter plays the win sound, a wrong one shakes both views,
	 * plays the error sound and shows a delete button under the slot. When every slot is filled
	 * the answer is checked, and a tap on a tile already used only logs. For "CAT" shuffled as
	 * "TCA", tapping C, A, T fills slots 0, 1, 2, and the third tap makes the size 3 and wins.
	 */
	void processTouch(final View view){

		if(gameConfig.paused) {//paused, do nothing
			Toast.makeText(activity, "Game is paused, please press Play to resume.", Toast.LENGTH_SHORT).show();
			return;
		}

		LetterTile item = (LetterTile)view.getTag();
		item.undone = false;
		Log.d(TAG, "ProcessTouch() WordxItem: " + item.letter);

		//tag holds tag item, img holds current element for letter
		final ImageView img = (ImageView)view;

		String msg = null;

		if(!item.selected){
			
			Log.d(TAG, "ProcessTouch() b4 getting placeView gameCharIndex: " + selectionIndex);			
			// selectionIndex stays below the word length here: the tap that fills the last slot
			// returns before incrementing it, and placeWord resets it.
			final ImageView placeView = boardTiles.get(selectionIndex);
			
			//keep the placeholder drawable so the selection can be undone
			item.placeholderDrawable = placeView.getDrawable();
			
			placeView.setImageDrawable(item.letterDrawable);
			item.selected = true;
			img.setImageDrawable( asteriskDrawable);
			
			if(selectedLetters == null)
				selectedLetters = new ArrayList<Character>();

			selectedLetters.add(item.letter);
			Log.d(TAG, "ProcessTouch() letterSelections.size() " + selectedLetters.size());
			
			//remove delete view if present
			if(deleteButtonView != null){
				try{
					boardLayout.removeView(deleteButtonView);
				}catch(Exception ex){					
					Log.d("board.removeView", "View was not added yet: " + ex.toString());				
				}
			}
			
			Log.d("processTouch", "gameCharIndex: " + selectionIndex);
			if(isCorrectLetter( item, selectionIndex)){
				Log.d(TAG, "ProcessTouch() letter is valid : " + selectedLetters.toString());
				playSound(winSoundId, false);
				
			}else{//wrong letter, shake it
				placeView.startAnimation(shakeAnim);
				playSound(errorSoundId, false);
				
				deleteButtonView = new ImageView(activity);
				deleteButtonView.setImageDrawable(deleteDrawable);				
				
				img.startAnimation(shakeAnim);
				
				//show the delete button to undo an incorrect letter
				deleteButtonView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						// The wrong tap moved selectionIndex past its slot, so decrementing brings
						// it back, and removing at that index drops the last entry of
						// selectedLetters, which is that letter.
						selectionIndex--;
						Log.d("butDelete", "gameCharIndex: " + selectionIndex);
						
						if(selectionIndex > -1){
							selectedLetters.remove(selectionIndex);				
							placeView.setImageDrawable(item.placeholderDrawable);
							img.setImageDrawable(item.letterDrawable);
							item.selected = false;
							boardLayout.removeView(deleteButtonView);
							item.undone = true;
							currentWord.undoCount++;
							
							applyUndoPenalty();
						}
					}

				});

				// The button sits a third of the way into the slot, just below it, at two thirds
				// of the icon size; a 90x90 icon gives 60x60.
				int x = placeView.getLeft() + placeView.getWidth()/3;
				int y = placeView.getBottom();	

				Log.d("butDelete X/Y", "X: " + x+ " Y= " + y);
				RelativeLayout.LayoutParams deleteParams = new RelativeLayout.LayoutParams((int)(iconSize.x/1.5), (int)(iconSize.y/1.5));			
				deleteParams.leftMargin = x;
				deleteParams.topMargin = y;			
				boardLayout.addView(deleteButtonView, deleteParams );
								
				if(gameConfig.tutorialNeeded && handler != null){
					showTutorialHint(deleteButtonView, "Tap to undo an incorrect selection and try again.\nBe Careful you will lose Points if you undo too much.", 404, 190);
				}
			}

			if(item.undone){
				Log.d(TAG, "ProcessTouch() undoTriggered exiting");
				return;
			}

			Log.d(TAG, "ProcessTouch() Here we will check for word winning : " + selectedLetters.toString());
			Log.d(TAG, selectedLetters.size() + " : " + currentWord.getWord().length());
			
			if(selectedLetters.size() == currentWord.getWord().length()){
				//might be done, let's see if the word matches back
				
				StringBuffer sb = new StringBuffer();
				// The elements are Character objects, so the cast unboxes each one to a char.
				for(Object c :selectedLetters.toArray())
					sb.append((char)c);

				String value = sb.toString() ;
				if(value.equals(currentWord.getWord())){
					//money for user
					gameConfig.pointsEarned += value.length();
					gameConfig.totalPoints += value.length();
					
					showHappyAnimation();
					
					//randomly play a cheer sound
					if(cheerSoundIds != null && cheerSoundIds.size() > 1){
						final int rnd = random.nextInt(cheerSoundIds.size());
						Log.d(TAG, "rnd number: " + rnd);					
						playSound(cheerSoundIds.get(rnd), true);
					}
					
					Runnable runnable = new Runnable() {
						
						@Override
						public void run() {
							nextWord();
						}
					};
					
					// nextWord sleeps for seconds, so it gets its own thread instead of blocking
					// the tap handler.
					Thread nextThread = new Thread(runnable);
					nextThread.start();				
					
				}else{
					gameConfig.totalPoints += value.length();
					
					if(listener != null) {
						ProgressSnapshot snap = new ProgressSnapshot();
						snap.level = gameConfig.level;
						snap.pointsEarned = gameConfig.pointsEarned;
						snap.totalPoints = gameConfig.totalPoints;
						listener.onProgressUpdated(snap);
					}

					// missCount is reset only by resetProgress, not per word; with missLimit 2,
					// the third miss counted here moves on to the next word instead of retrying.
					gameConfig.missCount++;
					if(gameConfig.missCount > gameConfig.missLimit)			
						// nextWord sleeps for about five seconds, so it runs off the UI thread here too.
						new Thread(new Runnable() {

							@Override
							public void run() {
								nextWord();
							}
						}).start();
					else					
						scheduleMissedWordRetry();		
				}
				// selectionIndex is left as it is; the retry or the next word goes through
				// placeWord, which resets it.
				return;
			}

			selectionIndex++;
			msg = "gameCharIndex -->: " + selectionIndex;
		}else{
			msg = "Item already set.";						
		}

		Log.d("processLetterTouch", msg);
	}
	
	/**
	 * Returns a new shuffle of word; if it still equals word, it builds a fixed order of the
	 * letters from the second-to-last back to the first, followed by the last, so "ABCD" gives
	 * "CBAD".
	 */
	String rescramble(String word){
		String pass = WordXUtils.shuffleString(word);
		
		if(word.contentEquals(pass)){			
			Log.d("rescrambleWord", word + " is still unscrambled, trying new technique");
			
			List<Character> col = new ArrayList<Character>();
			for(char c : word.toCharArray()){
				col.add(c);
			}

			StringBuilder sb = new StringBuilder();
			Log.d("rescrambleWord", "characters size: " + col.size());
			for (int i = col.size() - 2; i > -1; i--) {				
				sb.append( col.get(i));
			}
			
			sb.append( col.get(col.size()-1));
			Log.d("rescrambleWord", "sb size: " + sb.length());
			pass = sb.toString();
			Log.d("rescrambleWord", "Original word: " + word + " rescranbled: " + pass );
		}
		
		return pass;
	} 
	
	/**
	 * Runs on a plain thread only to post HappyAnimPlacer after 75 ms; the placer creates the
	 * GifView and adds it on the handler's thread.
	 */
	private class HappyAnimStarter implements Runnable{
		
		int resId;
		
		HappyAnimStarter(int resId){
			this.resId = resId;
		}

		@Override
		public void run() {			

			handler.postDelayed(new HappyAnimPlacer(this), 75);				
		}
		
		//adds the animation view to the board on the UI thread
		class HappyAnimPlacer implements Runnable{
			
			HappyAnimStarter starter;
			HappyAnimPlacer(HappyAnimStarter s){
				starter = s;
			}

			@Override
			public void run() {
				// Stored in happyAnimView so showHappyAnimation can remove it before the next one.
				happyAnimView = new GifView(activity, starter.resId);
				int wD = Prefs.dpToPx(activity, 135);
				int hD = Prefs.dpToPx(activity, 170);

				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wD,hD);
				// Placed 30 pixels in from the right and bottom edges; a 1000x800 board with a
				// 270x340 view puts it at 700, 430.
				final int x = boardLayout.getWidth() - (wD + 30);
				final int y = boardLayout.getHeight() - (hD + 30);

				params.leftMargin = x;
				params.topMargin = y;
				boardLayout.addView(happyAnimView, params);					
			}			
		}
	}

	
	/**
	 * resets the word index, hint count and miss count of the current level
	 */
	public void resetProgress(){
		// Points, currentWord and the saved preferences are left untouched.
		gameConfig.wordIndex = 0;				
		
		gameConfig.hintCount = 0;
		gameConfig.missCount = 0;
	}
	
	

	public void setListener(GameListener eListener){
		listener = eListener;
	}
	
	
	/**
	 * Events from nextWord are posted to handler; the others run on the thread of the method that
	 * raises them.
	 */
	public interface GameListener{
        void onLevelStarted(int level);
		//fired when progress changes
		void onProgressUpdated(ProgressSnapshot snap);

		//fired when a word is shown
		void onWordShown(WordEntry word);

		//fired when a level is completed
		void onLevelCompleted(Object payload, ProgressSnapshot snap);

		//fired when a penalty is applied
		void onPenaltyApplied(Object payload, ProgressSnapshot snap);

		//fired when the current word changes
		void onWordChanged(WordEntry from, WordEntry to);
	}
	
	/**
	 * inner class to hold values of game letters
	 *
	 */
	public class LetterTile{

		public char letter;
		/**
		 * For a letter tile, the image its slot showed before this letter went in; an undo puts it
		 * back on the slot.
		 */
		public Drawable placeholderDrawable = null;
		public Drawable letterDrawable = null;
		/**
		 * True while this letter sits in a slot; processTouch only logs taps on a selected tile.
		 */
		public boolean selected = false;
		/**
		 * Left, top, width and height, stored in the Rect's left, top, right and bottom.
		 */
		public Rect bounds;
		/**
		 * Set by the delete handler and cleared at the start of each tap on the tile.
		 */
		public boolean undone;
	}
	
	/**
	 * small snapshot container for reporting UI-friendly progress elsewhere
	 */
	public class ProgressSnapshot {		
		public long pointsEarned;
		public long totalPoints;
		public int level;
		public boolean completed;
		public int penalty;
		public long bonus;
		public boolean valid;

		/**
		 * Defaults include level 1 and valid true, so a snapshot that sets only penalty, as
		 * applyUndoPenalty's does, still reports level 1.
		 */
		public ProgressSnapshot(){
			pointsEarned = 0;
			totalPoints = 0;
			level = 1;
			completed = false;
			valid = true;
			penalty = 0;
			bonus = 0;
		}
	}


	/**
	 * State for one level, shared by all methods: settings from preferences, scores, miss and
	 * penalty counters, and the shuffled word list with the current index.
	 */
	public class GameConfig implements Serializable{
		public boolean enabled = true;
		
		public boolean soundEffectsOn = true;
		public boolean musicOn = true;
		public boolean congratsOn = true;
		
		//tolerance bonds for evaluating valid input
		public int missLimit = 2;		//if user fails too many times, advance to next word
		public int missCount = 0;

		public int hintCount = 0;
		public int difficulty = 0;
		public int level = 1;

		public LevelInfo levelInfo = null;

		//current score within this current level
		public long pointsEarned = 0;
		//total points within the level
		public long totalPoints = 0;
		/**
		 * Set by getPenaltyRatio from the level; applyUndoPenalty subtracts it from pointsEarned.
		 */
		public int penaltyPoints = 0;
		/**
		 * Points taken for the current word, 0 when none; showHappyAnimation branches on it.
		 */
		public int penaltyApplied = 0;
		/**
		 * placeWord and processTouch only show a toast while this is true.
		 */
		public boolean paused = false;
		public boolean levelOpened = false;

		/**
		 * Created empty by getOrCreateConfig and refilled by loadLevelFromFile.
		 */
		public ArrayList<WordEntry>wordList = null;
		public boolean tutorialNeeded = false;
		
		//index of the current word within the word list
		public int wordIndex = 0;
		
		public long sessionPoints = 0;
		public long sessionTotal = 0;
	}

	/**
	 * A level above 0 asks for that level; 0 or less passes -1, so resolveLevelFile falls back to
	 * the saved "CurrentLevel". When no file is found the word list keeps its old content, and
	 * checkSavedProgress then takes a word from it, so it must not be empty.
	 */
	public void startGame(int level) {
		gameConfig.soundEffectsOn = Prefs.getBoolean(activity, "enableSound", true);
		gameConfig.musicOn = Prefs.getBoolean(activity, "enableMusic", true);
		gameConfig.congratsOn = Prefs.getBoolean(activity, "enableCongrat", true);
		
	    // Animations and the SoundPool are rebuilt on every start; initSoundPool releases the old
	    // pool.
	    loadAnimations();
	    initSoundPool();	
	    
		//prepare the level first
	    String levelFile = resolveLevelFile(level > 0 ? level: -1 );	     
	     if(levelFile != null){
	    	 loadLevelFromFile(levelFile);
	     }
	    
	     //shuffle the list before adding words
	     if(gameConfig != null && gameConfig.wordList.size() > 0) {
				Collections.shuffle(gameConfig.wordList);
				Log.d("startGame", "I shuffled the collection. " + new Date() + " " + gameConfig.wordList.size());
		 }
	    
	    checkSavedProgress();
	}

	/**
	 * A saved index above 0 brings up a Resume or Restart dialog; otherwise play starts at word 0
	 * and the tutorial is decided by the "hasTutorialShown" preference. Each path loads scores,
	 * places the word and reports onLevelStarted.
	 */
	public void checkSavedProgress()
	{
		int savedIndex = Prefs.getInt(activity, "Level" + gameConfig.level + "WordIndex", 0);

		if(savedIndex > 0){
			Prefs.showConfirmDialog("You have already started this Level do you want to Resume or Restart this level? if you restart you will lose this level's points.", "Level already started", "Resume", "Restart Level", activity, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					//resume the saved word
					currentWord = (savedIndex < gameConfig.wordList.size()? gameConfig.wordList.get(savedIndex): gameConfig.wordList.get(gameConfig.wordList.size()-1) );
					gameConfig.wordIndex = savedIndex;
					loadLevelScores(gameConfig.level);//will set the totalscores based on what was saved i past
					placeWord(currentWord.getWord());

					if(listener != null && gameConfig != null)
						listener.onLevelStarted(gameConfig.level);
				}
			}, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {

					currentWord = gameConfig.wordList.get(0);
					gameConfig.wordIndex = 0;

					// At level 1 the saved score is set to "0/0" before it is reloaded. Above
					// level 1 the previous level's scores load first, and the current level's
					// saved string, when present, then replaces them.
					if(gameConfig.level > 1)
						loadLevelScores(gameConfig.level -1);
					else
						Prefs.putString(activity,"Level" + gameConfig.level, "0/0");

					loadLevelScores(gameConfig.level);//will set the totalscores based on what was saved i past
					placeWord(currentWord.getWord());

					if(listener != null && gameConfig != null)
						listener.onLevelStarted(gameConfig.level);
				}
			});
		}else{
			//we need to read the tutorial in the preferences
			if(Prefs.getBoolean(activity, "hasTutorialShown", false))
				gameConfig.tutorialNeeded = false;
			else
				gameConfig.tutorialNeeded = true;

			currentWord = gameConfig.wordList.get(0);
			loadLevelScores(gameConfig.level);//will set the totalscores based on what was saved i past
			placeWord(currentWord.getWord());

			if(listener != null && gameConfig != null)
				listener.onLevelStarted(gameConfig.level);
		}
	}

	/**
	 * Removes the saved keys of levels 1 through the saved CurrentLevel; with CurrentLevel 3 it
	 * clears "Level1" to "Level3" with their WordIndex and Difficulty keys, then sets CurrentLevel
	 * back to 1. commit writes the removals before returning.
	 */
	public void clearSavedGames(){

		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
		SharedPreferences.Editor editor = pref.edit();

		int currentLevel = Prefs.getInt(activity, "CurrentLevel", 1);
		Log.d("cleanAllSaveGameStatus", "Current level " + currentLevel);

		if(currentLevel > 1){

			int countLevel = 1;
			do{
				Log.d("cleanAllSaveGameStatus", "Clearing level " + countLevel);

				editor.remove("Level" + countLevel);
				editor.remove("Level" + countLevel + "WordIndex");
				editor.remove("DifficultyLevel" + countLevel);
			}while(++countLevel <= currentLevel);

			Prefs.putInt(activity,"CurrentLevel", 1);
		}else{
			editor.remove("Level1");
			editor.remove("Level1WordIndex");
			editor.remove("DifficultyLevel1");
		}

		editor.commit();
	}

	/**
	 * Returns how many letters of a word each allowed undo covers and sets
	 * gameConfig.penaltyPoints as a side effect. Level 1 gives 1 point and 1.2; levels 2 to 5, 2
	 * and 1.7; 6 to 10, 3 and 2.5; 11 to 14, 5 and 2.8; 15 to 17, 7 and 3.2; above 17, 8 and 5.1.
	 * A level of 0 or less gets 1.7 and leaves penaltyPoints as it was.
	 */
	public float getPenaltyRatio(){
		int level = gameConfig.level;
		float ratioAllowed = 1.7f;

		if(level == 1){
			gameConfig.penaltyPoints = 1;
			ratioAllowed = 1.2f;
		}

		if(level > 1) gameConfig.penaltyPoints = 2;

		if(level > 5){
			gameConfig.penaltyPoints = 3;
			ratioAllowed = 2.5f;
		}

		if(level > 10){
			gameConfig.penaltyPoints = 5;
			ratioAllowed = 2.8f;
		}

		if(level > 14){
			gameConfig.penaltyPoints = 7;
			ratioAllowed = 3.2f;
		}

		if(level > 17){
			gameConfig.penaltyPoints = 8;
			ratioAllowed = 5.1f;
		}	

		return ratioAllowed;
	}


	/**
	 * Sizes tiles by word length: up to 11 letters keep iconSize, 12 to 14 take off 15 and 15, 15
	 * to 17 take off 22 and 20, 18 and 19 take off 34 and 32, and 20 or more take off 38 and 33.
	 * For "10_2500x1600" the iconSize object itself is returned, not a copy.
	 */
	Point computeTileSize(String word){ 
		
		Point ourTileSize = new Point(iconSize.x, iconSize.y);		

		//we change the wh of icon depending on word length
		if(displayType.equals("10_2500x1600")){
			Log.d(TAG, "determineIconSizeBasedOnWord() displayType: " + displayType + " it can handle long words");	
			return iconSize;
		}else{

			if (word.length() > 19) {
				ourTileSize.x = iconSize.x - 38;
				ourTileSize.y = iconSize.y - 33;
				Log.d(TAG, "determineIconSizeBasedOnWord() Word Lenght >17 set size to " + ourTileSize.x);	
			} else if (word.length() > 17) {
				ourTileSize.x = iconSize.x - 34;
				ourTileSize.y = iconSize.y - 32;
				Log.d(TAG, "Word Lenght >17 set size to " + ourTileSize.x);	
			} else if (word.length() > 14) {
				ourTileSize.x = iconSize.x - 22;
				ourTileSize.y = iconSize.y - 20;
				Log.d(TAG, "determineIconSizeBasedOnWord() Word Lenght >17 set size to " + ourTileSize.x);	
			} else if (word.length() > 11) {
				ourTileSize.x = iconSize.x - 15;
				ourTileSize.y = iconSize.y - 15;
				Log.d(TAG, "determineIconSizeBasedOnWord Word Lenght >10 but <17 set size to " + ourTileSize.x);		
			}
		}
		
		return ourTileSize;
	}

	/**
	 * Returns the absolute path of "english_<level>.txt" under WordXUtils.wordListPath and sets
	 * gameConfig.level to that level. It returns null and keeps the level when the folder path is
	 * null or the file is missing. A requested level above 0 takes precedence over the saved
	 * CurrentLevel.
	 */
	public String resolveLevelFile(int userRequestedLevel){				

		int currentLevel = Prefs.getInt(activity, "CurrentLevel", 1);
		int permittedLevel =  userRequestedLevel > 0? userRequestedLevel: currentLevel;

		String path = null;

		if(WordXUtils.wordListPath == null && !WordXUtils.isWordListExist(activity)){
			Log.d(" determineLevelToPlay", "Word List does not Exist.....");
		}else
			if(WordXUtils.wordListPath != null ){
				
				String fileName = "english_" + permittedLevel + ".txt" ;
				//here we determine which is the right level
				File f = new File(WordXUtils.wordListPath, fileName);
				if(f.exists()){
					path = f.getAbsolutePath();
					if(gameConfig != null) gameConfig.level = permittedLevel;
				}else
					path = null;
			}else
				Log.d("determineLevelToPlay", "wordListFolder is Null. Does this mean the user Failed to allow the download of Resources?!");

		return path;
	}

	/**
	 * Parses the "earned/total" string written by saveProgress into pointsEarned and totalPoints
	 * and reports them, so "12/30" gives 12 and 30. An empty string, or one with no slash after
	 * its first character, leaves the scores unchanged; Integer.parseInt throws
	 * NumberFormatException on a part that is not a number.
	 */
	public void loadLevelScores(int level){

		if(gameConfig == null) {
			Log.d("getCurrentLevelScores", "gameConfig CANNOT be Null"); 
			return;
		}
		//retrieve from Shared Prefs the points per level string and update the total score
		String scoresString = Prefs.getString(activity, "Level" + level, "");			
		
		if(!scoresString .equals("") && scoresString .indexOf("/") > 0) {

			String []valores = scoresString.split("/");
			//retrieve points for level
			int levelPoints = Integer.parseInt(valores[0]);
			int totalPoints = Integer.parseInt(valores[1]);

			gameConfig.pointsEarned = levelPoints;
			gameConfig.totalPoints = totalPoints;
					
			if(listener != null) {
				ProgressSnapshot snap = new ProgressSnapshot();
				snap.level = gameConfig.level;
				snap.pointsEarned = levelPoints;
				snap.totalPoints = totalPoints;
				listener.onProgressUpdated(snap);
			}
		}
	}
	
	
	/**
	 * returns the game config from memory or creates a new one
	 * if none exists yet
	 * @return the game config
	 */
	public GameConfig getOrCreateConfig(){
		// The config is created once with an empty word list; later calls return the same object.
		if(gameConfig == null) {
			gameConfig = new GameConfig();
			gameConfig.wordList = new ArrayList<WordEntry>();
		}

		return gameConfig;
	}
	
	public WordEntry getCurrentWord(){return currentWord;}

	/**
	 * Builds the A to Z table; a null folder falls back to imageFolder and a trailing slash is
	 * added when missing, so "alphabets" gives "alphabets/A.png".
	 */
	public void loadLetterImages(String forFolder){

		if(letterImagePaths != null)
			letterImagePaths.clear();

		String sig = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		String ex = ".png";

		forFolder = forFolder != null? forFolder : imageFolder ;
		forFolder = forFolder.endsWith("/")?forFolder:forFolder+"/";
		
		letterImagePaths = new Hashtable<Character,String>();
		letterImagePaths.put(sig.charAt(0), forFolder + "A" +  ex);
		letterImagePaths.put(sig.charAt(1), forFolder + "B" +  ex);
		letterImagePaths.put(sig.charAt(2), forFolder + "C" +  ex);
		letterImagePaths.put(sig.charAt(3), forFolder + "D" +  ex);
		letterImagePaths.put(sig.charAt(4), forFolder + "E" +  ex);
		letterImagePaths.put(sig.charAt(5), forFolder + "F" +  ex);
		letterImagePaths.put(sig.charAt(6), forFolder + "G" +  ex);
		letterImagePaths.put(sig.charAt(7), forFolder + "H" +  ex);
		letterImagePaths.put(sig.charAt(8), forFolder + "I" +  ex);
		letterImagePaths.put(sig.charAt(9), forFolder + "J" +  ex);
		letterImagePaths.put(sig.charAt(10), forFolder + "K" + ex);
		letterImagePaths.put(sig.charAt(11), forFolder + "L" + ex);
		letterImagePaths.put(sig.charAt(12), forFolder + "M" + ex);
		letterImagePaths.put(sig.charAt(13), forFolder + "N" + ex);
		letterImagePaths.put(sig.charAt(14), forFolder + "O" + ex);
		letterImagePaths.put(sig.charAt(15), forFolder + "P" + ex);
		letterImagePaths.put(sig.charAt(16), forFolder + "Q" + ex);
		letterImagePaths.put(sig.charAt(17), forFolder + "R" + ex);
		letterImagePaths.put(sig.charAt(18), forFolder + "S" + ex);
		letterImagePaths.put(sig.charAt(19), forFolder + "T" + ex);
		letterImagePaths.put(sig.charAt(20), forFolder + "U" + ex);
		letterImagePaths.put(sig.charAt(21), forFolder + "V" + ex);
		letterImagePaths.put(sig.charAt(22), forFolder + "W" + ex);
		letterImagePaths.put(sig.charAt(23), forFolder + "X" + ex);
		letterImagePaths.put(sig.charAt(24), forFolder + "Y" + ex);
		letterImagePaths.put(sig.charAt(25), forFolder + "Z" + ex);
	}

	
	/**
	 * True when the tapped letter equals the answer's character at placementIndex, comparing
	 * against getWord() as stored, while the tiles carry letters from the uppercased word.
	 */
	boolean isCorrectLetter(LetterTile item, int placementIndex){
		//check if the character matches the current word at the given position
		return currentWord.getWord().toCharArray()[placementIndex] == item.letter;
	}
	
	/**
	 * Shows the tutorial popover about half a second later without blocking the caller; x and y
	 * are its content size in dp.
	 */
	void showTutorialHint(final View view, final String message, final int x, final int y){

		//do as a thread not delayed runnable
		new Thread(new TutorialDelayTask(this, view, message, x, y)).start();
	}

	/**
	 * Sleeps 500 ms on its own thread, then posts TutorialShowTask to the manager's handler; an
	 * interrupt skips the popover.
	 */
	class TutorialDelayTask implements Runnable {
		private final WordGameManager manager;
		private final View view;
		private final String text;
		private final int x, y;

		TutorialDelayTask(WordGameManager manager, View view, String text, int x, int y) {
			this.manager = manager;
			this.view = view;
			this.text = text;
			this.x = x;
			this.y = y;
		}

		@Override
		public void run() {
			try {
				Thread.sleep(500);
				manager.handler.post(new TutorialShowTask(this));
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		class TutorialShowTask implements Runnable {
			private final TutorialDelayTask delayTask;

			TutorialShowTask(TutorialDelayTask delayTask) {
				this.delayTask = delayTask;
			}

			/**
			 * Runs on the handler's thread and places the popover inside the game_boardlayout
			 * view.
			 */
			@Override
			public void run() {
				delayTask.manager.showPopover(
						delayTask.view,
						R.id.game_boardlayout,
						delayTask.text,
						delayTask.x,
						delayTask.y
				);
			}
		}
	}

}
