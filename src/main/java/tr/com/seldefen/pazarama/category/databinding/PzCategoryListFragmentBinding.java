/*
 * Holds typed references for the category list fragment layout. The linear root contains the
 * category recycler view, a skeleton placeholder and two included layouts for search and the
 * toolbar. inflate builds the view tree and hands it to bind, and bind can also take a tree that
 * already exists. The two included layouts are exposed as their own binding objects, built from
 * each include's root during bind, so callers reach their children through those fields.
 */
package tr.com.seldefen.pazarama.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.category.R;
import tr.com.seldefen.pazarama.components.skeleton.ui.SkeletonView;
import tr.com.seldefen.pazarama.resources.databinding.PzSearchOnlineShoppingBinding;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarOnlineShoppingBinding;

public final class PzCategoryListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final PzSearchOnlineShoppingBinding pzSearchOnlineShopping;

  @NonNull
  public final PzToolbarOnlineShoppingBinding pzToolbarOnlineShopping;

  @NonNull
  public final SkeletonView skeletonView;

  private PzCategoryListFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView categoryRecyclerView,
      @NonNull PzSearchOnlineShoppingBinding pzSearchOnlineShopping,
      @NonNull PzToolbarOnlineShoppingBinding pzToolbarOnlineShopping,
      @NonNull SkeletonView skeletonView) {
    this.rootView = rootView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.pzSearchOnlineShopping = pzSearchOnlineShopping;
    this.pzToolbarOnlineShopping = pzToolbarOnlineShopping;
    this.skeletonView = skeletonView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzCategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzCategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, and attaching happens in the next step.
    // That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pz_category_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzCategoryListFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.category_recyclerView;
      RecyclerView categoryRecyclerView = ((RecyclerView) ViewBindings.findChildViewById(rootView, id));
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.pzSearchOnlineShopping;
      // This is kept as a plain View because it is only the root of an included layout. Its typed
      // children come from the nested binding created next.
      View pzSearchOnlineShopping = ViewBindings.findChildViewById(rootView, id);
      if (pzSearchOnlineShopping == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so its bind always receives a found
      // view.
      PzSearchOnlineShoppingBinding binding_pzSearchOnlineShopping = PzSearchOnlineShoppingBinding.bind(pzSearchOnlineShopping);

      id = R.id.pzToolbarOnlineShopping;
      View pzToolbarOnlineShopping = ViewBindings.findChildViewById(rootView, id);
      if (pzToolbarOnlineShopping == null) {
        break missingId;
      }
      PzToolbarOnlineShoppingBinding binding_pzToolbarOnlineShopping = PzToolbarOnlineShoppingBinding.bind(pzToolbarOnlineShopping);

      id = R.id.skeletonView;
      SkeletonView skeletonView = ((SkeletonView) ViewBindings.findChildViewById(rootView, id));
      if (skeletonView == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all four children are found. A root of
      // another type therefore fails with ClassCastException only in that case.
      return new PzCategoryListFragmentBinding((LinearLayoutCompat) rootView, categoryRecyclerView,
          binding_pzSearchOnlineShopping, binding_pzToolbarOnlineShopping, skeletonView);
    }
    // id holds the lookup that failed. For example, a missing toolbar include is reported as
    // pzToolbarOnlineShopping, and the skeleton view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
