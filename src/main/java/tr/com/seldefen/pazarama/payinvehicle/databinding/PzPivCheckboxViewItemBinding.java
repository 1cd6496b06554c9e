/*
 * Wraps a checkbox row layout: one MaterialCheckBox and one MaterialTextView under a
 * ConstraintLayout root. Both inflate overloads load the layout and end in bind. bind finds the
 * two children, checkbox first, and either returns the instance or throws naming the first absent
 * id. The constructor is private, so an instance never exists with a missing child.
 */
package tr.com.seldefen.pazarama.payinvehicle.databinding;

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

import tr.com.seldefen.pazarama.payinvehicle.R;

public final class PzPivCheckboxViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox itemCheck;

  @NonNull
  public final MaterialTextView itemText;

  private PzPivCheckboxViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox itemCheck, @NonNull MaterialTextView itemText) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPivCheckboxViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPivCheckboxViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked. Any attachment is done next by
    // addView, so the value returned and bound is the row's root, not the parent.
    View root = inflater.inflate(R.layout.pz_piv_checkbox_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPivCheckboxViewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.itemCheck;
      MaterialCheckBox itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.itemText;
      MaterialTextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A different root type passed to bind throws
      // ClassCastException after both lookups have succeeded.
      return new PzPivCheckboxViewItemBinding((ConstraintLayout) rootView, itemCheck, itemText);
    }
    // Only the label's break leads here. If both views are missing, id is still R.id.itemCheck, so
    // only the checkbox is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
