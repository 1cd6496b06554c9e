/*
 * Gives typed access to the views of the pz_plus_plan_change_item layout, whose root is a
 * LinearLayout. inflate builds the view tree and passes its root to bind, and bind can also be
 * called directly on a tree inflated elsewhere. bind finds all eight children before it calls the
 * private constructor. So a returned binding never holds a null view, and a missing child ends in
 * a NullPointerException instead.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzPlusPlanChangeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView advantagePrice;

  @NonNull
  public final TextView planDescription;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final TextView priceTotal;

  @NonNull
  public final TextView priceYearMount;

  @NonNull
  public final MaterialRadioButton rbSelectPlusPlan;

  @NonNull
  public final RelativeLayout recommended;

  @NonNull
  public final TextView tvRecommended;

  /**
   * Private so that bind is the only way to create an instance, which keeps every field non-null.
   */
  private PzPlusPlanChangeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView advantagePrice, @NonNull TextView planDescription,
      @NonNull TextView planTitle, @NonNull TextView priceTotal, @NonNull TextView priceYearMount,
      @NonNull MaterialRadioButton rbSelectPlusPlan, @NonNull RelativeLayout recommended,
      @NonNull TextView tvRecommended) {
    this.rootView = rootView;
    this.advantagePrice = advantagePrice;
    this.planDescription = planDescription;
    this.planTitle = planTitle;
    this.priceTotal = priceTotal;
    this.priceYearMount = priceYearMount;
    this.rbSelectPlusPlan = rbSelectPlusPlan;
    this.recommended = recommended;
    this.tvRecommended = tvRecommended;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPlusPlanChangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPlusPlanChangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, for three reasons: the parent only supplies layout
    // params, inflate returns the layout root rather than the parent, and the addView below does
    // any attaching.
    View root = inflater.inflate(R.layout.pz_plus_plan_change_item, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPlusPlanChangeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was not found.
    // The checks run top to bottom, so only the first gap is reported.
    missingId: {
      id = R.id.advantagePrice;
      TextView advantagePrice = ViewBindings.findChildViewById(rootView, id);
      if (advantagePrice == null) {
        break missingId;
      }

      id = R.id.planDescription;
      TextView planDescription = ViewBindings.findChildViewById(rootView, id);
      if (planDescription == null) {
        break missingId;
      }

      id = R.id.planTitle;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.priceTotal;
      TextView priceTotal = ViewBindings.findChildViewById(rootView, id);
      if (priceTotal == null) {
        break missingId;
      }

      id = R.id.priceYearMount;
      TextView priceYearMount = ViewBindings.findChildViewById(rootView, id);
      if (priceYearMount == null) {
        break missingId;
      }

      id = R.id.rbSelectPlusPlan;
      MaterialRadioButton rbSelectPlusPlan = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectPlusPlan == null) {
        break missingId;
      }

      id = R.id.recommended;
      RelativeLayout recommended = ViewBindings.findChildViewById(rootView, id);
      if (recommended == null) {
        break missingId;
      }

      id = R.id.tvRecommended;
      TextView tvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommended == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root; any other view type fails this cast with
      // ClassCastException.
      return new PzPlusPlanChangeItemBinding((LinearLayout) rootView, advantagePrice,
          planDescription, planTitle, priceTotal, priceYearMount, rbSelectPlusPlan, recommended,
          tvRecommended);
    }
    // Only reached through a break. Example: if advantagePrice and planDescription are found but
    // planTitle is missing, id is R.id.planTitle and getResourceName yields a name ending in
    // :id/planTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
