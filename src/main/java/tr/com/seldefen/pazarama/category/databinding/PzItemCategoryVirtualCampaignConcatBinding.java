/*
 * Binds the pz_item_category_virtual_campaign_concat layout: a LinearLayout root with a header
 * text, a RecyclerView and a separator view. Inflation always passes through bind, which looks up
 * header, list and separator in that order. bind either returns a binding with all three set or
 * throws naming the first absent id, and the fields never change after construction.
 */
package tr.com.seldefen.pazarama.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.category.R;

public final class PzItemCategoryVirtualCampaignConcatBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type, and getRoot returns it as
   * such.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView campaignHeader;

  @NonNull
  public final RecyclerView categoryCampaignConcat;

  @NonNull
  public final View categoryCampaignSeparator;

  private PzItemCategoryVirtualCampaignConcatBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView campaignHeader, @NonNull RecyclerView categoryCampaignConcat,
      @NonNull View categoryCampaignSeparator) {
    this.rootView = rootView;
    this.campaignHeader = campaignHeader;
    this.categoryCampaignConcat = categoryCampaignConcat;
    this.categoryCampaignSeparator = categoryCampaignSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes from the XML are discarded.
   */
  @NonNull
  public static PzItemCategoryVirtualCampaignConcatBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzItemCategoryVirtualCampaignConcatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself is returned for bind; attaching with addView then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_item_category_virtual_campaign_concat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzItemCategoryVirtualCampaignConcatBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value survives a break and names the missing
    // view.
    int id;
    missingId: {
      id = R.id.campaign_header;
      MaterialTextView campaignHeader = ViewBindings.findChildViewById(rootView, id);
      if (campaignHeader == null) {
        break missingId;
      }

      // If campaign_header was found but this list is absent, the break leaves id as
      // category_campaign_concat, and the separator is never looked up.
      id = R.id.category_campaign_concat;
      RecyclerView categoryCampaignConcat = ViewBindings.findChildViewById(rootView, id);
      if (categoryCampaignConcat == null) {
        break missingId;
      }

      id = R.id.category_campaign_separator;
      View categoryCampaignSeparator = ViewBindings.findChildViewById(rootView, id);
      if (categoryCampaignSeparator == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new PzItemCategoryVirtualCampaignConcatBinding((LinearLayout) rootView, campaignHeader,
          categoryCampaignConcat, categoryCampaignSeparator);
    }
    // Turns the failed id into its package:type/name resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
