/*
 * Binds the pz_seller_fragment_detail_product_list layout, which combines an app bar, a nested
 * filter-and-sort binding, a list, its title, an info text and a StateView. inflate creates the
 * tree and bind resolves each part by ID. bind stops at the first missing view and reports its
 * resource name. One child is wrapped in its own binding object instead of being kept as a plain
 * view.
 */
package tr.com.seldefen.pazarama.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.StateView;
import tr.com.seldefen.pazarama.seller.R;

public final class PzSellerFragmentDetailProductListBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A nested binding object rather than a view; its own views are reached through it, and its root
   * is the view found under R.id.filterLayout.
   */
  @NonNull
  public final PzSellerFilterAndSortLayoutBinding filterLayout;

  @NonNull
  public final MaterialTextView infoArea;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final MaterialTextView productListTitle;

  @NonNull
  public final StateView stateView;

  private PzSellerFragmentDetailProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull PzSellerFilterAndSortLayoutBinding filterLayout, @NonNull MaterialTextView infoArea,
      @NonNull RecyclerView productList, @NonNull MaterialTextView productListTitle,
      @NonNull StateView stateView) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.filterLayout = filterLayout;
    this.infoArea = infoArea;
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
  public static PzSellerFragmentDetailProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSellerFragmentDetailProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached for the same reasons as the other bindings, so LayoutParams come from
    // parent when given and the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.pz_seller_fragment_detail_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSellerFragmentDetailProductListBinding bind(@NonNull View rootView) {
    int id;
    // Same first-failure scan as the other bind methods; the IDs appbar_layout and state_view are
    // snake-case, while their fields are camel-case.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      // Looked up as a plain View and passed to PzSellerFilterAndSortLayoutBinding.bind, which
      // receives it as that layout's root; the nested binding is built right away, before infoArea
      // and the later IDs are checked.
      View filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }
      PzSellerFilterAndSortLayoutBinding binding_filterLayout = PzSellerFilterAndSortLayoutBinding.bind(filterLayout);

      id = R.id.infoArea;
      MaterialTextView infoArea = ViewBindings.findChildViewById(rootView, id);
      if (infoArea == null) {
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

      id = R.id.state_view;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; rootView must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new PzSellerFragmentDetailProductListBinding((ConstraintLayout) rootView, appbarLayout,
          coordinatorLayout, binding_filterLayout, infoArea, productList, productListTitle,
          stateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
