package kz.dravevo.instashop.presentation.views;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the header of the group that the top row belongs to over the list, and pushes it up when
 * the next group's header reaches it.
 */
public class StickHeaderItemDecoration extends RecyclerView.ItemDecoration {

  private final StickyHeaderInterface listener;

  public StickHeaderItemDecoration(@NonNull StickyHeaderInterface listener) {
    this.listener = listener;
  }

  @Override
  public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    super.onDrawOver(c, parent, state);

    View topChild = parent.getChildAt(0);
    if (topChild == null) {
      return;
    }
    int topChildPosition = parent.getChildAdapterPosition(topChild);
    if (topChildPosition == RecyclerView.NO_POSITION) {
      return;
    }

    int headerPosition = listener.getHeaderPositionForItem(topChildPosition);
    View header = getHeaderView(headerPosition, parent);
    fixLayoutSize(parent, header);

    View childInContact = getChildInContact(parent, header.getBottom(), headerPosition);
    if (childInContact != null) {
      int contactPosition = parent.getChildAdapterPosition(childInContact);
      if (contactPosition != RecyclerView.NO_POSITION && listener.isHeader(contactPosition)) {
        moveHeader(c, header, childInContact);
        return;
      }
    }

    drawHeader(c, header);
  }

  private View getHeaderView(int headerPosition, RecyclerView parent) {
    int layoutResId = listener.getHeaderLayout(headerPosition);
    View header = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    listener.bindHeaderData(header, headerPosition);
    return header;
  }

  private void drawHeader(Canvas c, View header) {
    header.draw(c);
  }

  private void moveHeader(Canvas c, View currentHeader, View nextHeader) {
    c.save();
    c.translate(0, nextHeader.getTop() - currentHeader.getHeight());
    currentHeader.draw(c);
    c.restore();
  }

  /**
   * The row under the bottom edge of the drawn header, skipping the header's own row.
   */
  private View getChildInContact(RecyclerView parent, int contactPoint, int currentHeaderPosition) {
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      if (parent.getChildAdapterPosition(child) == currentHeaderPosition) {
        continue;
      }
      if (child.getBottom() > contactPoint && child.getTop() <= contactPoint) {
        return child;
      }
    }
    return null;
  }

  /**
   * The header is never added to the list, so it is measured and laid out here to the list's
   * width.
   */
  private void fixLayoutSize(ViewGroup parent, View view) {
    int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
    int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
        parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width);
    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
        parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);

    view.measure(childWidthSpec, childHeightSpec);
    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
  }

  public interface StickyHeaderInterface {

    /**
     * Adapter position of the header of the group that itemPosition belongs to.
     */
    int getHeaderPositionForItem(int itemPosition);

    @LayoutRes
    int getHeaderLayout(int headerPosition);

    void bindHeaderData(View header, int headerPosition);

    boolean isHeader(int itemPosition);
  }
}
