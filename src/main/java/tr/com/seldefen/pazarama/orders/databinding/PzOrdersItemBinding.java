/*
 * Binds a row made of a ConstraintLayout holding an AppCompatRadioButton and a MaterialTextView,
 * and exposes the two children as fields. inflate builds the view tree from pz_orders_item and
 * hands its root to bind. bind checks the two ids in turn and throws a NullPointerException naming
 * the first one that is missing.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatRadioButton; the layout element with id checkBox must be that class or a
   * subclass, or the lookup's cast fails.
   */
  @NonNull
  public final AppCompatRadioButton checkBox;

  @NonNull
  public final MaterialTextView text;

  private PzOrdersItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton checkBox, @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row root itself, not the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.pz_orders_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if checkBox exists but text does not, id is left at R.id.text when the block is
    // exited, and that name goes into the message.
    missingId: {
      id = R.id.checkBox;
      AppCompatRadioButton checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new PzOrdersItemBinding((ConstraintLayout) rootView, checkBox, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
