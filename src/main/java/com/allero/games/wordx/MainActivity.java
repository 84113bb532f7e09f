/*
 * Home screen of the word game: it shows the level list and starts GameActivity for a chosen
 * level. It also sells ad removal and level unlocks, downloads the word-list resources, checks for
 * app updates and schedules a daily background service. onCreate reads the stored license, sets up
 * ads and billing, and starts a background task. That task reads a setup file and, when it lists a
 * newer resource version, downloads the listed word lists before the level list is rebuilt. The
 * license is shared through the licensedPrefKey preference and WordXUtils.isPro.
 * refreshLicenseState copies the stored value into both, and onResume calls it before deciding
 * whether to show ads.
 */
package com.allero.games.wordx;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.allero.wordx.service.WordXService;
import com.allero.wordx.service.WordXStartServiceReceiver;

import app.ads.AdManager;
import download.Prefs;
import download.ResourceDownloader;
import app.purchase.InAppProduct;
import app.purchase.PurchaseHelper;
import wordx.wordlist.LevelAdapter;
import wordx.wordlist.LevelInfo;
import wordx.wordlist.WordXUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;

public class MainActivity extends Activity implements com.daniel.lupianez.casares.PopoverView.PopoverViewDelegate {
	/**
	 * Set to this in onCreate; the listeners, tasks and threads below use it as their Context.
	 */
	Activity hostActivity;
	/**
	 * Created on the main thread in onCreate, so runnables that the update-check thread posts to
	 * it run on the UI thread.
	 */
	Handler uiHandler=null;
	/**
	 * Mirror of the boolean stored under licensedPrefKey; refreshLicenseState reloads it, and a
	 * successful ads purchase sets it.
	 */
	boolean licensed=false;
	Button gotoGameButton=null ;
	Button removeAdsButton=null ;
	/**
	 * onCreate points this field and removeAdsCatalogEntry at the same InAppProduct instance.
	 */
	InAppProduct removeAdsSku;
	InAppProduct removeAdsCatalogEntry=null;
	InAppProduct unlockLevelItem=null;
	/**
	 * onCreate replaces this with the server_url string resource followed by wconfig.txt;
	 * autoCheckUpdateTask reads from it.
	 */
	private String configUrl="http://config.example/wordx/wconfig.txt";
	/**
	 * Written by the update-check thread from an upgradeMsg line, then appended to the update
	 * dialog text.
	 */
	String upgradeMessage=null;
	private String licensedPrefKey="islicensed";
	private boolean enabledFlag=true;
	private ListView levelListView=null;
	/**
	 * The level a purchase or a rewarded unlock is meant for; it is set before the purchase flow
	 * starts, so the success callback knows which level preference to clear.
	 */
	private LevelInfo pendingLevel=null;
	LevelAdapter levelAdapter=null;
	WordXService boundService=null;
	private PurchaseHelper billingHelper=null;
	private AdManager adManager=null;
	boolean paused=false;

