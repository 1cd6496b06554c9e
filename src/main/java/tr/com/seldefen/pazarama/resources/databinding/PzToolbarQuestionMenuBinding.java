/*
 * Wraps the pz_toolbar_question_menu view tree: a MaterialToolbar root with a shapeable image view
 * and a title text. inflate builds the tree and passes it to bind. bind requires both children
 * before calling the private constructor, so an instance never carries a null view.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.resources.R;

public final class PzToolbarQuestionMenuBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final ShapeableImageView hideQuestion;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  private PzToolbarQuestionMenuBinding(@NonNull MaterialToolbar rootView,
      @NonNull ShapeableImageView hideQuestion, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.hideQuestion = hideQuestion;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static PzToolbarQuestionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzToolbarQuestionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; a caller asking for
    // attachment must pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.pz_toolbar_question_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzToolbarQuestionMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id is hide_question in underscore form, while the field name is camelCase.
      id = R.id.hide_question;
      ShapeableImageView hideQuestion = ViewBindings.findChildViewById(rootView, id);
      if (hideQuestion == null) {
        break missingId;
      }

      // toolbar is the root itself, cast after the first lookup; getRoot and toolbar then return
      // the same view.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new PzToolbarQuestionMenuBinding((MaterialToolbar) rootView, hideQuestion, toolbar,
          toolbarTitle);
    }
    // Reached only by a break, with id set to whichever of hide_question or toolbarTitle was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
