/*
 * Holds a typed reference to the single StateView in a loading-row layout whose root is a
 * ConstraintLayout. inflate and bind work like the other holders: detach, optionally attach, then
 * look up the one child by ID or throw an exception naming it.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.components.R;
import tr.com.seldefen.pazarama.components.StateView;

public final class PzItemLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child exposed. Any display state is driven through this view.
   */
  @NonNull
  public final StateView stateView;

  private PzItemLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.pz_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzItemLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID is state_view, while the field is named stateView.
      id = R.id.state_view;
      StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // The root is cast here. A root of another type throws ClassCastException instead of the
      // missing-view exception.
      return new PzItemLoadingBinding((ConstraintLayout) rootView, stateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
