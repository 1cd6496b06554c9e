/*
 * Binds the pz_filter_item_option layout: a ConstraintLayout root holding a MaterialCheckBox and a
 * MaterialTextView. Callers either inflate the layout through inflate, which then calls bind, or
 * call bind on an existing root. bind checks itemCheck first and itemTitle second, and throws a
 * NullPointerException naming whichever of the two is missing first.
 */
package tr.com.seldefen.pazarama.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.filter.R;

public final class PzFilterItemOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox itemCheck;

  @NonNull
  public final MaterialTextView itemTitle;

  private PzFilterItemOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox itemCheck, @NonNull MaterialTextView itemTitle) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzFilterItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps only the layout params declared in its own XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzFilterItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. The later addView runs only for attachToParent
    // true, and in that case the parent must be non-null.
    View root = inflater.inflate(R.layout.pz_filter_item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzFilterItemOptionBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // Because itemCheck is looked up first, a layout missing both views reports itemCheck, not
    // itemTitle.
    missingId: {
      id = R.id.itemCheck;
      MaterialCheckBox itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      MaterialTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Both children were found at this point. The root cast requires a ConstraintLayout, and
      // another root type throws a ClassCastException.
      return new PzFilterItemOptionBinding((ConstraintLayout) rootView, itemCheck, itemTitle);
    }
    // Resolves the recorded id to its resource name so the error message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
