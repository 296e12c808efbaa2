/*
 * Serves as the listener for the finger's last move and does nothing on its end; it only holds the
 * reset step.
 */
package com.test.rommatch.activity;

import android.animation.AnimatorListenerAdapter;

class EmptyAnimationListener extends AnimatorListenerAdapter {
    final ResetSwitchesListener resetListener;

    EmptyAnimationListener(ResetSwitchesListener resetListener) {
        this.resetListener = resetListener;
    }
}
