/*
 * Binds the pz_pet_key_value_view layout, a ConstraintLayout root holding a card and two text
 * views named key and value, to final fields that callers read directly. bind checks the three
 * children in a fixed order and throws on the first one absent, so a built object never holds a
 * null field; the inflate overloads create the view and then route it through bind.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.pet.R;

public final class PzPetKeyValueViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatTextView key;

  @NonNull
  public final AppCompatTextView value;

  private PzPetKeyValueViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull AppCompatTextView key, @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.card = card;
    this.key = key;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetKeyValueViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup jumps past the return to the throw. If card and key are
    // found but value is not, id ends at R.id.value and the message shows that resource's name.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.key;
      AppCompatTextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout.
      return new PzPetKeyValueViewBinding((ConstraintLayout) rootView, card, key, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PzPetKeyValueViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetKeyValueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_pet_key_value_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
