/*
 * Wraps a dialog toolbar layout: a back-button image and a title text under a ConstraintLayout
 * root. inflate loads the layout and ends in bind. bind checks both children and builds the
 * instance through the private constructor. Other bindings can also call bind on an
 * already-inflated toolbar view, as the filling process binding does for its appbar. In that case
 * a missing child surfaces as this class's exception.
 */
package tr.com.seldefen.pazarama.payinvehicle.databinding;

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

import tr.com.seldefen.pazarama.payinvehicle.R;

public final class PzPivDialogToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pzBackButton;

  @NonNull
  public final MaterialTextView toolbarTitle;

  private PzPivDialogToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pzBackButton, @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.pzBackButton = pzBackButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPivDialogToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPivDialogToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the toolbar root itself. Attachment,
    // if asked for, is done by addView on the next lines.
    View root = inflater.inflate(R.layout.pz_piv_dialog_toolbar, parent, false);
    // Requesting attachment with a null parent reaches addView on null, so a true flag needs a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPivDialogToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. For a nested include, that is the included view found
      // by the outer binding.
      return new PzPivDialogToolbarBinding((ConstraintLayout) rootView, pzBackButton, toolbarTitle);
    }
    // id is whichever lookup failed first. With both views absent, the message names pzBackButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
