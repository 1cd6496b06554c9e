/*
 * Binds the pz_banner_item_home_contents layout, a LinearLayoutCompat holding a title section and
 * a RecyclerView. The title section is wrapped in PzBannerItemHomeBannerTitleBinding, so its inner
 * views are reached through that object. inflate creates the tree and calls bind. bind resolves
 * the title first and the RecyclerView second, and throws on the first ID not found.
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

public final class PzBannerItemHomeContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PzBannerItemHomeBannerTitleBinding homeBannerTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private PzBannerItemHomeContentsBinding(@NonNull LinearLayoutCompat rootView,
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
  public static PzBannerItemHomeContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerItemHomeContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.pz_banner_item_home_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerItemHomeContentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.homeBannerTitle;
      // Looked up as a plain View; its type is left to the nested binding.
      View homeBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerTitle == null) {
        break missingId;
      }
      PzBannerItemHomeBannerTitleBinding binding_homeBannerTitle = PzBannerItemHomeBannerTitleBinding.bind(homeBannerTitle);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayoutCompat; any other type gives
      // ClassCastException instead of a binding.
      return new PzBannerItemHomeContentsBinding((LinearLayoutCompat) rootView, binding_homeBannerTitle,
          recyclerView);
    }
    // id still holds whichever lookup broke out. For example, it is R.id.homeBannerTitle when the
    // title is absent, and then the recyclerView check never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
