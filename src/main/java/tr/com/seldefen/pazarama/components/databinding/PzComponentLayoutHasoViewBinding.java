/*
 * Binds the views of one inflated layout to typed final fields, so callers reach each child
 * without repeated lookups. A binding comes either from inflate, which inflates the layout
 * resource and passes its root to bind, or from calling bind directly on a view that already holds
 * the layout. bind looks up sixteen children by id in a fixed order. It calls the private
 * constructor only when all of them are found, and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.AddCardView;
import tr.com.seldefen.pazarama.components.PostponePaymentView;
import tr.com.seldefen.pazarama.components.R;
import tr.com.seldefen.pazarama.components.StateView;
import tr.com.seldefen.pazarama.components.expandableInstallmentView.ExpandableInstallmentView;
import tr.com.seldefen.pazarama.components.selectedCardView.SelectedCardView;

/**
 * Holds references only, with no other state. Instances come solely from the static bind, reached
 * directly or through either inflate overload.
 */
public final class PzComponentLayoutHasoViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child field is final and non-null, since the constructor runs only after each lookup in
   * bind has returned a view.
   */
  @NonNull
  public final AddCardView addCardView;

  @NonNull
  public final LinearLayout hasoPaymentInfoLayout;

  @NonNull
  public final LinearLayoutCompat installmentDivider;

  @NonNull
  public final ExpandableInstallmentView installmentView;

  @NonNull
  public final ImageView ivInfoPayment;

  @NonNull
  public final LinearLayout layoutDownPaymentAmountInfo;

  @NonNull
  public final MaterialTextView payWithOtherCardLabel;

  @NonNull
  public final PostponePaymentView postponeView;

  @NonNull
  public final SelectedCardView registeredCardView;

  @NonNull
  public final LinearLayout selectedCard;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final MaterialTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvDownPaymentAmount;

  @NonNull
  public final AppCompatTextView tvDownPaymentAmountInfo;

  @NonNull
  public final MaterialTextView tvInfoPayment;

  @NonNull
  public final AppCompatTextView tvPaymentInfo;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor just stores them.
   */
  private PzComponentLayoutHasoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddCardView addCardView, @NonNull LinearLayout hasoPaymentInfoLayout,
      @NonNull LinearLayoutCompat installmentDivider, @NonNull ExpandableInstallmentView installmentView,
      @NonNull ImageView ivInfoPayment, @NonNull LinearLayout layoutDownPaymentAmountInfo,
      @NonNull MaterialTextView payWithOtherCardLabel, @NonNull PostponePaymentView postponeView,
      @NonNull SelectedCardView registeredCardView, @NonNull LinearLayout selectedCard,
      @NonNull StateView stateView, @NonNull MaterialTextView tvDetails,
      @NonNull AppCompatTextView tvDownPaymentAmount,
      @NonNull AppCompatTextView tvDownPaymentAmountInfo, @NonNull MaterialTextView tvInfoPayment,
      @NonNull AppCompatTextView tvPaymentInfo) {
    this.rootView = rootView;
    this.addCardView = addCardView;
    this.hasoPaymentInfoLayout = hasoPaymentInfoLayout;
    this.installmentDivider = installmentDivider;
    this.installmentView = installmentView;
    this.ivInfoPayment = ivInfoPayment;
    this.layoutDownPaymentAmountInfo = layoutDownPaymentAmountInfo;
    this.payWithOtherCardLabel = payWithOtherCardLabel;
    this.postponeView = postponeView;
    this.registeredCardView = registeredCardView;
    this.selectedCard = selectedCard;
    this.stateView = stateView;
    this.tvDetails = tvDetails;
    this.tvDownPaymentAmount = tvDownPaymentAmount;
    this.tvDownPaymentAmountInfo = tvDownPaymentAmountInfo;
    this.tvInfoPayment = tvInfoPayment;
    this.tvPaymentInfo = tvPaymentInfo;
  }

  /**
   * Returns the exact view given to bind, which the caller can place into a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere,
   * so the caller must add getRoot() itself.
   */
  @NonNull
  public static PzComponentLayoutHasoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentLayoutHasoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.pz_component_layout_haso_view, parent, false);
    // Attaching here, rather than through the inflater, keeps root as the layout's own top view,
    // so bind receives it instead of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws only after root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all sixteen ids. A missing id throws
   * NullPointerException, and a root of another type throws ClassCastException at the cast.
   */
  @NonNull
  public static PzComponentLayoutHasoViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, so control falls
    // through to the throw with id holding the resource tried last. For example, if addCardView is
    // found but hasoPaymentInfoLayout is not, id equals R.id.hasoPaymentInfoLayout at the break,
    // and the message names that resource.
    missingId: {
      id = R.id.addCardView;
      AddCardView addCardView = ViewBindings.findChildViewById(rootView, id);
      if (addCardView == null) {
        break missingId;
      }

      id = R.id.hasoPaymentInfoLayout;
      LinearLayout hasoPaymentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasoPaymentInfoLayout == null) {
        break missingId;
      }

      id = R.id.installmentDivider;
      LinearLayoutCompat installmentDivider = ViewBindings.findChildViewById(rootView, id);
      if (installmentDivider == null) {
        break missingId;
      }

      id = R.id.installmentView;
      ExpandableInstallmentView installmentView = ViewBindings.findChildViewById(rootView, id);
      if (installmentView == null) {
        break missingId;
      }

      id = R.id.ivInfoPayment;
      ImageView ivInfoPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoPayment == null) {
        break missingId;
      }

      id = R.id.layoutDownPaymentAmountInfo;
      LinearLayout layoutDownPaymentAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownPaymentAmountInfo == null) {
        break missingId;
      }

      id = R.id.payWithOtherCardLabel;
      MaterialTextView payWithOtherCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (payWithOtherCardLabel == null) {
        break missingId;
      }

      id = R.id.postponeView;
      PostponePaymentView postponeView = ViewBindings.findChildViewById(rootView, id);
      if (postponeView == null) {
        break missingId;
      }

      id = R.id.registeredCardView;
      SelectedCardView registeredCardView = ViewBindings.findChildViewById(rootView, id);
      if (registeredCardView == null) {
        break missingId;
      }

      id = R.id.selectedCard;
      LinearLayout selectedCard = ViewBindings.findChildViewById(rootView, id);
      if (selectedCard == null) {
        break missingId;
      }

      // The resource is state_view while the field is stateView; a failure message reports the
      // resource name.
      id = R.id.state_view;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      MaterialTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvDownPaymentAmount;
      AppCompatTextView tvDownPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDownPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvDownPaymentAmountInfo;
      AppCompatTextView tvDownPaymentAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDownPaymentAmountInfo == null) {
        break missingId;
      }

      id = R.id.tvInfoPayment;
      MaterialTextView tvInfoPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPayment == null) {
        break missingId;
      }

      id = R.id.tvPaymentInfo;
      AppCompatTextView tvPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInfo == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed, so every constructor argument is non-null.
      return new PzComponentLayoutHasoViewBinding((ConstraintLayout) rootView, addCardView,
          hasoPaymentInfoLayout, installmentDivider, installmentView, ivInfoPayment,
          layoutDownPaymentAmountInfo, payWithOtherCardLabel, postponeView, registeredCardView,
          selectedCard, stateView, tvDetails, tvDownPaymentAmount, tvDownPaymentAmountInfo,
          tvInfoPayment, tvPaymentInfo);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
