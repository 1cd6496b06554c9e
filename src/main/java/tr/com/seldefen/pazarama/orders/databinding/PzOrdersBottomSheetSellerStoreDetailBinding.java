/*
 * Wraps the seller store detail bottom sheet. inflate builds the view tree from the layout
 * resource, and bind looks up each required child by id. bind stores them, with the
 * LinearLayoutCompat root, in final public fields. Most fields are text views for the store's
 * details; the one typed as plain View is resolved by id like the others. Callers set content
 * through the fields and use getRoot as the sheet content.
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

public final class PzOrdersBottomSheetSellerStoreDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView ordersStoreTitle;

  @NonNull
  public final MaterialTextView storeDetailDescription;

  @NonNull
  public final MaterialTextView storeDetailHeader;

  @NonNull
  public final MaterialTextView storeDetailInfoMessage;

  @NonNull
  public final MaterialTextView storeDetailWorkHours;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final MaterialTextView workHours;

  /**
   * Private, so the only instances are the ones bind creates after it has checked all seven child
   * views.
   */
  private PzOrdersBottomSheetSellerStoreDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView ordersStoreTitle,
      @NonNull MaterialTextView storeDetailDescription, @NonNull MaterialTextView storeDetailHeader,
      @NonNull MaterialTextView storeDetailInfoMessage,
      @NonNull MaterialTextView storeDetailWorkHours, @NonNull View view,
      @NonNull MaterialTextView workHours) {
    this.rootView = rootView;
    this.ordersStoreTitle = ordersStoreTitle;
    this.storeDetailDescription = storeDetailDescription;
    this.storeDetailHeader = storeDetailHeader;
    this.storeDetailInfoMessage = storeDetailInfoMessage;
    this.storeDetailWorkHours = storeDetailWorkHours;
    this.view = view;
    this.workHours = workHours;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersBottomSheetSellerStoreDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersBottomSheetSellerStoreDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that bind receives the layout's own LinearLayoutCompat rather
    // than the parent, whose layout params still apply. If attachToParent is true the view is
    // added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.pz_orders_bottom_sheet_seller_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersBottomSheetSellerStoreDetailBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    // findChildViewById returns null when no descendant of the root has the id, and each null
    // breaks out of this block with id left on that view. For example, if ordersStoreTitle through
    // store_detail_work_hours are found but R.id.view is not, id stays R.id.view and workHours is
    // never looked up.
    missingId: {
      id = R.id.ordersStoreTitle;
      MaterialTextView ordersStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (ordersStoreTitle == null) {
        break missingId;
      }

      id = R.id.store_detail_description;
      MaterialTextView storeDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailDescription == null) {
        break missingId;
      }

      id = R.id.store_detail_header;
      MaterialTextView storeDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailHeader == null) {
        break missingId;
      }

      id = R.id.store_detail_info_message;
      MaterialTextView storeDetailInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailInfoMessage == null) {
        break missingId;
      }

      id = R.id.store_detail_work_hours;
      MaterialTextView storeDetailWorkHours = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailWorkHours == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.workHours;
      MaterialTextView workHours = ViewBindings.findChildViewById(rootView, id);
      if (workHours == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat as the layout's top view; any other root type
      // throws ClassCastException.
      return new PzOrdersBottomSheetSellerStoreDetailBinding((LinearLayoutCompat) rootView,
          ordersStoreTitle, storeDetailDescription, storeDetailHeader, storeDetailInfoMessage,
          storeDetailWorkHours, view, workHours);
    }
    // getResourceName gives the full package:type/name form, for example ending in id/workHours.
    // The exception therefore names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
