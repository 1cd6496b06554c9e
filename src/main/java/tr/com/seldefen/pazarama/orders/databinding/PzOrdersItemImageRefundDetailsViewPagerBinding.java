/*
 * Binds a layout made of a LinearLayoutCompat wrapping a single AppCompatImageView, exposed as
 * ivImage. Either inflate overload inflates pz_orders_item_image_refund_details_view_pager and
 * passes the root to bind. bind finds iv_image, casts the root and returns the holder. If that
 * child is absent, it throws a NullPointerException naming iv_image.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersItemImageRefundDetailsViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * No image is set here; callers put content into this view after binding.
   */
  @NonNull
  public final AppCompatImageView ivImage;

  private PzOrdersItemImageRefundDetailsViewPagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersItemImageRefundDetailsViewPagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersItemImageRefundDetailsViewPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row's own root rather than the parent;
    // addView attaches it when requested.
    View root = inflater.inflate(R.layout.pz_orders_item_image_refund_details_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemImageRefundDetailsViewPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new PzOrdersItemImageRefundDetailsViewPagerBinding((LinearLayoutCompat) rootView,
          ivImage);
    }
    // Reached only when iv_image was not found; getResourceName gives its full package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
