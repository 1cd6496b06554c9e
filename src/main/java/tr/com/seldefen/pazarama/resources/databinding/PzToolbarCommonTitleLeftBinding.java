/*
 * Binds a layout whose root is a MaterialToolbar, holding a back button image and a title text
 * view inside it. Inflating goes through bind, which finds the two children by id and throws on
 * the first absent one. The toolbar field is the root itself, so getRoot and toolbar return the
 * same view.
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
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.resources.R;

public final class PzToolbarCommonTitleLeftBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final AppCompatImageView pzBackButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  private PzToolbarCommonTitleLeftBinding(@NonNull MaterialToolbar rootView,
      @NonNull AppCompatImageView pzBackButton, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.pzBackButton = pzBackButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static PzToolbarCommonTitleLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzToolbarCommonTitleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_toolbar_common_title_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzToolbarCommonTitleLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the failing lookup, so pzBackButton present and toolbarTitle
    // absent yields a message naming toolbarTitle.
    missingId: {
      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      // The toolbar is taken by cast, not lookup, because it is the root; a root that is not a
      // MaterialToolbar throws ClassCastException here.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new PzToolbarCommonTitleLeftBinding((MaterialToolbar) rootView, pzBackButton, toolbar,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
