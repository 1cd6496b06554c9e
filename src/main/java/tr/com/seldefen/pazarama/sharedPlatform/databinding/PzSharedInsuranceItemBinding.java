/*
 * Binds the pz_shared_insurance_item layout: a MaterialCardView root with a check box, price and
 * year texts and an option LinearLayout. inflate creates the card and calls bind, which resolves
 * the four ids in order. bind throws a NullPointerException naming the first missing id, and
 * otherwise returns an instance holding all four views plus the root.
 */
package tr.com.seldefen.pazarama.sharedPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.sharedPlatform.R;

public final class PzSharedInsuranceItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCheckBox cardCheckBox;

  @NonNull
  public final MaterialTextView insuranceCardPrice;

  @NonNull
  public final MaterialTextView insuranceCardYear;

  @NonNull
  public final LinearLayout insuranceSheetItemOptionLayout;

  private PzSharedInsuranceItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCheckBox cardCheckBox, @NonNull MaterialTextView insuranceCardPrice,
      @NonNull MaterialTextView insuranceCardYear,
      @NonNull LinearLayout insuranceSheetItemOptionLayout) {
    this.rootView = rootView;
    this.cardCheckBox = cardCheckBox;
    this.insuranceCardPrice = insuranceCardPrice;
    this.insuranceCardYear = insuranceCardYear;
    this.insuranceSheetItemOptionLayout = insuranceSheetItemOptionLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSharedInsuranceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false); with no parent, the root gets no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSharedInsuranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_shared_insurance_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true ends in a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSharedInsuranceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // findChildViewById searches the root's descendants, not the root itself, so an id placed on
    // the card root would not satisfy any of these lookups.
    missingId: {
      id = R.id.cardCheckBox;
      MaterialCheckBox cardCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cardCheckBox == null) {
        break missingId;
      }

      id = R.id.insuranceCardPrice;
      MaterialTextView insuranceCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCardPrice == null) {
        break missingId;
      }

      id = R.id.insuranceCardYear;
      MaterialTextView insuranceCardYear = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCardYear == null) {
        break missingId;
      }

      id = R.id.insuranceSheetItemOptionLayout;
      LinearLayout insuranceSheetItemOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSheetItemOptionLayout == null) {
        break missingId;
      }

      // The cast to MaterialCardView matches the declared root type; a root of another class
      // throws ClassCastException here.
      return new PzSharedInsuranceItemBinding((MaterialCardView) rootView, cardCheckBox,
          insuranceCardPrice, insuranceCardYear, insuranceSheetItemOptionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
