/*
 * Binds the pz_filter_header_item layout, which has a single required child, title, under a
 * ConstraintLayout root. inflate inflates the layout, optionally attaches it to the parent, and
 * then calls bind. If the title view is absent, bind throws a NullPointerException naming its id.
 */
package tr.com.seldefen.pazarama.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.filter.R;

public final class PzFilterHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView title;

  private PzFilterHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzFilterHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzFilterHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation. When attachToParent is true, the parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.pz_filter_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzFilterHeaderItemBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // With only one lookup, any break here means the title view was missing, and id still holds
    // R.id.title.
    missingId: {
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout, or the cast throws a
      // ClassCastException.
      return new PzFilterHeaderItemBinding((ConstraintLayout) rootView, title);
    }
    // getResourceName gives the full resource name of R.id.title for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
