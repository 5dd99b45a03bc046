/*
 * Shows one row of the EsmaulHusna table, chosen by the int extra "esmaid", and keeps a saved
 * tally for it. onCreate opens the database through DatabaseHelper and starts loading a banner ad
 * and an interstitial ad. It then fills the name, description and counter views from the row and
 * wires the buttons. The plus and reset buttons change the counter and write it at once through
 * Guncelle, the save button writes the value shown, and the zoom buttons step the shared text
 * sizes. Previous and next start a fresh instance with the id moved by one and finish this one,
 * showing the interstitial when the new id is a multiple of 10.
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

public class okua extends Activity {

	TextView sayacyaz, ikincisayi, sayii, turkce;
	int sayac;
	/**
	 * Row key of the entry shown, read from the intent in onCreate; the previous and next handlers
	 * change it by one before passing it on.
	 */
	int esmaId = 1;
	DatabaseHelper dbHelper;
	/**
	 * sira is esmaId as text, set once in onCreate; Guncelle uses it to pick the row to write, so
	 * a later change to esmaId does not move the write target.
	 */
	String counterText,sira; 
	/**
	 * Set by the load callback; it stays null until an ad loads or after a failed load, so the
	 * navigation handlers check it before showing.
	 */
	private InterstitialAd mInterstitialAd;
	private AdView mAdView;
	private ZoomButton zoombir;
	/**
	 * Text size in sp for the name view, while size_iki sizes the description and counter; both
	 * are set in the row loop and then moved together by the zoom buttons.
	 */
	private int size;
	private int size_iki = 0;
	private ZoomButton zoomiki = null;

	TextView textView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.all_classs);
		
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
		turkce = findViewById(R.id.turk);
		// getExtras() is read directly, so callers must start this activity with an int extra
		// named esmaid; for example 7 gives sira "7".
		esmaId = getIntent().getExtras().getInt("esmaid");
		textView = findViewById(R.id.textview);
		sira = String.valueOf(esmaId);
		
		// The list ends are 1 and 99: the first entry hides the previous button, the last hides
		// the next button.
		if(esmaId ==1 ){ onceki.setVisibility(Button.INVISIBLE);}
		else if(esmaId ==99 ){ sonraki.setVisibility(Button.INVISIBLE);}
		
		SQLiteDatabase dbquery = dbHelper.getReadableDatabase();
		// the row is picked through the having clause on pk
		Cursor c = dbquery.query("EsmaulHusna", new String[] { "pk,isim,aciklama,adet,niyet,gunluk" },  "pk", null, "pk", "pk=" + sira, null, null);

		// If no row matches, the views keep their layout text and size and size_iki stay 0, so the
		// zoom buttons step from 0.
		if (c.getCount() != 0) {
			while (c.moveToNext()) {
				
				
				String pk = c.getString(c.getColumnIndex("pk"));
				String isim = c.getString(c.getColumnIndex("isim"));
				String aciklama = c.getString(c.getColumnIndex("aciklama"));
				String adet = c.getString(c.getColumnIndex("adet"));
				String niyet = c.getString(c.getColumnIndex("niyet"));
				String gunluk = c.getString(c.getColumnIndex("gunluk"));
				
				String tesbih_niyeti = "\n Tesbih İçin Niyet : " + niyet+"\n\n ";
				String tesbih_adeti = "\n Çekilecek Tesbih Adedi : " + adet+"\n\n ";
				String manasi = "\n Anlamı :  " + aciklama;
				
				String all = tesbih_niyeti+tesbih_adeti+manasi;
				textView.setText(all);
				// The counter view starts from the stored gunluk value, which the plus handler
				// parses back into an int.
				sayacyaz.setText(gunluk);
				turkce.setText(isim);
				
				final Typeface m = Typeface.createFromAsset(getAssets(),"fonts/j.ttf");
				textView.setTypeface(m);
				turkce.setTypeface(m);
				size = 38;
				size_iki = 26;
				turkce.setTextSize(size);
				textView.setTextSize(size_iki);
				
				sayacyaz.setTextSize(size_iki);
			}

		}
		c.close();
		dbquery.close();

		
		
        

        zoombir = findViewById(R.id.zoomButton1);
        zoombir.setOnClickListener(new View.OnClickListener(){

        	public void onClick(View v){
        		// Each click adds 2 sp to both sizes, so 38/26 becomes 40/28; the counter follows
        		// the smaller size.
        		size = size + 2;
        		size_iki = size_iki + 2;
        		turkce.setTextSize(size);
        		textView.setTextSize(size_iki);

        		sayacyaz.setTextSize(size_iki);
        		
        	}
        }
        );
        zoomiki = findViewById(R.id.zoomButton2);
        zoomiki.setOnClickListener(new View.OnClickListener(){

        	public void onClick(View v){
        		// Reverse of the enlarge handler: 40/28 goes back to 38/26.
        		size = size - 2;
        		size_iki = size_iki - 2;
        		turkce.setTextSize(size);
        		textView.setTextSize(size_iki);

        		sayacyaz.setTextSize(size_iki);
        		
        	}
        }
        );
		
		arti.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (v == arti) {

					// The count is read back from the view text, not from the field, so it
					// continues from what was loaded or last shown; "12" becomes 13, is shown and
					// saved at once.
					sayac = Integer.valueOf(sayacyaz.getText().toString());
					
					sayac++;
					counterText = Integer.toString(sayac);
					sayacyaz.setText(counterText);
					Guncelle(counterText);

					
					
				}

			}
		});

		sifirla.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Reset writes 0 to both the view and the database row right away.
				sayac = 0;
				counterText = Integer.toString(sayac);
				sayacyaz.setText(counterText);
				Guncelle(counterText);
				
				
			}
		});
		
		onceki.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The id changes before the intent is built so the new instance gets the
				// neighbouring entry; 11 becomes 10.
				esmaId--;
				
			Intent i = new Intent(getApplicationContext(),okua.class);
			Bundle gonder = new Bundle();
			i.putExtra("esmaid", esmaId);
			i.putExtras(gonder);
			startActivity(i);
			
			
			// The test uses the new id: going from 11 to 10, or from 9 to 10 with next, meets the
			// multiple-of-10 rule and shows the interstitial over this activity if it has loaded.
			if(esmaId % 10==0){
			
				// Show the ad if it's ready
				if (mInterstitialAd != null) {
					mInterstitialAd.show(okua.this);
				} else {
					//Ad isn't ready yet.
					Log.d("TAG", "The interstitial ad wasn't ready yet.");
				}
		
			} 
			// Finishing this instance keeps Back from stepping through every entry visited.
			finish();
			}
		});
		
		
		kaydet.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Saves whatever the counter view shows; after plus or reset that value is already
				// stored.
				Guncelle(sayacyaz.getText().toString());
				
				
			}
		});
		
		sonraki.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				esmaId++;
				
			Intent i = new Intent(getApplicationContext(),okua.class);
			Bundle gonder = new Bundle();
			i.putExtra("esmaid", esmaId);
			i.putExtras(gonder);
			startActivity(i);
			
			if(esmaId % 10==0){
			
			// Show the ad if it's ready
				if (mInterstitialAd != null) {
					mInterstitialAd.show(okua.this);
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
	 * Opens a writable handle, stores the count as text in gunluk on the row whose pk equals sira,
	 * then closes the handle.
	 */
	private void Guncelle(String counterText) {
		SQLiteDatabase dbwrite = dbHelper.getWritableDatabase();
		
		ContentValues contentValues = new ContentValues();
		contentValues.put("gunluk", counterText);
		dbwrite.update("EsmaulHusna", contentValues, "pk=?",new String[] { sira });
		dbwrite.close();
		
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent ev) {
	    return super.onKeyDown(keyCode, ev);
	}

}
