package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.obraren.step_obraren.StringDecoder;

/**
 * 开关动画监听
 */
class SwitchAnimationListener implements Animator.AnimatorListener {
    final PermissionHwGuideActivity activity;
    final ObjectAnimator fingerMoveAnimator;
    final ObjectAnimator fingerShiftAnimator;
    final ObjectAnimator fingerStepAnimator;
    final ObjectAnimator fingerEndAnimator;
    final ObjectAnimator fingerResetAnimator;
    final ObjectAnimator firstAnimator;
    final ObjectAnimator secondAnimator;

    SwitchAnimationListener(PermissionHwGuideActivity activity,
                                   ObjectAnimator fingerMoveAnimator,
                                   ObjectAnimator fingerShiftAnimator,
                                   ObjectAnimator fingerStepAnimator,
                                   ObjectAnimator fingerEndAnimator,
                                   ObjectAnimator fingerResetAnimator,
                                   ObjectAnimator firstAnimator,
                                   ObjectAnimator secondAnimator) {
        this.activity = activity;
        this.fingerMoveAnimator = fingerMoveAnimator;
        this.fingerShiftAnimator = fingerShiftAnimator;
        this.fingerStepAnimator = fingerStepAnimator;
        this.fingerEndAnimator = fingerEndAnimator;
        this.fingerResetAnimator = fingerResetAnimator;
        this.firstAnimator = firstAnimator;
        this.secondAnimator = secondAnimator;
    }

    /**
     * Notifies the end of the animation. This callback is not invoked
     * for animations with repeat count set to INFINITE.
     *
     * @param animation The animation which reached its end.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        activity.switchBtn1.setChecked(false);
        activity.startAnimatorDelayed(fingerMoveAnimator, new SecondSwitchListener(this));
    }

    /**
     * Notifies the start of the animation.
     *
     * @param animation The started animation.
     */
    @Override
    public void onAnimationStart(Animator animation) {
        activity.guideFinger.setVisibility(View.VISIBLE);
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    /**
     * Notifies the cancellation of the animation. This callback is not invoked
     * for animations with repeat count set to INFINITE.
     *
     * @param animation The animation which was canceled.
     */
    @Override
    public void onAnimationCancel(Animator animation) {

    }

    /**
     * Notifies the repetition of the animation.
     *
     * @param animation The animation which was repeated.
     */
    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
