/*
 * Gives typed access to a layout whose root is one MaterialButton. Both inflate overloads end in
 * bind, which only checks and casts the root, because there are no child views to look up.
 */
package tr.com.seldefen.pazarama.sharedPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import tr.com.seldefen.pazarama.sharedPlatform.R;

public final class PzSharedAlertButtonFirstBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private PzSharedAlertButtonFirstBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSharedAlertButtonFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSharedAlertButtonFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by addView. An
    // attachToParent of true therefore needs a non-null parent, or a NullPointerException follows.
    View root = inflater.inflate(R.layout.pz_shared_alert_button_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSharedAlertButtonFirstBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialButton fails here with ClassCastException.
    return new PzSharedAlertButtonFirstBinding((MaterialButton) rootView);
  }
}
