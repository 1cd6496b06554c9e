/*
 * Binds one line of a delivery point's opening hours: a LinearLayoutCompat with two
 * MaterialTextViews, one for the day and one for the time. inflate turns
 * pz_orders_item_delivery_point_work_times into views and passes the root to bind. bind resolves
 * the day view, then the time view, and builds the holder only if both exist. The layout ids are
 * written in snake case while the fields are camel case, so the lookups use
 * order_delivery_point_work_hours_day and order_delivery_point_work_hours_time.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersItemDeliveryPointWorkTimesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView orderDeliveryPointWorkHoursDay;

  @NonNull
  public final MaterialTextView orderDeliveryPointWorkHoursTime;

  private PzOrdersItemDeliveryPointWorkTimesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView orderDeliveryPointWorkHoursDay,
      @NonNull MaterialTextView orderDeliveryPointWorkHoursTime) {
    this.rootView = rootView;
    this.orderDeliveryPointWorkHoursDay = orderDeliveryPointWorkHoursDay;
    this.orderDeliveryPointWorkHoursTime = orderDeliveryPointWorkHoursTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersItemDeliveryPointWorkTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersItemDeliveryPointWorkTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the root take the parent's layout
    // params, while the attaching waits for addView.
    View root = inflater.inflate(R.layout.pz_orders_item_delivery_point_work_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemDeliveryPointWorkTimesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The day view is checked before the time view, so a layout missing both reports
    // order_delivery_point_work_hours_day.
    missingId: {
      id = R.id.order_delivery_point_work_hours_day;
      MaterialTextView orderDeliveryPointWorkHoursDay = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryPointWorkHoursDay == null) {
        break missingId;
      }

      id = R.id.order_delivery_point_work_hours_time;
      MaterialTextView orderDeliveryPointWorkHoursTime = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryPointWorkHoursTime == null) {
        break missingId;
      }

      return new PzOrdersItemDeliveryPointWorkTimesBinding((LinearLayoutCompat) rootView,
          orderDeliveryPointWorkHoursDay, orderDeliveryPointWorkHoursTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
