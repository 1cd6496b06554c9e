/*
 * Binds the insurance card layout, a MaterialCardView root, to typed fields for an image, three
 * texts, a cancel area and an inner item container. Callers either use inflate, which creates the
 * tree and can add it to a parent, or call bind on an existing root. bind resolves six children in
 * a set order and returns a binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. The fields are final, so a binding keeps
 * pointing at the views it was built with.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basket.R;

public final class PzBasketItemInsuranceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RelativeLayout cancelInsuranceLl;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialTextView insurancePriceText;

  @NonNull
  public final MaterialTextView insuranceSubText;

  @NonNull
  public final MaterialTextView insuranceText;

  @NonNull
  public final ConstraintLayout insurenceItemRl;

  private PzBasketItemInsuranceBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout cancelInsuranceLl, @NonNull AppCompatImageView image,
      @NonNull MaterialTextView insurancePriceText, @NonNull MaterialTextView insuranceSubText,
      @NonNull MaterialTextView insuranceText, @NonNull ConstraintLayout insurenceItemRl) {
    this.rootView = rootView;
    this.cancelInsuranceLl = cancelInsuranceLl;
    this.image = image;
    this.insurancePriceText = insurancePriceText;
    this.insuranceSubText = insuranceSubText;
    this.insuranceText = insuranceText;
    this.insurenceItemRl = insurenceItemRl;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBasketItemInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card with no parent; the caller is responsible for adding it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBasketItemInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only consulted for layout params here; attaching happens separately through
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.pz_basket_item_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBasketItemInsuranceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Checks run top to bottom, so the reported id is the earliest missing one. For example, if
    // image and insuranceText are both absent, the error names image and insuranceText is never
    // looked up.
    missingId: {
      id = R.id.cancelInsuranceLl;
      RelativeLayout cancelInsuranceLl = ViewBindings.findChildViewById(rootView, id);
      if (cancelInsuranceLl == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.insurancePriceText;
      MaterialTextView insurancePriceText = ViewBindings.findChildViewById(rootView, id);
      if (insurancePriceText == null) {
        break missingId;
      }

      id = R.id.insuranceSubText;
      MaterialTextView insuranceSubText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSubText == null) {
        break missingId;
      }

      id = R.id.insuranceText;
      MaterialTextView insuranceText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceText == null) {
        break missingId;
      }

      id = R.id.insurenceItemRl;
      ConstraintLayout insurenceItemRl = ViewBindings.findChildViewById(rootView, id);
      if (insurenceItemRl == null) {
        break missingId;
      }

      // The cast ties bind to a MaterialCardView root; handing it the root of a different layout
      // fails here even if all six ids were found beneath it.
      return new PzBasketItemInsuranceBinding((MaterialCardView) rootView, cancelInsuranceLl, image,
          insurancePriceText, insuranceSubText, insuranceText, insurenceItemRl);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
