/*
 * Runs when the third animator ends: turns on the second switch and, 200 ms later, starts the
 * fourth with a new ThirdSwitchListener as the next step.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SecondSwitchListener extends AnimatorListenerAdapter {
    final SwitchAnimationListener switchListener;

    SecondSwitchListener(SwitchAnimationListener switchListener) {
        this.switchListener = switchListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switchListener.activity.switchBtn2.setChecked(true);
        switchListener.activity.startAnimatorDelayed(
                switchListener.fingerShiftAnimator, new ThirdSwitchListener(this));
    }
}
