/*
 * Shows a full-screen grid of news items and opens a detail screen when one is tapped. Each item
 * pairs an image decoded from a resource id with a title in the stored language. attachBaseContext
 * applies the stored locale before onCreate builds the list. A tap writes the index into a shared
 * AppConfig field before the detail activity starts.
 */
package com.jalsatix.apps.khatuni.News;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;

import com.jalsatix.apps.khatuni.R;
import com.jalsatix.apps.khatuni.adapters.ItemAdapter;
import com.jalsatix.apps.khatuni.data.AppConfig;
import com.jalsatix.apps.khatuni.data.GalleryItem;
import com.jalsatix.apps.khatuni.ui.BaseActivity;
import com.jalsatix.apps.khatuni.LocaleHelper;

import java.util.ArrayList;

public class NewsApp extends BaseActivity {

	GridView gridView;
	/**
	 * Filled once in onCreate in newsImageIds order, so a grid position equals the array index;
	 * for example, the third cell is position 2, which is newsImageIds[2].
	 */
	ArrayList<GalleryItem> items = new ArrayList<GalleryItem>();
	ItemAdapter adapter;
	int pushValue=0;
	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(LocaleHelper.applyStoredLocale(newBase));
	}
	@Override
	public void onBackPressed() {
		// The 202 result is set before either branch, so the caller receives it whichever path
		// closes the activity.
		setResult(202);
		// Bundle.getInt returns 0 for a missing key, so only an explicit PUSH of 1 takes this
		// branch.
		if (pushValue==1) {
			finish();
		} else {
			super.onBackPressed();
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Must run before setContentView, or Android throws when the window feature is requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_news);

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String selectedLanguage = sp.getString("Locale.Helper.Selected.Language", "en");
		Intent iin = getIntent();
		if(getIntent().getExtras() != null) {
			Bundle b = iin.getExtras();
			pushValue = b.getInt("PUSH");
		}
		// Item titles follow the selected language
		for (int i = 0; i < AppConfig.newsImageIds.length; i++) {
			// Any value other than "hi", including the "en" default, takes the English titles; both
			// title lists must each be at least as long as newsImageIds.
			if(selectedLanguage.equals("hi")) {
				// Every bitmap is decoded here, so all item images are held in memory together.
				items.add(new GalleryItem(BitmapFactory.decodeResource(getResources(), AppConfig.newsImageIds[i]), AppConfig.hindiNewsTitles[i]));
			}else {
				items.add(new GalleryItem(BitmapFactory.decodeResource(getResources(), AppConfig.newsImageIds[i]), AppConfig.englishNewsTitles[i]));
			}
		}

		gridView = findViewById(R.id.gridView);
		adapter = new ItemAdapter(this, R.layout.grid_item_news, items);
		gridView.setAdapter(adapter);

		gridView.setOnItemClickListener((parent,view,position,id) -> {
			// The position is stored in AppConfig.selectedNewsPosition and also passed as "id".
			AppConfig.selectedNewsPosition = position;
			Intent i = new Intent(NewsApp.this, NewsDetail.class);
			i.putExtra("id",AppConfig.selectedNewsPosition);
			startActivity(i);
		});
	}
}
