/*
 * Runs when the fifth animator ends: turns on the fourth switch, then uses startAnimatorDelayed to
 * start the last move with a do-nothing listener and the reset move with RestartAnimationListener.
 * Both are posted with the same 200 ms delay, so they run together.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ResetSwitchesListener extends AnimatorListenerAdapter {
    final ThirdSwitchListener thirdListener;

    ResetSwitchesListener(ThirdSwitchListener thirdListener) {
        this.thirdListener = thirdListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        thirdListener.secondListener.switchListener.activity.switchBtn4.setChecked(true);
        thirdListener.secondListener.switchListener.activity.startAnimatorDelayed(
                thirdListener.secondListener.switchListener.fingerEndAnimator,
                new EmptyAnimationListener(this));
        thirdListener.secondListener.switchListener.activity.startAnimatorDelayed(
                thirdListener.secondListener.switchListener.fingerResetAnimator,
                new RestartAnimationListener(this));
    }
}
