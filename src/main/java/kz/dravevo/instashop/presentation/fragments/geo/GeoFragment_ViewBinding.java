/*
 * Assigns GeoFragment's five view fields from the inflated layout by their ids and clears them
 * again on unbind. findRequiredViewAsType throws when a view is missing or has the wrong type, so
 * a layout lacking any of these ids fails at binding time.
 */
package kz.dravevo.instashop.presentation.fragments.geo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.yandex.mapkit.mapview.MapView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment_ViewBinding;

public class GeoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private GeoFragment target;

  @UiThread
  public GeoFragment_ViewBinding(GeoFragment target, View source) {
    // The base class binding runs before any of the fields here are set.
    super(target, source);

    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.mTagImage = Utils.findRequiredViewAsType(source, R.id.image_tag, "field 'mTagImage'", ImageView.class);
    target.mButtonGo = Utils.findRequiredViewAsType(source, R.id.button_go, "field 'mButtonGo'", Button.class);
    target.tvStreetAddress = Utils.findRequiredViewAsType(source, R.id.tv_street_address, "field 'tvStreetAddress'", TextView.class);
    target.tvChangeAddress = Utils.findRequiredViewAsType(source, R.id.tv_change_address, "field 'tvChangeAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    GeoFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws
    // IllegalStateException; super.unbind runs last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mTagImage = null;
    target.mButtonGo = null;
    target.tvStreetAddress = null;
    target.tvChangeAddress = null;

    super.unbind();
  }
}
