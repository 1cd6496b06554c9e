/*
 * Gives typed access to an alert layout: an image, title and description texts, two bottom
 * layouts, a FrameLayout for custom content and a plain View, all under a LinearLayout root. The
 * inflate overloads build the tree and pass its root to bind. bind searches for seven ids in a
 * fixed order and throws on the first one that is absent. Only when all seven are found does it
 * build the holder, whose public final fields cannot be reassigned afterwards.
 */
package tr.com.seldefen.pazarama.sharedPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.sharedPlatform.R;

public final class PzSharedFragmentAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView alertImageView;

  @NonNull
  public final MaterialTextView alertTextViewDescription;

  @NonNull
  public final MaterialTextView alertTextViewTitle;

  @NonNull
  public final LinearLayout bottomHorizontalLayout;

  @NonNull
  public final LinearLayout bottomVerticalLayout;

  @NonNull
  public final FrameLayout customContentLayout;

  /**
   * Typed only as View, so callers need a cast to use any subclass methods. bind finds it under
   * R.id.view.
   */
  @NonNull
  public final View view;

  private PzSharedFragmentAlertBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView alertImageView,
      @NonNull MaterialTextView alertTextViewDescription, @NonNull MaterialTextView alertTextViewTitle,
      @NonNull LinearLayout bottomHorizontalLayout, @NonNull LinearLayout bottomVerticalLayout,
      @NonNull FrameLayout customContentLayout, @NonNull View view) {
    this.rootView = rootView;
    this.alertImageView = alertImageView;
    this.alertTextViewDescription = alertTextViewDescription;
    this.alertTextViewTitle = alertTextViewTitle;
    this.bottomHorizontalLayout = bottomHorizontalLayout;
    this.bottomVerticalLayout = bottomVerticalLayout;
    this.customContentLayout = customContentLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSharedFragmentAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSharedFragmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutInflater build matching layout params without attaching. A
    // true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.pz_shared_fragment_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSharedFragmentAlertBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. Example: if both
      // alertTextViewTitle and customContentLayout are absent, the title's id is reported, because
      // the break happens there first.
      id = R.id.alertImageView;
      AppCompatImageView alertImageView = ViewBindings.findChildViewById(rootView, id);
      if (alertImageView == null) {
        break missingId;
      }

      id = R.id.alertTextViewDescription;
      MaterialTextView alertTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertTextViewDescription == null) {
        break missingId;
      }

      id = R.id.alertTextViewTitle;
      MaterialTextView alertTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTextViewTitle == null) {
        break missingId;
      }

      id = R.id.bottomHorizontalLayout;
      // The generic result is cast to LinearLayout on assignment, so a view of another class under
      // this id throws ClassCastException rather than being treated as missing.
      LinearLayout bottomHorizontalLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomHorizontalLayout == null) {
        break missingId;
      }

      id = R.id.bottomVerticalLayout;
      LinearLayout bottomVerticalLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomVerticalLayout == null) {
        break missingId;
      }

      id = R.id.customContentLayout;
      FrameLayout customContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (customContentLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new PzSharedFragmentAlertBinding((LinearLayout) rootView, alertImageView,
          alertTextViewDescription, alertTextViewTitle, bottomHorizontalLayout, bottomVerticalLayout,
          customContentLayout, view);
    }
    // A missing view ends in an exception rather than a null return, so no caller ever gets a
    // holder with an absent field. The message uses the resource name of the id that was searched
    // last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
