/*
 * Binds the pz_item_category_virtual_campaign layout, a ConstraintLayout root that holds a
 * campaign title text and a ShapeableImageView. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, and pass it to bind. bind requires both views and throws
 * a NullPointerException that names the first one missing, title before image.
 */
package tr.com.seldefen.pazarama.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.category.R;

public final class PzItemCategoryVirtualCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView campaignTitle;

  @NonNull
  public final ShapeableImageView categoryCampaignImage;

  private PzItemCategoryVirtualCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView campaignTitle,
      @NonNull ShapeableImageView categoryCampaignImage) {
    this.rootView = rootView;
    this.campaignTitle = campaignTitle;
    this.categoryCampaignImage = categoryCampaignImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means LayoutInflater ignores the root's layout_ attributes.
   */
  @NonNull
  public static PzItemCategoryVirtualCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzItemCategoryVirtualCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to LayoutInflater, so the layout root is always returned;
    // when true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.pz_item_category_virtual_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzItemCategoryVirtualCampaignBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed; with both views missing, campaign_title
    // is the one reported.
    missingId: {
      id = R.id.campaign_title;
      MaterialTextView campaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitle == null) {
        break missingId;
      }

      // Searched among the root's descendants only; the root's own id is never matched here.
      id = R.id.category_campaign_image;
      ShapeableImageView categoryCampaignImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryCampaignImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new PzItemCategoryVirtualCampaignBinding((ConstraintLayout) rootView, campaignTitle,
          categoryCampaignImage);
    }
    // getResourceName produces the package:type/name form used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
