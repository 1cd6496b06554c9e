/*
 * Binds the views of the pz_component_payment_point_list_item layout to typed fields, with a
 * LinearLayoutCompat as the layout's root. Either inflate overload builds the view tree and hands
 * it to bind. bind looks up the three children by id and throws a NullPointerException naming the
 * first one it cannot find.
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

public final class PzComponentPaymentPointListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Not looked up by id. bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat layoutPayWithMaxipuan;

  @NonNull
  public final MaterialTextView pointAmount;

  @NonNull
  public final AppCompatImageView pointIcon;

  @NonNull
  public final MaterialTextView pointName;

  private PzComponentPaymentPointListItemBinding(@NonNull LinearLayoutCompat rootView,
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
  public static PzComponentPaymentPointListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentPaymentPointListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachToRoot stays false so the call returns the inflated root rather than the parent.
    // Attaching happens by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pz_component_payment_point_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzComponentPaymentPointListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      // This cast throws ClassCastException when the view given to bind is not a
      // LinearLayoutCompat, before any child is looked up.
      LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;
      id = R.id.pointAmount;
      MaterialTextView pointAmount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (pointAmount == null) {
        break missingId;
      }

      id = R.id.pointIcon;
      AppCompatImageView pointIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (pointIcon == null) {
        break missingId;
      }

      id = R.id.pointName;
      MaterialTextView pointName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (pointName == null) {
        break missingId;
      }

      return new PzComponentPaymentPointListItemBinding((LinearLayoutCompat) rootView,
          rootView2, pointAmount, pointIcon, pointName);
    }
    // Reached only through a break, with id holding the first lookup that came back null. The
    // thrown message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
