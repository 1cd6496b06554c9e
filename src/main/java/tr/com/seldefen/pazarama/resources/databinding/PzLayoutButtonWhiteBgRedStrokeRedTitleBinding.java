/*
 * Holds the MaterialButton that makes up the pz_layout_button_white_bg_red_stroke_red_title layout
 * as its typed root. Since the button is the root, binding needs no id lookups. bind only rejects
 * null and casts, and both inflate overloads end there.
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

public final class PzLayoutButtonWhiteBgRedStrokeRedTitleBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private PzLayoutButtonWhiteBgRedStrokeRedTitleBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLayoutButtonWhiteBgRedStrokeRedTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLayoutButtonWhiteBgRedStrokeRedTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout parameters, with attach false, keeps the button detached; the
    // flag below decides whether it is added.
    View root = inflater.inflate(R.layout.pz_layout_button_white_bg_red_stroke_red_title, parent,
        false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLayoutButtonWhiteBgRedStrokeRedTitleBinding bind(@NonNull View rootView) {
    // A null view is rejected here because a cast of null would not fail on its own.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the view is not a MaterialButton.
    return new PzLayoutButtonWhiteBgRedStrokeRedTitleBinding((MaterialButton) rootView);
  }
}
