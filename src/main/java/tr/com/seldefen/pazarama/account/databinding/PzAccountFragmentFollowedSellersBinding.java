/*
 * Holds typed references to the followed-sellers layout: a nested toolbar binding, a StateView and
 * a RecyclerView under a ConstraintLayout root. inflate creates the layout and passes its root to
 * bind. bind resolves each id in order, wraps the toolbar view in its own binding, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.account.R;
import tr.com.seldefen.pazarama.components.StateView;
import tr.com.seldefen.pazarama.favorites.databinding.PzFavoritesToolbarBinding;

public final class PzAccountFragmentFollowedSellersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding rather than a view; the toolbar's root and its children are reached through this
   * object.
   */
  @NonNull
  public final PzFavoritesToolbarBinding appbar;

  @NonNull
  public final StateView favoriteSellersStateView;

  @NonNull
  public final RecyclerView followedSellersRecyclerView;

  private PzAccountFragmentFollowedSellersBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzFavoritesToolbarBinding appbar, @NonNull StateView favoriteSellersStateView,
      @NonNull RecyclerView followedSellersRecyclerView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.favoriteSellersStateView = favoriteSellersStateView;
    this.followedSellersRecyclerView = followedSellersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountFragmentFollowedSellersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountFragmentFollowedSellersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root; when attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.pz_account_fragment_followed_sellers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountFragmentFollowedSellersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // On break, id holds the failed lookup. For example, a missing followedSellersRecyclerView
    // leaves id equal to R.id.followedSellersRecyclerView, and that name is reported.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The wrap happens right after the toolbar's null check and before the remaining lookups.
      // The toolbar's own children are resolved by that binding's bind, not by the checks in this
      // method.
      PzFavoritesToolbarBinding binding_appbar = PzFavoritesToolbarBinding.bind(appbar);

      id = R.id.favoriteSellersStateView;
      StateView favoriteSellersStateView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteSellersStateView == null) {
        break missingId;
      }

      id = R.id.followedSellersRecyclerView;
      RecyclerView followedSellersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (followedSellersRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PzAccountFragmentFollowedSellersBinding((ConstraintLayout) rootView, binding_appbar,
          favoriteSellersStateView, followedSellersRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
