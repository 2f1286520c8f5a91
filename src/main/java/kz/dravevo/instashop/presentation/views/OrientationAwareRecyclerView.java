package kz.dravevo.instashop.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView nested in a list that scrolls the other way. It takes over a gesture only when the
 * finger moves mostly along its own orientation, so the outer list keeps the rest.
 */
public class OrientationAwareRecyclerView extends RecyclerView {

  private float downX;
  private float downY;

  public OrientationAwareRecyclerView(@NonNull Context context) {
    super(context);
  }

  public OrientationAwareRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public OrientationAwareRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent e) {
    LayoutManager layoutManager = getLayoutManager();
    if (layoutManager == null) {
      return super.onInterceptTouchEvent(e);
    }

    switch (e.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = e.getX();
        downY = e.getY();
        break;
      case MotionEvent.ACTION_MOVE:
        float dx = Math.abs(e.getX() - downX);
        float dy = Math.abs(e.getY() - downY);
        boolean alongOwnOrientation = layoutManager.canScrollHorizontally() ? dx > dy : dy > dx;
        if (!alongOwnOrientation) {
          return false;
        }
        break;
    }
    return super.onInterceptTouchEvent(e);
  }
}
