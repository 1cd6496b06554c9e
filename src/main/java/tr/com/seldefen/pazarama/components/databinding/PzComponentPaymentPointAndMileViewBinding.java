/*
 * Binds the pz_component_payment_point_and_mile_view layout, whose root is a LinearLayoutCompat,
 * to twenty-seven typed fields. Most fields are plain child views. Three of them,
 * layoutPayWithMaxipuan, pegasusInfo and pointDiscount, are nested binding objects, made by
 * passing the found child view to another binding class's bind. inflate creates the view and
 * delegates to bind. bind walks every id in a fixed order, breaks out at the first one it cannot
 * find to throw a NullPointerException naming it, and calls the private constructor only when
 * every child has been found.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.components.MoneyInputView;
import tr.com.seldefen.pazarama.components.R;

public final class PzComponentPaymentPointAndMileViewBinding implements ViewBinding {
  /**
   * Private and returned through getRoot. It is the view given to bind, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat containerMile;

  @NonNull
  public final LinearLayoutCompat containerPoint;

  /**
   * Typed as AppCompatTextView despite its name, because bind assigns the found view to that type.
   * If the layout used another view class under this id, that assignment would throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ivDropDown;

  @NonNull
  public final ConstraintLayout layoutInfoMessageForMdm;

  @NonNull
  public final ConstraintLayout layoutInfoMessageForPoint;

  /**
   * Holds a nested binding rather than a view. Its root is the child found under
   * R.id.layoutPayWithMaxipuan, and its own fields come from that binding's bind.
   */
  @NonNull
  public final PzComponentPayWithMaxipuanSelectionViewBinding layoutPayWithMaxipuan;

  @NonNull
  public final LinearLayout llDropDownTitleContainer;

  @NonNull
  public final LinearLayoutCompat llPointSaveCardInfoContainer;

  @NonNull
  public final AppCompatTextView mdmInfoMessageForMdm;

  @NonNull
  public final AppCompatImageView mdmInfoMessageIcon;

  @NonNull
  public final MoneyInputView mileInputView;

  @NonNull
  public final RelativeLayout mileSwitchLayout;

  /**
   * pegasusInfo and pointDiscount use the same binding class but are built from different child
   * views. Each is a separate instance with its own inner references.
   */
  @NonNull
  public final PzPaymentCheckboxAndInfoItemBinding pegasusInfo;

  @NonNull
  public final PzPaymentCheckboxAndInfoItemBinding pointDiscount;

  @NonNull
  public final AppCompatTextView pointInfoMessageForPoint;

  @NonNull
  public final AppCompatImageView pointInfoMessageIcon;

  @NonNull
  public final MoneyInputView pointInputView;

  @NonNull
  public final RecyclerView pointListRecyclerView;

  @NonNull
  public final RelativeLayout pointSwitchLayout;

  @NonNull
  public final LinearLayoutCompat switchesContainer;

  /**
   * Both toggles are looked up by the snake_case ids toggle_pay_with_mile and
   * toggle_pay_with_point. Their names in error messages therefore differ from these field names.
   */
  @NonNull
  public final ToggleButton togglePayWithMile;

  @NonNull
  public final ToggleButton togglePayWithPoint;

  @NonNull
  public final AppCompatTextView tvMileToUse;

  @NonNull
  public final AppCompatTextView tvPayWithMile;

  @NonNull
  public final AppCompatTextView tvPayWithPoint;

  @NonNull
  public final AppCompatTextView tvPointSaveCardInfo;

  @NonNull
  public final AppCompatTextView tvPointToUse;

  private PzComponentPaymentPointAndMileViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat containerMile, @NonNull LinearLayoutCompat containerPoint,
      @NonNull AppCompatTextView ivDropDown, @NonNull ConstraintLayout layoutInfoMessageForMdm,
      @NonNull ConstraintLayout layoutInfoMessageForPoint,
      @NonNull PzComponentPayWithMaxipuanSelectionViewBinding layoutPayWithMaxipuan,
      @NonNull LinearLayout llDropDownTitleContainer,
      @NonNull LinearLayoutCompat llPointSaveCardInfoContainer,
      @NonNull AppCompatTextView mdmInfoMessageForMdm, @NonNull AppCompatImageView mdmInfoMessageIcon,
      @NonNull MoneyInputView mileInputView, @NonNull RelativeLayout mileSwitchLayout,
      @NonNull PzPaymentCheckboxAndInfoItemBinding pegasusInfo,
      @NonNull PzPaymentCheckboxAndInfoItemBinding pointDiscount,
      @NonNull AppCompatTextView pointInfoMessageForPoint,
      @NonNull AppCompatImageView pointInfoMessageIcon, @NonNull MoneyInputView pointInputView,
      @NonNull RecyclerView pointListRecyclerView, @NonNull RelativeLayout pointSwitchLayout,
      @NonNull LinearLayoutCompat switchesContainer, @NonNull ToggleButton togglePayWithMile,
      @NonNull ToggleButton togglePayWithPoint, @NonNull AppCompatTextView tvMileToUse,
      @NonNull AppCompatTextView tvPayWithMile, @NonNull AppCompatTextView tvPayWithPoint,
      @NonNull AppCompatTextView tvPointSaveCardInfo, @NonNull AppCompatTextView tvPointToUse) {
    this.rootView = rootView;
    this.containerMile = containerMile;
    this.containerPoint = containerPoint;
    this.ivDropDown = ivDropDown;
    this.layoutInfoMessageForMdm = layoutInfoMessageForMdm;
    this.layoutInfoMessageForPoint = layoutInfoMessageForPoint;
    this.layoutPayWithMaxipuan = layoutPayWithMaxipuan;
    this.llDropDownTitleContainer = llDropDownTitleContainer;
    this.llPointSaveCardInfoContainer = llPointSaveCardInfoContainer;
    this.mdmInfoMessageForMdm = mdmInfoMessageForMdm;
    this.mdmInfoMessageIcon = mdmInfoMessageIcon;
    this.mileInputView = mileInputView;
    this.mileSwitchLayout = mileSwitchLayout;
    this.pegasusInfo = pegasusInfo;
    this.pointDiscount = pointDiscount;
    this.pointInfoMessageForPoint = pointInfoMessageForPoint;
    this.pointInfoMessageIcon = pointInfoMessageIcon;
    this.pointInputView = pointInputView;
    this.pointListRecyclerView = pointListRecyclerView;
    this.pointSwitchLayout = pointSwitchLayout;
    this.switchesContainer = switchesContainer;
    this.togglePayWithMile = togglePayWithMile;
    this.togglePayWithPoint = togglePayWithPoint;
    this.tvMileToUse = tvMileToUse;
    this.tvPayWithMile = tvPayWithMile;
    this.tvPayWithPoint = tvPayWithPoint;
    this.tvPointSaveCardInfo = tvPointSaveCardInfo;
    this.tvPointToUse = tvPointToUse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzComponentPaymentPointAndMileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the view is returned detached and without layout params taken from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentPaymentPointAndMileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to addView below. Passing attachToParent true with a null
    // parent throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.pz_component_payment_point_and_mile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzComponentPaymentPointAndMileViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // All lookups share one id variable, and each step overwrites it before searching. At a break
    // it therefore names exactly the view that was not found.
    missingId: {
      id = R.id.containerMile;
      LinearLayoutCompat containerMile = ViewBindings.findChildViewById(rootView, id);
      if (containerMile == null) {
        break missingId;
      }

      id = R.id.containerPoint;
      LinearLayoutCompat containerPoint = ViewBindings.findChildViewById(rootView, id);
      if (containerPoint == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      AppCompatTextView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.layoutInfoMessageForMdm;
      ConstraintLayout layoutInfoMessageForMdm = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoMessageForMdm == null) {
        break missingId;
      }

      id = R.id.layoutInfoMessageForPoint;
      ConstraintLayout layoutInfoMessageForPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoMessageForPoint == null) {
        break missingId;
      }

      id = R.id.layoutPayWithMaxipuan;
      // The included layout is first fetched as a plain View, so it gets the same missing-id check
      // as any other child before the nested binding is built.
      View layoutPayWithMaxipuan = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayWithMaxipuan == null) {
        break missingId;
      }
      // The nested bind runs right away, before any later lookup. If it throws, that exception
      // leaves this method unchanged and the remaining children are never checked.
      PzComponentPayWithMaxipuanSelectionViewBinding binding_layoutPayWithMaxipuan = PzComponentPayWithMaxipuanSelectionViewBinding.bind(layoutPayWithMaxipuan);

      id = R.id.llDropDownTitleContainer;
      LinearLayout llDropDownTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDropDownTitleContainer == null) {
        break missingId;
      }

      id = R.id.llPointSaveCardInfoContainer;
      LinearLayoutCompat llPointSaveCardInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPointSaveCardInfoContainer == null) {
        break missingId;
      }

      id = R.id.mdmInfoMessageForMdm;
      AppCompatTextView mdmInfoMessageForMdm = ViewBindings.findChildViewById(rootView, id);
      if (mdmInfoMessageForMdm == null) {
        break missingId;
      }

      id = R.id.mdmInfoMessageIcon;
      AppCompatImageView mdmInfoMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (mdmInfoMessageIcon == null) {
        break missingId;
      }

      id = R.id.mileInputView;
      MoneyInputView mileInputView = ViewBindings.findChildViewById(rootView, id);
      if (mileInputView == null) {
        break missingId;
      }

      id = R.id.mileSwitchLayout;
      RelativeLayout mileSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mileSwitchLayout == null) {
        break missingId;
      }

      id = R.id.pegasusInfo;
      // Same two-step pattern as layoutPayWithMaxipuan: a null check on the included root, then a
      // nested bind over it.
      View pegasusInfo = ViewBindings.findChildViewById(rootView, id);
      if (pegasusInfo == null) {
        break missingId;
      }
      PzPaymentCheckboxAndInfoItemBinding binding_pegasusInfo = PzPaymentCheckboxAndInfoItemBinding.bind(pegasusInfo);

      id = R.id.pointDiscount;
      View pointDiscount = ViewBindings.findChildViewById(rootView, id);
      if (pointDiscount == null) {
        break missingId;
      }
      // This binding is built from pointDiscount rather than pegasusInfo, so the two fields of the
      // same type wrap different subtrees.
      PzPaymentCheckboxAndInfoItemBinding binding_pointDiscount = PzPaymentCheckboxAndInfoItemBinding.bind(pointDiscount);

      id = R.id.pointInfoMessageForPoint;
      AppCompatTextView pointInfoMessageForPoint = ViewBindings.findChildViewById(rootView, id);
      if (pointInfoMessageForPoint == null) {
        break missingId;
      }

      id = R.id.pointInfoMessageIcon;
      AppCompatImageView pointInfoMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointInfoMessageIcon == null) {
        break missingId;
      }

      id = R.id.pointInputView;
      MoneyInputView pointInputView = ViewBindings.findChildViewById(rootView, id);
      if (pointInputView == null) {
        break missingId;
      }

      id = R.id.pointListRecyclerView;
      RecyclerView pointListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pointListRecyclerView == null) {
        break missingId;
      }

      id = R.id.pointSwitchLayout;
      RelativeLayout pointSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointSwitchLayout == null) {
        break missingId;
      }

      id = R.id.switchesContainer;
      LinearLayoutCompat switchesContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchesContainer == null) {
        break missingId;
      }

      // The mile toggle is checked before the point toggle. When both are missing,
      // toggle_pay_with_mile is the one reported.
      id = R.id.toggle_pay_with_mile;
      ToggleButton togglePayWithMile = ViewBindings.findChildViewById(rootView, id);
      if (togglePayWithMile == null) {
        break missingId;
      }

      id = R.id.toggle_pay_with_point;
      ToggleButton togglePayWithPoint = ViewBindings.findChildViewById(rootView, id);
      if (togglePayWithPoint == null) {
        break missingId;
      }

      id = R.id.tvMileToUse;
      AppCompatTextView tvMileToUse = ViewBindings.findChildViewById(rootView, id);
      if (tvMileToUse == null) {
        break missingId;
      }

      id = R.id.tvPayWithMile;
      AppCompatTextView tvPayWithMile = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWithMile == null) {
        break missingId;
      }

      id = R.id.tvPayWithPoint;
      AppCompatTextView tvPayWithPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWithPoint == null) {
        break missingId;
      }

      id = R.id.tvPointSaveCardInfo;
      AppCompatTextView tvPointSaveCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPointSaveCardInfo == null) {
        break missingId;
      }

      id = R.id.tvPointToUse;
      AppCompatTextView tvPointToUse = ViewBindings.findChildViewById(rootView, id);
      if (tvPointToUse == null) {
        break missingId;
      }

      // The constructor receives the three nested bindings, not their raw views. The root cast
      // here happens only after every lookup passes, and it throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new PzComponentPaymentPointAndMileViewBinding((LinearLayoutCompat) rootView,
          containerMile, containerPoint, ivDropDown, layoutInfoMessageForMdm,
          layoutInfoMessageForPoint, binding_layoutPayWithMaxipuan, llDropDownTitleContainer,
          llPointSaveCardInfoContainer, mdmInfoMessageForMdm, mdmInfoMessageIcon, mileInputView,
          mileSwitchLayout, binding_pegasusInfo, binding_pointDiscount, pointInfoMessageForPoint,
          pointInfoMessageIcon, pointInputView, pointListRecyclerView, pointSwitchLayout,
          switchesContainer, togglePayWithMile, togglePayWithPoint, tvMileToUse, tvPayWithMile,
          tvPayWithPoint, tvPointSaveCardInfo, tvPointToUse);
    }
    // Example: if containerMile and tvPointToUse are both absent, the first lookup breaks with id
    // set to R.id.containerMile. Only containerMile is named in the message, and nothing after it
    // is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
