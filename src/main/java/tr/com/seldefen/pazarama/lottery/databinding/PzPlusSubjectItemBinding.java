/*
 * Gives typed access to the pz_plus_subject_item layout, a ConstraintLayout root holding an
 * AppCompatRadioButton and a MaterialTextView. inflate delegates to bind, which returns a binding
 * only when both children exist. Otherwise bind throws a NullPointerException naming the missing
 * id.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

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

import tr.com.seldefen.pazarama.lottery.R;

public final class PzPlusSubjectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton radioBtnDemand;

  @NonNull
  public final MaterialTextView subjectTitle;

  private PzPlusSubjectItemBinding(@NonNull ConstraintLayout rootView,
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
  public static PzPlusSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPlusSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root stays the layout root. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.pz_plus_subject_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPlusSubjectItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // radio_btn_demand is checked first, so if both children are missing only that id is reported.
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

      // Besides the two children, rootView has to be a ConstraintLayout or this cast fails.
      return new PzPlusSubjectItemBinding((ConstraintLayout) rootView, radioBtnDemand,
          subjectTitle);
    }
    // Example: if radioBtnDemand is found but subjectTitle is not, id is R.id.subject_title and
    // the message ends in :id/subject_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
