/*
 * Binds the twenty child views of a layout that is inflated straight into a caller's container, so
 * that container itself becomes the binding's root. inflate adds the layout's views to parent and
 * then calls bind on parent. bind looks up each child by id in a fixed order, building the binding
 * only if every lookup succeeds and otherwise throwing a NullPointerException with the first
 * missing resource name. There is no inflate overload without a parent, and the root is kept as a
 * plain View with no cast.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;
import tr.com.seldefen.pazarama.components.inputview.InputView;

/**
 * Holds references to twenty children plus the root; instances come only from bind.
 */
public final class PzComponentLayoutPaymentCardInputViewBinding implements ViewBinding {
  /**
   * Set to whatever view bind received. After inflate this is the caller's parent container, not a
   * view created by the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Every child field is non-null, because the constructor is called only after all twenty lookups
   * succeed.
   */
  @NonNull
  public final MaterialTextView addCardNamePlaceHolder;

  @NonNull
  public final InputView addCardNickName;

  /**
   * Group and Barrier are ConstraintLayout helper views. bind requires them like any other child,
   * so a layout without either one fails.
   */
  @NonNull
  public final Group cardNicKNameGroup;

  @NonNull
  public final InputView cardNumberInputLayout;

  @NonNull
  public final InputView cardOwnerNameInputLayout;

  @NonNull
  public final Barrier cvvBottomBarrier;

  @NonNull
  public final AppCompatImageView cvvInfo;

  @NonNull
  public final InputView cvvInputLayout;

  @NonNull
  public final InputView expirationDateInputLayout;

  @NonNull
  public final AppCompatImageView icBottomInfo;

  @NonNull
  public final LinearLayoutCompat llCont;

  @NonNull
  public final MaterialTextView paymentAddCardInformation;

  @NonNull
  public final LinearLayout pointView;

  @NonNull
  public final LinearLayout pointWillUseLayout;

  @NonNull
  public final MaterialTextView pzAddCardLabel;

  @NonNull
  public final TextView pzAddVisaCardLabel;

  @NonNull
  public final MaterialCheckBox saveCardCheckBox;

  @NonNull
  public final MaterialCheckBox saveVisaCardCheckBox;

  @NonNull
  public final MaterialTextView tvPayWithMile;

  @NonNull
  public final AppCompatTextView tvPointAmountWillUse;

  /**
   * Stores each checked view as is and performs no lookups.
   */
  private PzComponentLayoutPaymentCardInputViewBinding(@NonNull View rootView,
      @NonNull MaterialTextView addCardNamePlaceHolder, @NonNull InputView addCardNickName,
      @NonNull Group cardNicKNameGroup, @NonNull InputView cardNumberInputLayout,
      @NonNull InputView cardOwnerNameInputLayout, @NonNull Barrier cvvBottomBarrier,
      @NonNull AppCompatImageView cvvInfo, @NonNull InputView cvvInputLayout,
      @NonNull InputView expirationDateInputLayout, @NonNull AppCompatImageView icBottomInfo,
      @NonNull LinearLayoutCompat llCont, @NonNull MaterialTextView paymentAddCardInformation,
      @NonNull LinearLayout pointView, @NonNull LinearLayout pointWillUseLayout,
      @NonNull MaterialTextView pzAddCardLabel, @NonNull TextView pzAddVisaCardLabel,
      @NonNull MaterialCheckBox saveCardCheckBox,
      @NonNull MaterialCheckBox saveVisaCardCheckBox, @NonNull MaterialTextView tvPayWithMile,
      @NonNull AppCompatTextView tvPointAmountWillUse) {
    this.rootView = rootView;
    this.addCardNamePlaceHolder = addCardNamePlaceHolder;
    this.addCardNickName = addCardNickName;
    this.cardNicKNameGroup = cardNicKNameGroup;
    this.cardNumberInputLayout = cardNumberInputLayout;
    this.cardOwnerNameInputLayout = cardOwnerNameInputLayout;
    this.cvvBottomBarrier = cvvBottomBarrier;
    this.cvvInfo = cvvInfo;
    this.cvvInputLayout = cvvInputLayout;
    this.expirationDateInputLayout = expirationDateInputLayout;
    this.icBottomInfo = icBottomInfo;
    this.llCont = llCont;
    this.paymentAddCardInformation = paymentAddCardInformation;
    this.pointView = pointView;
    this.pointWillUseLayout = pointWillUseLayout;
    this.pzAddCardLabel = pzAddCardLabel;
    this.pzAddVisaCardLabel = pzAddVisaCardLabel;
    this.saveCardCheckBox = saveCardCheckBox;
    this.saveVisaCardCheckBox = saveVisaCardCheckBox;
    this.tvPayWithMile = tvPayWithMile;
    this.tvPointAmountWillUse = tvPointAmountWillUse;
  }

