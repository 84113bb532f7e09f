/*
 * Runs the word game screen: onCreate builds a WordGameManager on the board layout and registers a
 * listener that keeps the score text, penalty icon and level label current, plays each word's
 * pronunciation with a scan animation and moves on to the next level file when a level is
 * completed. One shared click listener handles the home, penalty info, refresh, play/pause, volume
 * and privacy taps. The game config in gameState is fetched lazily from
 * gameBoard.getOrCreateConfig() and holds the level, the open/paused flags and the three sound
 * toggles that the popovers and callbacks read and write. Background music is created in onCreate,
 * paused and resumed as window focus changes, and released in onDestroy. onPostCreate either
 * starts a level passed in the intent extra "levelData" after a short delay, or shows a one-time
 * Play hint when the app's version code is newer than the one stored.
 */
package com.allero.games.wordx;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import wordx.wordlist.LevelInfo;
import wordx.wordlist.WordEntry;
import wordx.wordlist.WordXUtils;

import app.ads.AdManager;

import java.io.IOException;
import java.util.Random;

import download.Prefs;

public class GameActivity extends Activity implements com.daniel.lupianez.casares.PopoverView.PopoverViewDelegate, MediaPlayer.OnPreparedListener {


	final int maxPenalty = 10;
	/**
	 * Set to this in onCreate and used as the Context for Prefs calls made from the inner
	 * listeners and Runnables.
	 */
	Activity activity = null;
	/**
	 * Created in onCreate on the thread running the activity, so Runnables that background threads
	 * post through it (LevelLoader, PlayTipScheduler) run on the UI thread.
	 */
	Handler handler = null;
	WordGameManager gameBoard = null;
	/**
	 * Null until the first Play, volume or startLevel call fetches it from
	 * gameBoard.getOrCreateConfig(); the listener callbacks that read it without a check rely on a
	 * level having been started first.
	 */
	WordGameManager.GameConfig gameState = null;
	RelativeLayout boardLayout = null;
	ImageView penaltyView = null, pronVoiceView = null, refreshView = null, playButton = null;
	/**
	 * bgMusicPlayer is created in startBackgroundMusic and replaced when music is re-enabled;
	 * wordAudioPlayer is created on first use in playWordAudio and then reused through reset().
	 */
	MediaPlayer bgMusicPlayer, wordAudioPlayer;
	TextView levelView = null;
	private ListView levelList = null;
	/**
	 * Reloaded from default shared preferences on every resume; when true, loadBottomAds returns
	 * before touching the ad layout.
	 */
	boolean licensed = false;

    final String unlockLevelKey = "com.allero.games.wordx.unlocklevel";

    private final String tag = "GameActivity";

	/**
	 * Each music start picks one of these four tracks with random.nextInt(bgmTracks.length), an
	 * index from 0 to 3.
	 */
	int[] bgmTracks = { R.raw.bgm_music1, R.raw.bgm_music2, R.raw.new_year_theme, R.raw.blue_world	};

	/**
	 * Builds a six-frame animation that alternates the filled and outline scan icons,
	 * 200+200+150+200+200+200 = 1150 ms in total, and starts it 1100 ms later through the handler.
	 */
	@SuppressLint("NewApi")
	private void startVoiceAnimation(){
		final Drawable bottomDrawable;
		final Drawable topDrawable;


		// Above SDK 19 the drawables come from the Context overload; otherwise from
		// Resources.getDrawable.
		if (Build.VERSION.SDK_INT > 19) {
			bottomDrawable = activity.getDrawable(R.drawable.voicerecognitionscanfilled_100);
			topDrawable = activity.getDrawable(R.drawable.voicerecognitionscan100);
		}
		else{
			Resources res = activity.getResources();
			bottomDrawable = res.getDrawable(R.drawable.voicerecognitionscanfilled_100);
			topDrawable = res.getDrawable(R.drawable.voicerecognitionscan100);
		}

		final AnimationDrawable frameAnimation = new AnimationDrawable();

		frameAnimation.addFrame(bottomDrawable, 200);
		frameAnimation.addFrame(topDrawable, 200);
		frameAnimation.addFrame(bottomDrawable, 150);
		frameAnimation.addFrame(topDrawable, 200);
		frameAnimation.addFrame(bottomDrawable, 200);
		frameAnimation.addFrame(topDrawable, 200);
		// One-shot playback stops on the last frame, the outline icon, instead of looping.
		frameAnimation.setOneShot(true);

		pronVoiceView.setImageDrawable(frameAnimation);
		handler.postDelayed(new Runnable() {
		    public void run() {
		    	frameAnimation.start();
		    }
		}, 1100);

	}


