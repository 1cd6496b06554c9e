/*
 * Binds eight child views of a ConstraintLayout-rooted layout to final fields for direct access.
 * Either inflate overload inflates the layout and hands the root to bind, and bind can also be
 * called on an existing view. bind looks up each child by id in a fixed order, then builds the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.AddCardView;
import tr.com.seldefen.pazarama.components.R;
import tr.com.seldefen.pazarama.components.expandableInstallmentView.ExpandableInstallmentView;
import tr.com.seldefen.pazarama.components.expandableMileView.ExpandableMileView;
import tr.com.seldefen.pazarama.components.expandablePointView.ExpandablePointView;
import tr.com.seldefen.pazarama.components.selectedCardView.SelectedCardView;

/**
 * Stores view references only; the private constructor is reachable solely through bind.
 */
public final class PzComponentLayoutHiddenCardBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after casting it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All child fields are non-null, because bind returns a binding only once every lookup has
   * succeeded.
   */
  @NonNull
  public final AddCardView addCardView;

  @NonNull
  public final ExpandableMileView expandableMileView;

  @NonNull
  public final ExpandablePointView expandablePointView;

  @NonNull
  public final ExpandableInstallmentView installmentView;

  @NonNull
  public final MaterialTextView payWithOtherCardLabel;

  @NonNull
  public final SelectedCardView registeredCardView;

  @NonNull
  public final LinearLayoutCompat selectedCard;

  @NonNull
  public final AppCompatTextView tvPaymentInfo;

  /**
   * Stores the already-checked views unchanged and does no lookups of its own.
   */
  private PzComponentLayoutHiddenCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddCardView addCardView, @NonNull ExpandableMileView expandableMileView,
      @NonNull ExpandablePointView expandablePointView,
      @NonNull ExpandableInstallmentView installmentView,
      @NonNull MaterialTextView payWithOtherCardLabel, @NonNull SelectedCardView registeredCardView,
      @NonNull LinearLayoutCompat selectedCard, @NonNull AppCompatTextView tvPaymentInfo) {
    this.rootView = rootView;
    this.addCardView = addCardView;
    this.expandableMileView = expandableMileView;
    this.expandablePointView = expandablePointView;
    this.installmentView = installmentView;
    this.payWithOtherCardLabel = payWithOtherCardLabel;
    this.registeredCardView = registeredCardView;
    this.selectedCard = selectedCard;
    this.tvPaymentInfo = tvPaymentInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is left detached and without parent layout params; the caller attaches getRoot()
   * where needed.
   */
  @NonNull
  public static PzComponentLayoutHiddenCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentLayoutHiddenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root here, because attachToRoot is false even when
    // parent is given.
    View root = inflater.inflate(R.layout.pz_component_layout_hidden_card, parent, false);
    // Adding root by hand keeps the returned view as the layout root, so bind and getRoot see it
    // rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all eight ids; otherwise the cast or the
   * missing-id path throws.
   */
  @NonNull
  public static PzComponentLayoutHiddenCardBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, so when several children are missing only the first in this
    // order is reported. For example, with both expandableMileView and selectedCard absent, the
    // break happens at expandableMileView and its name appears in the message.
    missingId: {
      id = R.id.addCardView;
      AddCardView addCardView = ViewBindings.findChildViewById(rootView, id);
      if (addCardView == null) {
        break missingId;
      }

      id = R.id.expandableMileView;
      ExpandableMileView expandableMileView = ViewBindings.findChildViewById(rootView, id);
      if (expandableMileView == null) {
        break missingId;
      }

      id = R.id.expandablePointView;
      ExpandablePointView expandablePointView = ViewBindings.findChildViewById(rootView, id);
      if (expandablePointView == null) {
        break missingId;
      }

      id = R.id.installmentView;
      ExpandableInstallmentView installmentView = ViewBindings.findChildViewById(rootView, id);
      if (installmentView == null) {
        break missingId;
      }

      id = R.id.payWithOtherCardLabel;
      MaterialTextView payWithOtherCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (payWithOtherCardLabel == null) {
        break missingId;
      }

      id = R.id.registeredCardView;
      SelectedCardView registeredCardView = ViewBindings.findChildViewById(rootView, id);
      if (registeredCardView == null) {
        break missingId;
      }

      id = R.id.selectedCard;
      LinearLayoutCompat selectedCard = ViewBindings.findChildViewById(rootView, id);
      if (selectedCard == null) {
        break missingId;
      }

      id = R.id.tvPaymentInfo;
      AppCompatTextView tvPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInfo == null) {
        break missingId;
      }

      // The cast is the only type check on the root, made after all eight children were found.
      return new PzComponentLayoutHiddenCardBinding((ConstraintLayout) rootView, addCardView,
          expandableMileView, expandablePointView, installmentView, payWithOtherCardLabel,
          registeredCardView, selectedCard, tvPaymentInfo);
    }
    // Converts the int id kept from the failed step into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
