// Stand-in for the AlphaAnimator helper: fades a view's alpha with an ObjectAnimator.
package com.view.animation.helper;

import android.animation.ObjectAnimator;
import android.view.View;

public class AlphaAnimator {
    private final ObjectAnimator animator;

    private AlphaAnimator(View view) {
        animator = ObjectAnimator.ofFloat(view, "alpha", view.getAlpha());
    }

    public static AlphaAnimator of(View view) {
        return new AlphaAnimator(view);
    }

    public AlphaAnimator alpha(float from, float to) {
        animator.setFloatValues(from, to);
        return this;
    }

    public AlphaAnimator duration(long ms) {
        animator.setDuration(ms);
        return this;
    }

    public void start() {
        animator.start();
    }
}
