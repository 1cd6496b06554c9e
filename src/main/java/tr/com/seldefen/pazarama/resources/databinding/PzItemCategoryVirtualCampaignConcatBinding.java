/*
 * Binds a LinearLayout section made of a header text view, a RecyclerView and a separator view.
 * inflate builds it from R.layout.pz_item_category_virtual_campaign_concat and passes it to bind.
 * bind checks the three children in header, list, separator order and throws, naming the first
 * missing id. The binding only hands back references; it gives the RecyclerView no adapter or
 * layout manager, so callers must set them.
 */
package tr.com.seldefen.pazarama.resources.databinding;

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

import tr.com.seldefen.pazarama.resources.R;

public final class PzItemCategoryVirtualCampaignConcatBinding implements ViewBinding {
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

  @NonNull
  public static PzItemCategoryVirtualCampaignConcatBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzItemCategoryVirtualCampaignConcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_item_category_virtual_campaign_concat, parent, false);
    // The view is inflated unattached and then added only on request. attachToParent true with a
    // null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzItemCategoryVirtualCampaignConcatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.campaign_header;
      MaterialTextView campaignHeader = ViewBindings.findChildViewById(rootView, id);
      if (campaignHeader == null) {
        break missingId;
      }

      id = R.id.category_campaign_concat;
      RecyclerView categoryCampaignConcat = ViewBindings.findChildViewById(rootView, id);
      if (categoryCampaignConcat == null) {
        break missingId;
      }

      id = R.id.category_campaign_separator;
      // Typed as plain View, so any widget with this id passes; only absence fails.
      View categoryCampaignSeparator = ViewBindings.findChildViewById(rootView, id);
      if (categoryCampaignSeparator == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PzItemCategoryVirtualCampaignConcatBinding((LinearLayout) rootView, campaignHeader,
          categoryCampaignConcat, categoryCampaignSeparator);
    }
    // Holds whichever id the failed lookup left in id. For a missing header, for example, that is
    // the campaign_header resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