	/**
	 * Only a result intent whose action is updateList (case ignored) rebuilds the level list; any
	 * exception in here is logged and swallowed.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			super.onActivityResult(requestCode, resultCode, data);

			if(data != null) {
				String action = data.getAction();
				if (action != null && action.equalsIgnoreCase("updateList")) {
					prepareLevelList();
					levelAdapter.notifyDataSetChanged();
				}
			}
			else
			{
				Log.d("onActivityResult", "Result data is null.... ");
			}
		}
		catch(Exception e)
		{
			Log.d("MainActivity", "inAppPurchase-onActivityResult exception: " + e.toString());
		}
	}

	/**
	 * Creates the billing helper, attaches the purchase listener and then calls init, so callbacks
	 * can arrive as soon as purchases are queried. onCreate skips this on Amazon builds, which
	 * leaves billingHelper null and turns the purchase methods into no-ops.
	 */
	private void setupBilling()
	{
		billingHelper=new PurchaseHelper(this);

        billingHelper.setPurchaseListener(new PurchaseHelper.PurchaseListener() {
            @Override
            public void onPurchaseFailed(String productType,int result)
            {
                Log.d("MainActivity", "purchaseFailed " + result);
            }

            @Override
            public void onPurchaseSucceeded(InAppProduct catalogEntry) {
                // purchase was completed.. now get catalog entry
                if(catalogEntry==null)
                {
                    Log.d("MainActivity", "purchaseSucceeded() CatalogEntry cannot be Null");
                    return;
                }

                Log.d("MainActivity", "purchaseSucceeded() CatalogEntry " + catalogEntry.sku);
                // The one-time ads product and the ads subscription both grant pro. The flag is
                // persisted before updateUiForLicense runs, because that method re-reads the
                // preference.
                if(catalogEntry.sku==PurchaseHelper.adsSku|| catalogEntry.sku==PurchaseHelper.adsSubscriptionSku)
                {
                    Log.d("MainActivity", "purchaseSucceeded handling Ads removal.");
                    WordXUtils.isPro=true;
                    licensed=true;
                    Prefs.putBoolean(hostActivity,licensedPrefKey,true);
                    updateUiForLicense();
                }
                else if(catalogEntry.sku.equals("com.allero.games.wordx.unlocklevel") )
                {
                    SharedPreferences sp= PreferenceManager.getDefaultSharedPreferences(hostActivity);
                    SharedPreferences.Editor spe=sp.edit();

                    if(pendingLevel!=null)
                    {
                        // The key has the same form that prepareLevelList reads, so level 7 clears
                        // level7locked.
                        spe.putBoolean("level" + pendingLevel.number + "locked",false);
                        spe.commit();
                    }

                    if(WordXUtils.showToasts)
                        Toast.makeText(hostActivity,"Found user purchase.",Toast.LENGTH_LONG).show();

                    // The purchase token is handed to consumeSku only when the helper returns one
                    // for this sku.
                    String payload = billingHelper.getToken(catalogEntry.sku);
                    if (payload != null)
					{
						Log.d("MainActivity", "purchaseSucceeded() Consuming sku: " + catalogEntry.sku );
						billingHelper.consumeSku(payload);
					}
                    Toast.makeText(hostActivity,"Comsuming " + unlockLevelItem.sku ,Toast.LENGTH_LONG).show();
                    Log.d("MainActivity", "Calling prepareLevelList to refresh it after purchase");
                    // Rebuilding the list makes the newly unlocked level show as open.
                    prepareLevelList();
                }
            }
        });
		billingHelper.init();
	}

	/**
	 * Shows a popover of fixed size 502 x 300, anchored in the body layout at the frame of the
	 * tapped view, with this activity as its delegate.
	 */
	private void showAboutPopover(View parent)
	{
		Point contentSize=new Point(502,300);
		LinearLayout lm=(LinearLayout)findViewById(R.id.main_act_bodylayout);

		final com.daniel.lupianez.casares.PopoverView popover=new com.daniel.lupianez.casares.PopoverView(hostActivity,R.layout.popover_showed_view);
		popover.setContentSizeForViewInPopover(contentSize);
		popover.setDelegate(this);
		popover.showFromRect(lm,com.daniel.lupianez.casares.PopoverView.frameOf(parent),1,true);
	}

	/**
	 * All four popover callbacks are empty; they exist to satisfy PopoverViewDelegate.
	 */
	@Override
	public void popoverViewWillDismiss(com.daniel.lupianez.casares.PopoverView popoverView) {

	}

	@Override
	public void popoverViewDidShow(com.daniel.lupianez.casares.PopoverView popoverView) {

	}

	@Override
	public void popoverViewDidDismiss(com.daniel.lupianez.casares.PopoverView popoverView) {

	}

	@Override
	public void popoverViewWillShow(com.daniel.lupianez.casares.PopoverView popoverView) {

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();    /// Event handler for when the back button is pressed.
	}

	/**
	 * The level travels as the levelData extra, and the game is started with request code 1, so
	 * its result arrives in onActivityResult.
	 */
	private void startGame(LevelInfo level)
	{
		Intent gameIntent=new Intent(hostActivity,GameActivity.class);
		gameIntent.putExtra("levelData",level);
		hostActivity.startActivityForResult(gameIntent,1);
	}

