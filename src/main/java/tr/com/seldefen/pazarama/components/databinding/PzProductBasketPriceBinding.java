/*
 * Binds pz_product_basket_price, a LinearLayoutCompat root holding a MaterialTextView and a
 * PzPriceView under the ids predictedDiscountText and predictedDiscountValue. inflate builds the
 * view and passes it to bind. bind is also called directly by PzPriceViewLayoutBinding on its
 * included layoutPredictedDiscountSheet view. bind throws naming the first missing id; otherwise
 * it returns a binding in which every field is set.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.PzPriceView;
import tr.com.seldefen.pazarama.components.R;

public final class PzProductBasketPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The root view itself, not a separate child; basketPriceLayout and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayoutCompat basketPriceLayout;

  @NonNull
  public final MaterialTextView predictedDiscountText;

  @NonNull
  public final PzPriceView predictedDiscountValue;

  private PzProductBasketPriceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat basketPriceLayout,
      @NonNull MaterialTextView predictedDiscountText,
      @NonNull PzPriceView predictedDiscountValue) {
    this.rootView = rootView;
    this.basketPriceLayout = basketPriceLayout;
    this.predictedDiscountText = predictedDiscountText;
    this.predictedDiscountValue = predictedDiscountValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductBasketPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductBasketPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below attaches the view and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pz_product_basket_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductBasketPriceBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The root is cast and reused without any lookup. A root that is not a LinearLayoutCompat
      // fails here with a ClassCastException before either id is checked.
      LinearLayoutCompat basketPriceLayout = (LinearLayoutCompat) rootView;

      id = R.id.predictedDiscountText;
      MaterialTextView predictedDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (predictedDiscountText == null) {
        break missingId;
      }

      // This id matches the one used by PzLayoutPredictedDiscountPriceBinding, but the search
      // covers only the views under this root, so the result comes from this layout alone.
      id = R.id.predictedDiscountValue;
      PzPriceView predictedDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (predictedDiscountValue == null) {
        break missingId;
      }

      return new PzProductBasketPriceBinding((LinearLayoutCompat) rootView, basketPriceLayout,
          predictedDiscountText, predictedDiscountValue);
    }
    // Reached only through a break. If both children are missing, only predictedDiscountText is
    // named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
