/*
 * Binds the pz_component_quantityview layout: two MaterialButtons, a plus icon, a ViewSwitcher and
 * a quantity text view. inflate adds the layout's views straight into the given parent and then
 * binds that parent. This makes the parent the root and finds the children beneath it. bind
 * resolves the five children in order and throws a NullPointerException naming the first missing
 * one.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;

public final class PzComponentQuantityviewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view bind was given; no cast narrows its type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonLeft;

  @NonNull
  public final MaterialButton buttonRight;

  @NonNull
  public final AppCompatImageView plusIcon;

  @NonNull
  public final ViewSwitcher quantitySwitcher;

  @NonNull
  public final MaterialTextView quantityText;

  private PzComponentQuantityviewBinding(@NonNull View rootView,
      @NonNull MaterialButton buttonLeft, @NonNull MaterialButton buttonRight,
      @NonNull AppCompatImageView plusIcon, @NonNull ViewSwitcher quantitySwitcher,
      @NonNull MaterialTextView quantityText) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.plusIcon = plusIcon;
    this.quantitySwitcher = quantitySwitcher;
    this.quantityText = quantityText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PzComponentQuantityviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check runs before inflation, so a missing parent fails at once with the message
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes this call attach the layout's views to parent. The returned view is
    // not kept, since bind searches parent itself.
    inflater.inflate(R.layout.pz_component_quantityview, parent);
    return bind(parent);
  }

  @NonNull
  public static PzComponentQuantityviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.buttonLeft;
      MaterialButton buttonLeft = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.buttonRight;
      MaterialButton buttonRight = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.plusIcon;
      AppCompatImageView plusIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      // The ids quantity_switcher and quantity_text are snake_case. On failure, the message shows
      // these resource names rather than the field names.
      id = R.id.quantity_switcher;
      ViewSwitcher quantitySwitcher = (ViewSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (quantitySwitcher == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      MaterialTextView quantityText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      // Every child is required. Reaching this line means all five lookups succeeded.
      return new PzComponentQuantityviewBinding(rootView, buttonLeft, buttonRight, plusIcon,
          quantitySwitcher, quantityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
