/*
 * Builds and wraps the pz_toolbar_pazarama_home view tree, whose root is a MaterialToolbar holding
 * one image view. inflate creates the tree and passes it to bind; bind can also be called on an
 * existing tree. bind checks for the required child before constructing, so every public field is
 * non-null once an instance exists.
 */
package tr.com.seldefen.pazarama.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import tr.com.seldefen.pazarama.resources.R;

public final class PzToolbarPazaramaHomeBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarLogo;

  private PzToolbarPazaramaHomeBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatImageView toolbarLogo) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static PzToolbarPazaramaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzToolbarPazaramaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of parent. Attaching happens
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_toolbar_pazarama_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzToolbarPazaramaHomeBinding bind(@NonNull View rootView) {
    // The root is itself the toolbar, so toolbar and getRoot return the same object; a root of any
    // other type fails this cast.
    MaterialToolbar toolbar = (MaterialToolbar) rootView;

    int id;
    missingId: {
      id = R.id.toolbarLogo;
      AppCompatImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      return new PzToolbarPazaramaHomeBinding((MaterialToolbar) rootView, toolbar, toolbarLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
