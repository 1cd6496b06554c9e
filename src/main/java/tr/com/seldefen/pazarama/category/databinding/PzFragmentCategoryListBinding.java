/*
 * Wraps the fragment category list layout. It holds a banner recycler view, a category recycler
 * view, a see-all row with its text, and included search and toolbar layouts exposed as their own
 * binding objects. Both inflate methods end in bind. bind finds the six children in the order the
 * fields are declared and builds the binding only when all of them exist. Any missing child ends
 * the method with a NullPointerException that names the child's resource id.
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

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.category.R;
import tr.com.seldefen.pazarama.resources.databinding.PzSearchOnlineShoppingBinding;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarOnlineShoppingBinding;

public final class PzFragmentCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView bannerCategoryRecyclerView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  /**
   * This is the see-all container. seeAll below is the text view, found by its own id, so the
   * layout must contain both for bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutSeeAll;

  @NonNull
  public final PzSearchOnlineShoppingBinding pzSearchOnlineShopping;

  @NonNull
  public final PzToolbarOnlineShoppingBinding pzToolbarOnlineShopping;

  @NonNull
  public final MaterialTextView seeAll;

  private PzFragmentCategoryListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView bannerCategoryRecyclerView,
      @NonNull RecyclerView categoryRecyclerView,
      @NonNull LinearLayoutCompat linearLayoutSeeAll,
      @NonNull PzSearchOnlineShoppingBinding pzSearchOnlineShopping,
      @NonNull PzToolbarOnlineShoppingBinding pzToolbarOnlineShopping,
      @NonNull MaterialTextView seeAll) {
    this.rootView = rootView;
    this.bannerCategoryRecyclerView = bannerCategoryRecyclerView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.linearLayoutSeeAll = linearLayoutSeeAll;
    this.pzSearchOnlineShopping = pzSearchOnlineShopping;
    this.pzToolbarOnlineShopping = pzToolbarOnlineShopping;
    this.seeAll = seeAll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzFragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzFragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. If attachToParent is true, the parent must
    // be non-null because addView is called on it next.
    View root = inflater.inflate(R.layout.pz_fragment_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzFragmentCategoryListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.banner_category_recyclerView;
      RecyclerView bannerCategoryRecyclerView = ((RecyclerView) ViewBindings.findChildViewById(rootView, id));
      if (bannerCategoryRecyclerView == null) {
        break missingId;
      }

      // PzCategoryListFragmentBinding uses this same id. findChildViewById searches only below the
      // given root, so the two layouts do not interfere with each other.
      id = R.id.category_recyclerView;
      RecyclerView categoryRecyclerView = ((RecyclerView) ViewBindings.findChildViewById(rootView, id));
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.linearLayoutSeeAll;
      LinearLayoutCompat linearLayoutSeeAll = ((LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id));
      if (linearLayoutSeeAll == null) {
        break missingId;
      }

      id = R.id.pzSearchOnlineShopping;
      // The include's root is held as a plain View and then wrapped by the search binding's own
      // bind, but only after the null check passes.
      View pzSearchOnlineShopping = ViewBindings.findChildViewById(rootView, id);
      if (pzSearchOnlineShopping == null) {
        break missingId;
      }
      PzSearchOnlineShoppingBinding binding_pzSearchOnlineShopping = PzSearchOnlineShoppingBinding.bind(pzSearchOnlineShopping);

      id = R.id.pzToolbarOnlineShopping;
      View pzToolbarOnlineShopping = ViewBindings.findChildViewById(rootView, id);
      if (pzToolbarOnlineShopping == null) {
        break missingId;
      }
      // The toolbar include gets the same treatment: its children are reached through the nested
      // binding, not through fields of this class.
      PzToolbarOnlineShoppingBinding binding_pzToolbarOnlineShopping = PzToolbarOnlineShoppingBinding.bind(pzToolbarOnlineShopping);

      id = R.id.seeAll;
      MaterialTextView seeAll = ((MaterialTextView) ViewBindings.findChildViewById(rootView, id));
      if (seeAll == null) {
        break missingId;
      }

      // Construction happens only after all six lookups succeed. The root cast assumes a
      // LinearLayoutCompat and throws ClassCastException for any other root type.
      return new PzFragmentCategoryListBinding((LinearLayoutCompat) rootView,
          bannerCategoryRecyclerView, categoryRecyclerView, linearLayoutSeeAll,
          binding_pzSearchOnlineShopping, binding_pzToolbarOnlineShopping, seeAll);
    }
    // For example, if both recycler views are found but linearLayoutSeeAll is missing, id equals
    // R.id.linearLayoutSeeAll. The message then names that resource, and the include and seeAll
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
