/*
 * Binds the pz_basket_previous_and_favorite_items_view layout to a ConstraintLayout root and eight
 * child views, among them two LinearLayoutCompat groups and a RecyclerView, kept in public final
 * fields. Callers go through inflate, which inflates the layout and hands its root to bind, or
 * call bind on an existing view from that layout. bind resolves each id in the order the fields
 * are declared and builds the object only when all eight are present; the first absent id ends the
 * lookup and becomes part of the exception message.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basket.R;

public final class PzBasketPreviousAndFavoriteItemsViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView btnFavorite;

  @NonNull
  public final MaterialTextView btnVisited;

  @NonNull
  public final AppCompatImageView ivNoProduct;

  @NonNull
  public final LinearLayoutCompat llActionButtons;

  @NonNull
  public final LinearLayoutCompat llNoProduct;

  @NonNull
  public final RecyclerView rvBottomProducts;

  @NonNull
  public final MaterialTextView tvNoProduct;

  @NonNull
  public final MaterialTextView tvNoProduct2;

  /**
   * The constructor is private and only assigns, so an instance exists only once bind has found
   * every child.
   */
  private PzBasketPreviousAndFavoriteItemsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView btnFavorite, @NonNull MaterialTextView btnVisited,
      @NonNull AppCompatImageView ivNoProduct, @NonNull LinearLayoutCompat llActionButtons,
      @NonNull LinearLayoutCompat llNoProduct, @NonNull RecyclerView rvBottomProducts,
      @NonNull MaterialTextView tvNoProduct, @NonNull MaterialTextView tvNoProduct2) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.btnVisited = btnVisited;
    this.ivNoProduct = ivNoProduct;
    this.llActionButtons = llActionButtons;
    this.llNoProduct = llNoProduct;
    this.rvBottomProducts = rvBottomProducts;
    this.tvNoProduct = tvNoProduct;
    this.tvNoProduct2 = tvNoProduct2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBasketPreviousAndFavoriteItemsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without layout params derived from a container,
    // so sizing from the XML root is not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBasketPreviousAndFavoriteItemsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. With attachToRoot true the inflater would return
    // the parent, and bind would then look for the children from the wrong root.
    View root = inflater.inflate(R.layout.pz_basket_previous_and_favorite_items_view, parent, false);
    if (attachToParent) {
      // This runs after inflation, so the view is attached with the params built above. A null
      // parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBasketPreviousAndFavoriteItemsViewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the exception below, which names its id.
    int id;
    missingId: {
      id = R.id.btnFavorite;
      MaterialTextView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnVisited;
      MaterialTextView btnVisited = ViewBindings.findChildViewById(rootView, id);
      if (btnVisited == null) {
        break missingId;
      }

      id = R.id.ivNoProduct;
      AppCompatImageView ivNoProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivNoProduct == null) {
        break missingId;
      }

      id = R.id.llActionButtons;
      LinearLayoutCompat llActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (llActionButtons == null) {
        break missingId;
      }

      id = R.id.llNoProduct;
      LinearLayoutCompat llNoProduct = ViewBindings.findChildViewById(rootView, id);
      if (llNoProduct == null) {
        break missingId;
      }

      id = R.id.rvBottomProducts;
      RecyclerView rvBottomProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomProducts == null) {
        break missingId;
      }

      id = R.id.tvNoProduct;
      MaterialTextView tvNoProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProduct == null) {
        break missingId;
      }

      id = R.id.tvNoProduct2;
      MaterialTextView tvNoProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProduct2 == null) {
        break missingId;
      }

      // The cast comes after all eight lookups; any root type other than ConstraintLayout throws
      // ClassCastException.
      return new PzBasketPreviousAndFavoriteItemsViewBinding((ConstraintLayout) rootView,
          btnFavorite, btnVisited, ivNoProduct, llActionButtons, llNoProduct, rvBottomProducts,
          tvNoProduct, tvNoProduct2);
    }
    // For example, with btnFavorite present but btnVisited and tvNoProduct2 absent, the block
    // breaks at the second check, and only btnVisited's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
