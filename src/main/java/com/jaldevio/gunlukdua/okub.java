/*
 * Shows one row of the Kurandua table, chosen by the int extra "esmaidi", with its Arabic text,
 * Latin transliteration, meaning and explanation, plus a counter tied to the row's gunluk column.
 * onCreate opens the database through DatabaseHelper, starts loading a banner ad and an
 * interstitial ad, fills the views from the row and sets up the buttons. Unlike in okua, plus and
 * reset change only the count shown here, and the value reaches the database only when the save
 * button calls Guncelle. Previous and next restart the activity with the id moved by one and
 * finish this one, showing the interstitial when the new id is a multiple of 15.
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

public class okub extends Activity {

	TextView sayacyaz, arapc, turkc, meali, aciklam, turk;
	int sayac;	
	/**
	 * Row key of the entry shown, read from the intent in onCreate and moved by one in the
	 * navigation handlers.
	 */
	int esmaIdi = 1;
	DatabaseHelper dbHelper;
	/**
	 * sira is esmaIdi as text, fixed in onCreate; Guncelle writes only the row whose pk equals it.
	 */
	String counterText,sira; 
	/**
	 * Null until the load callback supplies an ad, and set back to null if loading fails; the
	 * navigation handlers show it only when it is not null.
	 */
	private InterstitialAd mInterstitialAd;
	private AdView mAdView;
	private ZoomButton zoombir;
	/**
	 * size drives the Arabic view and size_iki drives the five smaller views; the row loop sets
	 * them to 34 and 20 and the zoom buttons move them together.
	 */
	private int size;
	private int size_iki = 0;
	private ZoomButton zoomiki = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.all_class);
		
		dbHelper = new DatabaseHelper(this);
		

		try {
			dbHelper.createDataBase();
			dbHelper.openDataBase();
			 
		} 
		catch (IOException e) {
			e.printStackTrace();
		}
		
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		
		AdRequest adRequest = new AdRequest.Builder().build();

		// load ad
		InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(InterstitialAd interstitialAd) {

				mInterstitialAd = interstitialAd;
				//Getting an indication whether an ad is loaded properly or not
				Log.i("ControlsProviderService", "onAdLoaded");
			}

			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				Log.d("ControlsProviderService", loadAdError.toString());
				mInterstitialAd = null;
			}
		});

		mAdView = findViewById(R.id.reklam);
		mAdView.loadAd(adRequest);

		Button arti = findViewById(R.id.arti);
		Button sifirla = findViewById(R.id.sifirla);
		Button onceki = findViewById(R.id.onceki);
		ImageButton kaydet = findViewById(R.id.btnKaydet);
		Button sonraki = findViewById(R.id.sonraki);
		sayacyaz = findViewById(R.id.sayac);
		arapc = findViewById(R.id.arap);
		turkc = findViewById(R.id.turkce);
		meali = findViewById(R.id.meal);
		aciklam = findViewById(R.id.aciklama);
		turk = findViewById(R.id.turk);
		
		// The extra key here is "esmaidi", not okua's "esmaid"; getExtras() is read directly, so
		// the starting intent must carry it.
		esmaIdi = getIntent().getExtras().getInt("esmaidi");
		sira = String.valueOf(esmaIdi);
		
		// The ends of this list are 1 and 30: the first entry hides previous, the last hides next.
		if(esmaIdi ==1 ){ onceki.setVisibility(Button.INVISIBLE);}
		else if(esmaIdi ==30 ){ sonraki.setVisibility(Button.INVISIBLE);}
		
		SQLiteDatabase dbquery = dbHelper.getReadableDatabase();
		// the row is picked through the having clause on pk
		Cursor c = dbquery.query("Kurandua", new String[] { "pk,isim,arapca,latin,meal,aciklama,gunluk" },  "pk", null, "pk", "pk=" + sira, null, null);

		// With no matching row the views keep their layout text and both sizes stay 0, so zooming
		// starts from 0.
		if (c.getCount() != 0) {
			while (c.moveToNext()) {
				
				
				String pk = c.getString(c.getColumnIndex("pk"));
				String arapca = c.getString(c.getColumnIndex("arapca"));
				String isim = c.getString(c.getColumnIndex("isim"));
				String aciklama = c.getString(c.getColumnIndex("aciklama"));
				String latin = c.getString(c.getColumnIndex("latin"));
				String meal = c.getString(c.getColumnIndex("meal"));
				String gunluk = c.getString(c.getColumnIndex("gunluk"));
				
			
				turk.setText(isim);
				sayacyaz.setText(gunluk);
				arapc.setText(arapca);
				turkc.setText(latin);
				meali.setText(meal);
				aciklam.setText(aciklama);
				
				// Only the Arabic view gets the bundled font; the other views keep their default
				// typeface and share size_iki.
				final Typeface m = Typeface.createFromAsset(getAssets(),"fonts/ShaikhHamdullahMushaf.ttf");
				arapc.setTypeface(m);
				size = 34;
				size_iki = 20;
				arapc.setTextSize(size);
				turk.setTextSize(size_iki);
				aciklam.setTextSize(size_iki);
				sayacyaz.setTextSize(size_iki);
				meali.setTextSize(size_iki);
				turkc.setTextSize(size_iki);
			}

		}
		c.close();
		dbquery.close();

		
		 zoombir = findViewById(R.id.zoomButton1);
	        zoombir.setOnClickListener(new View.OnClickListener(){

	        	public void onClick(View v){
	        		// Adds 2 sp to each size, so 34/20 becomes 36/22, for the Arabic view and the
	        		// five smaller views.
	        		size = size + 2;
	        		size_iki = size_iki + 2;
	        		arapc.setTextSize(size);
	        		turk.setTextSize(size_iki);
	        		aciklam.setTextSize(size_iki);
	        		sayacyaz.setTextSize(size_iki);
	        		meali.setTextSize(size_iki);
	        		turkc.setTextSize(size_iki);
	        		
	        	}
	        }
	        );
	        zoomiki = findViewById(R.id.zoomButton2);
	        zoomiki.setOnClickListener(new View.OnClickListener(){

	        	public void onClick(View v){
	        		// Reverse of the enlarge handler: 36/22 goes back to 34/20.
	        		size = size - 2;
	        		size_iki = size_iki - 2;
	        		arapc.setTextSize(size);
	        		turk.setTextSize(size_iki);
	        		aciklam.setTextSize(size_iki);
	        		sayacyaz.setTextSize(size_iki);
	        		meali.setTextSize(size_iki);
	        		turkc.setTextSize(size_iki);
	        		
	        	}
	        }
	        );
		arti.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (v == arti) {

					// The count is parsed from the view text, so "5" becomes 6; it is only shown,
					// and nothing is written until save is pressed.
					sayac = Integer.valueOf(sayacyaz.getText().toString());
					
					sayac++;
					counterText = Integer.toString(sayac);
					sayacyaz.setText(counterText);
					
					
				}

			}
		});

		sifirla.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Reset shows 0 but leaves the stored value, so leaving without saving keeps the
				// old count in the table.
				sayac = 0;
				counterText = Integer.toString(sayac);
				sayacyaz.setText(counterText);
				
				
				
			}
		});
		
		
		
		kaydet.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This is the only handler here that writes the count back to the database.
				Guncelle(sayacyaz.getText().toString());
				
				
			}
		});
		
		onceki.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The id moves before the intent is built, so 16 becomes 15 and the new instance
				// opens that entry.
				esmaIdi--;
				
			Intent i = new Intent(getApplicationContext(),okub.class);
			Bundle gonder = new Bundle();
			i.putExtra("esmaidi", esmaIdi);
			i.putExtras(gonder);
			startActivity(i);
			
			// The test uses the new id, so arriving at 15 or 30 from either side shows the
			// interstitial if it has loaded; 0 cannot be reached because previous is hidden on
			// entry 1.
			if(esmaIdi % 15==0){
				// Show the ad if it's ready
					if (mInterstitialAd != null) {
						mInterstitialAd.show(okub.this);
					} else {
						//Ad isn't ready yet.
						Log.d("TAG", "The interstitial ad wasn't ready yet.");
					}
			
			}
			// Finishing keeps one instance of this activity on the stack, so Back does not step
			// through each entry visited.
			finish();
			}
		});
		
		sonraki.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {

				// 29 becomes 30, and that new instance hides the next button.
				esmaIdi++;
				
			Intent i = new Intent(getApplicationContext(),okub.class);
			Bundle gonder = new Bundle();
			i.putExtra("esmaidi", esmaIdi);
			i.putExtras(gonder);
			startActivity(i);
			
			if(esmaIdi % 15==0){
				// Show the ad if it's ready
					if (mInterstitialAd != null) {
						mInterstitialAd.show(okub.this);
					} else {
						//Ad isn't ready yet.
						Log.d("TAG", "The interstitial ad wasn't ready yet.");
					}
			
			}
			finish();
			}
		});

	}


	/**
	 * Opens a writable handle, stores the count text in gunluk on the Kurandua row whose pk equals
	 * sira, and closes the handle.
	 */
	private void Guncelle(String counterText){
		SQLiteDatabase dbwrite = dbHelper.getWritableDatabase();
		
		ContentValues contentValues = new ContentValues();
		contentValues.put("gunluk", counterText);
		dbwrite.update("Kurandua", contentValues, "pk=?",new String[] { sira });
		dbwrite.close();

	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent ev) {
	    return super.onKeyDown(keyCode, ev);
	}

}
