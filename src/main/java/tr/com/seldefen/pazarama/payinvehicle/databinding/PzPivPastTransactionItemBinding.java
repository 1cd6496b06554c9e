/*
 * Binds one past-transaction row, rooted at a ConstraintLayout, to its amount, date, explanation
 * and plate text views and an inner LinearLayout. The row is inflated without attaching and
 * optionally added to a parent. bind then resolves the five children in declaration order,
 * returning the binding or throwing on the first id not found.
 */
package tr.com.seldefen.pazarama.payinvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.payinvehicle.R;

public final class PzPivPastTransactionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView amount;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView explanation;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialTextView plate;

  private PzPivPastTransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView amount, @NonNull MaterialTextView date,
      @NonNull MaterialTextView explanation, @NonNull LinearLayout linearLayout,
      @NonNull MaterialTextView plate) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.explanation = explanation;
    this.linearLayout = linearLayout;
    this.plate = plate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPivPastTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPivPastTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so when attachToParent is true the parent must be
    // non-null. When it is false, the parent still lends its layout params.
    View root = inflater.inflate(R.layout.pz_piv_past_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPivPastTransactionItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.amount;
      MaterialTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.explanation;
      MaterialTextView explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // The lookup result is cast to the declared field class, so a view under this id that is not
      // a LinearLayout fails with ClassCastException rather than returning null.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.plate;
      MaterialTextView plate = ViewBindings.findChildViewById(rootView, id);
      if (plate == null) {
        break missingId;
      }

      // All five children were found, so the binding is built; it holds only the view references
      // and stores no row data.
      return new PzPivPastTransactionItemBinding((ConstraintLayout) rootView, amount, date,
          explanation, linearLayout, plate);
    }
    // If explanation is absent, id is R.id.explanation when the block is left, and the message
    // names it in package:id/explanation form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
