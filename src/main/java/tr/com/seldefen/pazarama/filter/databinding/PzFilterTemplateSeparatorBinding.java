/*
 * Wraps the pz_filter_template_separator layout, whose root is the whole binding and which has no
 * children looked up by id. inflate inflates and optionally attaches the view before bind wraps
 * it, and bind's only check is a null root.
 */
package tr.com.seldefen.pazarama.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tr.com.seldefen.pazarama.filter.R;

public final class PzFilterTemplateSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PzFilterTemplateSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PzFilterTemplateSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzFilterTemplateSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_filter_template_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzFilterTemplateSeparatorBinding bind(@NonNull View rootView) {
    // This is the only validation. The root may be any View subclass, so unlike the other bindings
    // there is no cast and no missing-child error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Wraps the given view as is; getRoot later returns this same instance.
    return new PzFilterTemplateSeparatorBinding(rootView);
  }
}
