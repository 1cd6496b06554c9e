/*
 * Inflates or wraps a RelativeLayout-rooted view tree and keeps a progress bar, a RecyclerView and
 * a nested binding for the view with id appbar. bind finds that view first and wraps it in
 * PzAccountChatbotToolbarBinding before the other lookups, so callers reach the toolbar's parts
 * through the nested binding and not through a raw View.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountFragmentChatbotOrderMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding object rather than a View, built from the descendant whose id is appbar.
   */
  @NonNull
  public final PzAccountChatbotToolbarBinding appbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private PzAccountFragmentChatbotOrderMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull PzAccountChatbotToolbarBinding appbar,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountFragmentChatbotOrderMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountFragmentChatbotOrderMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_account_fragment_chatbot_order_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountFragmentChatbotOrderMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.appbar;
      // Looked up as a plain View, because only the nested binding needs the concrete type.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Runs before progressBar and recyclerView are checked, so whatever this call throws takes
      // precedence over either of those being missing.
      PzAccountChatbotToolbarBinding binding_appbar = PzAccountChatbotToolbarBinding.bind(appbar);

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; the nested binding is passed in place of the raw appbar
      // view.
      return new PzAccountFragmentChatbotOrderMenuBinding((RelativeLayout) rootView, binding_appbar,
          progressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
