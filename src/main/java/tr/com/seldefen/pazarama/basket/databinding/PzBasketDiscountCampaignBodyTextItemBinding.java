/*
 * View binding for a single-text item layout whose ConstraintLayout root holds one
 * MaterialTextView. inflate builds the tree and calls bind, which finds that text view by id and
 * throws a NullPointerException naming the id if it is absent.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basket.R;

public final class PzBasketDiscountCampaignBodyTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView rvBodyText;

  private PzBasketDiscountCampaignBodyTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView rvBodyText) {
    this.rootView = rootView;
    this.rvBodyText = rvBodyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBasketDiscountCampaignBodyTextItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBasketDiscountCampaignBodyTextItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root, not the parent; addView
    // attaches it when asked.
    View root = inflater.inflate(R.layout.pz_basket_discount_campaign_body_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBasketDiscountCampaignBodyTextItemBinding bind(@NonNull View rootView) {
    // With only one required view, a plain check replaces the labelled block used by bindings with
    // several views.
    int id = R.id.rv_bodyText;
    MaterialTextView rvBodyText = ViewBindings.findChildViewById(rootView, id);
    if (rvBodyText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Fails with ClassCastException if the layout root is not a ConstraintLayout.
    return new PzBasketDiscountCampaignBodyTextItemBinding((ConstraintLayout) rootView, rvBodyText);
  }
}
