/*
 * Builds a typed holder for the home fragment layout: its ConstraintLayout root, eight child views
 * and one nested binding for the toolbar. inflate builds the tree and passes the root to bind,
 * which alone calls the private constructor. bind checks the children in a fixed order, starting
 * with appbar. The appbar view is handed to PzHomePazaramaToolbarBinding.bind, so its own children
 * are checked as part of this call. The first missing view at either level ends the call with a
 * NullPointerException.
 */
package tr.com.seldefen.pazarama.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.MoveableBannerButton;
import tr.com.seldefen.pazarama.components.StateView;
import tr.com.seldefen.pazarama.components.floatingbutton.FloatingButtonExpandable;
import tr.com.seldefen.pazarama.home.R;

public final class PzHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view: its getRoot gives the toolbar's root, and its fields reach the
   * toolbar's children.
   */
  @NonNull
  public final PzHomePazaramaToolbarBinding appbar;

  @NonNull
  public final CoordinatorLayout expandableCoordinator;

  @NonNull
  public final FloatingButtonExpandable fab;

  @NonNull
  public final LinearLayout includeEmptyLayout;

  @NonNull
  public final MoveableBannerButton moveableFab;

  @NonNull
  public final MaterialTextView noTextItem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Private, so bind is the only way to build one. It receives binding_appbar here, not the raw
   * appbar view.
   */
  private PzHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzHomePazaramaToolbarBinding appbar,
      @NonNull CoordinatorLayout expandableCoordinator, @NonNull FloatingButtonExpandable fab,
      @NonNull LinearLayout includeEmptyLayout, @NonNull MoveableBannerButton moveableFab,
      @NonNull MaterialTextView noTextItem, @NonNull RecyclerView recyclerView,
      @NonNull StateView stateView, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.expandableCoordinator = expandableCoordinator;
    this.fab = fab;
    this.includeEmptyLayout = includeEmptyLayout;
    this.moveableFab = moveableFab;
    this.noTextItem = noTextItem;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. If attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.pz_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzHomeFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.appbar;
      // Held as a plain View because its typed wrapper is built in the next step.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind casts appbar to LinearLayoutCompat and throws for its own missing
      // children. A fault inside the toolbar is therefore reported by that call, naming the
      // toolbar's id, before expandableCoordinator or any later view is checked.
      PzHomePazaramaToolbarBinding binding_appbar = PzHomePazaramaToolbarBinding.bind(appbar);

      id = R.id.expandableCoordinator;
      CoordinatorLayout expandableCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (expandableCoordinator == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingButtonExpandable fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.include_empty_layout;
      LinearLayout includeEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyLayout == null) {
        break missingId;
      }

      id = R.id.moveable_fab;
      MoveableBannerButton moveableFab = ViewBindings.findChildViewById(rootView, id);
      if (moveableFab == null) {
        break missingId;
      }

      id = R.id.no_text_item;
      MaterialTextView noTextItem = ViewBindings.findChildViewById(rootView, id);
      if (noTextItem == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, the root type this binding stores.
      return new PzHomeFragmentBinding((ConstraintLayout) rootView, binding_appbar,
          expandableCoordinator, fab, includeEmptyLayout, moveableFab, noTextItem, recyclerView,
          stateView, swipeContainer);
    }
    // Example: if appbar binds but state_view is absent, id holds R.id.state_view when the block
    // is left, and the message names it. swipeContainer is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
