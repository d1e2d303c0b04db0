package com.jalsatix.apps.khatuni.activities.apps;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatix.apps.khatuni.LocaleHelper;
import com.jalsatix.apps.khatuni.R;
import com.jalsatix.apps.khatuni.AppStateHolder;
import com.jalsatix.apps.khatuni.ViewIds;
import com.jalsatix.apps.khatuni.ui.BaseActivity;
import com.jalsatix.apps.khatuni.activities.apps.model.AppDetails;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the promoted apps. A tap shows a progress dialog, then opens the app's link.
 */
public final class AppsActivity extends BaseActivity {

    private final AppClickListener itemListener;
    private HashMap viewCache;
    private ProgressDialog progressDialog;

    /**
     * Static entry point that lets AppClickHandler reach the private showProgress.
     */
    public static final void showProgressDialog(AppsActivity appsActivity, String str, String str2) {
        appsActivity.showProgress(str, str2);
    }

    public AppsActivity() {
        this.itemListener = new AppClickHandler(this);
    }

    /**
     * Requires onCreate to have created progressDialog first, otherwise it throws
     * NullPointerException. The dialog cannot be cancelled by the user.
     */
    private final void showProgress(String str, String str2) {
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog == null) {
            throw new NullPointerException();
        }
        progressDialog.setProgressStyle(0);
        ProgressDialog progressDialog2 = this.progressDialog;
        if (progressDialog2 == null) {
            throw new NullPointerException();
        }
        progressDialog2.setCancelable(false);
        ProgressDialog progressDialog3 = this.progressDialog;
        if (progressDialog3 == null) {
            throw new NullPointerException();
        }
        progressDialog3.setTitle(str);
        ProgressDialog progressDialog4 = this.progressDialog;
        if (progressDialog4 == null) {
            throw new NullPointerException();
        }
        progressDialog4.setMessage(str2);
        ProgressDialog progressDialog5 = this.progressDialog;
        if (progressDialog5 == null) {
            throw new NullPointerException();
        }
        progressDialog5.show();
    }

    /**
     * Same precondition as showProgress. Called on every resume, including the first one after
     * onCreate, and when no app can open a link.
     */
    final void hideProgress() {
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog == null) {
            throw new NullPointerException();
        }
        progressDialog.setProgressStyle(0);
        ProgressDialog progressDialog2 = this.progressDialog;
        if (progressDialog2 == null) {
            throw new NullPointerException();
        }
        progressDialog2.dismiss();
    }

    @SuppressLint({"WrongConstant"})
    private final void initRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rvData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // Exactly two fixed entries, built from resources. List order is display order and also
        // sets each card's animation delay.
        ArrayList<AppDetails> arrayList = new ArrayList<>();
        String string = getString(R.string.title_ad_1);
        String string2 = getString(R.string.description_ad_1);
        String string3 = getString(R.string.link_ad_1);
        arrayList.add(new AppDetails(string, string2, R.drawable.icon_ad_1, string3));
        String string4 = getString(R.string.title_ad_2);
        String string5 = getString(R.string.description_ad_2);
        String string6 = getString(R.string.link_ad_2);
        arrayList.add(new AppDetails(string4, string5, R.drawable.icon_ad_2, string6));
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(ViewIds.rvData);
        AppsAdapter appsAdapter = new AppsAdapter(this, arrayList, this.itemListener);
        recyclerView2.setAdapter(appsAdapter);
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleHelper.applyStoredLocale(context));
    }

    /**
     * Caches findViewById results by id. A null result is stored but is looked up again on the
     * next call, because a null read counts as a miss.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onBackPressed() {
        setResult(202);
        super.onBackPressed();
        Log.d("FinishedCalled", "FinishedCalled");
        // Sets flagOne to true on the shared AppStateHolder on every Back press.
        AppStateHolder helpClass = AppStateHolder.getInstance();
        helpClass.setFlagOne(Boolean.valueOf(true));
        finish();
    }



    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_apps);

        // Must come before initRecyclerView and onResume, since both show and hide rely on this
        // dialog.
        progressDialog = new ProgressDialog(this);
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        // Removes the progress dialog left showing by a tap, once the user returns from the opened
        // link.
        hideProgress();
        super.onResume();
    }
}
