/*
 * Shows a guide screen with the app's name and icon, two tip texts with coloured spans, and four
 * switches that a looping finger animation turns on one by one. onCreate fills the views and calls
 * startGuideAnimation, which builds an AnimatorSet once. A chain of listeners
 * (SwitchAnimationListener, SecondSwitchListener, ThirdSwitchListener, ResetSwitchesListener,
 * RestartAnimationListener) then moves to the next step each time an animator ends, through
 * startAnimatorDelayed and the shared handler. onDestroy clears that handler and cancels every
 * animator, which stops the loop.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.test.rommatch.R;
import com.test.rommatch.util.DisplayUtil;
import com.test.rommatch.util.LogUtil;
import com.test.rommatch.util.RomMatchConfig;
import com.test.rommatch.view.Switch;
import com.obraren.step_obraren.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppInfoUtil;
import unnamed.ColorUtil;

public class PermissionHwGuideActivity extends AppCompatActivity {

    private TextView tipsTv1;
    private TextView tipsTv2;
    /**
     * These fields are package-private so the listener classes can reach them; each step of the
     * chain changes one switch.
     */
    ImageView guideFinger;
    Switch switchBtn1;
    Switch switchBtn2;
    Switch switchBtn3;
    Switch switchBtn4;
    AnimatorSet animatorSet;
    /**
     * Holds every animator the guide uses so cancelAnimations can stop each one; it is filled
     * once, when the set is first built.
     */
    private List<ObjectAnimator> animators = new ArrayList<>(10);
    /**
     * Created with the activity, so it posts to the thread that created the activity; the
     * listeners share it, and onDestroy clears it.
     */
    Handler handler = new Handler();

    /**
     * 延迟200毫秒执行
     */
    final void startAnimatorDelayed(ObjectAnimator animator, Animator.AnimatorListener animatorListener) {
        // If onDestroy clears the handler before the runnable runs, the runnable is dropped.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each animator is reused every cycle, so earlier listeners are removed first;
                // otherwise an old step's listener would fire again and schedule duplicate steps.
                animator.removeAllListeners();
                animator.addListener(animatorListener);
                animator.start();
            }
        }, 200);
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, PermissionHwGuideActivity.class);
        // This flag is needed to start the activity from a context that is not an Activity, such
        // as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        LogUtil.log(StringDecoder.decode(""));
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_hw_guide);
        String appName = AppInfoUtil.getAppName(getApplicationContext(), getPackageName());
        Drawable appIcon = AppInfoUtil.getAppIcon(getApplicationContext(), getPackageName());
        tipsTv1 = findViewById(R.id.tips_tv1);
        // The tip is the app name inside decoded text, and two decoded markers locate the part to
        // colour.
        String tipsText1 =  StringDecoder.decode("") + appName + StringDecoder.decode("");
        int startIndex = tipsText1.indexOf(StringDecoder.decode(""));
        int endIndex = tipsText1.indexOf(StringDecoder.decode(""));
        // If either marker is missing, the text is shown without a span.
        if (startIndex < 0 || endIndex < 0) {
            tipsTv1.setText(tipsText1);
        } else {
            SpannableString tipsSpannable1 = new SpannableString(tipsText1);
            // The span starts one character after the first marker and ends just before the
            // second; the second marker must lie after the first, or setSpan throws.
            tipsSpannable1.setSpan(new ForegroundColorSpan(ColorUtil.toColor(
                    RomMatchConfig.getInstance().getHighlightColor())),
                    startIndex + 1,endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tipsTv1.setText(tipsSpannable1);
        }
        String tipsText2 = StringDecoder.decode("");
        tipsTv2 = findViewById(R.id.tips_tv2);
        SpannableString tipsSpannable2 = new SpannableString(tipsText2);
        // Only index 8 (the ninth character) is coloured, so the decoded text must have at least
        // nine characters or setSpan throws.
        tipsSpannable2.setSpan(new ForegroundColorSpan(ColorUtil.toColor(
                RomMatchConfig.getInstance().getHighlightColor())),
                8,9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tipsTv2.setText(tipsSpannable2);
        TextView tvAppName = findViewById(R.id.tv_app_name);
        ImageView ivAppIcon = findViewById(R.id.iv_app_icon);
        tvAppName.setText(appName);
        ivAppIcon.setImageDrawable(appIcon);//设置从系统应用获取的图标
        guideFinger = findViewById(R.id.guide_finger);
        switchBtn1 = findViewById(R.id.switch_btn_1);
        // This is the start state of each cycle, with only the first switch on;
        // RestartAnimationListener restores the same state before each rerun.
        switchBtn1.setChecked(true);
        switchBtn1.setColors(Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")));
        switchBtn2 = findViewById(R.id.switch_btn_2);
        switchBtn2.setChecked(false);
        switchBtn2.setColors(Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")));
        switchBtn3 = findViewById(R.id.switch_btn_3);
        switchBtn3.setChecked(false);
        switchBtn3.setColors(Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")));
        switchBtn4 = findViewById(R.id.switch_btn_4);
        switchBtn4.setChecked(false);
        switchBtn4.setColors(Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")));
        startGuideAnimation();
    }

    private void startGuideAnimation() {
        // Nothing is built or started once the activity is going away.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // The finger goes back to its layout position before the first run.
        guideFinger.setTranslationX(0);
        guideFinger.setTranslationY(0);
        // The set, the list and the listener are built only once; later starts reuse them, so
        // nothing is added twice.
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new LinearInterpolator());
            //first
            ObjectAnimator first = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""),
                    DisplayUtil.dp2px(10), 0);
            first.setDuration(600);
            animators.add(first);
            //second
            ObjectAnimator second = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""),
                    -DisplayUtil.dp2px(100), 0);
            second.setDuration(600);
            animators.add(second);

            //third
            ObjectAnimator third = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""),
                    0, DisplayUtil.dp2px(142));
            third.setDuration(1000);
            animators.add(third);
            //fourth
            ObjectAnimator fourth = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""),
                    DisplayUtil.dp2px(138), DisplayUtil.dp2px(182));
            fourth.setDuration(500);
            animators.add(fourth);
            //fifth
            ObjectAnimator fifth = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""),
                    DisplayUtil.dp2px(182), DisplayUtil.dp2px(227));
            fifth.setDuration(500);
            animators.add(fifth);
            //last
            ObjectAnimator last = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""),
                    DisplayUtil.dp2px(227), DisplayUtil.dp2px(274));
            last.setDuration(500);
            animators.add(last);
            //reset
            ObjectAnimator reset = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""),
                    0, -DisplayUtil.dp2px(100));
            reset.setDuration(500);
            // Reset ends at -100 dp, the value second starts from, so the next cycle has no jump.
            animators.add(reset);
            // Only first and second belong to the set, running together for 600 ms. The listeners
            // run the rest one after another, each 200 ms after the previous ends: third runs
            // 800–1800 ms, fourth 2000–2500, fifth 2700–3200, last and reset both 3400–3900. The
            // switches are reset at 4900 ms and the set restarts at 6900 ms.
            animatorSet.play(first).with(second);
            // The argument order maps third, fourth, fifth, last and reset to the listener's move,
            // shift, step, end and reset animators.
            animatorSet.addListener(new SwitchAnimationListener(
                    this, third, fourth, fifth, last, reset, first, second));
        }
        animatorSet.start();
    }

    /**
     * 取消动画
     */
    private void cancelAnimations() {
        if (animatorSet != null) {
            // Listeners are removed first because cancelling also reports an end, which would
            // otherwise start the next step.
            animatorSet.removeAllListeners();
            animatorSet.cancel();
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        if (!animators.isEmpty()) {
            for (ObjectAnimator animator : animators) {
                animator.removeAllListeners();
                animator.cancel();
            }
            // After clearing, a second call does nothing.
            animators.clear();
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        // The activity finishes first, and then the click is reported to the analytics helper.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onDestroy() {
        // Pending delayed steps are dropped first, so none can start an animator after
        // cancelAnimations runs.
        handler.removeCallbacksAndMessages(null);
        cancelAnimations();
        super.onDestroy();
    }
}
