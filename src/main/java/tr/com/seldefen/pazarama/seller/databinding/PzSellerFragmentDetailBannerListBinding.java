/*
 * Binds the banner list screen layout, whose ConstraintLayout root holds a scroll container, two
 * RecyclerViews, a list title and a StateView. Callers inflate the layout or hand an existing root
 * to bind. bind resolves the five children by id in declaration order and builds the immutable
 * holder only when all of them are present. A missing child aborts with a NullPointerException
 * naming the first id not found, so the holder's fields are never null.
 */
package tr.com.seldefen.pazarama.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.StateView;
import tr.com.seldefen.pazarama.seller.R;

public final class PzSellerFragmentDetailBannerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bannerListView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final MaterialTextView productListTitle;

  /**
   * Looked up under R.id.state_view, whose name differs from this field's, so renaming the field
   * alone does not change which view is found.
   */
  @NonNull
  public final StateView stateView;

  private PzSellerFragmentDetailBannerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bannerListView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView productList, @NonNull MaterialTextView productListTitle,
      @NonNull StateView stateView) {
    this.rootView = rootView;
    this.bannerListView = bannerListView;
    this.nestedScrollView = nestedScrollView;
    this.productList = productList;
    this.productListTitle = productListTitle;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSellerFragmentDetailBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSellerFragmentDetailBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; the view is attached only on request, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.pz_seller_fragment_detail_banner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSellerFragmentDetailBannerListBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the failure path below can report it.
    int id;
    missingId: {
      id = R.id.bannerListView;
      RecyclerView bannerListView = ViewBindings.findChildViewById(rootView, id);
      if (bannerListView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.productList;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.productListTitle;
      MaterialTextView productListTitle = ViewBindings.findChildViewById(rootView, id);
      if (productListTitle == null) {
        break missingId;
      }

      // Example: a layout lacking state_view passes the first four checks and then throws naming
      // state_view, even though the other four views exist.
      id = R.id.state_view;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // The ConstraintLayout cast fixes the root type the layout must have.
      return new PzSellerFragmentDetailBannerListBinding((ConstraintLayout) rootView,
          bannerListView, nestedScrollView, productList, productListTitle, stateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
