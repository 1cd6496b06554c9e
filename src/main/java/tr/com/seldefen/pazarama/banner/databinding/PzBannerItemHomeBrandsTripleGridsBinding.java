/*
 * Holds the views of the pz_banner_item_home_brands_triple_grids layout: a nested title binding
 * and a RecyclerView under a LinearLayoutCompat root. inflate creates the view tree and defers to
 * bind. bind resolves each child by ID in a fixed order and stops at the first one absent,
 * reporting its resource name in a NullPointerException.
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

public final class PzBannerItemHomeBrandsTripleGridsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The title section is wrapped in its own binding, which PzBannerItemHomeBannerTitleBinding.bind
   * builds from the child view found by ID, rather than being exposed as a raw View.
   */
  @NonNull
  public final PzBannerItemHomeBannerTitleBinding homeBannerTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private PzBannerItemHomeBrandsTripleGridsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PzBannerItemHomeBannerTitleBinding homeBannerTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.homeBannerTitle = homeBannerTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerItemHomeBrandsTripleGridsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerItemHomeBrandsTripleGridsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params; attaching is a
    // separate step below.
    View root = inflater.inflate(R.layout.pz_banner_item_home_brands_triple_grids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerItemHomeBrandsTripleGridsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.homeBannerTitle;
      View homeBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerTitle == null) {
        break missingId;
      }
      // The title subtree goes to its own binding before the RecyclerView lookup, so callers use
      // that nested binding's fields instead of this raw View.
      PzBannerItemHomeBannerTitleBinding binding_homeBannerTitle = PzBannerItemHomeBannerTitleBinding.bind(homeBannerTitle);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PzBannerItemHomeBrandsTripleGridsBinding((LinearLayoutCompat) rootView,
          binding_homeBannerTitle, recyclerView);
    }
    // Example: if recyclerView is absent, id is R.id.recyclerView here, and the message ends with
    // that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