  /**
   * After inflate this returns the same parent the caller passed in.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is mandatory because the layout's views go straight into it.
   */
  @NonNull
  public static PzComponentLayoutPaymentCardInputViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before any inflation, since the annotation alone is not
    // enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they are already parent's
    // children when this returns; calling inflate again on the same parent adds another set.
    inflater.inflate(R.layout.pz_component_layout_payment_card_input_view, parent);
    // bind receives parent rather than a separate layout root, so lookups run over everything
    // under parent, including children it held before inflation.
    return bind(parent);
  }

  /**
   * Accepts any View, with no cast. The only requirement is that all twenty ids exist under
   * rootView.
   */
  @NonNull
  public static PzComponentLayoutPaymentCardInputViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the child that failed.
    // For example, if the first four lookups succeed and cardOwnerNameInputLayout is absent, id
    // equals R.id.cardOwnerNameInputLayout when the block exits, and the message names it.
    missingId: {
      id = R.id.addCardNamePlaceHolder;
      MaterialTextView addCardNamePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (addCardNamePlaceHolder == null) {
        break missingId;
      }

      id = R.id.addCardNickName;
      InputView addCardNickName = ViewBindings.findChildViewById(rootView, id);
      if (addCardNickName == null) {
        break missingId;
      }

      id = R.id.cardNicKNameGroup;
      Group cardNicKNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardNicKNameGroup == null) {
        break missingId;
      }

      id = R.id.cardNumberInputLayout;
      InputView cardNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.cardOwnerNameInputLayout;
      InputView cardOwnerNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardOwnerNameInputLayout == null) {
        break missingId;
      }

      id = R.id.cvvBottomBarrier;
      Barrier cvvBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (cvvBottomBarrier == null) {
        break missingId;
      }

      id = R.id.cvvInfo;
      AppCompatImageView cvvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvvInfo == null) {
        break missingId;
      }

      id = R.id.cvvInputLayout;
      InputView cvvInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvInputLayout == null) {
        break missingId;
      }

      id = R.id.expirationDateInputLayout;
      InputView expirationDateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateInputLayout == null) {
        break missingId;
      }

      // The resource is ic_bottom_info while the field is icBottomInfo; any failure message
      // reports the resource name.
      id = R.id.ic_bottom_info;
      AppCompatImageView icBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (icBottomInfo == null) {
        break missingId;
      }

      id = R.id.llCont;
      LinearLayoutCompat llCont = ViewBindings.findChildViewById(rootView, id);
      if (llCont == null) {
        break missingId;
      }

      id = R.id.paymentAddCardInformation;
      MaterialTextView paymentAddCardInformation = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCardInformation == null) {
        break missingId;
      }

      id = R.id.pointView;
      LinearLayout pointView = ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      id = R.id.pointWillUseLayout;
      LinearLayout pointWillUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointWillUseLayout == null) {
        break missingId;
      }

      id = R.id.pzAddCardLabel;
      MaterialTextView pzAddCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (pzAddCardLabel == null) {
        break missingId;
      }

      id = R.id.pzAddVisaCardLabel;
      TextView pzAddVisaCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (pzAddVisaCardLabel == null) {
        break missingId;
      }

      id = R.id.saveCardCheckBox;
      MaterialCheckBox saveCardCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (saveCardCheckBox == null) {
        break missingId;
      }

      id = R.id.saveVisaCardCheckBox;
      MaterialCheckBox saveVisaCardCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (saveVisaCardCheckBox == null) {
        break missingId;
      }

      id = R.id.tvPayWithMile;
      MaterialTextView tvPayWithMile = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWithMile == null) {
        break missingId;
      }

      id = R.id.tvPointAmountWillUse;
      AppCompatTextView tvPointAmountWillUse = ViewBindings.findChildViewById(rootView, id);
      if (tvPointAmountWillUse == null) {
        break missingId;
      }

      // rootView is passed through unchanged, so getRoot later returns exactly the view given to
      // bind.
      return new PzComponentLayoutPaymentCardInputViewBinding(rootView, addCardNamePlaceHolder,
          addCardNickName, cardNicKNameGroup, cardNumberInputLayout, cardOwnerNameInputLayout,
          cvvBottomBarrier, cvvInfo, cvvInputLayout, expirationDateInputLayout, icBottomInfo,
          llCont, paymentAddCardInformation, pointView, pointWillUseLayout, pzAddCardLabel,
          pzAddVisaCardLabel, saveCardCheckBox, saveVisaCardCheckBox, tvPayWithMile,
          tvPointAmountWillUse);
    }
    // getResourceName expands the failed id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only when the labeled block is left by a break, because a successful run returns from
    // inside it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
