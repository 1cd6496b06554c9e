/*
 * Binds the pz_component_tag_button layout, a ConstraintLayout with one MaterialTextView under
 * R.id.more. inflate creates the root and adds it to a parent only when asked. bind throws a
 * NullPointerException naming R.id.more if that child is absent.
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

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;

public final class PzComponentTagButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView more;

  private PzComponentTagButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView more) {
    this.rootView = rootView;
    this.more = more;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzComponentTagButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentTagButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, which bind needs, while a given
    // parent still supplies layout params. addView attaches it only when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pz_component_tag_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzComponentTagButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.more;
      MaterialTextView more = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after more is found. A missing child is
      // therefore reported before a wrong root type throws ClassCastException.
      return new PzComponentTagButtonBinding((ConstraintLayout) rootView, more);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
