/*
 * Wraps a layout with one label and a ConstraintLayout root. The inflate overloads build the tree
 * from this class's layout resource and pass the root to bind. bind requires the labelClosed text
 * view before it constructs the binding, and throws a NullPointerException with that resource name
 * if the view is missing.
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

public final class PzComponentItemFirstVariantCloseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView labelClosed;

  private PzComponentItemFirstVariantCloseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView labelClosed) {
    this.rootView = rootView;
    this.labelClosed = labelClosed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzComponentItemFirstVariantCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentItemFirstVariantCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is applied by addView below rather than by the inflater, so root is always
    // the inflated layout and not parent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_component_item_first_variant_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzComponentItemFirstVariantCloseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.labelClosed;
      MaterialTextView labelClosed = ViewBindings.findChildViewById(rootView, id);
      // A missing label leaves id at R.id.labelClosed, and the code after the block turns it into
      // the exception message.
      if (labelClosed == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed view is not a ConstraintLayout.
      return new PzComponentItemFirstVariantCloseBinding((ConstraintLayout) rootView, labelClosed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
