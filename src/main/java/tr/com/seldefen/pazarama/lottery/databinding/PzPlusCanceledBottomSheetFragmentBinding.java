/*
 * Binds the pz_plus_canceled_bottom_sheet_fragment layout, whose ConstraintLayout root holds
 * thirteen required views: text and button views, two LinearLayout groups, a RelativeLayout, a
 * RecyclerView and an image. inflate creates the tree and passes it to bind. bind looks up every
 * id in field order and constructs the binding only after all are found; otherwise it throws
 * naming the first id it could not find. Every field is final and set once, so a binding can be
 * held for as long as its views without checking them again.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzPlusCanceledBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView. bind assigns the looked-up view to this type, so whatever view carries this
   * id must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView applyButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final AppCompatButton cancelPlanButton;

  @NonNull
  public final TextView cancelTextDescription;

  @NonNull
  public final MaterialTextView cancelTextSubTitle;

  @NonNull
  public final MaterialTextView cancelTitle;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final LinearLayout llCancellation;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final RecyclerView memberInfoRcyclerView;

  @NonNull
  public final RelativeLayout memberPriceRl;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final ImageView plusEmoji;

  /**
   * Parameter order mirrors the field order and the lookup order in bind. Several views share a
   * type (TextView, MaterialTextView, AppCompatButton, LinearLayout), so swapped arguments would
   * still compile but would bind the wrong views.
   */
  private PzPlusCanceledBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyButton, @NonNull TextView cancelButton,
      @NonNull AppCompatButton cancelPlanButton, @NonNull TextView cancelTextDescription,
      @NonNull MaterialTextView cancelTextSubTitle, @NonNull MaterialTextView cancelTitle,
      @NonNull AppCompatButton continueButton, @NonNull LinearLayout llCancellation,
      @NonNull LinearLayout llPlan, @NonNull RecyclerView memberInfoRcyclerView,
      @NonNull RelativeLayout memberPriceRl, @NonNull AppCompatButton okButton,
      @NonNull ImageView plusEmoji) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.cancelPlanButton = cancelPlanButton;
    this.cancelTextDescription = cancelTextDescription;
    this.cancelTextSubTitle = cancelTextSubTitle;
    this.cancelTitle = cancelTitle;
    this.continueButton = continueButton;
    this.llCancellation = llCancellation;
    this.llPlan = llPlan;
    this.memberInfoRcyclerView = memberInfoRcyclerView;
    this.memberPriceRl = memberPriceRl;
    this.okButton = okButton;
    this.plusEmoji = plusEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPlusCanceledBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPlusCanceledBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself. When attachToParent is
    // true, the root is attached afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_plus_canceled_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPlusCanceledBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Thirteen checks run, applyButton first and plusEmoji last. If cancelTitle and okButton were
    // both absent, the exception would name cancelTitle, and okButton would only show up once
    // cancelTitle is present.
    missingId: {
      id = R.id.applyButton;
      // A view with this id but of a type that is not a TextView fails the assignment cast with
      // ClassCastException and never reaches the null check.
      TextView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelPlanButton;
      AppCompatButton cancelPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelPlanButton == null) {
        break missingId;
      }

      id = R.id.cancelTextDescription;
      TextView cancelTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextDescription == null) {
        break missingId;
      }

      id = R.id.cancelTextSubTitle;
      MaterialTextView cancelTextSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextSubTitle == null) {
        break missingId;
      }

      id = R.id.cancelTitle;
      MaterialTextView cancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelTitle == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.llCancellation;
      LinearLayout llCancellation = ViewBindings.findChildViewById(rootView, id);
      if (llCancellation == null) {
        break missingId;
      }

      id = R.id.llPlan;
      LinearLayout llPlan = ViewBindings.findChildViewById(rootView, id);
      if (llPlan == null) {
        break missingId;
      }

      id = R.id.memberInfoRcyclerView;
      RecyclerView memberInfoRcyclerView = ViewBindings.findChildViewById(rootView, id);
      if (memberInfoRcyclerView == null) {
        break missingId;
      }

      id = R.id.memberPriceRl;
      RelativeLayout memberPriceRl = ViewBindings.findChildViewById(rootView, id);
      if (memberPriceRl == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.plusEmoji;
      ImageView plusEmoji = ViewBindings.findChildViewById(rootView, id);
      if (plusEmoji == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all thirteen views are found, so a root of
      // another type throws ClassCastException here.
      return new PzPlusCanceledBottomSheetFragmentBinding((ConstraintLayout) rootView, applyButton,
          cancelButton, cancelPlanButton, cancelTextDescription, cancelTextSubTitle, cancelTitle,
          continueButton, llCancellation, llPlan, memberInfoRcyclerView, memberPriceRl, okButton,
          plusEmoji);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
