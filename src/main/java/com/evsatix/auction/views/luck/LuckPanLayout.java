package com.evsatix.auction.views.luck;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

/**
 * 转盘外框: rotate 让里面的 RotatePan 转几圈后停在第 position 格 (指针在正上方), 停下后回调 endAnimation
 */
public class LuckPanLayout extends RelativeLayout {
    private static final int ROUNDS = 5;
    private static final long DURATION = 3000;
    private AnimationEndListener animationEndListener;

    public LuckPanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface AnimationEndListener {
        void endAnimation(int position);
    }

    public void setAnimationEndListener(AnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    /**
     * @param position 停在第几格
     * @param delayTime 开始转动前的等待 (毫秒)
     */
    public void rotate(final int position, int delayTime) {
        RotatePan pan = findPan();
        if (pan == null) return;
        int count = pan.getCount();
        float sweep = 360f / count;
        int slot = ((position % count) + count) % count;
        float start = pan.getRotation() % 360;
        float end = ROUNDS * 360 + (360 - slot * sweep) % 360;
        ObjectAnimator animator = ObjectAnimator.ofFloat(pan, "rotation", start, end);
        animator.setStartDelay(delayTime);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animationEndListener != null) animationEndListener.endAnimation(position);
            }
        });
        animator.start();
    }

    private RotatePan findPan() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RotatePan) return (RotatePan) getChildAt(i);
        }
        return null;
    }
}
