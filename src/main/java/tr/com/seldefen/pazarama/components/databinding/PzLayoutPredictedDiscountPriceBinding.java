/*
 * Wraps the pz_layout_predicted_discount_price layout, whose ConstraintLayout root holds a
 * MaterialTextView and a PzPriceView, in an object whose fields reach those two children directly.
 * Both inflate overloads build the view tree and hand the root to bind. bind is also the entry
 * point for a view that already exists, as when PzPriceViewLayoutBinding binds its nested
 * layoutPredictedDiscount. bind throws unless both children are found, so a returned binding never
 * has a null field.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.PzPriceView;
import tr.com.seldefen.pazarama.components.R;

public final class PzLayoutPredictedDiscountPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView predictedDiscountText;

  @NonNull
  public final PzPriceView predictedDiscountValue;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private PzLayoutPredictedDiscountPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView predictedDiscountText,
      @NonNull PzPriceView predictedDiscountValue) {
    this.rootView = rootView;
    this.predictedDiscountText = predictedDiscountText;
    this.predictedDiscountValue = predictedDiscountValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLayoutPredictedDiscountPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLayoutPredictedDiscountPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here: parent only supplies layout params during inflation,
    // and the view is added by hand below. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.pz_layout_predicted_discount_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLayoutPredictedDiscountPriceBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be reported by resource name.
    int id;
    // A break jumps past the whole block with id still set to the view that was not found; later
    // lookups are skipped, so only the first missing view is reported.
    missingId: {
      id = R.id.predictedDiscountText;
      MaterialTextView predictedDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (predictedDiscountText == null) {
        break missingId;
      }

      id = R.id.predictedDiscountValue;
      PzPriceView predictedDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (predictedDiscountValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new PzLayoutPredictedDiscountPriceBinding((ConstraintLayout) rootView,
          predictedDiscountText, predictedDiscountValue);
    }
    // Reached only through a break. getResourceName gives the "package:id/name" form, so if only
    // the price view is absent the message ends in id/predictedDiscountValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
