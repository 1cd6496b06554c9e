/*
 * Binds the pz_product_social_toolbar_title layout, whose ConstraintLayout root doubles as the
 * toolbar field and contains a back icon and a title text. The inflate overloads end in bind. bind
 * finds icBack, casts the root, then finds toolbarTitle. If either child is missing, it throws
 * with the resource name of the first one not found, so a returned holder has every field set.
 */
package tr.com.seldefen.pazarama.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.resources.R;

public final class PzProductSocialToolbarTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  private PzProductSocialToolbarTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icBack, @NonNull ConstraintLayout toolbar,
      @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductSocialToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductSocialToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only; the view stays detached unless attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pz_product_social_toolbar_title, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductSocialToolbarTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break id names the view that was missing. With
      // icBack missing, for example, toolbarTitle is never looked up.
      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      // The toolbar is the root view itself, so it is cast rather than looked up. A root of
      // another type throws ClassCastException after icBack was found.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The same root object fills both the root and the toolbar field, so getRoot() and toolbar
      // are one view.
      return new PzProductSocialToolbarTitleBinding((ConstraintLayout) rootView, icBack, toolbar,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
