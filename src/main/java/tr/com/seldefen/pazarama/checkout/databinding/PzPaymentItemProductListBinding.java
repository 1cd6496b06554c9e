/*
 * Binds a product entry in the payment screen's product list: a FrameLayout around the product
 * image, the product name and a quantity badge, under a ConstraintLayout root. Callers go through
 * inflate or pass an already inflated view to bind. bind requires all four children and returns a
 * binding whose fields are all non-null.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentItemProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up separately from ivProductImage; bind fails if either is absent.
   */
  @NonNull
  public final FrameLayout frameImage;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQuantityBadge;

  private PzPaymentItemProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameImage, @NonNull ImageView ivProductImage,
      @NonNull TextView tvProductName, @NonNull TextView tvQuantityBadge) {
    this.rootView = rootView;
    this.frameImage = frameImage;
    this.ivProductImage = ivProductImage;
    this.tvProductName = tvProductName;
    this.tvQuantityBadge = tvQuantityBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the item root; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.pz_payment_item_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentItemProductListBinding bind(@NonNull View rootView) {
    int id;
    // Order is frameImage, ivProductImage, tvProductName, tvQuantityBadge; the first absent one is
    // the id reported.
    missingId: {
      id = R.id.frameImage;
      FrameLayout frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvQuantityBadge;
      TextView tvQuantityBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityBadge == null) {
        break missingId;
      }

      // There is no public field for the root; getRoot returns it, and the cast needs rootView to
      // be a ConstraintLayout.
      return new PzPaymentItemProductListBinding((ConstraintLayout) rootView, frameImage,
          ivProductImage, tvProductName, tvQuantityBadge);
    }
    // Resource name of the id whose lookup failed, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
