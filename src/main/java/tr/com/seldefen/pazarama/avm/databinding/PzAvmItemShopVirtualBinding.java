package tr.com.seldefen.pazarama.avm.databinding;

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
import tr.com.seldefen.pazarama.avm.R;

/**
 * Binds one shop tile of the shops grid: its image and its name.
 */
public final class PzAvmItemShopVirtualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView campaignTitle;

  @NonNull
  public final ShapeableImageView categoryCampaignImage;

  private PzAvmItemShopVirtualBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView campaignTitle, @NonNull ShapeableImageView categoryCampaignImage) {
    this.rootView = rootView;
    this.campaignTitle = campaignTitle;
    this.categoryCampaignImage = categoryCampaignImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAvmItemShopVirtualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAvmItemShopVirtualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_avm_item_shop_virtual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAvmItemShopVirtualBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_campaign_image;
      ShapeableImageView categoryCampaignImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryCampaignImage == null) {
        break missingId;
      }

      id = R.id.campaign_title;
      MaterialTextView campaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitle == null) {
        break missingId;
      }

      return new PzAvmItemShopVirtualBinding((ConstraintLayout) rootView, campaignTitle, categoryCampaignImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
