/*
 * Gives typed references to the title and subtitle views of a transparent toolbar layout, and to
 * the toolbar that is its root. The inflate overloads inflate the layout and pass the root to
 * bind. bind takes the toolbar by casting the root, looks up the two text views and throws with
 * the first missing id.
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

public final class PzTransparentToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarSubtitle;

  @NonNull
  public final MaterialTextView toolbarTitle;

  private PzTransparentToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView toolbarSubtitle,
      @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static PzTransparentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout parameters declared on the layout's root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzTransparentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. When attachToParent is true the view is
    // added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.pz_transparent_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzTransparentToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // A cast, not a lookup, so no id check covers it. A non-toolbar root fails with
      // ClassCastException.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      id = R.id.toolbarSubtitle;
      // Subtitle is checked before title, so if both are missing the error names the subtitle id.
      MaterialTextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new PzTransparentToolbarBinding((MaterialToolbar) rootView, toolbar, toolbarSubtitle,
          toolbarTitle);
    }
    // The id is resolved to its resource name, which requires it to exist in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
