/*
 * Holds typed references to the message layout: a nested toolbar binding, an inner
 * ConstraintLayout, a RecyclerView and a StateView. inflate creates the layout and passes its root
 * to bind. bind looks up each id in order, wraps the toolbar in its own binding, and throws a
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
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;

public final class PzAccountFragmentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding; the toolbar's views are reached through it rather than through fields here.
   */
  @NonNull
  public final PzToolbarAccountCommonBinding appbar;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView messagesRecyclerView;

  @NonNull
  public final StateView stateView;

  private PzAccountFragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzToolbarAccountCommonBinding appbar, @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView messagesRecyclerView, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.mainLayout = mainLayout;
    this.messagesRecyclerView = messagesRecyclerView;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the layout root is returned; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.pz_account_fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountFragmentMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // If messages_recyclerView is found but state_view is not, the break leaves id equal to
    // R.id.state_view, and that name ends the exception message.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Wrapped immediately after its null check, before the other lookups run.
      PzToolbarAccountCommonBinding binding_appbar = PzToolbarAccountCommonBinding.bind(appbar);

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.messages_recyclerView;
      RecyclerView messagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new PzAccountFragmentMessageBinding((ConstraintLayout) rootView, binding_appbar,
          mainLayout, messagesRecyclerView, stateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
