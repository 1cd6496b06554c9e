/*
 * Holds typed references to the views of the pz_coupons_detail_sheet_fragment layout so callers
 * can reach them without doing their own lookups. Either inflate overload builds the view tree
 * from that layout and hands its root to bind. bind finds each required child by ID, throws a
 * NullPointerException naming the first one that is absent, and only then calls the private
 * constructor. The result exposes every checked child as a public final field and the root through
 * getRoot, so all references are fixed once bind returns and stay tied to that one view tree.
 */
package tr.com.seldefen.pazarama.coupons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.coupons.R;

/**
 * Implements ViewBinding, so code that knows only that interface can still reach the root through
 * getRoot; every field is final, so an instance can never be pointed at another tree.
 */
public final class PzCouponsDetailSheetFragmentBinding implements ViewBinding {
  /**
   * The view that bind was given, kept private and returned by getRoot; bind casts it to
   * ConstraintLayout, so a layout whose top view is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonSeeProducts;

  @NonNull
  public final RecyclerView descriptionRv;

  @NonNull
  public final AppCompatImageView icComp;

  @NonNull
  public final LinearLayout icLl;

  @NonNull
  public final AppCompatImageView icPhone;

  @NonNull
  public final LinearLayout layoutProductButtons;

  @NonNull
  public final MaterialTextView minPrice;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatImageView pzBackButton;

  @NonNull
  public final MaterialTextView remainCouponsAmount;

  @NonNull
  public final MaterialTextView remainCouponsText;

  @NonNull
  public final LinearLayout remainSplitCouponPrice;

  /**
   * A ConstraintLayout found among the root's children, separate from the root itself; getRoot
   * never returns it.
   */
  @NonNull
  public final ConstraintLayout tabDetail;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final LinearLayout useApp;

  @NonNull
  public final MaterialTextView useAppText;

  @NonNull
  public final MaterialTextView usedCouponsAmount;

  @NonNull
  public final MaterialTextView usedCouponsText;

  @NonNull
  public final LinearLayout usedSplitCouponPrice;

