/*
 * Binds one image cell, whose children are an empty-state LinearLayout, a FrameLayout, a preview
 * ShapeableImageView and a delete AppCompatImageView, under a ConstraintLayout root. inflate
 * creates the cell from its layout and passes it to bind. Bind finds all four children or throws
 * naming the first one that is absent. The binding only holds references and sets no content or
 * visibility on them.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersItemMakeRefundAddImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteImage;

  @NonNull
  public final FrameLayout framePreviewAndDeleteImage;

  @NonNull
  public final LinearLayout llEmptyImage;

  @NonNull
  public final ShapeableImageView previewImage;

  private PzOrdersItemMakeRefundAddImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteImage, @NonNull FrameLayout framePreviewAndDeleteImage,
      @NonNull LinearLayout llEmptyImage, @NonNull ShapeableImageView previewImage) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.framePreviewAndDeleteImage = framePreviewAndDeleteImage;
    this.llEmptyImage = llEmptyImage;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersItemMakeRefundAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without LayoutParams derived from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersItemMakeRefundAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the cell itself comes back for bind; addView attaches it
    // afterwards, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pz_orders_item_make_refund_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemMakeRefundAddImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id set to the lookup that failed; reaching the return means all four were
    // found.
    missingId: {
      id = R.id.delete_image;
      AppCompatImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      // Each lookup searches the whole subtree under rootView, so a child nested inside this frame
      // is found as well.
      id = R.id.frame_preview_and_delete_image;
      FrameLayout framePreviewAndDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (framePreviewAndDeleteImage == null) {
        break missingId;
      }

      id = R.id.llEmptyImage;
      LinearLayout llEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyImage == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ShapeableImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PzOrdersItemMakeRefundAddImageBinding((ConstraintLayout) rootView, deleteImage,
          framePreviewAndDeleteImage, llEmptyImage, previewImage);
    }
    // Example: if delete_image and the frame are found but llEmptyImage is not, id is
    // R.id.llEmptyImage and the message ends in "id/llEmptyImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
