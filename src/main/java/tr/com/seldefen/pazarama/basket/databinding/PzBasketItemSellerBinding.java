package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tr.com.seldefen.pazarama.basket.R;

/**
 * Binding class for the `pz_basket_item_seller` layout.
 *
 * This class provides a convenient way to access and manipulate the views in the `pz_basket_item_seller` layout.
 * It implements the `ViewBinding` interface.
 *
 * @see com.google.android.material.card.MaterialCardView
 * @see androidx.recyclerview.widget.RecyclerView
 */
public final class PzBasketItemSellerBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A RecyclerView for displaying a list of items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private constructor; instances are created through {@link #bind(View)}.
   *
   * @param rootView The root view of the layout.
   * @param recyclerView The RecyclerView for displaying a list of items.
   */
  private PzBasketItemSellerBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the card that bind received as the root view.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates a new `PzBasketItemSellerBinding` instance.
   *
   * @param inflater The layout inflater to use.
   *
   * @return A new `PzBasketItemSellerBinding` instance.
   */
  @NonNull
  public static PzBasketItemSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new `PzBasketItemSellerBinding` instance.
   *
   * @param inflater The layout inflater to use.
   * @param parent The parent view to attach the inflated layout to.
   * @param attachToParent Whether to attach the inflated layout to the parent view.
   *
   * @return A new `PzBasketItemSellerBinding` instance.
   */
  @NonNull
  public static PzBasketItemSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the layout root, not the parent. Passing parent
    // still supplies layout params for the root.
    @NonNull
    View root = inflater.inflate(R.layout.pz_basket_item_seller, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view hierarchy to a `PzBasketItemSellerBinding` instance.
   *
   * @param rootView The root view of the layout to bind.
   *
   * @return A new `PzBasketItemSellerBinding` instance.
   */
  @NonNull
  public static PzBasketItemSellerBinding bind(@NonNull View rootView) {
    int id;
    // If no descendant has R.id.recyclerView, the block is left with id set to that ID and the
    // exception reports its resource name.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a MaterialCardView. Any other root type fails here with
      // ClassCastException rather than the missing-view exception.
      return new PzBasketItemSellerBinding((MaterialCardView) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
