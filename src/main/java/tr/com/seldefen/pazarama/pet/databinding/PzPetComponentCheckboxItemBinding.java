/*
 * Binds the pz_pet_component_checkbox_item layout, keeping its ConstraintLayout root plus a
 * MaterialCheckBox and a MaterialTextView found by id. Inflation always goes through bind, which
 * looks up itemCheck first and itemTitle second. It throws a NullPointerException naming whichever
 * of them is absent first. Callers reach the two child views through public final fields.
 */
package tr.com.seldefen.pazarama.pet.databinding;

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

import tr.com.seldefen.pazarama.pet.R;

public final class PzPetComponentCheckboxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox itemCheck;

  @NonNull
  public final MaterialTextView itemTitle;

  private PzPetComponentCheckboxItemBinding(@NonNull ConstraintLayout rootView,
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
  public static PzPetComponentCheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetComponentCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the new root detached even when parent is given, so
    // the choice to add it rests only on attachToParent.
    View root = inflater.inflate(R.layout.pz_pet_component_checkbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPetComponentCheckboxItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both views are missing, the message names
      // itemCheck.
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

      // rootView is cast to ConstraintLayout; bind on a root of another type throws
      // ClassCastException after both children are found.
      return new PzPetComponentCheckboxItemBinding((ConstraintLayout) rootView, itemCheck,
          itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
