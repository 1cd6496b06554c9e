/*
 * Wraps the pz_banner_products_with_brands_layout layout in a typed holder: a ConstraintLayout
 * root with an included home banner title, an image and a RecyclerView. inflate creates the tree
 * and hands the root to bind. bind looks the three children up in that order, binds the title
 * through its own class, and throws with the name of the first id it cannot find.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerProductsWithBrandsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PzBannerItemHomeBannerTitleBinding homeBannerTitle;

  @NonNull
  public final AppCompatImageView ivBannerImage;

  @NonNull
  public final RecyclerView rvBanner;

  private PzBannerProductsWithBrandsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzBannerItemHomeBannerTitleBinding homeBannerTitle,
      @NonNull AppCompatImageView ivBannerImage, @NonNull RecyclerView rvBanner) {
    this.rootView = rootView;
    this.homeBannerTitle = homeBannerTitle;
    this.ivBannerImage = ivBannerImage;
    this.rvBanner = rvBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerProductsWithBrandsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerProductsWithBrandsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root for bind; the optional
    // attach is done afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pz_banner_products_with_brands_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerProductsWithBrandsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first miss, id holds the view that was not found.
    int id;
    // Each null lookup stores its id and breaks out of the block; for example, a missing
    // ivBannerImage stops before rvBanner is searched.
    missingId: {
      View homeBannerTitle = ViewBindings.findChildViewById(rootView, R.id.homeBannerTitle);
      if (homeBannerTitle == null) {
        id = R.id.homeBannerTitle;
        break missingId;
      }
      // The title view is found as a plain View and then handed to the nested binding's bind; any
      // exception from that call propagates before the image and list lookups.
      PzBannerItemHomeBannerTitleBinding binding_homeBannerTitle = PzBannerItemHomeBannerTitleBinding.bind(homeBannerTitle);

      AppCompatImageView ivBannerImage = ViewBindings.findChildViewById(rootView, R.id.ivBannerImage);
      if (ivBannerImage == null) {
        id = R.id.ivBannerImage;
        break missingId;
      }

      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, R.id.rvBanner);
      if (rvBanner == null) {
        id = R.id.rvBanner;
        break missingId;
      }

      // The cast requires the top view to be a ConstraintLayout, otherwise this throws
      // ClassCastException.
      return new PzBannerProductsWithBrandsLayoutBinding((ConstraintLayout) rootView,
          binding_homeBannerTitle, ivBannerImage, rvBanner);
    }
    // Only reached through a break; the stored id becomes a resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
