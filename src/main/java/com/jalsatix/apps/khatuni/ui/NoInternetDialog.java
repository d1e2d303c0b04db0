/*
 * Shows the lost-connection popup as a DialogFragment with a retry button and an exit button. Each
 * button plays the btn_clicked animation when pressed. Retry passes the rest of the work to
 * RetryAnimationListener, which reads this fragment's listener field to tell the host that data
 * can be loaded; exit uses ExitAnimationListener. Back does not simply close the popup: it
 * finishes the host activity and the activities below it in its task. A host that wants the retry
 * callback must call setListener first.
 */
package com.jalsatix.apps.khatuni.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.core.app.ActivityCompat;

import com.jalsatix.apps.khatuni.R;

public class NoInternetDialog extends androidx.fragment.app.DialogFragment {

    private Button retryButton, exitButton;
    DataListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.internet_connection_lost_popup, container, false);

        // getDialog returns null when the fragment is shown as an embedded view rather than as a
        // dialog. The window styling is therefore applied only when a dialog window exists.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // Both buttons share this one animation instance. Each click attaches the listener that
        // decides what happens when the animation ends.
        final Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.btn_clicked);
        retryButton = v.findViewById(R.id.retryButton);
        exitButton = v.findViewById(R.id.exitBtn);
        retryButton.setOnClickListener(view -> {
            retryButton.startAnimation(anim);
            anim.setAnimationListener(new RetryAnimationListener(NoInternetDialog.this));
        });
        exitButton.setOnClickListener(view -> {
            exitButton.startAnimation(anim);
            anim.setAnimationListener(new ExitAnimationListener(this));
        });


    }

    public void setListener(DataListener listener){
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This anonymous Dialog subclass overrides back handling, so back no longer dismisses the
        // dialog.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                //based on the API level, close the whole task on back
                try {
                    // finishAffinity exists only from API 16, so older devices use ActivityCompat instead.
                    // Any exception is only printed, so back never throws out of the dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                        NoInternetDialog.this.getActivity().finishAffinity();
                    else
                        ActivityCompat.finishAffinity(NoInternetDialog.this.getActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
    }

    /**
     * Implemented by the host and called after retry finds a working connection and the popup has
     * been dismissed.
     */
    public interface DataListener {
        public void onDataReady();
    }

}
