/*
 * Binds a layout rooted in a MaterialToolbar, exposed again as toolbarUserMerge, together with a
 * required title text view. Inflation flows into bind, which only looks up toolbarTitle and throws
 * naming it when it is absent.
 */
package tr.com.seldefen.pazarama.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.resources.R;

public final class PzToolbarMaximumMobilPinkBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialTextView toolbarTitle;

  /**
   * This is the same view as rootView; bind sets it by casting the root rather than by id lookup.
   */
  @NonNull
  public final MaterialToolbar toolbarUserMerge;

  private PzToolbarMaximumMobilPinkBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialTextView toolbarTitle, @NonNull MaterialToolbar toolbarUserMerge) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
    this.toolbarUserMerge = toolbarUserMerge;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static PzToolbarMaximumMobilPinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzToolbarMaximumMobilPinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root; adding it to the parent is done
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_toolbar_maximum_mobil_pink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzToolbarMaximumMobilPinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The title lookup runs before the root cast, so a missing title is reported even if the root
    // is not a MaterialToolbar.
    missingId: {
      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // A root that is not a MaterialToolbar throws ClassCastException here instead of the
      // missing-view error.
      MaterialToolbar toolbarUserMerge = (MaterialToolbar) rootView;

      return new PzToolbarMaximumMobilPinkBinding((MaterialToolbar) rootView, toolbarTitle,
          toolbarUserMerge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
