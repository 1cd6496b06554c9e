/*
 * Gives typed access to the twenty views of the add-card layout, including the card number, owner
 * name, expiry, CVV and nickname inputs, two save check boxes, info icons and point rows. inflate
 * adds the layout's views straight into a caller-supplied parent. It then hands that parent to
 * bind, so the parent itself becomes the binding's root. bind is the only way to get an instance.
 * It either returns a binding whose view fields are all non-null or throws, naming the first
 * required id it could not find. Every field is final and set once, so a binding reflects the view
 * tree as it stood when bind ran.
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

public final class PzComponentLayoutAddCardBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind. When built through inflate this is the caller's parent
   * container, not a view defined by this layout, so getRoot hands back that container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView addCardNamePlaceHolder;

  @NonNull
  public final InputView addCardNickName;

  /**
   * A ConstraintLayout helper rather than a drawn view: setting its visibility applies to every
   * view it references.
   */
  @NonNull
  public final Group cardNicKNameGroup;

  @NonNull
  public final InputView cardNumberInputLayout;

  @NonNull
  public final InputView cardOwnerNameInputLayout;

  /**
   * Layout helper that places itself at the edge of its referenced views so other views can be
   * constrained to it; it draws nothing.
   */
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

  private PzComponentLayoutAddCardBinding(@NonNull View rootView,
      @NonNull MaterialTextView addCardNamePlaceHolder, @NonNull InputView addCardNickName,
      @NonNull Group cardNicKNameGroup, @NonNull InputView cardNumberInputLayout,
      @NonNull InputView cardOwnerNameInputLayout, @NonNull Barrier cvvBottomBarrier,
      @NonNull AppCompatImageView cvvInfo, @NonNull InputView cvvInputLayout,
      @NonNull InputView expirationDateInputLayout, @NonNull AppCompatImageView icBottomInfo,
      @NonNull LinearLayoutCompat llCont, @NonNull MaterialTextView paymentAddCardInformation,
      @NonNull LinearLayout pointView, @NonNull LinearLayout pointWillUseLayout,
      @NonNull MaterialTextView pzAddCardLabel, @NonNull TextView pzAddVisaCardLabel,
      @NonNull MaterialCheckBox saveCardCheckBox, @NonNull MaterialCheckBox saveVisaCardCheckBox,
      @NonNull MaterialTextView tvPayWithMile, @NonNull AppCompatTextView tvPointAmountWillUse) {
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag here: the layout is always inflated into parent, so a caller cannot
   * get a detached copy of these views.
   */
  @NonNull
  public static PzComponentLayoutAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are added directly to parent, and parent then serves as the lookup root,
    // so null is rejected up front with a named exception instead of failing later inside
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument LayoutInflater.inflate attaches the inflated views to
    // parent. The returned view is ignored because the lookups below start from parent anyway.
    inflater.inflate(R.layout.pz_component_layout_add_card, parent);
    // The lookups cover all of parent's children, not only the ones just inflated.
    return bind(parent);
  }

  @NonNull
  public static PzComponentLayoutAddCardBinding bind(@NonNull View rootView) {
    // Written before each lookup, so after a break it still holds the id of the view that was
    // missing and can be reported below.
    int id;
    // Labeled block used as a single failure exit: any missing view breaks out to the throw after
    // the block, and full success returns from inside, so the code after the block runs only on
    // failure.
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

      // The resource id is ic_bottom_info, while the Java field is icBottomInfo.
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

      // Reached only when all twenty lookups returned non-null; argument order must match the
      // constructor's parameter order exactly, since several adjacent parameters share a type.
      return new PzComponentLayoutAddCardBinding(rootView, addCardNamePlaceHolder, addCardNickName,
          cardNicKNameGroup, cardNumberInputLayout, cardOwnerNameInputLayout, cvvBottomBarrier,
          cvvInfo, cvvInputLayout, expirationDateInputLayout, icBottomInfo, llCont,
          paymentAddCardInformation, pointView, pointWillUseLayout, pzAddCardLabel,
          pzAddVisaCardLabel, saveCardCheckBox, saveVisaCardCheckBox, tvPayWithMile,
          tvPointAmountWillUse);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, so a missing
    // cvvInfo yields a message ending in ":id/cvvInfo" rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
