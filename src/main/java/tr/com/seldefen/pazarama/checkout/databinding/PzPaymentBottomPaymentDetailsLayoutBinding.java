/*
 * Holds typed references to the views of the pz_payment_bottom_payment_details_layout layout, so
 * callers can reach them without repeated ID lookups. A caller either inflates the layout through
 * one of the two inflate methods, which both end in bind, or passes an already inflated view
 * straight to bind. bind resolves every child by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. Otherwise it hands all views to the
 * private constructor, so every public field is non-null once an instance exists. The root must be
 * a CoordinatorLayout, and it also serves as expandableContainer.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;
import tr.com.seldefen.pazarama.components.PzPriceView;

public final class PzPaymentBottomPaymentDetailsLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnApprovePayment;

  @NonNull
  public final MaterialButton btnBackToHome;

  @NonNull
  public final MaterialCheckBox cbAgreement;

  @NonNull
  public final RelativeLayout cbAgreementLayout;

  @NonNull
  public final AppCompatTextView cbAgreementText;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final View dim;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final CoordinatorLayout expandableContainer;

  @NonNull
  public final LinearLayoutCompat expandableContent;

  @NonNull
  public final CoordinatorLayout expandableCoordinator;

  /**
   * A ConstraintLayout Group draws nothing itself; visibility set on it is applied to the views it
   * references in the layout.
   */
  @NonNull
  public final Group groupPaymentDetails;

  @NonNull
  public final AppCompatImageButton itemBasketBottomExpand;

  @NonNull
  public final ContentLoadingProgressBar pbPaymentDetails;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorAgreement;

  @NonNull
  public final ConstraintLayout stickyBottom;

  @NonNull
  public final MaterialTextView tvGuestInformation;

  @NonNull
  public final MaterialTextView tvTimer;

  @NonNull
  public final PzPriceView tvTotalPrice;

  @NonNull
  public final MaterialTextView tvTotalPriceText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the assignments below add no further checks.
   */
  private PzPaymentBottomPaymentDetailsLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnApprovePayment, @NonNull MaterialButton btnBackToHome,
      @NonNull MaterialCheckBox cbAgreement, @NonNull RelativeLayout cbAgreementLayout,
      @NonNull AppCompatTextView cbAgreementText, @NonNull FrameLayout content,
      @NonNull View dim, @NonNull CoordinatorLayout expandableContainer,
      @NonNull LinearLayoutCompat expandableContent,
      @NonNull CoordinatorLayout expandableCoordinator, @NonNull Group groupPaymentDetails,
      @NonNull AppCompatImageButton itemBasketBottomExpand,
      @NonNull ContentLoadingProgressBar pbPaymentDetails, @NonNull RecyclerView rvContent,
      @NonNull View separator, @NonNull View separatorAgreement,
      @NonNull ConstraintLayout stickyBottom, @NonNull MaterialTextView tvGuestInformation,
      @NonNull MaterialTextView tvTimer, @NonNull PzPriceView tvTotalPrice,
      @NonNull MaterialTextView tvTotalPriceText) {
    this.rootView = rootView;
    this.btnApprovePayment = btnApprovePayment;
    this.btnBackToHome = btnBackToHome;
    this.cbAgreement = cbAgreement;
    this.cbAgreementLayout = cbAgreementLayout;
    this.cbAgreementText = cbAgreementText;
    this.content = content;
    this.dim = dim;
    this.expandableContainer = expandableContainer;
    this.expandableContent = expandableContent;
    this.expandableCoordinator = expandableCoordinator;
    this.groupPaymentDetails = groupPaymentDetails;
    this.itemBasketBottomExpand = itemBasketBottomExpand;
    this.pbPaymentDetails = pbPaymentDetails;
    this.rvContent = rvContent;
    this.separator = separator;
    this.separatorAgreement = separatorAgreement;
    this.stickyBottom = stickyBottom;
    this.tvGuestInformation = tvGuestInformation;
    this.tvTimer = tvTimer;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceText = tvTotalPriceText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentBottomPaymentDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: with no parent, the root's layout attributes have no
    // container to resolve against, and the caller must attach the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentBottomPaymentDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the explicit addView below, so attachToParent may be true only when parent is
    // non-null.
    View root = inflater.inflate(R.layout.pz_payment_bottom_payment_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so if bind throws, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static PzPaymentBottomPaymentDetailsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    // Leaving this labeled block by break skips the return, so the code after the block runs only
    // when a lookup has failed.
    missingId: {
      id = R.id.btnApprovePayment;
      MaterialButton btnApprovePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnApprovePayment == null) {
        break missingId;
      }

      id = R.id.btnBackToHome;
      MaterialButton btnBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome == null) {
        break missingId;
      }

      id = R.id.cbAgreement;
      MaterialCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.cbAgreementLayout;
      RelativeLayout cbAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreementLayout == null) {
        break missingId;
      }

      id = R.id.cbAgreementText;
      AppCompatTextView cbAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreementText == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dim;
      View dim = ViewBindings.findChildViewById(rootView, id);
      if (dim == null) {
        break missingId;
      }

      // Not looked up: the root is cast directly, because a child search would skip the root view
      // itself. A root that is not a CoordinatorLayout throws ClassCastException here, before the
      // remaining lookups run.
      CoordinatorLayout expandableContainer = (CoordinatorLayout) rootView;

      id = R.id.expandableContent;
      LinearLayoutCompat expandableContent = ViewBindings.findChildViewById(rootView, id);
      if (expandableContent == null) {
        break missingId;
      }

      id = R.id.expandableCoordinator;
      CoordinatorLayout expandableCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (expandableCoordinator == null) {
        break missingId;
      }

      id = R.id.groupPaymentDetails;
      Group groupPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (groupPaymentDetails == null) {
        break missingId;
      }

      id = R.id.item_basket_bottom_expand;
      AppCompatImageButton itemBasketBottomExpand = ViewBindings.findChildViewById(rootView, id);
      if (itemBasketBottomExpand == null) {
        break missingId;
      }

      id = R.id.pbPaymentDetails;
      ContentLoadingProgressBar pbPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (pbPaymentDetails == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separatorAgreement;
      View separatorAgreement = ViewBindings.findChildViewById(rootView, id);
      if (separatorAgreement == null) {
        break missingId;
      }

      id = R.id.sticky_bottom;
      ConstraintLayout stickyBottom = ViewBindings.findChildViewById(rootView, id);
      if (stickyBottom == null) {
        break missingId;
      }

      id = R.id.tvGuestInformation;
      MaterialTextView tvGuestInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestInformation == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      MaterialTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      PzPriceView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceText;
      MaterialTextView tvTotalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; this cast of rootView yields the same object
      // already stored as expandableContainer.
      return new PzPaymentBottomPaymentDetailsLayoutBinding((CoordinatorLayout) rootView,
          btnApprovePayment, btnBackToHome, cbAgreement, cbAgreementLayout, cbAgreementText,
          content, dim, expandableContainer, expandableContent, expandableCoordinator,
          groupPaymentDetails, itemBasketBottomExpand, pbPaymentDetails, rvContent, separator,
          separatorAgreement, stickyBottom, tvGuestInformation, tvTimer, tvTotalPrice,
          tvTotalPriceText);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the resource rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully populated binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
