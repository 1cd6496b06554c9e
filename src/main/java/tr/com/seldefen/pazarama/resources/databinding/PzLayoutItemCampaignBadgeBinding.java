/*
 * Binds the pz_layout_item_campaign_badge layout, whose LinearLayoutCompat root holds a badge
 * image and a badge text. Callers use the two typed fields instead of finding the views
 * themselves. Both inflate overloads delegate to bind. bind finds the image first and then the
 * text, and creates the holder only if both exist. If a view is missing, it throws with the
 * resource name of the first one that was not found.
 */
package tr.com.seldefen.pazarama.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.resources.R;

public final class PzLayoutItemCampaignBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView campaignBadgeImage;

  @NonNull
  public final MaterialTextView campaignBadgeText;

  private PzLayoutItemCampaignBadgeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView campaignBadgeImage,
      @NonNull MaterialTextView campaignBadgeText) {
    this.rootView = rootView;
    this.campaignBadgeImage = campaignBadgeImage;
    this.campaignBadgeText = campaignBadgeText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLayoutItemCampaignBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLayoutItemCampaignBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout parameters but left detached, so the returned
    // view is the badge root itself.
    View root = inflater.inflate(R.layout.pz_layout_item_campaign_badge, parent, false);
    // A true flag with a null parent fails at addView, so callers attaching must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLayoutItemCampaignBadgeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the id that failed.
      // For example, if the image is found but the text is not, the message names
      // campaignBadgeText.
      id = R.id.campaignBadgeImage;
      ShapeableImageView campaignBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignBadgeImage == null) {
        break missingId;
      }

      id = R.id.campaignBadgeText;
      MaterialTextView campaignBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (campaignBadgeText == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayoutCompat; any other root type throws ClassCastException.
      return new PzLayoutItemCampaignBadgeBinding((LinearLayoutCompat) rootView, campaignBadgeImage,
          campaignBadgeText);
    }
    // The numeric id is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
