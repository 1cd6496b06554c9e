/*
 * Holds the views of the pz_filter_fragment_home layout as typed fields, so callers do not repeat
 * view lookups. inflate builds the layout and passes its root to bind. bind can also be called on
 * a root that is already inflated. bind finds each required child in a fixed order and wraps the
 * header view in a nested PzFilterToolbarLayoutBinding. If a child is missing, it throws a
 * NullPointerException that names the first missing child's resource id.
 */
package tr.com.seldefen.pazarama.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tr.com.seldefen.pazarama.components.StateView;
import tr.com.seldefen.pazarama.filter.R;

public final class PzFilterFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomPnl;

  /**
   * Holds a nested binding rather than a View, which gives access to the toolbar's own children.
   * Its root is the view found under R.id.header.
   */
  @NonNull
  public final PzFilterToolbarLayoutBinding header;

  @NonNull
  public final StateView loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton showProductsBtn;

  private PzFilterFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomPnl, @NonNull PzFilterToolbarLayoutBinding header,
      @NonNull StateView loading, @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton showProductsBtn) {
    this.rootView = rootView;
    this.bottomPnl = bottomPnl;
    this.header = header;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.showProductsBtn = showProductsBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzFilterFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout params from a container and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzFilterFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params resolve against it; attach is always
    // false here. Attaching is done by addView below, so a caller passing true must also pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.pz_filter_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzFilterFragmentHomeBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the view that was not found.
    // Only a full pass through every lookup reaches the return.
    missingId: {
      id = R.id.bottomPnl;
      LinearLayout bottomPnl = ViewBindings.findChildViewById(rootView, id);
      if (bottomPnl == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The toolbar is bound as soon as it is found. A child missing inside it makes that nested
      // bind throw, naming the toolbar child, before loading, recyclerView or showProductsBtn are
      // checked.
      PzFilterToolbarLayoutBinding binding_header = PzFilterToolbarLayoutBinding.bind(header);

      id = R.id.loading;
      StateView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.showProductsBtn;
      MaterialButton showProductsBtn = ViewBindings.findChildViewById(rootView, id);
      if (showProductsBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException.
      return new PzFilterFragmentHomeBinding((ConstraintLayout) rootView, bottomPnl, binding_header,
          loading, recyclerView, showProductsBtn);
    }
    // Turns the numeric id into its full resource name for the message. For example, with
    // bottomPnl present but header absent, the exception names the header id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
