/*
 * Shows one entry of the Zikir table, chosen by the integer extra "esmaidiiiii": its Arabic text
 * in a bundled font, its Latin reading, its meaning and a saved daily counter. onCreate reads the
 * row once, then wires buttons that change the counter and write it straight back through
 * Guncelle, which finds the row by the shared key sira. Previous and next open a fresh instance of
 * this activity with the index moved by one and finish the current one, so each screen holds a
 * single entry. An interstitial ad loaded at start may be shown on those moves, and zoom buttons
 * resize the text from the shared size fields.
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

public class okue extends Activity {
	
    TextView arapc;
    TextView turkc;
    TextView meali;
    TextView aciklam;
    TextView turk;
       
    DatabaseHelper dbHelper; 
    String syc;
	int sayac;
	/**
	 * Row key as text, set once in onCreate from esmaidiiiii; both the read query and Guncelle
	 * filter on it, so it must match the displayed entry.
	 */
	String sira;
	TextView sayacyaz;
	/**
	 * Entry index taken from the launching intent; the default of 1 is replaced in onCreate, and
	 * the navigation buttons shift it by one before passing it to the next instance.
	 */
	int esmaidiiiii = 1;
	/**
	 * Stays null until the load callback delivers an ad, and becomes null again after a failed
	 * load; the navigation handlers check it before showing.
	 */
	private InterstitialAd mInterstitialAd;
	private AdView mAdView;
	
	/**
	 * Text size for the Arabic line, while size_iki holds the shared size of the other four views;
	 * both are set to 34 and 20 when the row is read.
	 */
	private int size;
	private int size_iki = 0;
	private ZoomButton zoombir = null;
	private ZoomButton zoomiki = null;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.all_class);
		dbHelper = new DatabaseHelper(this);
        try {
        	// Both calls run before any query; an IOException is only printed, and the code below
        	// still goes on to query the database.
        	dbHelper.createDataBase();
        	dbHelper.openDataBase();
 	    } 
 	    catch (IOException e) 
 	    {
 		    e.printStackTrace();
 	    }
        // Initialization is started but nothing waits on it; the ad loads below are issued right
        // away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
           @Override
           public void onInitializationComplete(InitializationStatus initializationStatus) {
           }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
           InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
                   new InterstitialAdLoadCallback() {
                       @Override
                       public void onAdLoaded(InterstitialAd interstitialAd) {
                           // The mInterstitialAd reference will be null until
                           // an ad is loaded.
                           mInterstitialAd = interstitialAd;
                           Log.i("ControlsProviderService", "onAdLoaded");

                       }

                       @Override
                       public void onAdFailedToLoad(LoadAdError loadAdError) {
                           Log.d("ControlsProviderService", loadAdError.toString());
                           // Clearing the reference makes the navigation handlers log a message
                           // instead of showing an ad.
                           mInterstitialAd = null;
                       }
                   });


        mAdView = findViewById(R.id.reklam);
		mAdView.loadAd(adRequest);
		
		Button arti = findViewById(R.id.arti);
	     
		final Button sifirla = findViewById(R.id.sifirla);
		final Button onceki = findViewById(R.id.onceki);
		final ImageButton btnKaydet = findViewById(R.id.btnKaydet);
		Button sonraki = findViewById(R.id.sonraki);
		sayacyaz = findViewById(R.id.sayac);
		 
		arapc = findViewById(R.id.arap);
		turkc = findViewById(R.id.turkce);
		meali = findViewById(R.id.meal);
		aciklam = findViewById(R.id.aciklama);
		turk = findViewById(R.id.turk);
		
		Bundle extras = getIntent().getExtras();
		// The previous and next handlers write this same key, so every instance after the first
		// receives its index from the one before it.
		esmaidiiiii = extras.getInt("esmaidiiiii");
		sira = String.valueOf(esmaidiiiii);
		
		// Hides the way out of the range 1 to 10 at either end: at index 1 only previous is
		// hidden, and at 10 only next.
		if (esmaidiiiii == 1)
		{
			onceki.setVisibility(View.INVISIBLE);
		} else
			if  (esmaidiiiii == 10)
				sonraki.setVisibility(View.INVISIBLE); 
		
		//*** VERİTABANI ***//
		SQLiteDatabase myDataBase = dbHelper.getReadableDatabase(); /** ilk bacta acmak icin getReadableDatabase() metodu çağrılır. */

	    // The single element is inserted into the column list as written, so the query selects
	    // these six columns.
	    String fields[] = {"pk,isim,arapca,latin,meal,gunluk"};

	    String selection = "pk";
        String table = "Zikir";
        // For index 3 this gives HAVING pk=3, so of the groups formed by pk only the row with key
        // 3 is returned.
        String having = "pk=" + sira;
        
        String[] selectionArgs = null;
        
        String groupBy = "pk";
        String orderBy = null;
        String limit = null;
        
        // "pk" is passed as the where clause and the row filter "pk=<sira>" as the having clause
        Cursor c = myDataBase.query(table, fields, selection, selectionArgs, groupBy, having, orderBy, limit);
        		/**	 DB' ye sorgu gönderiyoruz */
        if ( c.getCount() != 0 )
        {
            while(c.moveToNext())
            {   
            	String pk = c.getString(c.getColumnIndex("pk"));
                String arapca = c.getString(c.getColumnIndex("arapca"));
                String isim = c.getString(c.getColumnIndex("isim"));
                String latin = c.getString(c.getColumnIndex("latin"));             
                String turkce = c.getString(c.getColumnIndex("meal"));
				String gunluk = c.getString(c.getColumnIndex("gunluk"));
                               
                turk.setText(isim);
                // The counter starts from the value last saved in gunluk, and later clicks read it
                // back from this view.
                sayacyaz.setText(gunluk);
                arapc.setText(arapca);
                turkc.setText(latin);
                meali.setText(turkce);
                
                // setting font 
                 Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/ShaikhHamdullahMushaf.ttf");
                 arapc.setTypeface(typeface);
                 
                 // setTextSize uses scaled pixels by default. These values are applied again every
                 // time a new instance opens, because zoom changes live only in the fields.
                 size = 34;
                 size_iki = 20;
                 arapc.setTextSize(size);
                 turk.setTextSize(size_iki);
                 sayacyaz.setTextSize(size_iki);
                 meali.setTextSize(size_iki);
                 turkc.setTextSize(size_iki);
                
             }
        }
        // The read handle is closed here; Guncelle opens its own writable handle on every save.
        c.close();
        myDataBase.close();

        zoombir = findViewById(R.id.zoomButton1);
        zoombir.setOnClickListener(new View.OnClickListener() {     
    		public void onClick(View v) {
    	
	    		// Each click grows both sizes by 2, e.g. 34 and 20 become 36 and 22, and reapplies
	    		// them to all five views.
	    		size = size + 2;
	    		size_iki = size_iki + 2;
	    		arapc.setTextSize(size);
	    		turk.setTextSize(size_iki);
	    		sayacyaz.setTextSize(size_iki);
	            meali.setTextSize(size_iki);
	            turkc.setTextSize(size_iki);
    		}
    	});
         
        zoomiki = findViewById(R.id.zoomButton2);
        zoomiki.setOnClickListener(new View.OnClickListener() {     
    		public void onClick(View v) {
    	
    			// Mirrors the enlarge handler, taking 2 from both sizes per click, e.g. 34 and 20
    			// become 32 and 18.
    			size = size - 2;
    			size_iki = size_iki - 2;
	    		arapc.setTextSize(size);
	    		turk.setTextSize(size_iki);
	    		sayacyaz.setTextSize(size_iki);
	            meali.setTextSize(size_iki);
	            turkc.setTextSize(size_iki);
    		}
    	});
        
        arti.setOnClickListener(new Button.OnClickListener() {
    	   public void onClick(View v) {
    		   if (v == arti) {
    			   // The shown text is the counter's source, so it must parse as an integer, or
    			   // Integer.valueOf throws NumberFormatException. Each increment is saved at
    			   // once: 7 becomes 8, and "8" is written to gunluk.
    			   sayac = Integer.valueOf(sayacyaz.getText().toString());
    			   sayac +=1;
    			   syc = Integer.toString(sayac);
    			   sayacyaz.setText(syc);
    			   Guncelle(syc);
    		   }

    	   }
    	});
        
        sifirla.setOnClickListener(new Button.OnClickListener() {
     	   public void onClick(View v) {
     		   // Resetting writes "0" to the row at once rather than waiting for the save button.
     		   sayac = 0;
     		   syc = Integer.toString(sayac);
			   sayacyaz.setText(syc);
			   Guncelle(syc);

     	   }
     	});
        
        btnKaydet.setOnClickListener(new Button.OnClickListener() {
     	   public void onClick(View v) {
     		   // Saves whatever the counter shows.
     		   Guncelle(sayacyaz.getText().toString());
     		   
     	   }
     	});
        
        onceki.setOnClickListener(new Button.OnClickListener() {
       	   public void onClick(View v) {
       		   
       		   // Going back from index 9 gives 8; that value is passed to the new instance, and
       		   // because 8 is a multiple of 8 an ad is shown if one has loaded.
       		   esmaidiiiii -=1;
       		   Intent dtr = new Intent(getApplicationContext(), okue.class );   
			   Bundle b = new Bundle();
			   dtr.putExtra("esmaidiiiii", esmaidiiiii);
			   dtr.putExtras(b);      
			   startActivity(dtr);
			   
			   // Ads appear only on moves that land on a multiple of 8, which within 1 to 10 is
			   // index 8 alone.
			   if (esmaidiiiii % 8 == 0) {
					if (mInterstitialAd != null) {
						mInterstitialAd.show(okue.this);
					} else {
						Log.d("TAG", "The interstitial ad wasn't ready yet.");
					}
				} 
			   // Finishing keeps a single entry screen on the back stack instead of adding one per
			   // move.
			   okue.this.finish();
			   
       	   }
       	});
        
        sonraki.setOnClickListener(new Button.OnClickListener() {
          	   public void onClick(View v) {
          		   
          			// Same flow as previous with the index raised by one, e.g. moving from 7 to 8
          			// triggers the ad check.
          			esmaidiiiii +=1;
          			Intent dtr = new Intent(getApplicationContext(), okue.class );      
   				   	Bundle b = new Bundle();
           		   	dtr.putExtra("esmaidiiiii", esmaidiiiii);
           		   	dtr.putExtras(b);      
           		   	startActivity(dtr);
           		   
           		   	if (esmaidiiiii % 8 == 0) {
						if (mInterstitialAd != null) {
							mInterstitialAd.show(okue.this);
						} else {
							Log.d("TAG", "The interstitial ad wasn't ready yet.");
						}
					} 
           		   	okue.this.finish();
          		   	
          	   }
          	});
	}
	
	/**
	 * Stores syc in the gunluk column of the row whose pk matches sira; e.g. sira "3" and syc "5"
	 * set that row's gunluk to 5. Each call opens and closes its own writable handle.
	 */
	private void Guncelle(String syc)
    {
        SQLiteDatabase myDataBase = dbHelper.getWritableDatabase(); // Veritabanı açılıyor.

        ContentValues initialValues = new ContentValues();
        initialValues.put("gunluk", syc);
        
        String table = "Zikir";
        String whereClause = "pk=?";
        String[] whereArgs = { sira };

        myDataBase.update(table, initialValues, whereClause, whereArgs);
        myDataBase.close();
    }
	
	/**
	 * Passes every key, Back included, to the default Activity handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    return super.onKeyDown(keyCode, event);
	}

}
