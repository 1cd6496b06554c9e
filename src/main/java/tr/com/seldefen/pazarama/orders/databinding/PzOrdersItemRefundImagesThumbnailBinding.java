/*
 * Binds one thumbnail cell for refund images, a ConstraintLayout root with a MaterialCardView and
 * an AppCompatImageView. inflate builds the cell's tree and calls bind, which requires both views,
 * looked up by their snake_case IDs. It throws a NullPointerException naming whichever ID is
 * missing first.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersItemRefundImagesThumbnailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field names are camelCase forms of the layout IDs cv_thumbnail and iv_thumbnail, which
   * bind looks up.
   */
  @NonNull
  public final MaterialCardView cvThumbnail;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  private PzOrdersItemRefundImagesThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvThumbnail, @NonNull AppCompatImageView ivThumbnail) {
    this.rootView = rootView;
    this.cvThumbnail = cvThumbnail;
    this.ivThumbnail = ivThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersItemRefundImagesThumbnailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, for cells whose container is not known yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersItemRefundImagesThumbnailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true, addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pz_orders_item_refund_images_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemRefundImagesThumbnailBinding bind(@NonNull View rootView) {
    int id;
    // The card is looked up before the image, so a layout missing both reports cv_thumbnail.
    missingId: {
      id = R.id.cv_thumbnail;
      MaterialCardView cvThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cvThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException after both
      // lookups have passed.
      return new PzOrdersItemRefundImagesThumbnailBinding((ConstraintLayout) rootView, cvThumbnail,
          ivThumbnail);
    }
    // The resource name of the failed ID, in package:type/entry form, makes up the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
