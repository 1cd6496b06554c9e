/*
 * Wraps a small layout with a single label, rooted at a LinearLayoutCompat. inflate creates the
 * views, adds them to parent only when asked, and hands the root to bind, which requires the
 * labelClosed text view and throws a NullPointerException naming it when it is absent.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;

public final class PzComponentItemCloseVariantBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView labelClosed;

  private PzComponentItemCloseVariantBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView labelClosed) {
    this.rootView = rootView;
    this.labelClosed = labelClosed;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzComponentItemCloseVariantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation with no parent: the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentItemCloseVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_component_item_close_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzComponentItemCloseVariantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.labelClosed;
      // There is only one lookup, so on failure id is always R.id.labelClosed and the message
      // names it.
      MaterialTextView labelClosed = ViewBindings.findChildViewById(rootView, id);
      if (labelClosed == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new PzComponentItemCloseVariantBinding((LinearLayoutCompat) rootView, labelClosed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
