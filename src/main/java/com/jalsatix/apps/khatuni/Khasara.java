/*
 * Shows a searchable grid of gallery items built from the parallel arrays AppConfig.imageIds and
 * AppConfig.names, and opens Detail1 for the item tapped. Each edit of the search box rebuilds
 * filteredItems and swaps a new ItemAdapter into the grid. A tap maps the grid position back to an
 * index in items, stores it in AppConfig.selectedPosition and passes it as the "id" extra. Back
 * leaves for AppsActivity, and onStop clears the search box and rebuilds the full list.
 */
package com.jalsatix.apps.khatuni;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import com.jalsatix.apps.khatuni.adapters.ItemAdapter;
import com.jalsatix.apps.khatuni.data.AppConfig;
import com.jalsatix.apps.khatuni.data.GalleryItem;
import com.jalsatix.apps.khatuni.ui.BaseActivity;
import com.jalsatix.apps.khatuni.activities.apps.AppsActivity;

import java.util.ArrayList;

public class Khasara extends BaseActivity {

	/**
	 * Full item list in array order; its indices are what AppConfig.selectedPosition and the "id"
	 * extra refer to.
	 */
	ArrayList<GalleryItem> items= new ArrayList<>();
	/**
	 * Matches for the current query; empty whenever the search box is empty, which the click
	 * handler reads as no filter.
	 */
	private ArrayList<GalleryItem> filteredItems= new ArrayList<>();

	GridView gridView;
	ItemAdapter adapter;



	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(LocaleHelper.applyStoredLocale(newBase));
	}
	@Override
	public void onBackPressed(){
		startActivity(new Intent(Khasara.this, AppsActivity.class));
		finish();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_khasara);

		// names is read at the same index as imageIds, so it must have at least as many entries or
		// this loop throws.
		for(int i=0;i<AppConfig.imageIds.length;i++){
			items.add(new GalleryItem(BitmapFactory.decodeResource(getResources(),
					AppConfig.imageIds[i]),AppConfig.names[i]));
		}
		gridView = findViewById(R.id.gridView);

		adapter = new ItemAdapter(this, R.layout.grid_item, items,true);
		gridView.setAdapter(adapter);

		EditText inputSearch = findViewById(R.id.search_edittext);

		inputSearch.addTextChangedListener(new TextWatcher()

		{
			@Override

			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
			}
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable editable) {


				filteredItems.clear();
				// An empty query shows the full list again, and filteredItems stays cleared.
				if(editable.toString().length()==0){
					adapter = new ItemAdapter(Khasara.this, R.layout.grid_item, items,true);

				}else {
					for(int i=0;i<items.size();i++){
						// Case-insensitive substring test on the item name, e.g. the query "ab"
						// matches a name "CAB".
						if(items.get(i).getName().toLowerCase().contains(editable.toString().toLowerCase())){
							filteredItems.add(items.get(i));
						}
					}
					adapter = new ItemAdapter(Khasara.this, R.layout.grid_item, filteredItems,true);

				}

				gridView.setAdapter(adapter);

			}
		});

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// With no filter the grid shows items directly, so the tapped position is already
				// the right index. A query with no matches also leaves filteredItems empty, but
				// then the grid has nothing to tap.
				if (filteredItems.size()>0){
					// map the filtered position back to its index in the full list
					for(int i=0;i<items.size();i++){
						// There is no break, so if several items are equal the last matching index
						// is stored.
						if(items.get(i).equals(filteredItems.get(position))){
							AppConfig.selectedPosition=i;
						}

					}

				}else {
					AppConfig.selectedPosition = position;

				}
				Intent i = new Intent(Khasara.this, Detail1.class);
				i.putExtra("id", AppConfig.selectedPosition);
				startActivity(i);
			}
		});

		LayoutAnimationController controller =
				AnimationUtils.loadLayoutAnimation(this,R.anim.layout_animation_fall_down);
		gridView.setLayoutAnimation(controller);


	}

	/**
	 * Setting empty text fires afterTextChanged, which puts the full list back in the grid
	 * whenever this screen returns.
	 */
	@Override
	protected void onResume(){


		((EditText)findViewById(R.id.search_edittext)).setText("");
		((EditText)findViewById(R.id.search_edittext)).clearFocus();
		super.onResume();

	}
	@Override
	protected void onStop(){

		((EditText) findViewById(R.id.search_edittext)).setText("");
		((EditText) findViewById(R.id.search_edittext)).clearFocus();
		// Both lists are emptied and an empty adapter is shown before every bitmap is decoded
		// again, so items ends up with the same contents onCreate built.
		items.clear();
		filteredItems.clear();

		adapter = new ItemAdapter(this, R.layout.grid_item, items,true);

		gridView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		for (int i = 0; i < AppConfig.imageIds.length; i++) {
			items.add(new GalleryItem(BitmapFactory.decodeResource(getResources(),
					AppConfig.imageIds[i]), AppConfig.names[i]));
		}
		adapter = new ItemAdapter(this, R.layout.grid_item, items,true);

		gridView.setAdapter(adapter);

		adapter.notifyDataSetChanged();

		super.onStop();

	}

}
