/*
 * Gives typed access to the views of the expandable installment layout, whose root is a
 * ConstraintLayout that holds a RecyclerView list, info and down-payment rows, and option labels.
 * Both inflate overloads create the layout detached, optionally add it to a parent, and pass the
 * layout's own root to bind. bind looks up every required child by id and builds an instance only
 * if all are present. Otherwise it throws, naming the first missing id. The root is also exposed
 * as layoutInstallmentOptions, so both fields refer to the same object.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;

public final class PzComponentLayoutExpandableInstallmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView expandImage;

  @NonNull
  public final AppCompatImageView installmentInfoMessageIcon;

  @NonNull
  public final AppCompatTextView installmentInfoText;

  @NonNull
  public final AppCompatTextView installmentInfoTitle;

  @NonNull
  public final RecyclerView installmentList;

  @NonNull
  public final AppCompatImageView ivDownPaymentWarning;

  @NonNull
  public final LinearLayout layoutCreditCardItem;

  @NonNull
  public final LinearLayout layoutDownPaymentInfo;

  @NonNull
  public final LinearLayout layoutInfoMessage;

  /**
   * Holds the same object as rootView, because the layout's root view carries this id.
   */
  @NonNull
  public final ConstraintLayout layoutInstallmentOptions;

  @NonNull
  public final LinearLayout moreInstallmentView;

  @NonNull
  public final AppCompatTextView tvDownPaymentInfo;

  @NonNull
  public final AppCompatTextView tvInstallmentOption;

  @NonNull
  public final AppCompatTextView tvInstallmentOptions;

  @NonNull
  public final MaterialTextView tvSeeAllInstallmentOptions;

  /**
   * Private so that only bind, after all lookups have succeeded, can create instances.
   */
  private PzComponentLayoutExpandableInstallmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView expandImage, @NonNull AppCompatImageView installmentInfoMessageIcon,
      @NonNull AppCompatTextView installmentInfoText, @NonNull AppCompatTextView installmentInfoTitle,
      @NonNull RecyclerView installmentList, @NonNull AppCompatImageView ivDownPaymentWarning,
      @NonNull LinearLayout layoutCreditCardItem, @NonNull LinearLayout layoutDownPaymentInfo,
      @NonNull LinearLayout layoutInfoMessage, @NonNull ConstraintLayout layoutInstallmentOptions,
      @NonNull LinearLayout moreInstallmentView, @NonNull AppCompatTextView tvDownPaymentInfo,
      @NonNull AppCompatTextView tvInstallmentOption,
      @NonNull AppCompatTextView tvInstallmentOptions,
      @NonNull MaterialTextView tvSeeAllInstallmentOptions) {
    this.rootView = rootView;
    this.expandImage = expandImage;
    this.installmentInfoMessageIcon = installmentInfoMessageIcon;
    this.installmentInfoText = installmentInfoText;
    this.installmentInfoTitle = installmentInfoTitle;
    this.installmentList = installmentList;
    this.ivDownPaymentWarning = ivDownPaymentWarning;
    this.layoutCreditCardItem = layoutCreditCardItem;
    this.layoutDownPaymentInfo = layoutDownPaymentInfo;
    this.layoutInfoMessage = layoutInfoMessage;
    this.layoutInstallmentOptions = layoutInstallmentOptions;
    this.moreInstallmentView = moreInstallmentView;
    this.tvDownPaymentInfo = tvDownPaymentInfo;
    this.tvInstallmentOption = tvInstallmentOption;
    this.tvInstallmentOptions = tvInstallmentOptions;
    this.tvSeeAllInstallmentOptions = tvSeeAllInstallmentOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static PzComponentLayoutExpandableInstallmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentLayoutExpandableInstallmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be generated from it. Attaching is
    // always false here and done by hand below, so the returned view is the layout root rather
    // than parent.
    View root = inflater.inflate(R.layout.pz_component_layout_expandable_installment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root, unlike inflating into a parent, so the lookups are
    // confined to this layout's views.
    return bind(root);
  }

  @NonNull
  public static PzComponentLayoutExpandableInstallmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that could not be found.
    int id;
    // Every failed lookup breaks to the throw after this block; success returns from inside it, so
    // the throw runs only when a view is missing.
    missingId: {
      id = R.id.expandImage;
      AppCompatImageView expandImage = ViewBindings.findChildViewById(rootView, id);
      if (expandImage == null) {
        break missingId;
      }

      id = R.id.installmentInfoMessageIcon;
      AppCompatImageView installmentInfoMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (installmentInfoMessageIcon == null) {
        break missingId;
      }

      id = R.id.installmentInfoText;
      AppCompatTextView installmentInfoText = ViewBindings.findChildViewById(rootView, id);
      if (installmentInfoText == null) {
        break missingId;
      }

      id = R.id.installmentInfoTitle;
      AppCompatTextView installmentInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (installmentInfoTitle == null) {
        break missingId;
      }

      id = R.id.installmentList;
      RecyclerView installmentList = ViewBindings.findChildViewById(rootView, id);
      if (installmentList == null) {
        break missingId;
      }

      id = R.id.ivDownPaymentWarning;
      AppCompatImageView ivDownPaymentWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivDownPaymentWarning == null) {
        break missingId;
      }

      id = R.id.layoutCreditCardItem;
      LinearLayout layoutCreditCardItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditCardItem == null) {
        break missingId;
      }

      id = R.id.layoutDownPaymentInfo;
      LinearLayout layoutDownPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownPaymentInfo == null) {
        break missingId;
      }

      id = R.id.layoutInfoMessage;
      LinearLayout layoutInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoMessage == null) {
        break missingId;
      }

      // Taken from rootView itself rather than looked up among its children. If rootView is not a
      // ConstraintLayout, this cast throws ClassCastException, and the remaining lookups never
      // run.
      ConstraintLayout layoutInstallmentOptions = (ConstraintLayout) rootView;

      id = R.id.moreInstallmentView;
      LinearLayout moreInstallmentView = ViewBindings.findChildViewById(rootView, id);
      if (moreInstallmentView == null) {
        break missingId;
      }

      id = R.id.tvDownPaymentInfo;
      AppCompatTextView tvDownPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDownPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tvInstallmentOption;
      AppCompatTextView tvInstallmentOption = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentOption == null) {
        break missingId;
      }

      id = R.id.tvInstallmentOptions;
      AppCompatTextView tvInstallmentOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentOptions == null) {
        break missingId;
      }

      id = R.id.tvSeeAllInstallmentOptions;
      MaterialTextView tvSeeAllInstallmentOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllInstallmentOptions == null) {
        break missingId;
      }

      // The cast repeats the one above, so at this point it cannot fail.
      return new PzComponentLayoutExpandableInstallmentBinding((ConstraintLayout) rootView,
          expandImage, installmentInfoMessageIcon, installmentInfoText, installmentInfoTitle,
          installmentList, ivDownPaymentWarning, layoutCreditCardItem, layoutDownPaymentInfo,
          layoutInfoMessage, layoutInstallmentOptions, moreInstallmentView, tvDownPaymentInfo,
          tvInstallmentOption, tvInstallmentOptions, tvSeeAllInstallmentOptions);
    }
    // getResourceName resolves the numeric id to its "package:id/name" form, for example a missing
    // installmentList gives a message ending in ":id/installmentList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
