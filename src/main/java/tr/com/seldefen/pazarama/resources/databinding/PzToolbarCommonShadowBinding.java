/*
 * Binds a toolbar layout whose root is a LinearLayoutCompat, exposing a shadow view, the toolbar,
 * its title and the root again as toolbarContainer. The inflate overloads create the layout and
 * defer to bind. Bind resolves the three child ids in order and throws on the first one absent, so
 * every field of a returned binding is set.
 */
package tr.com.seldefen.pazarama.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.resources.R;

public final class PzToolbarCommonShadowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View shadow;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * This refers to the same object as rootView, since bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayoutCompat toolbarContainer;

  @NonNull
  public final MaterialTextView toolbarTitle;

  private PzToolbarCommonShadowBinding(@NonNull LinearLayoutCompat rootView, @NonNull View shadow,
      @NonNull MaterialToolbar toolbar, @NonNull LinearLayoutCompat toolbarContainer,
      @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.shadow = shadow;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzToolbarCommonShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzToolbarCommonShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout params; attachToParent true then adds the root and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_toolbar_common_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzToolbarCommonShadowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to its own id, so the thrown message names
    // that view and later lookups are not tried.
    missingId: {
      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // There is no lookup or id change here because the container is the root, so a root of
      // another type fails with ClassCastException instead.
      LinearLayoutCompat toolbarContainer = (LinearLayoutCompat) rootView;

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new PzToolbarCommonShadowBinding((LinearLayoutCompat) rootView, shadow, toolbar,
          toolbarContainer, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
