/*
 * Binds an insurance option card: a checkbox, label and price texts, and an inner ConstraintLayout
 * inside a MaterialCardView root. Callers get a binding either from inflate, or from bind on an
 * existing view. inflate inflates detached, attaches to the parent only on request, and then calls
 * bind. bind checks the children one by one, setting id before each lookup so that a failed lookup
 * can be reported by resource name. The card field needs no lookup because it is the root itself.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailItemInsuranceOptionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCheckBox pzProductDetailItemInsuranceMultiOption;

  @NonNull
  public final MaterialTextView pzProductDetailItemInsuranceMultiOptionLabel;

  @NonNull
  public final MaterialTextView pzProductDetailItemInsuranceMultiOptionPrice;

  @NonNull
  public final MaterialCardView pzProductDetailItemInsuranceOptionCard;

  @NonNull
  public final ConstraintLayout pzProductDetailItemInsuranceOptionLayout;

  private PzProductDetailItemInsuranceOptionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCheckBox pzProductDetailItemInsuranceMultiOption,
      @NonNull MaterialTextView pzProductDetailItemInsuranceMultiOptionLabel,
      @NonNull MaterialTextView pzProductDetailItemInsuranceMultiOptionPrice,
      @NonNull MaterialCardView pzProductDetailItemInsuranceOptionCard,
      @NonNull ConstraintLayout pzProductDetailItemInsuranceOptionLayout) {
    this.rootView = rootView;
    this.pzProductDetailItemInsuranceMultiOption = pzProductDetailItemInsuranceMultiOption;
    this.pzProductDetailItemInsuranceMultiOptionLabel = pzProductDetailItemInsuranceMultiOptionLabel;
    this.pzProductDetailItemInsuranceMultiOptionPrice = pzProductDetailItemInsuranceMultiOptionPrice;
    this.pzProductDetailItemInsuranceOptionCard = pzProductDetailItemInsuranceOptionCard;
    this.pzProductDetailItemInsuranceOptionLayout = pzProductDetailItemInsuranceOptionLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailItemInsuranceOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching, so the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailItemInsuranceOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_product_detail_item_insurance_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailItemInsuranceOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This order decides which id the error reports when several views are missing: the checkbox
      // first, then the label, the price and the layout.
      id = R.id.pz_product_detail_item_insurance_multi_option;
      MaterialCheckBox pzProductDetailItemInsuranceMultiOption = ViewBindings.findChildViewById(rootView, id);
      if (pzProductDetailItemInsuranceMultiOption == null) {
        break missingId;
      }

      id = R.id.pz_product_detail_item_insurance_multi_option_label;
      MaterialTextView pzProductDetailItemInsuranceMultiOptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (pzProductDetailItemInsuranceMultiOptionLabel == null) {
        break missingId;
      }

      id = R.id.pz_product_detail_item_insurance_multi_option_price;
      MaterialTextView pzProductDetailItemInsuranceMultiOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (pzProductDetailItemInsuranceMultiOptionPrice == null) {
        break missingId;
      }

      // The cast sits between lookups. If rootView is not a MaterialCardView, ClassCastException
      // is thrown only after the first three children were found; a missing child among those
      // three still gives the missing-view error.
      MaterialCardView pzProductDetailItemInsuranceOptionCard = (MaterialCardView) rootView;

      id = R.id.pz_product_detail_item_insurance_option_layout;
      ConstraintLayout pzProductDetailItemInsuranceOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (pzProductDetailItemInsuranceOptionLayout == null) {
        break missingId;
      }

      return new PzProductDetailItemInsuranceOptionBinding((MaterialCardView) rootView,
          pzProductDetailItemInsuranceMultiOption, pzProductDetailItemInsuranceMultiOptionLabel,
          pzProductDetailItemInsuranceMultiOptionPrice, pzProductDetailItemInsuranceOptionCard,
          pzProductDetailItemInsuranceOptionLayout);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
