/*
 * Pulses its own alpha between 1 and 0.4 with one reusable ObjectAnimator, reversing every 800 ms
 * without end until hide or detach cancels it and restores full opacity.
 */
package kz.dravevo.instashop.presentation.views;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Loading placeholder: its children (grey shapes in the layout) pulse while it is shown.
 */
public class ShimmerView extends FrameLayout {

  private static final long PULSE_DURATION = 800L;

  private ObjectAnimator animator;

  public ShimmerView(Context context) {
    super(context);
  }

  public ShimmerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ShimmerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void show() {
    setVisibility(VISIBLE);
    // Built on the first show and reused afterwards.
    if (animator == null) {
      animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.4f);
      animator.setDuration(PULSE_DURATION);
      animator.setRepeatMode(ValueAnimator.REVERSE);
      animator.setRepeatCount(ValueAnimator.INFINITE);
    }
    animator.start();
  }

  public void hide() {
    stopPulse();
    setVisibility(GONE);
  }

  private void stopPulse() {
    if (animator != null) {
      animator.cancel();
    }
    // Cancelling leaves alpha wherever the pulse was, so it is reset to fully opaque.
    setAlpha(1f);
  }

  @Override
  protected void onDetachedFromWindow() {
    // Keeps the endless animator from running on a view that has left the window.
    stopPulse();
    super.onDetachedFromWindow();
  }
}
