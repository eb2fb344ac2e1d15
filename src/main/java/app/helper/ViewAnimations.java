/*
 * Static helpers that start or cancel animations on a View: a pulsing scale, a horizontal shake
 * and a vertical slide. Nothing keeps a reference to the animators it starts, so cancelAnimation,
 * which reads only View.getAnimation, can stop only the shake started through startAnimation.
 */
package app.helper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

public class ViewAnimations {
    public static void cancelAnimation(View v) {
        Animation animation = v.getAnimation();
        if (animation != null)
            animation.cancel();
    }

    public static void pulseScale(View v) {
        // Each axis goes 1.0, 1.2, 1.0, 1.2, 1.0, which is two pulses per 1500 ms cycle; a repeat
        // count of 2000 means 2001 cycles.
        ObjectAnimator y = ObjectAnimator.ofFloat(v, "scaleY", 1.0f, 1.2f, 1.0f, 1.2f, 1.0f);
        ObjectAnimator x = ObjectAnimator.ofFloat(v, "scaleX", 1.0f, 1.2f, 1.0f, 1.2f, 1.0f);
        x.setDuration(1500);
        y.setDuration(1500);
        x.setInterpolator(new AccelerateDecelerateInterpolator());
        y.setInterpolator(new AccelerateDecelerateInterpolator());
        x.setRepeatCount(2000);
        y.setRepeatCount(2000);
        AnimatorSet animSet = new AnimatorSet();
        // Playing both animators together keeps the X and Y scale in step.
        animSet.playTogether(x, y);
        //启动属性动画
        animSet.start();
    }

    public static void shakeHorizontal(View v) {
        //摇摆动画
        TranslateAnimation ta = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.ABSOLUTE, -10,
                TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE, 0);
        ta.setInterpolator(new LinearInterpolator());
        ta.setDuration(100);
        ta.setRepeatCount(2000);
        ta.setRepeatMode(Animation.REVERSE);
        v.startAnimation(ta);
    }

    public static void translateVertically(View v, int velocity) {
        // Slides from 0 to velocity pixels on Y. With the default restart mode, each cycle jumps
        // back to 0.
        ObjectAnimator yAnima = ObjectAnimator.ofFloat(v, "translationY", 0, velocity);
        yAnima.setInterpolator(new AccelerateDecelerateInterpolator());
        yAnima.setDuration(1500);
        yAnima.setRepeatCount(2000);
        yAnima.start();
    }
}
