/*
 * Keeps typed references to the twenty-eight child views of the refund-details layout, along with
 * its ConstraintLayout root, so fragment code can read and update them without repeated lookups.
 * Both inflate overloads end in bind, which checks the ids one by one in a fixed order. It either
 * returns a complete instance or throws, naming the first id that is absent. The toolbar is
 * wrapped in its own nested binding, while every other entry is the view itself, typed as the
 * layout must declare it. No entry is optional: a layout that omits any of these ids cannot be
 * bound at all.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.inputview.InputView;
import tr.com.seldefen.pazarama.orders.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;

public final class PzOrdersFragmentMakeRefundDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both add views are typed ConstraintLayout and cast to it in bind, so the layout must declare
   * them as ConstraintLayout or a subclass, or binding fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout addAdditionImage;

  @NonNull
  public final ConstraintLayout addRefundInvoiceView;

  /**
   * The card and its message text are separate required lookups; this class sets no visibility, so
   * showing or hiding them is left to callers.
   */
  @NonNull
  public final MaterialCardView cardCommercialInfoMessage;

  @NonNull
  public final LinearLayoutCompat commercialListLayout;

  @NonNull
  public final LinearLayoutCompat customerRefundInvoiceLayout;

  /**
   * Fields named with Addition and Invoice form parallel sets: delete icon, preview frame, empty
   * placeholder and preview image. Each is an independent lookup, and nothing in this class ties
   * one set to its partner or keeps their visibility in step.
   */
  @NonNull
  public final AppCompatImageView deleteImageAddition;

  @NonNull
  public final AppCompatImageView deleteImageInvoice;

  /**
   * Nested binding over the view found under demand_appbar; toolbar children are reached through
   * it, not through fields of this class.
   */
  @NonNull
  public final PzToolbarAccountCommonBinding demandAppbar;

  @NonNull
  public final MaterialButton demandContinueBtn;

  /**
   * Typed as plain View, so bind needs no cast and any view class declared with this id is
   * accepted.
   */
  @NonNull
  public final View demandSeparator;

  @NonNull
  public final FrameLayout framePreviewAndDeleteImageAddition;

  @NonNull
  public final FrameLayout framePreviewAndDeleteImageInvoice;

  @NonNull
  public final AppCompatImageView icInvoice;

  /**
   * inputDate and inputInvoiceNumber are the project's InputView component; bind casts to that
   * class, so a layout using another widget for these ids throws ClassCastException.
   */
  @NonNull
  public final InputView inputDate;

  @NonNull
  public final InputView inputInvoiceNumber;

  @NonNull
  public final LinearLayoutCompat layoutCommercialInfo;

  /**
   * Plain LinearLayout, unlike the LinearLayoutCompat fields, so the layout must declare these ids
   * with that class or a subclass.
   */
  @NonNull
  public final LinearLayout llEmptyImageAddition;

  @NonNull
  public final LinearLayout llEmptyImageInvoice;

  @NonNull
  public final ShapeableImageView previewImageAddition;

  @NonNull
  public final ShapeableImageView previewImageInvoice;

  /**
   * Both recycler views are only stored here; any adapter or layout manager is set by callers, and
   * a RecyclerView shows no items until both are set.
   */
  @NonNull
  public final RecyclerView rvCommercialList;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final LinearLayoutCompat sellerDetailsForCommercial;

  /**
   * Typed and cast as MaterialTextView, not MaterialButton; any click handling is attached by
   * callers.
   */
  @NonNull
  public final MaterialTextView sellerInfoButton;

  @NonNull
  public final MaterialTextView tvCommercialInfoMessage;

  @NonNull
  public final MaterialTextView tvRefundInvoice;

  @NonNull
  public final MaterialTextView tvRequiredTypesText;

  @NonNull
  public final MaterialTextView tvSampleInvoice;

  /**
   * Called only from bind, after all twenty-eight lookups have succeeded, so every field is
   * non-null; the parameter order must match the order bind passes the views in.
   */
  private PzOrdersFragmentMakeRefundDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addAdditionImage, @NonNull ConstraintLayout addRefundInvoiceView,
      @NonNull MaterialCardView cardCommercialInfoMessage,
      @NonNull LinearLayoutCompat commercialListLayout,
      @NonNull LinearLayoutCompat customerRefundInvoiceLayout,
      @NonNull AppCompatImageView deleteImageAddition, @NonNull AppCompatImageView deleteImageInvoice,
      @NonNull PzToolbarAccountCommonBinding demandAppbar,
      @NonNull MaterialButton demandContinueBtn, @NonNull View demandSeparator,
      @NonNull FrameLayout framePreviewAndDeleteImageAddition,
      @NonNull FrameLayout framePreviewAndDeleteImageInvoice,
      @NonNull AppCompatImageView icInvoice, @NonNull InputView inputDate,
      @NonNull InputView inputInvoiceNumber, @NonNull LinearLayoutCompat layoutCommercialInfo,
      @NonNull LinearLayout llEmptyImageAddition, @NonNull LinearLayout llEmptyImageInvoice,
      @NonNull ShapeableImageView previewImageAddition,
      @NonNull ShapeableImageView previewImageInvoice, @NonNull RecyclerView rvCommercialList,
      @NonNull RecyclerView rvItems, @NonNull LinearLayoutCompat sellerDetailsForCommercial,
      @NonNull MaterialTextView sellerInfoButton,
      @NonNull MaterialTextView tvCommercialInfoMessage,
      @NonNull MaterialTextView tvRefundInvoice, @NonNull MaterialTextView tvRequiredTypesText,
      @NonNull MaterialTextView tvSampleInvoice) {
    this.rootView = rootView;
    this.addAdditionImage = addAdditionImage;
    this.addRefundInvoiceView = addRefundInvoiceView;
    this.cardCommercialInfoMessage = cardCommercialInfoMessage;
    this.commercialListLayout = commercialListLayout;
    this.customerRefundInvoiceLayout = customerRefundInvoiceLayout;
    this.deleteImageAddition = deleteImageAddition;
    this.deleteImageInvoice = deleteImageInvoice;
    this.demandAppbar = demandAppbar;
    this.demandContinueBtn = demandContinueBtn;
    this.demandSeparator = demandSeparator;
    this.framePreviewAndDeleteImageAddition = framePreviewAndDeleteImageAddition;
    this.framePreviewAndDeleteImageInvoice = framePreviewAndDeleteImageInvoice;
    this.icInvoice = icInvoice;
    this.inputDate = inputDate;
    this.inputInvoiceNumber = inputInvoiceNumber;
    this.layoutCommercialInfo = layoutCommercialInfo;
    this.llEmptyImageAddition = llEmptyImageAddition;
    this.llEmptyImageInvoice = llEmptyImageInvoice;
    this.previewImageAddition = previewImageAddition;
    this.previewImageInvoice = previewImageInvoice;
    this.rvCommercialList = rvCommercialList;
    this.rvItems = rvItems;
    this.sellerDetailsForCommercial = sellerDetailsForCommercial;
    this.sellerInfoButton = sellerInfoButton;
    this.tvCommercialInfoMessage = tvCommercialInfoMessage;
    this.tvRefundInvoice = tvRefundInvoice;
    this.tvRequiredTypesText = tvRequiredTypesText;
    this.tvSampleInvoice = tvSampleInvoice;
  }

  /**
   * Returns the same ConstraintLayout that bind received, not a child of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params on the root element are not resolved against any
   * container; the three-argument overload passes a parent for that.
   */
  @NonNull
  public static PzOrdersFragmentMakeRefundDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches with a separate addView, so bind sees the
   * inflated root itself rather than the parent. When attachToParent is true, parent must be
   * non-null, since it is dereferenced.
   */
  @NonNull
  public static PzOrdersFragmentMakeRefundDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_orders_fragment_make_refund_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent id ends the search. If both delete_image_invoice and tvSampleInvoice are
   * missing, for example, only delete_image_invoice is reported, because it is checked first.
   */
  @NonNull
  public static PzOrdersFragmentMakeRefundDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addAdditionImage;
      ConstraintLayout addAdditionImage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (addAdditionImage == null) {
        break missingId;
      }

      id = R.id.addRefundInvoiceView;
      ConstraintLayout addRefundInvoiceView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (addRefundInvoiceView == null) {
        break missingId;
      }

      id = R.id.cardCommercialInfoMessage;
      MaterialCardView cardCommercialInfoMessage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardCommercialInfoMessage == null) {
        break missingId;
      }

      id = R.id.commercialListLayout;
      LinearLayoutCompat commercialListLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (commercialListLayout == null) {
        break missingId;
      }

      id = R.id.customerRefundInvoiceLayout;
      LinearLayoutCompat customerRefundInvoiceLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (customerRefundInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.delete_image_addition;
      AppCompatImageView deleteImageAddition = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteImageAddition == null) {
        break missingId;
      }

      id = R.id.delete_image_invoice;
      AppCompatImageView deleteImageInvoice = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteImageInvoice == null) {
        break missingId;
      }

      // Looked up as a plain View, with no cast, because it is handed to the toolbar binding
      // rather than stored directly.
      id = R.id.demand_appbar;
      View demandAppbar = ViewBindings.findChildViewById(rootView, id);
      if (demandAppbar == null) {
        break missingId;
      }
      // Runs before the remaining twenty ids are checked, so the nested bind happens even if a
      // later view turns out to be missing.
      PzToolbarAccountCommonBinding binding_demandAppbar = PzToolbarAccountCommonBinding.bind(demandAppbar);

      id = R.id.demand_continue_btn;
      MaterialButton demandContinueBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (demandContinueBtn == null) {
        break missingId;
      }

      id = R.id.demand_separator;
      View demandSeparator = ViewBindings.findChildViewById(rootView, id);
      if (demandSeparator == null) {
        break missingId;
      }

      id = R.id.frame_preview_and_delete_image_addition;
      FrameLayout framePreviewAndDeleteImageAddition = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (framePreviewAndDeleteImageAddition == null) {
        break missingId;
      }

      id = R.id.frame_preview_and_delete_image_invoice;
      FrameLayout framePreviewAndDeleteImageInvoice = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (framePreviewAndDeleteImageInvoice == null) {
        break missingId;
      }

      id = R.id.icInvoice;
      AppCompatImageView icInvoice = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icInvoice == null) {
        break missingId;
      }

      id = R.id.inputDate;
      InputView inputDate = (InputView) ViewBindings.findChildViewById(rootView, id);
      if (inputDate == null) {
        break missingId;
      }

      id = R.id.inputInvoiceNumber;
      InputView inputInvoiceNumber = (InputView) ViewBindings.findChildViewById(rootView, id);
      if (inputInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.layoutCommercialInfo;
      LinearLayoutCompat layoutCommercialInfo = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutCommercialInfo == null) {
        break missingId;
      }

      id = R.id.llEmptyImageAddition;
      LinearLayout llEmptyImageAddition = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmptyImageAddition == null) {
        break missingId;
      }

      id = R.id.llEmptyImageInvoice;
      LinearLayout llEmptyImageInvoice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmptyImageInvoice == null) {
        break missingId;
      }

      id = R.id.preview_image_addition;
      ShapeableImageView previewImageAddition = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewImageAddition == null) {
        break missingId;
      }

      id = R.id.preview_image_invoice;
      ShapeableImageView previewImageInvoice = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewImageInvoice == null) {
        break missingId;
      }

      id = R.id.rvCommercialList;
      RecyclerView rvCommercialList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCommercialList == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.sellerDetailsForCommercial;
      LinearLayoutCompat sellerDetailsForCommercial = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (sellerDetailsForCommercial == null) {
        break missingId;
      }

      id = R.id.sellerInfoButton;
      MaterialTextView sellerInfoButton = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (sellerInfoButton == null) {
        break missingId;
      }

      id = R.id.tvCommercialInfoMessage;
      MaterialTextView tvCommercialInfoMessage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommercialInfoMessage == null) {
        break missingId;
      }

      id = R.id.tvRefundInvoice;
      MaterialTextView tvRefundInvoice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefundInvoice == null) {
        break missingId;
      }

      id = R.id.tvRequiredTypesText;
      MaterialTextView tvRequiredTypesText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredTypesText == null) {
        break missingId;
      }

      id = R.id.tvSampleInvoice;
      MaterialTextView tvSampleInvoice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSampleInvoice == null) {
        break missingId;
      }

      // Assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new PzOrdersFragmentMakeRefundDetailsBinding((ConstraintLayout) rootView,
          addAdditionImage, addRefundInvoiceView, cardCommercialInfoMessage, commercialListLayout,
          customerRefundInvoiceLayout, deleteImageAddition, deleteImageInvoice,
          binding_demandAppbar, demandContinueBtn, demandSeparator,
          framePreviewAndDeleteImageAddition, framePreviewAndDeleteImageInvoice, icInvoice,
          inputDate, inputInvoiceNumber, layoutCommercialInfo, llEmptyImageAddition,
          llEmptyImageInvoice, previewImageAddition, previewImageInvoice, rvCommercialList,
          rvItems, sellerDetailsForCommercial, sellerInfoButton, tvCommercialInfoMessage,
          tvRefundInvoice, tvRequiredTypesText, tvSampleInvoice);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns it into the package:type/entry form; an id unknown to the resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
