/*
 * Binds the pz_banner_online_shopping_categories layout: a title section, wrapped in its own
 * PzBannerItemOnlineShoppingCategoriesTitleBinding, plus two RecyclerViews under a
 * LinearLayoutCompat root. bind resolves the title view first and wraps it in that nested binding,
 * then finds both lists.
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

public final class PzBannerOnlineShoppingCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding created from the view found under R.id.homeBannerTitle, not a plain view.
   */
  @NonNull
  public final PzBannerItemOnlineShoppingCategoriesTitleBinding homeBannerTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewBig;

  private PzBannerOnlineShoppingCategoriesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PzBannerItemOnlineShoppingCategoriesTitleBinding homeBannerTitle,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewBig) {
    this.rootView = rootView;
    this.homeBannerTitle = homeBannerTitle;
    this.recyclerView = recyclerView;
    this.recyclerViewBig = recyclerViewBig;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerOnlineShoppingCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerOnlineShoppingCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since parent.addView is called on it below.
    View root = inflater.inflate(R.layout.pz_banner_online_shopping_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerOnlineShoppingCategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.homeBannerTitle;
      View homeBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerTitle == null) {
        break missingId;
      }
      // The nested bind runs before either list is looked up, so any exception it raises
      // propagates ahead of a missing-list error.
      PzBannerItemOnlineShoppingCategoriesTitleBinding binding_homeBannerTitle = PzBannerItemOnlineShoppingCategoriesTitleBinding.bind(homeBannerTitle);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // recyclerViewBig is checked last; with both lists absent, the error names recyclerView.
      id = R.id.recyclerViewBig;
      RecyclerView recyclerViewBig = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBig == null) {
        break missingId;
      }

      return new PzBannerOnlineShoppingCategoriesBinding((LinearLayoutCompat) rootView,
          binding_homeBannerTitle, recyclerView, recyclerViewBig);
    }
    // Reached only through a break, with id holding the first missing id of the three checked
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
