/*
 * Binds a layout that exposes only its ConstraintLayout root and looks up no child views, so bind
 * never fails on an absent id.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountAssistantItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PzAccountAssistantItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountAssistantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountAssistantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.pz_account_assistant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountAssistantItemBinding bind(@NonNull View rootView) {
    // With no child lookups, the only checks are this explicit null test and the ConstraintLayout
    // cast below. The null test throws NullPointerException with the message rootView, and the
    // cast throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PzAccountAssistantItemBinding((ConstraintLayout) rootView);
  }
}
