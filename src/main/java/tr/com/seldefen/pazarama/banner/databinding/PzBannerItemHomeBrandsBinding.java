/*
 * Binds the pz_banner_item_home_brands layout: a LinearLayoutCompat root with an included title
 * section and a RecyclerView. bind first finds the included title's root and builds a
 * PzBannerItemHomeBannerTitleBinding from it. That nested bind checks the arrow, see-all
 * container, see-all text and title, and throws itself if any is absent. bind then finds the
 * RecyclerView and returns the filled instance, or throws naming whichever id was missing.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerItemHomeBrandsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding whose views live inside the included title section.
   */
  @NonNull
  public final PzBannerItemHomeBannerTitleBinding homeBannerTitle;

  /**
   * The same object as the root, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayoutCompat layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  private PzBannerItemHomeBrandsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PzBannerItemHomeBannerTitleBinding homeBannerTitle,
      @NonNull LinearLayoutCompat layoutRoot, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.homeBannerTitle = homeBannerTitle;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerItemHomeBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerItemHomeBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; addView runs when attachToParent is true.
    View root = inflater.inflate(R.layout.pz_banner_item_home_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerItemHomeBrandsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.homeBannerTitle;
      // Found as a plain View; its typed children are resolved by the nested bind on the next
      // step.
      View homeBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerTitle == null) {
        break missingId;
      }
      // If the included section lacks one of its own children, the exception comes from
      // PzBannerItemHomeBannerTitleBinding.bind and names that child, not homeBannerTitle.
      PzBannerItemHomeBannerTitleBinding binding_homeBannerTitle = PzBannerItemHomeBannerTitleBinding.bind(homeBannerTitle);

      // Throws ClassCastException if the root is not a LinearLayoutCompat, after the title section
      // has already been bound.
      LinearLayoutCompat layoutRoot = (LinearLayoutCompat) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The same cast root fills both the rootView and layoutRoot arguments.
      return new PzBannerItemHomeBrandsBinding((LinearLayoutCompat) rootView,
          binding_homeBannerTitle, layoutRoot, recyclerView);
    }
    // Reports only failures of this layout's own lookups; the nested bind throws its own message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
