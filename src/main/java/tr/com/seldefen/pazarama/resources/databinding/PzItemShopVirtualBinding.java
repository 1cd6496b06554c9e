/*
 * Wraps the views of the pz_item_shop_virtual layout so callers reach its campaign title, image
 * and image container through typed fields instead of repeated id lookups. Both inflate overloads
 * end in bind. bind looks up each required child by id in a fixed order and builds the holder only
 * when all three are found. Otherwise it throws an exception naming the first id that could not be
 * found. The layout's root must be a ConstraintLayout, because bind casts it to that type.
 */
package tr.com.seldefen.pazarama.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.resources.R;

public final class PzItemShopVirtualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView campaignTitle;

  @NonNull
  public final ShapeableImageView categoryCampaignImage;

  @NonNull
  public final LinearLayoutCompat linearLAyoutImage;

  private PzItemShopVirtualBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView campaignTitle, @NonNull ShapeableImageView categoryCampaignImage,
      @NonNull LinearLayoutCompat linearLAyoutImage) {
    this.rootView = rootView;
    this.campaignTitle = campaignTitle;
    this.categoryCampaignImage = categoryCampaignImage;
    this.linearLAyoutImage = linearLAyoutImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzItemShopVirtualBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches, so no parent is available
    // to supply layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzItemShopVirtualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent without adding the view. The returned view is then the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.pz_item_shop_virtual, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzItemShopVirtualBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.campaign_title;
      MaterialTextView campaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitle == null) {
        break missingId;
      }

      id = R.id.category_campaign_image;
      ShapeableImageView categoryCampaignImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryCampaignImage == null) {
        break missingId;
      }

      id = R.id.linearLAyoutImage;
      LinearLayoutCompat linearLAyoutImage = ViewBindings.findChildViewById(rootView, id);
      if (linearLAyoutImage == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; a different root type throws
      // ClassCastException here, after all three lookups succeeded.
      return new PzItemShopVirtualBinding((ConstraintLayout) rootView, campaignTitle,
          categoryCampaignImage, linearLAyoutImage);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
