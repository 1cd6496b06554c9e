/*
 * Holds the MaterialButton that forms the whole pz_layout_button_red_bg_white_title layout,
 * exposing it as the typed root. It has no child lookups: inflate builds the view and hands it to
 * bind, which only null-checks and casts it.
 */
package tr.com.seldefen.pazarama.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import tr.com.seldefen.pazarama.resources.R;

public final class PzLayoutButtonRedBgWhiteTitleBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private PzLayoutButtonRedBgWhiteTitleBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLayoutButtonRedBgWhiteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLayoutButtonRedBgWhiteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false for attach gives the button layout parameters for parent;
    // any attaching happens in the addView call below.
    View root = inflater.inflate(R.layout.pz_layout_button_red_bg_white_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLayoutButtonRedBgWhiteTitleBinding bind(@NonNull View rootView) {
    // Checks for null explicitly despite the annotation, because casting null would succeed and
    // store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The inflated view must itself be a MaterialButton, or this cast throws ClassCastException.
    return new PzLayoutButtonRedBgWhiteTitleBinding((MaterialButton) rootView);
  }
}
