/*
 * Gives typed access to the radio button and text view inside the pz_pet_item_type_list layout,
 * whose root must be a ConstraintLayout. Both inflate methods end in bind, which finds each
 * required child before building the object, so its fields are set only after every lookup
 * succeeds.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.pet.R;

public final class PzPetItemTypeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final TextView textItem;

  private PzPetItemTypeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton radioButton, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetItemTypeListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, when the block is left early, it names the first
    // missing child; a found radioButton with no textItem leaves id at R.id.textItem for the
    // message below.
    missingId: {
      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.textItem;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      return new PzPetItemTypeListBinding((ConstraintLayout) rootView, radioButton, textItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PzPetItemTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetItemTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects, with parent
    // only shaping its layout params; attaching happens by hand below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pz_pet_item_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
