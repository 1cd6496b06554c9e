/*
 * Binds a single-insurance card under a MaterialCardView root: a PzPriceView, three
 * MaterialButtons for add, passive and remove, and title and subtitle texts. inflate inflates the
 * layout detached, adds it to the parent only when asked, and passes it to bind. bind resolves the
 * six children by id in declaration order and builds the binding only if every one is present. A
 * missing child ends the labeled block early and becomes a NullPointerException carrying that
 * child's resource name, so a partly matching layout never yields a binding.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.PzPriceView;
import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailItemInsuranceSingleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The layout must declare this view as a PzPriceView, or the assignment from findChildViewById
   * fails with ClassCastException.
   */
  @NonNull
  public final PzPriceView campaignValue;

  @NonNull
  public final MaterialButton pzProductDetailItemInsuranceSingleAddButton;

  @NonNull
  public final MaterialButton pzProductDetailItemInsuranceSinglePassiveButton;

  @NonNull
  public final MaterialButton pzProductDetailItemInsuranceSingleRemoveButton;

  @NonNull
  public final MaterialTextView pzProductDetailItemInsuranceSingleSubtitle;

  @NonNull
  public final MaterialTextView pzProductDetailItemInsuranceSingleTitle;

  /**
   * Private, so every instance comes out of bind with all seven views non-null.
   */
  private PzProductDetailItemInsuranceSingleBinding(@NonNull MaterialCardView rootView,
      @NonNull PzPriceView campaignValue,
      @NonNull MaterialButton pzProductDetailItemInsuranceSingleAddButton,
      @NonNull MaterialButton pzProductDetailItemInsuranceSinglePassiveButton,
      @NonNull MaterialButton pzProductDetailItemInsuranceSingleRemoveButton,
      @NonNull MaterialTextView pzProductDetailItemInsuranceSingleSubtitle,
      @NonNull MaterialTextView pzProductDetailItemInsuranceSingleTitle) {
    this.rootView = rootView;
    this.campaignValue = campaignValue;
    this.pzProductDetailItemInsuranceSingleAddButton = pzProductDetailItemInsuranceSingleAddButton;
    this.pzProductDetailItemInsuranceSinglePassiveButton = pzProductDetailItemInsuranceSinglePassiveButton;
    this.pzProductDetailItemInsuranceSingleRemoveButton = pzProductDetailItemInsuranceSingleRemoveButton;
    this.pzProductDetailItemInsuranceSingleSubtitle = pzProductDetailItemInsuranceSingleSubtitle;
    this.pzProductDetailItemInsuranceSingleTitle = pzProductDetailItemInsuranceSingleTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailItemInsuranceSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailItemInsuranceSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_product_detail_item_insurance_single, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailItemInsuranceSingleBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so after a break id is the first child that was
    // not found. For example, a missing remove button with the other buttons present reports the
    // remove button.
    missingId: {
      id = R.id.campaignValue;
      PzPriceView campaignValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignValue == null) {
        break missingId;
      }

      id = R.id.pz_product_detail_item_insurance_single_add_button;
      MaterialButton pzProductDetailItemInsuranceSingleAddButton = ViewBindings.findChildViewById(rootView, id);
      if (pzProductDetailItemInsuranceSingleAddButton == null) {
        break missingId;
      }

      id = R.id.pz_product_detail_item_insurance_single_passive_button;
      MaterialButton pzProductDetailItemInsuranceSinglePassiveButton = ViewBindings.findChildViewById(rootView, id);
      if (pzProductDetailItemInsuranceSinglePassiveButton == null) {
        break missingId;
      }

      id = R.id.pz_product_detail_item_insurance_single_remove_button;
      MaterialButton pzProductDetailItemInsuranceSingleRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (pzProductDetailItemInsuranceSingleRemoveButton == null) {
        break missingId;
      }

      id = R.id.pz_product_detail_item_insurance_single_subtitle;
      MaterialTextView pzProductDetailItemInsuranceSingleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pzProductDetailItemInsuranceSingleSubtitle == null) {
        break missingId;
      }

      id = R.id.pz_product_detail_item_insurance_single_title;
      MaterialTextView pzProductDetailItemInsuranceSingleTitle = ViewBindings.findChildViewById(rootView, id);
      if (pzProductDetailItemInsuranceSingleTitle == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups succeed, so a wrong root type shows up as
      // ClassCastException rather than a missing-view message.
      return new PzProductDetailItemInsuranceSingleBinding((MaterialCardView) rootView,
          campaignValue, pzProductDetailItemInsuranceSingleAddButton,
          pzProductDetailItemInsuranceSinglePassiveButton,
          pzProductDetailItemInsuranceSingleRemoveButton, pzProductDetailItemInsuranceSingleSubtitle,
          pzProductDetailItemInsuranceSingleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