  /**
   * view, viewDown and viewUp are typed as plain View, so bind accepts any widget class under
   * those IDs.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewDown;

  @NonNull
  public final View viewUp;

  /**
   * Private, so instances come only from bind or the inflate overloads that end in it; it stores
   * its arguments as given and checks nothing itself.
   */
  private PzCouponsDetailSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonSeeProducts,
      @NonNull RecyclerView descriptionRv, @NonNull AppCompatImageView icComp,
      @NonNull LinearLayout icLl, @NonNull AppCompatImageView icPhone,
      @NonNull LinearLayout layoutProductButtons, @NonNull MaterialTextView minPrice,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatImageView pzBackButton,
      @NonNull MaterialTextView remainCouponsAmount, @NonNull MaterialTextView remainCouponsText,
      @NonNull LinearLayout remainSplitCouponPrice, @NonNull ConstraintLayout tabDetail,
      @NonNull MaterialTextView title, @NonNull LinearLayout useApp,
      @NonNull MaterialTextView useAppText, @NonNull MaterialTextView usedCouponsAmount,
      @NonNull MaterialTextView usedCouponsText, @NonNull LinearLayout usedSplitCouponPrice,
      @NonNull View view, @NonNull View viewDown, @NonNull View viewUp) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSeeProducts = buttonSeeProducts;
    this.descriptionRv = descriptionRv;
    this.icComp = icComp;
    this.icLl = icLl;
    this.icPhone = icPhone;
    this.layoutProductButtons = layoutProductButtons;
    this.minPrice = minPrice;
    this.nestedScrollView = nestedScrollView;
    this.pzBackButton = pzBackButton;
    this.remainCouponsAmount = remainCouponsAmount;
    this.remainCouponsText = remainCouponsText;
    this.remainSplitCouponPrice = remainSplitCouponPrice;
    this.tabDetail = tabDetail;
    this.title = title;
    this.useApp = useApp;
    this.useAppText = useAppText;
    this.usedCouponsAmount = usedCouponsAmount;
    this.usedCouponsText = usedCouponsText;
    this.usedSplitCouponPrice = usedSplitCouponPrice;
    this.view = view;
    this.viewDown = viewDown;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to ConstraintLayout; it is the same
    // object bind received.
    return rootView;
  }

  @NonNull
  public static PzCouponsDetailSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzCouponsDetailSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because LayoutInflater returns the parent
    // instead of the new view when it attaches; adding the view separately keeps root pointing at
    // the layout's own top view, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.pz_coupons_detail_sheet_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    // The view is added to parent before this runs, so if a child is missing, bind throws after
    // the root is already attached.
    return bind(root);
  }

  @NonNull
  public static PzCouponsDetailSheetFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // and its ID is reported in the exception below.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, when a break leaves the block, it still
      // holds the ID of the view that was not found.
      id = R.id.button_cancel;
      // ViewBindings.findChildViewById searches the children of rootView and yields null when none
      // has the ID; the result type comes from the local variable, so a view of another class
      // under this ID fails with a ClassCastException rather than a null.
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_see_products;
      AppCompatButton buttonSeeProducts = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeProducts == null) {
        break missingId;
      }

      id = R.id.descriptionRv;
      RecyclerView descriptionRv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRv == null) {
        break missingId;
      }

      id = R.id.icComp;
      AppCompatImageView icComp = ViewBindings.findChildViewById(rootView, id);
      if (icComp == null) {
        break missingId;
      }

      id = R.id.ic_ll;
      LinearLayout icLl = ViewBindings.findChildViewById(rootView, id);
      if (icLl == null) {
        break missingId;
      }

      id = R.id.icPhone;
      AppCompatImageView icPhone = ViewBindings.findChildViewById(rootView, id);
      if (icPhone == null) {
        break missingId;
      }

      id = R.id.layout_product_buttons;
      LinearLayout layoutProductButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductButtons == null) {
        break missingId;
      }

      id = R.id.minPrice;
      MaterialTextView minPrice = ViewBindings.findChildViewById(rootView, id);
      if (minPrice == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.remainCouponsAmount;
      MaterialTextView remainCouponsAmount = ViewBindings.findChildViewById(rootView, id);
      if (remainCouponsAmount == null) {
        break missingId;
      }

      id = R.id.remainCouponsText;
      MaterialTextView remainCouponsText = ViewBindings.findChildViewById(rootView, id);
      if (remainCouponsText == null) {
        break missingId;
      }

      id = R.id.remainSplitCouponPrice;
      LinearLayout remainSplitCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (remainSplitCouponPrice == null) {
        break missingId;
      }

      id = R.id.tabDetail;
      ConstraintLayout tabDetail = ViewBindings.findChildViewById(rootView, id);
      if (tabDetail == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.useApp;
      LinearLayout useApp = ViewBindings.findChildViewById(rootView, id);
      if (useApp == null) {
        break missingId;
      }

      id = R.id.useAppText;
      MaterialTextView useAppText = ViewBindings.findChildViewById(rootView, id);
      if (useAppText == null) {
        break missingId;
      }

      id = R.id.usedCouponsAmount;
      MaterialTextView usedCouponsAmount = ViewBindings.findChildViewById(rootView, id);
      if (usedCouponsAmount == null) {
        break missingId;
      }

      id = R.id.usedCouponsText;
      MaterialTextView usedCouponsText = ViewBindings.findChildViewById(rootView, id);
      if (usedCouponsText == null) {
        break missingId;
      }

      id = R.id.usedSplitCouponPrice;
      LinearLayout usedSplitCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (usedSplitCouponPrice == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewDown;
      View viewDown = ViewBindings.findChildViewById(rootView, id);
      if (viewDown == null) {
        break missingId;
      }

      id = R.id.viewUp;
      View viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null views.
      return new PzCouponsDetailSheetFragmentBinding((ConstraintLayout) rootView, buttonCancel,
          buttonSeeProducts, descriptionRv, icComp, icLl, icPhone, layoutProductButtons, minPrice,
          nestedScrollView, pzBackButton, remainCouponsAmount, remainCouponsText,
          remainSplitCouponPrice, tabDetail, title, useApp, useAppText, usedCouponsAmount,
          usedCouponsText, usedSplitCouponPrice, view, viewDown, viewUp);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing
    // button_cancel is reported by a name ending in id/button_cancel rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind and either inflate overload to the caller unless
    // caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
