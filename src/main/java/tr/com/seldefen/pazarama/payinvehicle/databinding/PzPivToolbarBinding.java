/*
 * Binds the pay-in-vehicle toolbar layout, whose root is itself a MaterialToolbar, exposing that
 * toolbar and its title text view. With only one required child, bind checks it directly and does
 * not use a labelled block. Both inflate overloads end in bind.
 */
package tr.com.seldefen.pazarama.payinvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.payinvehicle.R;

public final class PzPivToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  /**
   * Same object as rootView: bind passes the one cast root for both.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  private PzPivToolbarBinding(@NonNull MaterialToolbar rootView, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPivToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPivToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens below so the returned root is the
    // toolbar, not the parent.
    View root = inflater.inflate(R.layout.pz_piv_toolbar, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPivToolbarBinding bind(@NonNull View rootView) {
    // The root is the toolbar itself, so no lookup is needed; a root of another type fails here
    // with a ClassCastException.
    MaterialToolbar toolbar = (MaterialToolbar) rootView;

    int id = R.id.toolbarTitle;
    // The only child that must exist; if it is absent, bind throws instead of returning a binding.
    MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
    if (toolbarTitle == null) {
      // Turns the numeric ID into its resource name, so the message ends in id/toolbarTitle.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PzPivToolbarBinding((MaterialToolbar) rootView, toolbar, toolbarTitle);
  }
}
