/*
 * Holds typed references to the inbox layout: a nested toolbar binding, a scroll view, a
 * RecyclerView, a progress indicator, an empty-state block with its text, and the views labelled
 * see-more and show-more. inflate creates the layout and passes its root to bind. bind resolves
 * every id in a fixed order, wraps the toolbar view in its own binding, and throws a
 * NullPointerException naming the first missing id. Otherwise it hands all references to the
 * private constructor, so every field of an instance is non-null.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;

public final class PzAccountFragmentInboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view; the toolbar's root and its children are reached through it.
   */
  @NonNull
  public final PzToolbarAccountCommonBinding appbar;

  /**
   * Bound with the ConstraintLayout type, so no cast is needed to use layout-specific methods on
   * it.
   */
  @NonNull
  public final ConstraintLayout btnInboxSeeMore;

  @NonNull
  public final ConstraintLayout layoutEmptyState;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView recyclerViewInbox;

  @NonNull
  public final NestedScrollView scrollViewInbox;

  @NonNull
  public final MaterialTextView textViewEmptyInbox;

  @NonNull
  public final TextView tvShowMore;

  /**
   * Assigns the references without checks; bind has already confirmed that each one is non-null.
   */
  private PzAccountFragmentInboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzToolbarAccountCommonBinding appbar,
      @NonNull ConstraintLayout btnInboxSeeMore,
      @NonNull ConstraintLayout layoutEmptyState,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull RecyclerView recyclerViewInbox, @NonNull NestedScrollView scrollViewInbox,
      @NonNull MaterialTextView textViewEmptyInbox, @NonNull TextView tvShowMore) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnInboxSeeMore = btnInboxSeeMore;
    this.layoutEmptyState = layoutEmptyState;
    this.progressIndicator = progressIndicator;
    this.recyclerViewInbox = recyclerViewInbox;
    this.scrollViewInbox = scrollViewInbox;
    this.textViewEmptyInbox = textViewEmptyInbox;
    this.tvShowMore = tvShowMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountFragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static PzAccountFragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the layout root instead of the parent; the
    // parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.pz_account_fragment_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountFragmentInboxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break jumps past the return to the throw below, with id set to the lookup that just
    // failed.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped as soon as it is found. Its inner views are checked by that
      // binding's bind, not by the missing-id path here.
      PzToolbarAccountCommonBinding binding_appbar = PzToolbarAccountCommonBinding.bind(appbar);

      id = R.id.btnInboxSeeMore;
      ConstraintLayout btnInboxSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnInboxSeeMore == null) {
        break missingId;
      }

      id = R.id.layoutEmptyState;
      ConstraintLayout layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerViewInbox;
      RecyclerView recyclerViewInbox = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInbox == null) {
        break missingId;
      }

      id = R.id.scrollViewInbox;
      NestedScrollView scrollViewInbox = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewInbox == null) {
        break missingId;
      }

      id = R.id.textViewEmptyInbox;
      MaterialTextView textViewEmptyInbox = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyInbox == null) {
        break missingId;
      }

      // This is the last lookup. If both textViewEmptyInbox and tvShowMore are missing, only
      // textViewEmptyInbox is named, because it is checked first.
      id = R.id.tvShowMore;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails with
      // a ClassCastException.
      return new PzAccountFragmentInboxBinding((ConstraintLayout) rootView, binding_appbar,
          btnInboxSeeMore, layoutEmptyState, progressIndicator, recyclerViewInbox,
          scrollViewInbox, textViewEmptyInbox, tvShowMore);
    }
    // getResourceName turns the integer id into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
