/*
 * Binds one subject-choice row, a radio button and a title text under a ConstraintLayout root.
 * inflate builds the row from its layout and hands it to bind, which finds both children or
 * throws. Bind is the only caller of the private constructor, so both public fields are set on
 * every instance.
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

public final class PzOrdersItemMakeDemandSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton radioBtnDemand;

  @NonNull
  public final MaterialTextView subjectTitle;

  private PzOrdersItemMakeDemandSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton radioBtnDemand, @NonNull MaterialTextView subjectTitle) {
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
  public static PzOrdersItemMakeDemandSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersItemMakeDemandSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row, not the parent; a given parent only
    // supplies LayoutParams until addView attaches the row, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pz_orders_item_make_demand_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemMakeDemandSubjectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // radio_btn_demand is checked first, so if both children are absent the message names
    // radio_btn_demand only.
    missingId: {
      id = R.id.radio_btn_demand;
      AppCompatRadioButton radioBtnDemand = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnDemand == null) {
        break missingId;
      }

      id = R.id.subject_title;
      MaterialTextView subjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (subjectTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PzOrdersItemMakeDemandSubjectBinding((ConstraintLayout) rootView, radioBtnDemand,
          subjectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
