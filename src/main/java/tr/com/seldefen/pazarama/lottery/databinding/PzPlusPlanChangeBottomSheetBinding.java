/*
 * Gives typed access to the pz_plus_plan_change_bottom_sheet layout: a MaterialButton, two
 * RecyclerViews and four text views under a ConstraintLayout root. The inflate overloads create
 * the hierarchy and pass its root to bind. bind resolves all seven children by id in a fixed order
 * and constructs the holder only when none is missing. The first absent id ends binding with a
 * NullPointerException naming it.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzPlusPlanChangeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChooseCard;

  /**
   * planChangeRv and rvPlanChange are two separate RecyclerViews with different ids. Both are
   * required, and neither is configured here.
   */
  @NonNull
  public final RecyclerView planChangeRv;

  @NonNull
  public final TextView planChangeTitle;

  @NonNull
  public final RecyclerView rvPlanChange;

  @NonNull
  public final TextView subdescriptionText;

  @NonNull
  public final TextView topDescription;

  @NonNull
  public final TextView tvMembershipPlans;

  private PzPlusPlanChangeBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChooseCard, @NonNull RecyclerView planChangeRv,
      @NonNull TextView planChangeTitle, @NonNull RecyclerView rvPlanChange,
      @NonNull TextView subdescriptionText, @NonNull TextView topDescription,
      @NonNull TextView tvMembershipPlans) {
    this.rootView = rootView;
    this.btnChooseCard = btnChooseCard;
    this.planChangeRv = planChangeRv;
    this.planChangeTitle = planChangeTitle;
    this.rvPlanChange = rvPlanChange;
    this.subdescriptionText = subdescriptionText;
    this.topDescription = topDescription;
    this.tvMembershipPlans = tvMembershipPlans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPlusPlanChangeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attach as false, so the root takes the parent's layout parameters, and
   * addView runs only when requested. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static PzPlusPlanChangeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_plus_plan_change_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPlusPlanChangeBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id set.
    int id;
    missingId: {
      // The lookups follow the order of the constructor parameters. For example, if btnChooseCard
      // is found but planChangeRv is not, id holds planChangeRv when the block exits and that name
      // appears in the message.
      id = R.id.btnChooseCard;
      MaterialButton btnChooseCard = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseCard == null) {
        break missingId;
      }

      id = R.id.planChangeRv;
      RecyclerView planChangeRv = ViewBindings.findChildViewById(rootView, id);
      if (planChangeRv == null) {
        break missingId;
      }

      id = R.id.planChangeTitle;
      TextView planChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (planChangeTitle == null) {
        break missingId;
      }

      id = R.id.rvPlanChange;
      RecyclerView rvPlanChange = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanChange == null) {
        break missingId;
      }

      id = R.id.subdescriptionText;
      TextView subdescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (subdescriptionText == null) {
        break missingId;
      }

      id = R.id.topDescription;
      TextView topDescription = ViewBindings.findChildViewById(rootView, id);
      if (topDescription == null) {
        break missingId;
      }

      id = R.id.tvMembershipPlans;
      TextView tvMembershipPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipPlans == null) {
        break missingId;
      }

      // This is reached only after all seven views are found, and the root is cast to
      // ConstraintLayout here. A different root type throws ClassCastException instead of the
      // missing-view error.
      return new PzPlusPlanChangeBottomSheetBinding((ConstraintLayout) rootView, btnChooseCard,
          planChangeRv, planChangeTitle, rvPlanChange, subdescriptionText, topDescription,
          tvMembershipPlans);
    }
    // getResourceName maps the failing int id to its package:id/name form, which the exception
    // text then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
