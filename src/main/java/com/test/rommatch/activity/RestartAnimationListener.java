/*
 * Closes one guide cycle after the reset move ends and schedules the next one, reaching the
 * activity through the chain of listeners. Two posts on the activity's handler, timed from the
 * same moment, restore the switches after 1 s and rerun the set after 3 s.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

class RestartAnimationListener extends AnimatorListenerAdapter {
    final ResetSwitchesListener resetListener;

    RestartAnimationListener(ResetSwitchesListener resetListener) {
        this.resetListener = resetListener;
    }

    /**
     * Restores the state onCreate set, with only the first switch on, and hides the finger;
     * SwitchAnimationListener shows it again when the set starts.
     */
    private void resetSwitches() {
        resetListener.thirdListener.secondListener
                .switchListener.activity.switchBtn1.setChecked(true);
        resetListener.thirdListener.secondListener
                .switchListener.activity.switchBtn2.setChecked(false);
        resetListener.thirdListener.secondListener
                .switchListener.activity.switchBtn3.setChecked(false);
        resetListener.thirdListener.secondListener
                .switchListener.activity.switchBtn4.setChecked(false);
        resetListener.thirdListener.secondListener
                .switchListener.activity.guideFinger.setVisibility(View.GONE);
    }

    /**
     * Starts the set again with its first and second animators; its SwitchAnimationListener stays
     * attached, so the whole chain repeats until onDestroy cancels it.
     */
    private void playTogether(ObjectAnimator first, ObjectAnimator second) {
        resetListener.thirdListener.secondListener.switchListener
                .activity.animatorSet.play(first).with(second);
        resetListener.thirdListener.secondListener.switchListener
                .activity.animatorSet.start();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Both delays count from this end, so the switches stay reset for 2 s before the rerun.
        resetListener.thirdListener.secondListener.switchListener
                .activity.handler.postDelayed(this::resetSwitches, 1000);
        resetListener.thirdListener.secondListener.switchListener
                .activity.handler.postDelayed(
                () -> playTogether(resetListener.thirdListener.secondListener.switchListener.firstAnimator,
                        resetListener.thirdListener.secondListener.switchListener.secondAnimator), 3000);
    }
}
