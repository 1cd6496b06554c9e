/*
 * Gives typed access to the pz_plus_subject_bottom_sheet layout, whose root is a ConstraintLayout.
 * It holds a LinearLayoutCompat, a MaterialButton, MaterialTextViews, a RecyclerView, a
 * ScrollView, an InputView from the project's components package and a plain View. Both inflate
 * overloads hand the inflated root to bind, which finds all nine children before building the
 * binding. If one cannot be found, bind throws a NullPointerException naming the first such id.
 * Fields use camelCase names while several ids are snake_case.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.inputview.InputView;
import tr.com.seldefen.pazarama.lottery.R;

public final class PzPlusSubjectBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final MaterialButton demandContinueBtn;

  @NonNull
  public final MaterialTextView demandFooterInfo;

  @NonNull
  public final InputView demandInputView;

  @NonNull
  public final RecyclerView demandRecyclerView;

  @NonNull
  public final ScrollView nestedSubject;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView tvOptional;

  /**
   * Typed as plain View, so whatever widget carries R.id.view in the layout satisfies bind.
   */
  @NonNull
  public final View view;

  /**
   * Only bind constructs instances, after all nine lookups returned non-null views.
   */
  private PzPlusSubjectBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull MaterialButton demandContinueBtn,
      @NonNull MaterialTextView demandFooterInfo, @NonNull InputView demandInputView,
      @NonNull RecyclerView demandRecyclerView, @NonNull ScrollView nestedSubject,
      @NonNull MaterialTextView title, @NonNull MaterialTextView tvOptional, @NonNull View view) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.demandContinueBtn = demandContinueBtn;
    this.demandFooterInfo = demandFooterInfo;
    this.demandInputView = demandInputView;
    this.demandRecyclerView = demandRecyclerView;
    this.nestedSubject = nestedSubject;
    this.title = title;
    this.tvOptional = tvOptional;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPlusSubjectBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPlusSubjectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout root. A supplied parent only provides
    // layout params until addView runs below.
    View root = inflater.inflate(R.layout.pz_plus_subject_bottom_sheet, parent, false);
    // A true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPlusSubjectBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks here with id at the missing view, skipping the remaining lookups and
    // the constructor.
    missingId: {
      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.demand_continue_btn;
      MaterialButton demandContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (demandContinueBtn == null) {
        break missingId;
      }

      id = R.id.demand_footer_info;
      MaterialTextView demandFooterInfo = ViewBindings.findChildViewById(rootView, id);
      if (demandFooterInfo == null) {
        break missingId;
      }

      // The result is assigned to the project's InputView type, so a view of another class with
      // this id fails with ClassCastException on assignment.
      id = R.id.demand_input_view;
      InputView demandInputView = ViewBindings.findChildViewById(rootView, id);
      if (demandInputView == null) {
        break missingId;
      }

      id = R.id.demand_recyclerView;
      RecyclerView demandRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (demandRecyclerView == null) {
        break missingId;
      }

      id = R.id.nestedSubject;
      ScrollView nestedSubject = ViewBindings.findChildViewById(rootView, id);
      if (nestedSubject == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvOptional;
      MaterialTextView tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new PzPlusSubjectBottomSheetBinding((ConstraintLayout) rootView, contentLayout,
          demandContinueBtn, demandFooterInfo, demandInputView, demandRecyclerView, nestedSubject,
          title, tvOptional, view);
    }
    // The message uses the resource name, not the field name. Example: if demandRecyclerView is
    // missing, id is R.id.demand_recyclerView and the text ends in :id/demand_recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
