/*
 * Binds one campaign opportunity item layout: a days-left card with its text, and an image inside
 * its own card, all under a ConstraintLayout root. Both inflate overloads funnel into bind, which
 * resolves the four children by id in order. It either returns a holder with every field set or
 * throws, naming the first id it could not find. The fields are final, so a holder stays tied to
 * the one view it was built from.
 */
package tr.com.seldefen.pazarama.campaigns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.campaigns.R;

public final class PzCampaignsOpportunitiesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDaysLeft;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final TextView tvDaysLeft;

  private PzCampaignsOpportunitiesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvDaysLeft, @NonNull AppCompatImageView image,
      @NonNull CardView imageCard, @NonNull TextView tvDaysLeft) {
    this.rootView = rootView;
    this.cvDaysLeft = cvDaysLeft;
    this.image = image;
    this.imageCard = imageCard;
    this.tvDaysLeft = tvDaysLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzCampaignsOpportunitiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root takes its layout parameters from its own layout file alone and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzCampaignsOpportunitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens only when attachToParent is true, which
    // then needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.pz_campaigns_opportunities_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzCampaignsOpportunitiesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      // The ids keep the layout's spellings cv_daysLeft and tv_daysLeft while the fields drop the
      // underscore, and an id renamed in the layout stops these references from compiling.
      id = R.id.cv_daysLeft;
      CardView cvDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (cvDaysLeft == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.tv_daysLeft;
      TextView tvDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeft == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException at this cast,
      // after all four lookups have already succeeded.
      return new PzCampaignsOpportunitiesItemBinding((ConstraintLayout) rootView, cvDaysLeft,
          image, imageCard, tvDaysLeft);
    }
    // If both image and tv_daysLeft were absent, only image would be named, since it is checked
    // first and the break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