	/**
	 * Builds a three-way choice for a locked level. The purchase listener starts the level
	 * purchase flow. The rewarded listener only records pendingLevel and logs. The watch-video
	 * listener only shows a toast. The price shown is the stored price for the unlock sku, or .99
	 * cents when none is stored.
	 */
	private void suggestUnlockLevel(final LevelInfo level)
	{
		DialogInterface.OnClickListener rewardVListener=new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				pendingLevel =level;
				Log.d("MainActivity","MainActivity.suggestToPurchaseLevel() IMPORTANT new Rewarded Video needs to be setup");
			}
		};
		DialogInterface.OnClickListener lplistener=new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				makeLevelPurchase(level);
			}
		};
		DialogInterface.OnClickListener watchVideoLis=new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				Toast.makeText(hostActivity,"Watch the Ad video to unlock levels for free.",Toast.LENGTH_SHORT).show();
			}
		};
		String price=Prefs.getPriceOrDefault(hostActivity, unlockLevelItem.sku, ".99 cents");
		String msg="This level " + level.number + " is Locked. " +
				"You can Unlock All the levels by: purchase an unlock key for just " + price + "" +
				"\nOr complete the previous level," +
				"\nOr Watch a short Ad Video to unlock the level for free.";
		String videoTitle="Watch Video";
		String showEarn="Unlock by Watching Video";
		String purchaseTitle="Purchase";
		Prefs.showChoiceDialog(msg,showEarn,purchaseTitle,videoTitle,"Cancel",hostActivity,lplistener,rewardVListener,watchVideoLis);
	}

	/**
	 * Loads the stored license flag (false when absent) into both licensed and WordXUtils.isPro.
	 * It only ever hides the remove-ads button and never shows it again.
	 */
	private void refreshLicenseState()
	{
		licensed=PreferenceManager.getDefaultSharedPreferences(MainActivity.this).getBoolean(licensedPrefKey, false);
		WordXUtils.isPro=licensed;
		if(licensed && removeAdsButton!=null)
		{
		    removeAdsButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Records the level before starting the flow, so the success listener can clear that level's
	 * locked preference. Any exception from the helper is logged rather than thrown.
	 */
	private void makeLevelPurchase(LevelInfo level)
	{
		Log.d("makeLevelPurchase","attempting to make purchase");
		pendingLevel=level;
		try {
			Log.d("makeLevelPurchase", "About to call mHelper.launchPurchaseFlow for sku: " + unlockLevelItem.sku);
			if(billingHelper!=null)
			{
				Log.d("MainActivity", "About to make an unlock Level purchase Level: " + pendingLevel + " SKU: " + unlockLevelItem.sku);
				billingHelper.setCatalogListener(pendingLevel);
				billingHelper.makePurchaseBySku(unlockLevelItem.sku);
			}
		}
		catch (Exception e)
		{
			Log.d("makeLevelPurchase","Exception: " + e.toString());
		}
	}

	/**
	 * Rebuilds the LevelInfo list from the level count that ResourceListTask stores. It returns
	 * early when the list view is missing or the count is 0. When an adapter already exists, its
	 * own backing list is cleared and refilled, so the adapter keeps the same list object.
	 * Otherwise a new adapter wraps a new list.
	 */
	private void prepareLevelList()
	{
		if(levelListView==null)
		{
			Log.d("prepareLevelList","listLevelView is null can't do much exiting");
			return;
		}
		int levelCount=Prefs.getInt(hostActivity,"WordListLevelCount",0);
		if(levelCount==0)
		{
			Log.d("prepareLevelList","WordListLevelCount is 0 Did you forget to download the levels");
			return;
		}
		ArrayList<LevelInfo> infolist;
		SharedPreferences prefs= PreferenceManager.getDefaultSharedPreferences(this);
		if(levelAdapter!=null)
		{
			infolist=levelAdapter.getLevels();
			infolist.clear();
		}
		else
		{
			infolist=new ArrayList<>();
			levelAdapter=new LevelAdapter(MainActivity.this,infolist);
		}
		// A stored full-unlock license opens every level above 5 at once.
		boolean fullUnlocked=prefs.getBoolean("com.allero.games.wordx.unlocklevel-license",false);

		for(int i=1;i<levelCount+1;++i)
		{
			LevelInfo li=new LevelInfo();
			li.number=i;
			// the first five levels are always open
			if( i>5)
			{
				if(fullUnlocked)
				{
					li.locked=false;
				}
				else
				{
					li.locked = prefs.getBoolean("level" + i + "locked", true);
				}
			}
			infolist.add(li);
		}

		levelListView.setAdapter(levelAdapter);
		levelListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				LevelInfo li=((LevelInfo)levelListView.getAdapter().getItem(position));
				// Entries numbered 0 are ignored; the loop above numbers levels from 1.
				if(li.number==0)
				{
					return;
				}
				if(li.locked)
				{
					suggestUnlockLevel(li);
				}
				else
				{
					startGame(li);
				}
			}
		} );
	}

	/// Handler for going to play store.
	private void openStoreListing()
	{
		Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(goToMarket);
		}
		catch (ActivityNotFoundException e)
		{
			Toast.makeText(this, hostActivity.getString(R.string.unableToActivateGoogleStore), Toast.LENGTH_SHORT).show();
			return;
		}
	}

	/**
	 * Returns at once when licensed, so the setLicensed call below only ever passes false.
	 * Otherwise it empties the ads container and asks AdManager to refill it.
	 */
	private void setupAds()
	{
		boolean islic=(licensed || WordXUtils.isPro);
		if(islic) {
			Log.d("MainActivity","setAds() License found exiting");
			return;
		}
		adManager.setLicensed(islic);
		LinearLayout adsLayout=(LinearLayout)findViewById(R.id.ads_layout);
		if(adsLayout!=null)
		{
			adsLayout.removeAllViewsInLayout();
			adManager.refreshAds(islic, adsLayout);
		}
	}

	/**
	 * Re-reads the stored license and, when licensed, hides the remove-ads button and makes the
	 * ads container invisible. The container is hidden only when it already holds ad views.
	 */
	private void updateUiForLicense() {

		refreshLicenseState();

		Log.i("setUIBasedOnLicense", "Checking to set UI based on License: " + licensed);
		Log.d("isLicensed", "is now Licensed: " + licensed);

		if (licensed) {
			if(removeAdsButton!=null) {
				removeAdsButton.setVisibility(View.GONE);
			}
			LinearLayout adsLayout=(LinearLayout)findViewById(R.id.ads_layout);
			if(adsLayout!=null && adsLayout.getChildCount()>0)
			{
				adsLayout.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * Order matters here: the window feature is requested before setContentView, views are looked
	 * up after it, and the license is read before AdManager is created so that it gets the stored
	 * value.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main3);
		hostActivity=this;
		uiHandler=new Handler();
		removeAdsSku=removeAdsCatalogEntry=new InAppProduct(WordXUtils.removeAdsProductId, R.string.noAds_, InAppProduct.ProductType.MANAGED);
		WordXUtils.initializeResources(this);
		configUrl=getString(R.string.server_url) + "wconfig.txt";

        refreshLicenseState();

        adManager=new AdManager(this, uiHandler);
        adManager.setLicensed(licensed);
		adManager.initAllAds();

		unlockLevelItem=new InAppProduct("com.allero.games.wordx.unlocklevel", R.string.unlockLevelString, InAppProduct.ProductType.MANAGED);

		// Remote config is loaded on its own thread to keep network work off the UI thread.
		Thread remoteConfigInit=new Thread( new Runnable() {
			@Override
			public void run() {
				WordXUtils.initRemoteConfig(hostActivity);
			}
		});
		remoteConfigInit.start();

		levelListView=(ListView) findViewById(R.id.listMVLevels);

		gotoGameButton=(Button) findViewById(R.id.butGotoGame);
		gotoGameButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This button starts GameActivity without a levelData extra.
				Intent gameIntent=new Intent(hostActivity,GameActivity.class);
				hostActivity.startActivityForResult(gameIntent,1);
			}
		});

		ImageView about=(ImageView)findViewById(R.id.butAbout);
		if(about!=null) {
			// The about button is hidden, but its listener is still attached.
			about.setVisibility(View.GONE);
			about.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showAboutPopover(v);
				}
			});
		}
		
		Button oApps=(Button)findViewById(R.id.butOtherApps);
		if(oApps!=null) {
			oApps.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						if (WordXUtils.isAmazonApp) {
							Prefs.openExternalUrl(WordXUtils.amazonStoreUrl, hostActivity);
						} else
							Prefs.openMarketSearch(hostActivity, "pub:Example Games");
					} catch (Exception e) {
						Log.d("MainActivity", "NetUtils.AppsFrom Exception: " + e.toString());
					}
				}
			});
		// Service binding and the daily alarm run inside this block, so they happen only when the
		// layout contains the other-apps button.
		bindWordXService();
		}

		removeAdsButton=(Button)findViewById(R.id.butRemoveAds);
		if(removeAdsButton!=null)
		{
			if(licensed)
				removeAdsButton.setVisibility(View.GONE);
			// Amazon builds never show the remove-ads button, since billing is not set up for
			// them.
			if(WordXUtils.isAmazonApp)
				removeAdsButton.setVisibility(View.GONE);

			removeAdsButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try
					{
						Log.d("MainActivity", "Testing Full Transparent screen");
						initiateRemoveAdsPurchase();
					}
					catch(Exception e)
					{
						Log.d("MainActivity","Calling initiatePurchaseOrReview exception: " + e.toString());
					}
				}
			});
		}

		try {
			if(!WordXUtils.isAmazonApp)
				setupBilling();
		} catch (Exception e) {
			Log.d("MainActivity", "setupAppBillingV3 failed: " + e.toString());
		}

		boolean firstRun=Prefs.getBoolean(hostActivity,"isFirstTimeRun1",true);
		if(firstRun)
		{
			Prefs.putBoolean(hostActivity,"isFirstTimeRun1",false);
		}

		/////////////////////////////////////////////////////////////////
		//// Resource Downloader Async Task setup
		/////////////////////////////////////////////////////////////////
		try
		{
			// The task hides the go-to-game button until it finishes, then fills in the level
			// list.
			ResourceListTask rlt=new ResourceListTask();
			rlt.execute();
            /////////////////////////////////////////////////////////////////
            //// Autocheck setup
            /////////////////////////////////////////////////////////////////

            boolean isNetworkAvailable = Prefs.isNetworkAvailable(MainActivity.this);
            // Without a network connection the update check is skipped, and the level list is
            // built from whatever level count was stored earlier.
            if (isNetworkAvailable)
            {
                if(!WordXUtils.isAmazonApp)
				{
					Thread thread=new Thread(autoCheckUpdateTask);
					thread.start();
				}
            }
            else
            {
                String message="An Internet Connection is needed to download the Resources for the game " +
                        "to function. This is done Once. Please turn ON your Internet Connection, " +
                        "Restart the App after you turn ON your connection.";
                String title="No Internet Detected";
				Prefs.showAlert(message,title,this);
				prepareLevelList();
            }
		}
		catch(Exception e)
		{
			Log.d("MainActivity-On-Create","Exception: " + e.toString());
		}
	}

	/**
	 * Reads the setup file on a background thread and returns the word-list URLs when a newer
	 * resource version is listed, or null otherwise. On the UI thread it then either downloads
	 * those files or rebuilds the list from the stored data.
	 */
	private class ResourceListTask extends AsyncTask
	{
        @Override
        protected void onPostExecute(Object o)
        {
            super.onPostExecute(o);

			// A non-null result means a newer version was seen, even if no links matched. The
			// stored level count becomes the list size, which can be 0 and then leaves
			// prepareLevelList with nothing to show.
			if(o!=null)
			{
				ArrayList<String> fileList=(ArrayList<String>) o;
				Log.d("onPostExecute","WordListDownloaderAsync finished?.." + fileList.size());
				Prefs.putInt(hostActivity,"WordListLevelCount",fileList.size());
				// clear the word list folder before the new files are downloaded
				try
				{
					// Deletes the direct entries of the word-list folder, so only the newly
					// downloaded files remain. Failures are logged and the download still starts.
					File f=new File(WordXUtils.wordListFolderName);
					File[] files=f.listFiles();
					if(files!=null && files.length > 0)
					{
						for(File x:files)
						{
							Log.d("MainActivity","WordListDownloaderAsync-onPostExecute Clearing file: " + x.getAbsolutePath());
							x.delete();
						}
					}
				}
				catch (Exception e)
				{
					Log.d("onPostExecute","unable to Clear folder: " + WordXUtils.wordListFolderName + " Exception: " + e.toString());
				}

				ResourceDownloader rd=new ResourceDownloader(MainActivity.this.hostActivity, WordXUtils.wordListFolderName,fileList);
				rd.showProgress(false,"Please WAIT! Downloading Important Resources for the game.");
				rd.setListener(new ResourceDownloader.DownloadListener() {
                    @Override
                    public void onDownloadError(String title, String message) {

                        Log.d("MainActivity", "IEzDownloadManagerListener errors: " + message);
                    }

                    @Override
                    public void onDownloadFinished(String message) {
						// The newer version becomes the stored one only after a download finishes.
						// FoundWrdVersion is then removed, so a later launch compares against the
						// new value.
						int verFound=Prefs.getInt(hostActivity, "FoundWrdVersion", 0);
						if(verFound>0)
						{
                        	Prefs.putInt(hostActivity,"WordxFilerVersion",verFound);
							Prefs.remove(hostActivity,"FoundWrdVersion");
							prepareLevelList();
						}
                    }

                });
				rd.start();
			}
			else
			{
				Log.d("onPostExecute","WordListDownloaderAsync finished, result null..");
				// A null result comes from an unreachable setup file, a read error before any
				// newer version was seen, or no newer version; the list is then built from the
				// existing files.
				prepareLevelList();
			}
			if(gotoGameButton!=null)
			{
				gotoGameButton.setVisibility(View.VISIBLE);
			}

        }

        /**
         * Expected format: a version=N line, then languages=X and baselink=URL lines, then a { ...
         * } block of file names. Lines are acted on only once the version parsed so far is above
         * the stored one, so the version line must come first. For example, with stored version 3
         * and lines version=4, languages=en, baselink=files, {, en_1.txt, }, the result is
         * files/en_1.txt.
         */
        @Override
		protected Object doInBackground(Object... params)
		{
			ArrayList<String> urlslist=null;
			int configFiler=Prefs.getInt(hostActivity,"WordxFilerVersion",0);
			try
			{
				InputStream stream= Prefs.openUrlStream(WordXUtils.setupUrl);
				if(stream!=null)
				{
					Log.d("WordListDownloaderAsync","Got link data from " + WordXUtils.setupUrl);
					String line=null;
					BufferedReader br=new BufferedReader(new InputStreamReader(stream));
					/// The conf file has one entry per line; links are listed between "{" and "}".
					String linkBase=null;
					String language=null;
					int newVer=0;
					boolean inList=false;
					while( (line=br.readLine())!=null)
					{
						line=line.trim();
						if(line.toLowerCase().startsWith("version"))
						{
							newVer=Integer.parseInt(Prefs.getValueAfter(line, "="));
						}
						Log.d("WordListDownloaderAsync", "old version: " + configFiler + " new version: " + newVer);
						if(newVer>configFiler)
						{
							// FoundWrdVersion is recorded so the download listener can commit it
							// once the files arrive.
							Prefs.putInt(hostActivity,"FoundWrdVersion",newVer);
							Log.d("WordListDownloaderAsync","New resource version found: " + newVer);
							if(urlslist==null)
								urlslist=new ArrayList<>();

							if(line.startsWith("languages"))
							{
								language=Prefs.getValueAfter(line, "=");
							}
							if(line.startsWith("baselink"))
							{
								linkBase=Prefs.getValueAfter(line, "=");
								// A missing trailing slash is added, so a base link plus a file
								// name forms one path.
								if(!linkBase.endsWith("/"))
								{
									linkBase=linkBase + "/";
								}
							}
							if(line.startsWith("{"))
							{
								inList=true;
							}
							if(line.startsWith("}"))
							{
								inList=false;
							}
							// Only lines inside the braces that start with the language value
							// become URLs, and only after both the language and the base link have
							// been read.
							if(inList && language!=null && linkBase!=null && line.startsWith(language))
							{
								Log.d("WordListDownloaderAsync","adding " + linkBase + line);
								urlslist.add(linkBase + line);
							}
						}
						else
						{
							Log.d("WordListDownloaderAsync", "NO new resource version found: " + newVer);
						}
					}
					stream.close();
					br.close();
				}
			}
			catch (IOException | NumberFormatException e)
			{
				Log.d("WordListDownloaderAsync", "IO Exception: " + e.toString());
			}

			return urlslist;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();

			if(gotoGameButton!=null)
				gotoGameButton.setVisibility(View.INVISIBLE);
		}

		@Override
		protected void onProgressUpdate(Object... values)
		{
			super.onProgressUpdate(values);
		}
	}

	//////////////////////////////////////////////////////////////////////////////////////////
	//////////		Service Related.
	///////////////////////////////////////////////////////////////////////////////////////////
	private ServiceConnection serviceConnection = new ServiceConnection()
	{
		@Override
		public void onServiceConnected(ComponentName className, IBinder binder)
		{
			WordXService.LocalBinder myBinder=(WordXService.LocalBinder)binder;
			boundService=myBinder.getService();
			Log.d("onServiceConnected","Connected to service....");
		}

		@Override
		public void onServiceDisconnected(ComponentName className)
		{
			Log.d("onServiceDisconnected","Disconnected setting up mService to null" );
			boundService = null;
		}
	};

	/**
	 * BIND_AUTO_CREATE creates the service if it isn't running; scheduling the daily alarm follows
	 * right after binding.
	 */
	void bindWordXService()
	{
		bindService(new Intent(MainActivity.this, WordXService.class), serviceConnection, Context.BIND_AUTO_CREATE);
		Log.d("doBindService","Bind service then about to call schedule");
		scheduleDailyService(this);
	}

	/**
	 * Does nothing when billing was not set up; errors from the purchase flow are logged.
	 */
	protected void initiateRemoveAdsPurchase()
    {
        if(billingHelper!=null)
        {
            try {
                billingHelper.makePurchaseBySku(removeAdsSku.sku);
            }
            catch (Exception e)
            {
                Log.d("MainActivity","Exception: " + e.toString());
            }
        }
    }

	/**
	 * Releases billing and ads, then unbinds the service. Errors from unbinding are ignored, and
	 * the connection is set to null so the null check skips unbinding on any later call.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();


        if(billingHelper!=null)
            billingHelper.destroy();

        if(adManager!=null)
        {
            adManager.destroyAllAds();
        }

		if (serviceConnection != null)
		{
			Log.d("MainActivity", "WordX MainActivity-onDestroy Setting mConnection to null....");
			try {
                unbindService(serviceConnection);
            }
            catch (Exception e)
            {

            }
			serviceConnection = null;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Purchases are queried and the license re-read on every resume, so ads appear only while no
	 * license is stored.
	 */
	@Override
	protected void onResume()
	{
		super.onResume();
		if(billingHelper!=null)
		{
			billingHelper.queryPurchases();
		}
		refreshLicenseState();
		Log.d("isLicensed", "is now Licensed: " + licensed);

		setupAds();


	}/// End onResume

	/**
	 * Takes the text after the first = as the latest version code. A parse failure leaves it at 0,
	 * so no dialog appears. For example, version=42 against an installed versionCode of 40 shows
	 * the dialog. Because this runs on the update-check thread, the dialog is posted through
	 * uiHandler. If the dialog fails, a toast shows instead.
	 */
	void checkVersionUpdate(String line)
	{
		String ver = line.substring(line.indexOf("=") + 1);
		int currentVersion=0;
		try
		{
			currentVersion=Integer.parseInt(ver);
		}
		catch(Exception e)
		{
			Log.d("parseInt",e.toString());
		}
		PackageManager pm=getPackageManager();
		try
		{
			PackageInfo info=pm.getPackageInfo(this.getPackageName(), 0);
			if(currentVersion>info.versionCode)
			{
				uiHandler.post(new Runnable() {
					@Override
					public void run() {
						try
						{
							String u=hostActivity.getString(R.string.update_available);
							if(upgradeMessage!=null)
								u+=" \n" + upgradeMessage;
							AlertDialog ad=new AlertDialog.Builder(hostActivity)
									.setIcon(R.drawable.ic_launcher)
									.setTitle(hostActivity.getString(R.string.updateAvailableDlgTitle))
									.setMessage(u)
									.setPositiveButton(hostActivity.getString(R.string.updateNowButton), new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											openStoreListing();
										}
									})
									.setNegativeButton(R.string.Later, new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {

										}
									}).create();
							ad.show();
						}
						catch(Exception e)
						{
							Log.d("checkupdate","Showdialog failed: " + e.toString());
							Toast.makeText(hostActivity,hostActivity.getString(R.string.update_available),Toast.LENGTH_LONG).show();
						}
					}
				});

			}
		}
		catch(PackageManager.NameNotFoundException nnfe)
		{
			nnfe.printStackTrace();
		}
	}

	/**
	 * Registers an inexact daily RTC_WAKEUP alarm that broadcasts to WordXStartServiceReceiver.
	 * The first trigger is the devotionHour preference in hours from now (24 by default), or 3
	 * minutes from now when showToasts is on.
	 */
	public void scheduleDailyService(Context context)
	{
		AlarmManager alrm=(AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

		int flags=PendingIntent.FLAG_UPDATE_CURRENT;
		// On Android O and later, the flags value is replaced by FLAG_MUTABLE rather than combined
		// with it.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O)
		{
			flags=PendingIntent.FLAG_MUTABLE;
		}
		PendingIntent pi=PendingIntent.getBroadcast(context, 2940, new Intent(context, WordXStartServiceReceiver.class), flags);

		int devotionHours=Prefs.getInt(hostActivity,"devotionHour",24);

		Calendar cal= Calendar.getInstance();
		if(WordXUtils.showToasts)
		{
			cal.add(Calendar.MINUTE,3);
		}
		else
		{
			cal.add(Calendar.HOUR,devotionHours);
		}

		alrm.setInexactRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pi);
		Log.d("Schedule", "WordXService has been scheduled to run in " + (cal.getTimeInMillis()/1000) + " seconds");

	}

	/**
	 * Runs on a worker thread. It reads the config file line by line, keeping the last version
	 * line and any upgradeMsg value whose = sits after index 1. Then it calls checkVersionUpdate,
	 * and any exception is logged.
	 */
	Runnable autoCheckUpdateTask = new Runnable() {
			@Override
			public void run()
			{
				try
				{
					Log.d("autocheck","In AutoCheckUpdateRunnable thead");
					InputStream stream=Prefs.openUrlStream(configUrl);

					if(stream!=null)
					{
						String line=null;
						BufferedReader br=new BufferedReader(new InputStreamReader(stream));
						String version=null;
						line=br.readLine();
						while(line!=null)
						{
							String ln=line.trim();
							if(ln!=null && ln.startsWith("version"))
							{
								version = ln;
							}
							if(ln.startsWith("upgradeMsg"))
							{
								if(ln.indexOf("=")>1)
									upgradeMessage=ln.substring(ln.indexOf("=")+1);
							}
							line=br.readLine();
						}

						Log.d("autocheck","Line: " + line);
						br.close();
						stream.close();
						if(version!=null)
						{
							checkVersionUpdate(version);
						}
					}// End if stream not null
				}
				catch(Exception e)
				{
					Log.d("AutoCheckUpdateRunnable","exception: " + e.toString());
				}
			}
		};

}
