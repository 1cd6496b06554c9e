/*
 * Wraps the pz_banner_product_list_horizontal layout in a typed holder: a LinearLayoutCompat root,
 * an included home banner title and a RecyclerView. inflate builds the tree and passes its root to
 * bind. bind checks the title and the list, binds the title through its own binding class, and
 * throws with the missing id's name if either is absent.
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

public final class PzBannerProductListHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PzBannerItemHomeBannerTitleBinding homeBannerTitle;

  /**
   * Holds the same object as rootView, because bind takes it from the root by cast rather than by
   * a child lookup.
   */
  @NonNull
  public final LinearLayoutCompat layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  private PzBannerProductListHorizontalBinding(@NonNull LinearLayoutCompat rootView,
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
  public static PzBannerProductListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerProductListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root that bind expects. Attaching is
    // then done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pz_banner_product_list_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerProductListHorizontalBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first miss, id holds the view that was not found.
    int id;
    missingId: {
      View homeBannerTitle = ViewBindings.findChildViewById(rootView, R.id.homeBannerTitle);
      if (homeBannerTitle == null) {
        id = R.id.homeBannerTitle;
        break missingId;
      }
      // The nested bind runs before the RecyclerView is checked, so an exception from it
      // propagates first.
      PzBannerItemHomeBannerTitleBinding binding_homeBannerTitle = PzBannerItemHomeBannerTitleBinding.bind(homeBannerTitle);

      // No lookup and no null check here: the root view itself serves as layoutRoot, so the cast
      // alone decides it, and a root that is not a LinearLayoutCompat throws ClassCastException.
      LinearLayoutCompat layoutRoot = (LinearLayoutCompat) rootView;

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      // rootView and layoutRoot are passed as the same instance, so getRoot() and layoutRoot refer
      // to one view.
      return new PzBannerProductListHorizontalBinding((LinearLayoutCompat) rootView,
          binding_homeBannerTitle, layoutRoot, recyclerView);
    }
    // Converts the id recorded before the break into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
