package com.jaldevio.gunlukdua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher: one button for each of the five reading screens, each opening its first row under
 * that screen's own extra key.
 */
public class anasayfa extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.anasayfa);
		ac(R.id.esma, okua.class, "esmaid");
		ac(R.id.kuran, okub.class, "esmaidi");
		ac(R.id.hadis, okuc.class, "esmaidii");
		ac(R.id.gunluk, okud.class, "esmaidiii");
		ac(R.id.zikir, okue.class, "esmaidiiiii");
	}

	private void ac(int buttonId, final Class<?> ekran, final String anahtar) {
		findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), ekran);
				i.putExtra(anahtar, 1);
				startActivity(i);
			}
		});
	}
}
