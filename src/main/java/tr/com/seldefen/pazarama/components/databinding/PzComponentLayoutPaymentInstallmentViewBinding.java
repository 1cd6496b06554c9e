/*
 * Wraps the payment-installment layout so callers reach its views through typed fields instead of
 * repeated lookups. Callers can call inflate, which builds the layout and passes its root to bind,
 * or call bind directly on a root that was inflated elsewhere. bind resolves each child by id,
 * checking them in a fixed order, and throws as soon as one is absent. The root must be a
 * ConstraintLayout, because both the private root field and layoutInstallmentOptions are filled by
 * casting that same view.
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

public final class PzComponentLayoutPaymentInstallmentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView expandImage;

  @NonNull
  public final LinearLayout layoutCreditCardItem;

  /**
   * Holds the same object as rootView, because bind assigns it from the root cast rather than from
   * a child lookup.
   */
  @NonNull
  public final ConstraintLayout layoutInstallmentOptions;

  @NonNull
  public final LinearLayout moreInstallmentView;

  @NonNull
  public final RecyclerView rvInstallmentList;

  @NonNull
  public final AppCompatTextView tvInstallmentInfoTitle;

  @NonNull
  public final MaterialTextView tvSeeAllInstallmentOptions;

  private PzComponentLayoutPaymentInstallmentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView expandImage, @NonNull LinearLayout layoutCreditCardItem,
      @NonNull ConstraintLayout layoutInstallmentOptions, @NonNull LinearLayout moreInstallmentView,
      @NonNull RecyclerView rvInstallmentList, @NonNull AppCompatTextView tvInstallmentInfoTitle,
      @NonNull MaterialTextView tvSeeAllInstallmentOptions) {
    this.rootView = rootView;
    this.expandImage = expandImage;
    this.layoutCreditCardItem = layoutCreditCardItem;
    this.layoutInstallmentOptions = layoutInstallmentOptions;
    this.moreInstallmentView = moreInstallmentView;
    this.rvInstallmentList = rvInstallmentList;
    this.tvInstallmentInfoTitle = tvInstallmentInfoTitle;
    this.tvSeeAllInstallmentOptions = tvSeeAllInstallmentOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzComponentLayoutPaymentInstallmentViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, inflation produces no layout params from a container, so the caller must
    // supply them when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentLayoutPaymentInstallmentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater still builds layout params from the parent's type but
    // returns the layout root for bind. If attachToParent is true and parent is null, the addView
    // call throws a NullPointerException.
    View root = inflater.inflate(R.layout.pz_component_layout_payment_installment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzComponentLayoutPaymentInstallmentViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.expandImage;
      // Lookups run in this order and return null on a miss, so when several views are missing
      // only the first one in this sequence is reported.
      AppCompatImageView expandImage = ViewBindings.findChildViewById(rootView, id);
      if (expandImage == null) {
        break missingId;
      }

      id = R.id.layoutCreditCardItem;
      LinearLayout layoutCreditCardItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditCardItem == null) {
        break missingId;
      }

      // The root itself is used here instead of a lookup, so a root of another type fails with a
      // ClassCastException rather than with the missing-id error.
      ConstraintLayout layoutInstallmentOptions = (ConstraintLayout) rootView;

      id = R.id.moreInstallmentView;
      LinearLayout moreInstallmentView = ViewBindings.findChildViewById(rootView, id);
      if (moreInstallmentView == null) {
        break missingId;
      }

      id = R.id.rvInstallmentList;
      RecyclerView rvInstallmentList = ViewBindings.findChildViewById(rootView, id);
      if (rvInstallmentList == null) {
        break missingId;
      }

      id = R.id.tvInstallmentInfoTitle;
      AppCompatTextView tvInstallmentInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeAllInstallmentOptions;
      MaterialTextView tvSeeAllInstallmentOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllInstallmentOptions == null) {
        break missingId;
      }

      return new PzComponentLayoutPaymentInstallmentViewBinding((ConstraintLayout) rootView,
          expandImage, layoutCreditCardItem, layoutInstallmentOptions, moreInstallmentView,
          rvInstallmentList, tvInstallmentInfoTitle, tvSeeAllInstallmentOptions);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
