/*
 * Gives typed references to the views of a white toolbar layout with a back icon, a title and a
 * subtitle. Both inflate overloads build the layout and pass its root to bind. bind looks up each
 * required child and throws if one is absent. The root itself is cast to MaterialToolbar rather
 * than looked up by id.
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

public final class PzToolbarWhiteWithBackBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarSubtitle;

  @NonNull
  public final MaterialTextView toolbarTitle;

  private PzToolbarWhiteWithBackBinding(@NonNull MaterialToolbar rootView,
      @NonNull AppCompatImageView back, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView toolbarSubtitle, @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.back = back;
    // Holds the same object as rootView, because bind passes the cast root for both arguments.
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
  public static PzToolbarWhiteWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout parameters declared on the layout's root
    // element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzToolbarWhiteWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for parent without
    // attaching. Attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pz_toolbar_white_with_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzToolbarWhiteWithBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root is the toolbar, so a root of any other type throws ClassCastException here
      // instead of the missing-view error.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      id = R.id.toolbarSubtitle;
      MaterialTextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new PzToolbarWhiteWithBackBinding((MaterialToolbar) rootView, back, toolbar,
          toolbarSubtitle, toolbarTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which gives the error
    // message a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
