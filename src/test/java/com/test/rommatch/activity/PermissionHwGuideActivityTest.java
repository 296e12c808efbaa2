/*
 * Tests PermissionHwGuideActivity under Robolectric. They check that launch starts it in a new
 * task, that onCreate inflates the guide views before it throws, and that SwitchAnimationListener
 * shows, hides and reshows the finger on a timed cycle. They also check that any click finishes
 * the activity and that onDestroy drops animators still waiting to start. Most tests work on an
 * activity whose onCreate ended in an IndexOutOfBoundsException, and they set any further state
 * themselves.
 */
package com.test.rommatch.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.test.rommatch.R;
import com.test.rommatch.view.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PermissionHwGuideActivityTest {

    @Test
    public void launchStartsTheGuideInANewTask() {
        Application application = RuntimeEnvironment.getApplication();
        // launch receives the Application rather than an Activity, so the started intent needs
        // FLAG_ACTIVITY_NEW_TASK; Robolectric records the intent instead of starting anything.
        PermissionHwGuideActivity.launch(application);
        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals(PermissionHwGuideActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** The hidden strings stop onCreate at the first tip's span; all before it runs. */
    private static PermissionHwGuideActivity createUpToTheFirstHiddenString() {
        ActivityController<PermissionHwGuideActivity> controller =
                Robolectric.buildActivity(PermissionHwGuideActivity.class);
        // assertThrows makes the exception required, and get still returns the instance that
        // create was building, so tests can reach its state up to that point.
        assertThrows(IndexOutOfBoundsException.class, controller::create);
        return controller.get();
    }

    @Test
    public void onCreateInflatesTheGuideBeforeTheFirstHiddenString() {
        PermissionHwGuideActivity activity = createUpToTheFirstHiddenString();
        // The last switch and the finger's drawable being present shows that the layout was
        // inflated and the finger image set before the throw.
        assertTrue(activity.findViewById(R.id.switch_btn_4) instanceof Switch);
        assertNotNull(((ImageView) activity.findViewById(R.id.guide_finger)).getDrawable());
    }

    @Test
    public void fingerWalksTheSwitchesHidesThenWalksAgain() {
        PermissionHwGuideActivity activity = createUpToTheFirstHiddenString();
        // The views and a fresh AnimatorSet are assigned here rather than taken from anything
        // onCreate may have set.
        activity.switchBtn1 = activity.findViewById(R.id.switch_btn_1);
        activity.switchBtn2 = activity.findViewById(R.id.switch_btn_2);
        activity.switchBtn3 = activity.findViewById(R.id.switch_btn_3);
        activity.switchBtn4 = activity.findViewById(R.id.switch_btn_4);
        activity.guideFinger = activity.findViewById(R.id.guide_finger);
        activity.animatorSet = new AnimatorSet();
        ObjectAnimator[] steps = new ObjectAnimator[7];
        for (int i = 0; i < steps.length; i++) {
            // Each of the seven steps moves translationX from 0 to its own index, so every step is
            // a separate animator.
            steps[i] = ObjectAnimator.ofFloat(activity.guideFinger, View.TRANSLATION_X, 0, i);
        }
        SwitchAnimationListener listener = new SwitchAnimationListener(
                activity, steps[0], steps[1], steps[2], steps[3], steps[4], steps[5], steps[6]);
        activity.animatorSet.addListener(listener);
        // Passing null shows that the listener never reads its animation argument on these
        // callbacks.
        listener.onAnimationStart(null);
        assertEquals(View.VISIBLE, activity.guideFinger.getVisibility());
        listener.onAnimationEnd(null);
        // idleMainLooper advances the paused main looper clock and runs tasks posted within that
        // window; the finger must be gone within 4s of the end and visible again by 6s.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(View.GONE, activity.guideFinger.getVisibility());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, activity.guideFinger.getVisibility());
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        // By 12 seconds after the end, the first step must carry exactly one listener, so repeated
        // cycles must not keep adding listeners to it.
        assertEquals(1, steps[0].getListeners().size());
    }

    @Test
    public void onClickFinishesTheGuide() {
        PermissionHwGuideActivity activity =
                Robolectric.buildActivity(PermissionHwGuideActivity.class).get();
        activity.onClick(new View(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onDestroyDropsPendingAnimators() {
        PermissionHwGuideActivity activity = createUpToTheFirstHiddenString();
        boolean[] started = {false};
        activity.startAnimatorDelayed(ObjectAnimator.ofFloat(new View(activity), View.ALPHA, 0, 1),
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        started[0] = true;
                    }
                });
        // onDestroy is called directly, and a second of looper time must then pass without the
        // delayed animator's start callback firing.
        activity.onDestroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(started[0]);
    }
}
