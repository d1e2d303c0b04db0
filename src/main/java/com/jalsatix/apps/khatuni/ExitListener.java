/*
 * Closes a Detail1 screen and every activity below it in the same task when an animation ends.
 * Below API 16 the end callback does nothing, because finishAffinity exists only from Jelly Bean
 * on.
 */
package com.jalsatix.apps.khatuni;

import android.os.Build;
import android.view.animation.Animation;

class ExitListener implements Animation.AnimationListener {

    final Detail1 detail;


    ExitListener(Detail1 detail){
        this.detail = detail;
    }
    public void onAnimationEnd(Animation animation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            detail.finishAffinity();
        }
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