	/**
	 * Defaults to false when "islicensed" was never stored; onResume calls this before
	 * loadBottomAds so the ad check sees the current value.
	 */
	private void loadLicenseStatus(){
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		licensed = settings.getBoolean("islicensed", false);	
	}

    /**
     * Confirms only while a level is open; the confirmed path and the no-level path both go
     * through onBackPressed, so the activity result is set the same way.
     */
    private void quitGame(){
        if(gameState != null && gameState.levelOpened){
            Prefs.showConfirmDialog("Do you really want to quit the game? you can resume when you return.", this, new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dlg, int which) {
                    GameActivity.this.onBackPressed();
                }
            });


        }
        else GameActivity.this.onBackPressed();
    }

	AdManager adManager = null;
	/**
	 * Skips licensed users; otherwise empties the bottom_ads layout and, unless the WordXUtils
	 * store flag is set (which only logs), hands it to adManager, which onCreate creates before
	 * any onResume.
	 */
	private void loadBottomAds(){
		if(licensed){
			return;
		}

		LinearLayout adsLayout = findViewById(R.id.bottom_ads);
		if(adsLayout != null){
			adsLayout.removeAllViews();
			if(WordXUtils.isAmazonApp){
				Log.d("GameActivity", "Remember to Implement Amazon Ads");
			}

			else{
				Log.d("GameActivity", "Google Ads is No more");
				adManager.refreshAds(licensed, adsLayout);
			}
		}
	}

	/**
	 * Shows a 375 x 170 dp popover anchored at v's frame inside the target RelativeLayout; the
	 * message is set after showing by looking up txtMsgInstr under targetView.
	 */
	final void showInstructionPopover(View v, int targetId, String msg){
		RelativeLayout targetView = (RelativeLayout) findViewById(targetId);
		com.daniel.lupianez.casares.PopoverView popover = new com.daniel.lupianez.casares.PopoverView(activity, R.layout.popover_showed_view);
		int W = Prefs.dpToPx(activity, 375), h = Prefs.dpToPx(activity, 170);
		if(WordXUtils.showToasts)	Prefs.showToast("W: " + W + " h: " + h, activity);
		popover.setContentSizeForViewInPopover(new Point(W, h));
		popover.setDelegate(this);
		popover.showFromRect(targetView, com.daniel.lupianez.casares.PopoverView.frameOf(v), 1, true);

		TextView instr = (TextView) targetView.findViewById(R.id.txtMsgInstr);
		instr.setText(msg);



	}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	private void showVolumeSettings(View volSettingIconView, int targetId){
		RelativeLayout targetView = (RelativeLayout) findViewById(targetId);
		com.daniel.lupianez.casares.PopoverView popover = new com.daniel.lupianez.casares.PopoverView(activity, R.layout.volsetting_layut);
		int W = Prefs.dpToPx(activity, 350), h = Prefs.dpToPx(activity, 170);

		if(WordXUtils.showToasts)	Prefs.showToast("W: " + W + " h: " + h, activity);
		popover.setContentSizeForViewInPopover(new Point(W, h));
		popover.setDelegate(this);
		popover.showFromRect(targetView, com.daniel.lupianez.casares.PopoverView.frameOf(volSettingIconView), 1, true);

		// genSounds maps to soundEffectsOn and "enableSound"; changing it also swaps the tapped
		// volume icon between medium volume and mute, matching the icon onCreate chose.
		final Switch soundSwitch = (Switch) targetView.findViewById(R.id.genSounds);
		if(gameState != null)
			gameState.soundEffectsOn = Prefs.getBoolean(this.activity, "enableSound", true);

		if(soundSwitch != null){
			soundSwitch.setChecked(gameState.soundEffectsOn);
			soundSwitch.setClickable(true);
			soundSwitch.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Read after the click has toggled the switch, so isChecked is the new state.
					gameState.soundEffectsOn = soundSwitch.isChecked();
					Prefs.putBoolean(activity, "enableSound", gameState.soundEffectsOn);
					if(gameState.soundEffectsOn)
						((ImageView) volSettingIconView).setImageResource(R.drawable.medium_volume_100);
					else
						((ImageView) volSettingIconView).setImageResource(R.drawable.mute_100);
					Log.d("showVolumeSettings", "soundSwitch setting is : " + gameState.soundEffectsOn);
				}
			});
		}

		if(gameState != null)
			gameState.congratsOn = Prefs.getBoolean(this.activity, "enableCongrat", true);

		// sound_effects maps to congratsOn and "enableCongrat"; playWordAudio checks this flag
		// before playing a pronunciation.
		final Switch clappingSwitch = (Switch) targetView.findViewById(R.id.sound_effects);
		if(clappingSwitch != null){
			clappingSwitch.setChecked(gameState.congratsOn);
			clappingSwitch.setClickable(true);
			clappingSwitch.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					gameState.congratsOn = clappingSwitch.isChecked();
					Prefs.putBoolean(activity, "enableCongrat", gameState.congratsOn);
					Log.d("showVolumeSettings", "sound Clapping setting is : " + gameState.congratsOn);
				}
			});
		}

		if(gameState != null)
			gameState.musicOn = Prefs.getBoolean(this.activity, "enableMusic", true);

		// sound_backMusic maps to musicOn and "enableMusic"; turning it off stops the player,
		// turning it on replaces it.
		final Switch musicSwitch = (Switch) targetView.findViewById(R.id.sound_backMusic);
		if(musicSwitch != null){
			musicSwitch.setChecked(gameState.musicOn);
			musicSwitch.setClickable(true);
			musicSwitch.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					gameState.musicOn = musicSwitch.isChecked();
					Prefs.putBoolean(activity, "enableMusic", gameState.musicOn);
					Log.d("showVolumeSettings", "sound Clapping setting is : " + gameState.congratsOn);
					if(!gameState.musicOn){
						bgMusicPlayer.stop();
					}
					else{
						// A stopped MediaPlayer cannot start again without preparing, so
						// re-enabling releases it and creates a new player with a freshly picked track.
						bgMusicPlayer.release();
						// The new player plays at half volume on both channels, while
						// startBackgroundMusic uses 0.25.
						bgMusicPlayer = MediaPlayer.create(GameActivity.this, bgmTracks[random.nextInt(bgmTracks.length)]);
						bgMusicPlayer.setLooping(true);
						bgMusicPlayer.setVolume(0.5f, 0.5f);
						bgMusicPlayer.start();
					}
				}
			});
		}
	}

	/**
	 * The four popover delegate callbacks only log the popover's view id.
	 */
	@Override
	public void popoverViewWillDismiss(com.daniel.lupianez.casares.PopoverView popoverView) {
		Log.d("popoverViewWillDismiss", "popoverViewWillDismiss ..." + popoverView.getId());
	}

	@Override
	public void popoverViewDidShow(com.daniel.lupianez.casares.PopoverView popoverView) {
		Log.d("popoverViewDidShow", "popoverViewDidShow ..." + popoverView.getId());
	}

	@Override
	public void popoverViewDidDismiss(com.daniel.lupianez.casares.PopoverView popoverView) {
		Log.d("popoverViewDidDismiss", "popoverViewDidDismiss ..." + popoverView.getId());
	}

	@Override
	public void popoverViewWillShow(com.daniel.lupianez.casares.PopoverView popoverView) {
		Log.d("popoverViewWillShow", "popoverViewWillShow will show..." + popoverView.getId());
	}

	/**
	 * Shared generator for the background track choice at startup and when music is re-enabled.
	 */
	Random random = new Random();

	/**
	 * Always creates a player so that bgMusicPlayer is non-null for onWindowFocusChanged and
	 * onDestroy; it only starts playing, looped at a quarter volume, when "enableMusic" is true
	 * (default true).
	 */
	private void startBackgroundMusic(){

		bgMusicPlayer = MediaPlayer.create(this, bgmTracks[random.nextInt(bgmTracks.length)]);
		if(Prefs.getBoolean(activity, "enableMusic", true)){				
			Log.d("GameActivity", "startPlayingBGMusic() start playing background music");
			bgMusicPlayer.setLooping(true);

			bgMusicPlayer.setVolume(0.25f, 0.25f);
			bgMusicPlayer.start();
		}
		else{
			Log.d("GameActivity", "Enable Music is False");
			bgMusicPlayer.stop();
		}
	}

	/**
	 * A single listener for every button, dispatching on the clicked view's id.
	 */
	View.OnClickListener clickListener = new View.OnClickListener() {
		public void onClick(View v)
		{
			int id = v.getId();
			switch(id){

			case R.id.imgHome:
				quitGame();
				break;

                case R.id.imgPenaltyView:
                    showInstructionPopover(v, R.id.game_boardlayout, "This Shows the Penalty when you undo too many times.\nIt will reset for each word");
                    break;

			// Refresh is hidden until onLevelStarted shows it. Each press subtracts one point at
			// once, for example turning 7/10 into 6/10, shows the foul icon and redraws the
			// current word with showWord.
			case R.id.imgRefresh:
				--gameState.pointsEarned;
				TextView scoreText = (TextView) findViewById(R.id.txtScore);
				if(scoreText != null){
					scoreText.setText("" + gameState.pointsEarned + "/" + gameState.totalPoints);
				}

				if(penaltyView != null){
					penaltyView.setImageResource(R.drawable.foul_100);
					penaltyView.setVisibility(View.VISIBLE);
				}
				Toast.makeText(activity, "1 Point is deducted each time you reset the Word.", Toast.LENGTH_SHORT).show();

				WordEntry wordN = gameBoard.getCurrentWord();
				gameBoard.showWord(wordN);

				break;

			case R.id.imgViewPlay:

                if(gameState == null)
                    gameState = gameBoard.getOrCreateConfig();

                // levelOpened is set once a level has been opened. After that Play only toggles
                // pause; the first press opens a level and leaves paused unchanged.
                if(gameState.levelOpened){
                    gameState.paused = !gameState.paused;

				}
				else{

                // On the first press the open-book background and letter images are set up before
                // startGame builds the board.
                RelativeLayout frame = (RelativeLayout) findViewById(R.id.game_boardlayout);
                frame.setBackgroundResource(R.drawable.openbook2);
                gameBoard.loadLetterImages(null);

                    gameBoard.startGame(-1);

				gameState.levelOpened = true;
				}

                // The icon shows the action the next press performs: play while paused, pause
                // while running.
                if(gameState.paused) {
                    ((ImageView)v).setImageResource(R.drawable.play_100);
                    Toast.makeText(activity, "Game is paused, please press Play to resume.", Toast.LENGTH_SHORT).show();
                }
                else
                    ((ImageView)v).setImageResource(R.drawable.pause_filled_100);


				break;

                // The config must exist because showVolumeSettings writes the three sound flags
                // into it.
                case R.id.imgVolSetting:
                    if(gameState == null)
                        gameState = gameBoard.getOrCreateConfig();
                    showVolumeSettings(v, R.id.game_boardlayout);
                    break;

			case R.id.txtPrivacy:
                Prefs.openUrl("https://wordgames.example/privacy-policy", activity);
                break;

			}
		}
	};

	@Override
	public void onConfigurationChanged (Configuration newConfig)
	{
	    super.onConfigurationChanged(newConfig);
	}
	
	/**
	 * Order matters here: the content view must be set before any findViewById, and the handler
	 * before AdManager and WordGameManager receive it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){

		super.onCreate(savedInstanceState);

		this.requestWindowFeature(Window.FEATURE_NO_TITLE); 

		setContentView(R.layout.game_layout2);
		activity = this;
		handler = new Handler();

		adManager = new AdManager(this, handler);
		adManager.initAllAds();

		levelView = (TextView) findViewById(R.id.txtLevel);

		// Penalty, pronunciation and refresh views start hidden; onLevelStarted makes them
		// visible.
		penaltyView = (ImageView) findViewById(R.id.imgPenaltyView);
		penaltyView.setOnClickListener(this.clickListener);
		penaltyView.setVisibility(View.GONE);

		playButton = (ImageView) findViewById(R.id.imgViewPlay);
		playButton.setOnClickListener(clickListener);

		pronVoiceView = (ImageView) findViewById(R.id.imgPronVoice);
		pronVoiceView.setOnClickListener(this.clickListener);
		pronVoiceView.setVisibility(View.GONE);

		refreshView = (ImageView) findViewById(R.id.imgRefresh);
		refreshView.setOnClickListener(this.clickListener);
		refreshView.setVisibility(View.GONE);


		ImageView volSetting = (ImageView) findViewById(R.id.imgVolSetting);
		volSetting.setOnClickListener(clickListener);

		// The volume icon starts from the stored "enableSound" value so it agrees with the switch
		// in the volume popover.
		boolean genSounds = Prefs.getBoolean(activity, "enableSound", true);
		volSetting.setImageResource(genSounds?R.drawable.medium_volume_100:R.drawable.mute_100);
		
		View viewTxt = findViewById(R.id.imgHome);
		if(viewTxt != null)
			viewTxt.setOnClickListener(this.clickListener);


		viewTxt = findViewById(R.id.txtPrivacy);
		if(viewTxt != null)
			viewTxt.setOnClickListener(this.clickListener);

		
		
		levelList = (ListView) findViewById(R.id.listMVLevels);
		this.boardLayout = (RelativeLayout) findViewById(R.id.game_boardlayout);

		// gameBoard and its listener are created on every create, a recreate from saved state too,
		// since the click handlers and level starters assume they exist.
			gameBoard = new WordGameManager( this.boardLayout, activity, handler);
			gameBoard.setListener(new WordGameManager.GameListener() {
				@Override
				public void onWordChanged(WordEntry previous, WordEntry current) {
					if (penaltyView != null) {
						penaltyView.setImageResource(R.drawable.foul_100_blank);
					}
					if (gameState != null && gameState.wordIndex > gameState.wordList.size() - 2) {
						Log.d("GameActivity", "Avoid using Google Ads");
						Log.d("GameActivity", "NextWordEvent() IMPORTANT need to implement Interstitial Ad");
					}
				}

				@Override
				public void onWordShown(final WordEntry word) {
					if (word == null || word.soundLink == null || word.soundLink.length() <= 2) {
						return;
					}
					// Give the word time to appear before its pronunciation plays
					new Thread(new Runnable() {
						public void run() {
							try {
								Thread.sleep(700);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							playWordAudio(word);
						}
					}).start();
					startVoiceAnimation();
				}

				@Override
				public void onProgressUpdated(WordGameManager.ProgressSnapshot snapshot) {
					TextView scoreText = (TextView) findViewById(R.id.txtScore);
					if (scoreText != null) {
						scoreText.setText("" + snapshot.pointsEarned + "/" + snapshot.totalPoints);
					}
				}

				@Override
				public void onPenaltyApplied(Object source, WordGameManager.ProgressSnapshot snapshot) {
					if (penaltyView != null) {
						penaltyView.setImageResource(R.drawable.foul_100);
						penaltyView.setVisibility(View.VISIBLE);
					}
				}

				@Override
				public void onLevelCompleted(Object source, WordGameManager.ProgressSnapshot snapshot) {
					gameState.level++;
					// Unlock the level that comes next
					Prefs.putBoolean(activity, "level" + gameState.level + "locked", false);

					Log.d("GameActivity", "LevelCompletedEvent() Why am I showing Google Ads?");
					new Thread(new Runnable() {
						public void run() {
							try {
								Thread.sleep(2000);
								Log.d("GameActivity", "LevelCompletedEvent() IMPORTANT to implement new Interstitial Ad here too");
							} catch (InterruptedException iex) {
								Log.d("GameActivity", "Thread exception " + iex.toString());
							}
						}
					}).start();

					String levelFile = gameBoard.resolveLevelFile(gameState.level);
					if (levelFile != null) {
						gameBoard.loadLevelFromFile(levelFile);
						Prefs.putInt(activity, "CurrentLevel", gameState.level);
						if (gameBoard.getOrCreateConfig().wordList.size() > 0) {
							WordEntry word = gameState.wordList.get(0);
							gameBoard.resetProgress();
							gameBoard.showWord(word);
							if (levelView != null) {
								levelView.setText("Level " + gameState.level);
							}
						}
					} else {
						Prefs.showAlert("CONGRATULATIONS You Completed the Game\nYou can restart to see how better you can do.", "All Levels completed", activity, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dlg, int which) {
								// Level 1, word 0 and levelOpened false make the next Play press
								// open a level again.
								gameBoard.clearSavedGames();
								gameState.levelOpened = false;
								gameState.wordIndex = 0;
								gameState.level = 1;
								Prefs.showToast("Please press Home, then Come back to this Game screen and press Play to start New game.", activity);
							}
						});
					}
				}

				@Override
				public void onLevelStarted(int level) {
					if (levelView != null) {
						levelView.setText("Level " + level);
					}
					if (penaltyView != null) {
						penaltyView.setImageResource(R.drawable.foul_100_blank);
						penaltyView.setVisibility(View.VISIBLE);
					}
					if (pronVoiceView != null) {
						pronVoiceView.setVisibility(View.VISIBLE);
					}
					if (refreshView != null) {
						refreshView.setVisibility(View.VISIBLE);
					}
					Prefs.putInt(activity, "CurrentLevel", gameState.level);
				}
			});


		Log.d("GameActivity", "WordListFolder: " + WordXUtils.WordListFolder);
		// Debug-only toast of the display density and size, shown when WordXUtils.showToasts is
		// set.
		if(WordXUtils.showToasts){
			DisplayMetrics dMetrics = Prefs.getDisplayMetrics(activity);
			StringBuilder  metrics = new StringBuilder();
			metrics.append("Display DensityDPi: ").append(dMetrics.densityDpi).append(" density: ").append(dMetrics.density)
			.append(" W: ").append(dMetrics.widthPixels).append(" H: ").append(dMetrics.heightPixels).append(" yDpi: ").append(dMetrics.ydpi)
			.append(" xDpi: ").append(dMetrics.xdpi);

			Prefs.showToast(metrics.toString(), activity);
		}
		// Music starts last, after the views and the game manager exist.
		startBackgroundMusic();	
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (wordAudioPlayer != null) {
			try {
				wordAudioPlayer.stop(); 
				wordAudioPlayer.release();
				wordAudioPlayer = null;
			} catch (Exception e) {
				wordAudioPlayer.release();
				Log.d("Destroying MediaPlayer", "Exception while destroying MediaPlyer : " + e.toString());
			}
		}		

		if (bgMusicPlayer != null) {
			try {
				bgMusicPlayer.stop(); 
				bgMusicPlayer.release();
				bgMusicPlayer = null;
				} catch (Exception e) {
					Log.d("Destroying MediaPlayer", "Exception while destroying MediaPlyer : " + e.toString());
				}
		}		
	}

    // Starts the given level on the UI thread.
    class LevelStarter implements Runnable {
        final LevelInfo levelInfo;
        LevelStarter(LevelInfo info){
            levelInfo = info;
        }
        public void run(){

            startLevel(levelInfo);

        }
    }

    /**
     * levelInfo must be non-null: the guard only skips the field updates, and startGame
     * dereferences it unconditionally.
     */
    public void startLevel(LevelInfo levelInfo){
        if(gameState == null)
            gameState = gameBoard.getOrCreateConfig();

        if ( levelInfo != null ) {
            gameState.level = levelInfo.number;
            gameState.levelInfo = levelInfo;


        }


        // Letter images and the book background are prepared before startGame, just as the first
        // Play press does.
        View frame = findViewById(R.id.game_boardlayout);
        gameBoard.loadLetterImages(null);
        frame.setBackgroundResource(R.drawable.openbook2);
        gameBoard.startGame(levelInfo.number);
        // levelOpened true marks a level as open, so Play then toggles pause instead of opening
        // another level.
        gameState.levelOpened = true;
        // Clearing paused and setting the pause icon keeps the Play button in step with a level
        // that has just started.
        gameState.paused = false;
        if (playButton != null) {
            playButton.setImageResource(R.drawable.pause_filled_100);
        }
    }

    // Schedules the level start shortly after the screen is created.
    class LevelLoader implements Runnable {
        final LevelInfo levelInfo;
        LevelLoader(LevelInfo info){
            levelInfo = info;
        }
        public void run(){
            // Runs on the background thread started in onPostCreate, but posts through the
            // handler, so LevelStarter runs on the UI thread 800 ms later.
            handler.postDelayed(new LevelStarter(levelInfo), 800);

        }
    }


    // Shows the play hint once and remembers the app version it was shown for.
    class PlayTipShower implements Runnable {
        final int version;
        PlayTipShower(int version){
            this.version = version;

        }
        public void run(){
            showInstructionPopover(playButton, R.id.game_boardlayout, "Tap the Play button to start playing.");
            // Storing the version code means the hint is not scheduled again until the version
            // code increases.
            Prefs.putInt(activity, "CurAppVersion", version);

        }
    }

    /**
     * Runs on a background thread: it sleeps 700 ms, then posts PlayTipShower 250 ms later, so the
     * hint appears about 950 ms after onPostCreate.
     */
    class PlayTipScheduler implements Runnable {
        final int version;
        PlayTipScheduler(int version){
            this.version = version;

        }
        public void run(){
            try {

                Thread.sleep(700);
                handler.postDelayed(new PlayTipShower(version), 250);
            } catch (InterruptedException iex) {
                iex.printStackTrace();
            }

        }
    }

    @Override
	protected void onPostCreate(Bundle savedState){
		super.onPostCreate(savedState);

		int countDown = Prefs.getInt(activity, "CountB4ExitAds", 5) - 1;
		Prefs.putInt(activity, "CountB4ExitAds", countDown);

        Intent intent = getIntent();
        boolean returnFromCongrat = false;

        if(intent != null) {
            LevelInfo levelInfo = (LevelInfo) intent.getSerializableExtra("levelData");
            if(levelInfo != null) {
                Thread thread = new Thread(new LevelLoader(levelInfo));
                thread.start();
                returnFromCongrat = true;
            }
        }
        if(! returnFromCongrat){
            int lastAppVersion = Prefs.getInt(activity, "CurAppVersion", 0), currentVersion = Prefs.getVersionCode(this);
            if(currentVersion > lastAppVersion && playButton != null){
                Thread thread = new Thread(new PlayTipScheduler(currentVersion));
                thread.start();
            }
        }
	}

	@Override
	public void onPrepared(MediaPlayer player) {
		player.start();
	}


	/**
	 * Plays only when gameState exists and congratsOn is set. The player is reset and then
	 * prepared asynchronously from the word's soundLink, and onPrepared starts it; setup errors
	 * are printed and the word stays silent.
	 */
	void playWordAudio(WordEntry entry){
        if (gameState != null && gameState.congratsOn) {
            if (wordAudioPlayer == null) {
                wordAudioPlayer = new MediaPlayer();
                wordAudioPlayer.setOnPreparedListener(this);
            }

            wordAudioPlayer.reset();
            wordAudioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            try {
                wordAudioPlayer.setDataSource(entry.soundLink);
                wordAudioPlayer.prepareAsync();
            } catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException iex) {
                iex.printStackTrace();
            }
        }
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus){
		super.onWindowFocusChanged(hasFocus);
		// Music resumes when the window gains focus, if it is enabled, and pauses when it loses
		// it, for example behind dialogs or when the app leaves the foreground.
		if (bgMusicPlayer != null && hasFocus) {
			// The preference is read on every focus gain, so music switched off in the volume
			// popover is not restarted when the popover closes.
			if (!bgMusicPlayer.isPlaying() && Prefs.getBoolean(activity, "enableMusic", true)) bgMusicPlayer.start(); 
		}
		else if (bgMusicPlayer != null && bgMusicPlayer.isPlaying()) bgMusicPlayer.pause(); 

	}


	@Override
	public void onBackPressed(){

		if(gameState != null && (gameState.levelOpened || gameState.paused)){

			try{
				Intent data = new Intent();
				data.setAction("updateList");

				setResult(1, data); 
			}
			catch(Exception ex){
				Log.d("GameActivity", "setResult failed. " + ex.toString());
			}
		}


        super.onBackPressed();
    }

    @Override
    protected void onPause(){
        super.onPause();
    }

	@Override
	protected void onResume(){
		super.onResume();
		this.loadLicenseStatus();
		this.loadBottomAds();
	}
}
