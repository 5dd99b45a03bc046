/*
 * Shows one entry of the "Gunlukdua" table, selected by the integer "esmaidiii" extra. It displays
 * the entry's name, Arabic text in a bundled font, transliteration, meaning and a stored counter,
 * with no explanation column. onCreate opens the database through the helper, starts ad loading,
 * reads the row and attaches the button handlers. Counter buttons update the shown number and
 * persist it with Guncelle to the row whose pk is sira. Previous and next relaunch this activity
 * with the neighbouring index and finish the current one, showing the interstitial when the new
 * index divides by 15.
 */
package com.jaldevio.gunlukdua;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ZoomButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.IOException;

public class okud extends Activity {
	TextView arapc, turkc, meali, turk, sayacyaz, aciklam;
	private ZoomButton zoombir, zoomOutButton;
	/**
	 * esmaidiii is the entry index from the intent; sayac is the counter value parsed during a
	 * plus click.
	 */
	int esmaidiii=1,sayac;
    /**
     * size is the Arabic text size and size_iki the size of the other filled views; both remain 0
     * if no row is found, otherwise start at 34 and 20.
     */
    private int size,size_iki=0;
	DatabaseHelper dbHelper;
	/**
	 * sira is the index as text and keys both the query and the update; syc carries the counter as
	 * text to Guncelle.
	 */
	String sira,syc;
	/**
	 * Assigned only in the load callbacks, null until a successful load and set back to null on
	 * failure.
	 */
	private InterstitialAd mInterstitialAd;
	private AdView mAdView ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.all_class);
		dbHelper = new DatabaseHelper(this);
        // Creating and opening must happen before the read below; an IOException is printed and
        // onCreate continues.
        try {
                dbHelper.createDataBase();
                dbHelper.openDataBase();
        } catch (IOException e) {
                e.printStackTrace();
        }
		MobileAds.initialize(okud.this, new OnInitializationCompleteListener() {  
			@Override  
			public void onInitializationComplete(InitializationStatus initializationStatus) {}  
		});  
		AdRequest adRequest = new AdRequest.Builder().build();
	
		// The request shared with the banner is reused here; the interstitial arrives
		// asynchronously in onAdLoaded or onAdFailedToLoad.
		InterstitialAd.load(okud.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
		    @Override
		    public void onAdLoaded(InterstitialAd interstitialAd) 
		    {
		        mInterstitialAd = interstitialAd;
		        Log.i("ControlsProviderService", "onAdLoaded");
		    }

		  

		    @Override
		    public void onAdFailedToLoad(LoadAdError loadAdError) {
		        Log.d("ControlsProviderService", loadAdError.toString());
		        mInterstitialAd = null;
		    }});
		      mAdView =  findViewById(R.id.reklam);

	         mAdView.loadAd(adRequest);
		Button arti = findViewById(R.id.arti);
		Button sifirla = findViewById(R.id.sifirla);
		Button onceki = findViewById(R.id.onceki);
		final ImageButton guncelle = findViewById(R.id.btnKaydet);
		Button sonraki = findViewById(R.id.sonraki);
		sayacyaz = findViewById(R.id.sayac);
		arapc = findViewById(R.id.arap);
		turkc = findViewById(R.id.turkce);
		meali = findViewById(R.id.meal);
		aciklam = findViewById(R.id.aciklama);
		turk = findViewById(R.id.turk);
		// The extra key here is "esmaidiii"; launching without extras makes getExtras() return
		// null before getInt runs.
		esmaidiii = getIntent().getExtras().getInt("esmaidiii");
		sira = String.valueOf(esmaidiii);
		// Entry 1 hides previous and entry 40 hides next, limiting navigation to 1..40 when it
		// starts inside that range.
		if (esmaidiii == 1){
			onceki.setVisibility(View.INVISIBLE);
		}
		else if (esmaidiii == 40){
			sonraki.setVisibility(View.INVISIBLE);
		}
		SQLiteDatabase dbr = dbHelper.getReadableDatabase();
		// The single string names all six columns as one select expression. Selection "pk" drops
		// rows with pk 0, and grouping by pk with having pk=sira keeps just the requested entry,
		// e.g. sira "12" returns pk 12.
		Cursor yy=dbr.query("Gunlukdua", new String[] {"pk,isim,arapca,latin,meal,gunluk"} ,
				 "pk",null, "pk", "pk="+sira,null, null);
								if (yy.getCount() != 0){

									// The aciklama view is neither filled nor resized in this
									// activity, because this table query has no explanation
									// column.
									while (yy.moveToNext()) {
									
											String pk = yy.getString(yy.getColumnIndex("pk"));
											String arapca = yy.getString(yy.getColumnIndex("arapca"));
											String isim = yy.getString(yy.getColumnIndex("isim"));
											String latin = yy.getString(yy.getColumnIndex("latin"));
											String meal = yy.getString(yy.getColumnIndex("meal"));
											String gunluktur = yy.getString(yy.getColumnIndex("gunluk"));
											turk.setText(isim);
											sayacyaz.setText(gunluktur);
											arapc.setText(arapca);
											turkc.setText(latin);
											meali.setText(meal);
											Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/ShaikhHamdullahMushaf.ttf");
											arapc.setTypeface(tf);
											size = 34;
											size_iki = 20;
											arapc.setTextSize(size);
										    turk.setTextSize(size_iki);
									    	sayacyaz.setTextSize(size_iki);
											meali.setTextSize(size_iki);
											turkc.setTextSize(size_iki);

									    }

								}
								yy.close();
								dbr.close();
		zoombir = findViewById(R.id.zoomButton1);
		zoombir.setOnClickListener(new Button.OnClickListener()  {   
		 public void onClick(View v) {
		
			 // Each press adds 2 to both sizes, e.g. 34/20 to 36/22, and reapplies them to the
			 // same five views set at load.
			 size= size+2;
			 size_iki = size_iki+2;
			 arapc.setTextSize(size);
			 turk.setTextSize(size_iki);
		 	 sayacyaz.setTextSize(size_iki);
			 meali.setTextSize(size_iki);
			 turkc.setTextSize(size_iki);
		 }
		});
		zoomOutButton = findViewById(R.id.zoomButton2);
		zoomOutButton.setOnClickListener(new Button.OnClickListener()  {   
		 public void onClick(View v) {
			 // Subtracts 2 from both sizes per press, e.g. 34/20 to 32/18, with no lower bound in
			 // this handler.
			 size= size-2;
			 size_iki = size_iki-2;
			 arapc.setTextSize(size);
			 turk.setTextSize(size_iki);	 	
			 sayacyaz.setTextSize(size_iki);
			 meali.setTextSize(size_iki);
			 turkc.setTextSize(size_iki);
		 }
		});
		arti.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (arg0 == arti) {
					// Reads the counter back from the screen, so it must parse as an integer, e.g.
					// "3" becomes 4 and is saved as "4"; other text throws NumberFormatException.
					sayac = Integer.valueOf(sayacyaz.getText().toString());
				sayac++;
				syc = Integer.toString(sayac);
				sayacyaz.setText(syc);
				Guncelle(syc);
				}
			}
		});
		sifirla.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
        // Shows zero and writes it to the row immediately.
        sayac=0;
        syc = Integer.toString(sayac);
		sayacyaz.setText(syc);
				Guncelle(syc);
			}
		});
		guncelle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Saves whatever the counter shows.
				Guncelle(sayacyaz.getText().toString());
			}
		});
		onceki.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// The index changes before the intent is built so the new activity opens the
				// previous entry; the modulo check uses that new value, e.g. 31 to 30 shows the
				// ad.
				esmaidiii--;
				Intent mIntent = new Intent(getApplicationContext(), okud.class);
				Bundle bundle = new Bundle();
				mIntent.putExtra("esmaidiii", esmaidiii);
				mIntent.putExtras(bundle);
				startActivity(mIntent);
				
				
				// Show the interstitial on every 15th entry
				if (esmaidiii % 15 == 0) 
                {
                if (mInterstitialAd != null)
                {
                    mInterstitialAd.show(okud.this); 
                } else 
                {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
			// Finishing after startActivity leaves only the newly opened entry screen.
			finish();
			}
		});
		sonraki.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Moving forward from 14 reaches 15, where 15 % 15 == 0 triggers the interstitial
				// if one has loaded.
				esmaidiii++;
				Intent mIntent = new Intent(getApplicationContext(), okud.class);
				Bundle bundle = new Bundle();
				mIntent.putExtra("esmaidiii", esmaidiii);
				mIntent.putExtras(bundle);
				startActivity(mIntent);
				
				
				// Show the interstitial on every 15th entry
				if (esmaidiii % 15 == 0) 
                {
                if (mInterstitialAd != null)
                {
                    mInterstitialAd.show(okud.this); 
                } else 
                {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
			finish();
			}
		});
	}
	/**
	 * Stores the given text in gunluk for the row whose pk equals sira, then closes the obtained
	 * handle.
	 */
	private void Guncelle(String sayisal2) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues args = new ContentValues();
		args.put("gunluk",sayisal2);
		db.update("Gunlukdua", args, "pk=?", new String[]{sira});		
		db.close();

	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
}
