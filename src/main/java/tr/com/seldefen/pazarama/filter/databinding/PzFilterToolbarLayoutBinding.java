/*
 * Binds the pz_filter_toolbar_layout layout: a ConstraintLayout root with two MaterialTextView
 * fields, actionBtn and headerTitle, and an AppCompatImageView back button. Besides its own
 * inflate, bind is called directly by PzFilterFragmentHomeBinding and
 * PzFilterFragmentOptionsBinding on their header views. A missing toolbar child therefore makes
 * those outer bindings fail with this class's exception. bind checks actionBtn, headerTitle and
 * pzBackButton in that order.
 */
package tr.com.seldefen.pazarama.filter.databinding;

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

import tr.com.seldefen.pazarama.filter.R;

public final class PzFilterToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a MaterialTextView, not a button class, even though the id reads as a button. Click
   * handling, if any, is set on this text view by the caller.
   */
  @NonNull
  public final MaterialTextView actionBtn;

  @NonNull
  public final MaterialTextView headerTitle;

  @NonNull
  public final AppCompatImageView pzBackButton;

  private PzFilterToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView actionBtn, @NonNull MaterialTextView headerTitle,
      @NonNull AppCompatImageView pzBackButton) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.headerTitle = headerTitle;
    this.pzBackButton = pzBackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzFilterToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzFilterToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation. The explicit addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pz_filter_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzFilterToolbarLayoutBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // When this binding is built from an outer layout's header view, the lookups search below that
    // header view. For example, if pzBackButton is absent there, the outer bind fails with
    // pzBackButton's name.
    missingId: {
      id = R.id.actionBtn;
      MaterialTextView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      MaterialTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      // The view passed in, including an outer layout's header view, must be a ConstraintLayout,
      // or this cast throws a ClassCastException.
      return new PzFilterToolbarLayoutBinding((ConstraintLayout) rootView, actionBtn, headerTitle,
          pzBackButton);
    }
    // Looks up the full resource name of the first missing child for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
