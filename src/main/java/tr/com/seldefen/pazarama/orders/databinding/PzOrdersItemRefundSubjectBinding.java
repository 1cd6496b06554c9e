/*
 * Binds one selectable refund subject row, a ConstraintLayout root holding a MaterialRadioButton
 * and a title text view. inflate creates the row from its layout and passes it to bind. bind finds
 * both views by their snake_case IDs and returns the binding, or throws a NullPointerException
 * that names the first ID it could not find.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersItemRefundSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the ID radio_btn_demand; the field only references the view, so any checked
   * state lives in the view itself.
   */
  @NonNull
  public final MaterialRadioButton radioBtnDemand;

  @NonNull
  public final MaterialTextView subjectTitle;

  private PzOrdersItemRefundSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRadioButton radioBtnDemand, @NonNull MaterialTextView subjectTitle) {
    this.rootView = rootView;
    this.radioBtnDemand = radioBtnDemand;
    this.subjectTitle = subjectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersItemRefundSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersItemRefundSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies LayoutParams; attaching, when requested, is done by addView
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.pz_orders_item_refund_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemRefundSubjectBinding bind(@NonNull View rootView) {
    int id;
    // The radio button is checked first, so if both views are absent, the message names
    // radio_btn_demand.
    missingId: {
      id = R.id.radio_btn_demand;
      MaterialRadioButton radioBtnDemand = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnDemand == null) {
        break missingId;
      }

      id = R.id.subject_title;
      MaterialTextView subjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (subjectTitle == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the layout root is not a ConstraintLayout.
      return new PzOrdersItemRefundSubjectBinding((ConstraintLayout) rootView, radioBtnDemand,
          subjectTitle);
    }
    // getResourceName yields package:type/entry, so the error names the view rather than its
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
