/*
 * Binds the second alert button layout, whose root view is itself a MaterialButton and so the only
 * view held. Inflation passes through bind, which rejects a null root and casts it.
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

public final class PzSharedAlertButtonSecondBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private PzSharedAlertButtonSecondBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSharedAlertButtonSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSharedAlertButtonSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView returns the button itself rather than
    // the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pz_shared_alert_button_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSharedAlertButtonSecondBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is of any other class.
    return new PzSharedAlertButtonSecondBinding((MaterialButton) rootView);
  }
}
