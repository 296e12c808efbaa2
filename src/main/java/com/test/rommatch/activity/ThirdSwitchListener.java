/*
 * Runs when the fourth animator ends: turns on the third switch and, after startAnimatorDelayed's
 * 200 ms, starts the fifth with a new ResetSwitchesListener each cycle.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ThirdSwitchListener extends AnimatorListenerAdapter {
    final SecondSwitchListener secondListener;

    ThirdSwitchListener(SecondSwitchListener secondListener) {
        this.secondListener = secondListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        secondListener.switchListener.activity.switchBtn3.setChecked(true);
        secondListener.switchListener.activity.startAnimatorDelayed(
                secondListener.switchListener.fingerStepAnimator,
                new ResetSwitchesListener(this));
    }
}
