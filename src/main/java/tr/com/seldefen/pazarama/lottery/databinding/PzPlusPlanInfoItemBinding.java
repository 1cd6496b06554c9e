/*
 * Gives typed access to the pz_plus_plan_info_item layout: a ConstraintLayout root with a
 * RelativeLayout and three text views. inflate creates the tree and delegates to bind. bind
 * requires all four children and the ConstraintLayout root, and otherwise throws naming the first
 * missing id.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzPlusPlanInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout planInfoRl;

  @NonNull
  public final TextView planInfoText;

  @NonNull
  public final TextView planTime;

  @NonNull
  public final TextView planTimeText;

  private PzPlusPlanInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout planInfoRl, @NonNull TextView planInfoText,
      @NonNull TextView planTime, @NonNull TextView planTimeText) {
    this.rootView = rootView;
    this.planInfoRl = planInfoRl;
    this.planInfoText = planInfoText;
    this.planTime = planTime;
    this.planTimeText = planTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPlusPlanInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPlusPlanInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps root as the inflated layout root for bind, and the parent,
    // if any, only supplies layout params. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.pz_plus_plan_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPlusPlanInfoItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first null; id then names that view for the message built after the
    // block.
    missingId: {
      id = R.id.planInfoRl;
      RelativeLayout planInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (planInfoRl == null) {
        break missingId;
      }

      id = R.id.planInfoText;
      TextView planInfoText = ViewBindings.findChildViewById(rootView, id);
      if (planInfoText == null) {
        break missingId;
      }

      id = R.id.planTime;
      TextView planTime = ViewBindings.findChildViewById(rootView, id);
      if (planTime == null) {
        break missingId;
      }

      id = R.id.planTimeText;
      TextView planTimeText = ViewBindings.findChildViewById(rootView, id);
      if (planTimeText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new PzPlusPlanInfoItemBinding((ConstraintLayout) rootView, planInfoRl, planInfoText,
          planTime, planTimeText);
    }
    // Example: if planInfoRl is missing, the first check breaks at once and id is R.id.planInfoRl.
    // None of the three text views is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
