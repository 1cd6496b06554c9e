/*
 * Holds typed references to the views of the pz_component_payment_item_gift_point layout, so
 * callers reach them without repeated lookups. An instance comes from inflate, which builds the
 * layout and hands it to bind, or from bind called directly on an already inflated view. bind
 * checks that every required child exists before the private constructor runs, so each public
 * field is set exactly once and is non-null.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;

public final class PzComponentPaymentItemGiftPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself into this field
   * instead of looking up a child.
   */
  @NonNull
  public final LinearLayoutCompat layoutPayWithMaxipuan;

  @NonNull
  public final MaterialTextView pointAmount;

  @NonNull
  public final AppCompatImageView pointIcon;

  @NonNull
  public final MaterialTextView pointName;

  private PzComponentPaymentItemGiftPointBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutPayWithMaxipuan, @NonNull MaterialTextView pointAmount,
      @NonNull AppCompatImageView pointIcon, @NonNull MaterialTextView pointName) {
    this.rootView = rootView;
    this.layoutPayWithMaxipuan = layoutPayWithMaxipuan;
    this.pointAmount = pointAmount;
    this.pointIcon = pointIcon;
    this.pointName = pointName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzComponentPaymentItemGiftPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the XML root's layout params are not
    // applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentPaymentItemGiftPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while the false flag leaves
    // attaching to the code below. Calling with attachToParent true and a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.pz_component_payment_item_gift_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzComponentPaymentItemGiftPointBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // The root is cast before any id is recorded. A root that is not a LinearLayoutCompat
      // therefore throws ClassCastException, not the missing-view error.
      LinearLayoutCompat layoutPayWithMaxipuan = (LinearLayoutCompat) rootView;

      id = R.id.pointAmount;
      MaterialTextView pointAmount = ViewBindings.findChildViewById(rootView, id);
      if (pointAmount == null) {
        break missingId;
      }

      id = R.id.pointIcon;
      AppCompatImageView pointIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointIcon == null) {
        break missingId;
      }

      id = R.id.pointName;
      MaterialTextView pointName = ViewBindings.findChildViewById(rootView, id);
      if (pointName == null) {
        break missingId;
      }

      return new PzComponentPaymentItemGiftPointBinding((LinearLayoutCompat) rootView,
          layoutPayWithMaxipuan, pointAmount, pointIcon, pointName);
    }
    // Example: if pointIcon is absent, id still holds R.id.pointIcon at the break, so the message
    // ends with a name like <package>:id/pointIcon. pointName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
