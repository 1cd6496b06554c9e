/*
 * Binds the pz_wallet_limit_info_card_error layout, whose LinearLayout root contains a required
 * retry button. inflate builds the views and optionally attaches them, then calls bind. bind uses
 * the root itself as cardLayout and looks up tryAgainButton below it. PzWalletLimitInfoCardBinding
 * also calls bind directly on a child view it has already found.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.components.R;

public final class PzWalletLimitInfoCardErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final Button tryAgainButton;

  private PzWalletLimitInfoCardErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardLayout, @NonNull Button tryAgainButton) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzWalletLimitInfoCardErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzWalletLimitInfoCardErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false here so that the layout's root, not the parent, is returned and
    // then bound.
    View root = inflater.inflate(R.layout.pz_wallet_limit_info_card_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzWalletLimitInfoCardErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error. id is still unassigned at this
      // point, which is fine because no break can happen before it is set.
      LinearLayout cardLayout = (LinearLayout) rootView;

      id = R.id.tryAgainButton;
      // findChildViewById is generic, so a view with this ID that is not a Button throws
      // ClassCastException at this assignment.
      Button tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      return new PzWalletLimitInfoCardErrorBinding((LinearLayout) rootView, cardLayout,
          tryAgainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
