/*
 * Full-screen screen that lists two fixed app entries, built from string and drawable resources,
 * in a vertical RecyclerView. A tap goes through AppClickHandler, which shows this activity's
 * progress spinner and later opens the entry's link. Every resume hides that spinner, so coming
 * back from the store clears it. Pressing back sets result code 202 and raises a flag in
 * AppStateHolder.
 */
package com.jalsatix.apps.khatuni.activities.apps;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatix.apps.khatuni.LocaleHelper;
import com.jalsatix.apps.khatuni.R;
import com.jalsatix.apps.khatuni.AppStateHolder;
import com.jalsatix.apps.khatuni.ui.BaseActivity;
import com.jalsatix.apps.khatuni.activities.apps.model.AppDetails;

import java.util.ArrayList;
import java.util.HashMap;

public final class AppsActivity extends BaseActivity {

    /**
     * Built in the constructor with this activity, before onCreate; AppClickHandler only stores
     * the reference at that point.
     */
    private final AppClickListener itemListener;
    private HashMap<Integer, View> viewCache;
    /**
     * Created in onCreate; null until then.
     */
    private ProgressDialog progressDialog;

    public AppsActivity() {
        this.itemListener = new AppClickHandler(this);
    }

    /**
     * Needs onCreate to have run, since progressDialog is null before. The dialog is not
     * cancelable, so only hideProgress removes it.
     */
    final void showProgress(String title, String message) {
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    /**
     * Same precondition as showProgress. Called on every resume, including the first one after
     * onCreate, and when no app can open a link.
     */
    final void hideProgress() {
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.dismiss();
    }

    private final void initRecyclerView() {
        // Goes through the view cache, so later lookups of rvData reuse the same view.
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rvData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ArrayList<AppDetails> arrayList = new ArrayList<>();
        arrayList.add(new AppDetails(getString(R.string.title_ad_1), getString(R.string.description_ad_1),
                R.drawable.icon_ad_1, getString(R.string.link_ad_1)));
        arrayList.add(new AppDetails(getString(R.string.title_ad_2), getString(R.string.description_ad_2),
                R.drawable.icon_ad_2, getString(R.string.link_ad_2)));
        // The adapter gets itemListener, so every row tap reaches AppClickHandler.
        recyclerView.setAdapter(new AppsAdapter(this, arrayList, this.itemListener));
    }

    @Override
    protected void attachBaseContext(Context context) {
        // Wraps the base context with the stored locale before any resources are read, so
        // getString returns text in that language.
        super.attachBaseContext(LocaleHelper.applyStoredLocale(context));
    }

    /**
     * Creates the map on first use and caches each findViewById result by id. For example, the
     * first call for R.id.rvData searches the layout, and later calls return the stored view.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onBackPressed() {
        // The result code must be set before super.onBackPressed finishes the activity, or the
        // caller would not receive it.
        setResult(202);
        super.onBackPressed();
        Log.d("FinishedCalled", "FinishedCalled");
        AppStateHolder.getInstance().setFlagOne(true);
        finish();
    }



    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_apps);

        // Created before initRecyclerView and before any resume or tap can call showProgress or
        // hideProgress.
        progressDialog = new ProgressDialog(this);
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        // onCreate always runs before the first onResume, so progressDialog exists here.
        hideProgress();
        super.onResume();
    }
}
