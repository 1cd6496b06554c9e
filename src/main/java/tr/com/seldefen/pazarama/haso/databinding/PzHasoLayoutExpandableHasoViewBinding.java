/*
 * Binds an expandable installment layout, exposing its pay button, expand icon, list containers,
 * RecyclerView and total-cost and count text views as typed final fields. The inflate overloads
 * build the layout and hand its root to bind. bind looks up nine children by id in a fixed order,
 * stops at the first one missing, and otherwise passes them all to the private constructor. The
 * root fills two slots: getRoot returns it and the layoutWalletInstallment field holds it too, so
 * changes made through either reach the same view.
 */
package tr.com.seldefen.pazarama.haso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.haso.R;

public final class PzHasoLayoutExpandableHasoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPayInstallment;

  @NonNull
  public final AppCompatImageView expandImage;

  /**
   * This is the root object itself, not a child. bind assigns it from the root without any id
   * lookup, so it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout layoutWalletInstallment;

  @NonNull
  public final LinearLayoutCompat layoutWalletInstallmentList;

  @NonNull
  public final LinearLayoutCompat moreInstallmentView;

  @NonNull
  public final MaterialTextView tvSeeAllInstallmentOptions;

  /**
   * Only the reference is held; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView walletInstallmentList;

  @NonNull
  public final MaterialTextView walletInstallmentsTotalCostLabel;

  @NonNull
  public final MaterialTextView walletInstallmentsTotalCostValue;

  @NonNull
  public final MaterialTextView walletInstallmentsTotalCount;

  private PzHasoLayoutExpandableHasoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPayInstallment, @NonNull AppCompatImageView expandImage,
      @NonNull ConstraintLayout layoutWalletInstallment,
      @NonNull LinearLayoutCompat layoutWalletInstallmentList,
      @NonNull LinearLayoutCompat moreInstallmentView,
      @NonNull MaterialTextView tvSeeAllInstallmentOptions,
      @NonNull RecyclerView walletInstallmentList,
      @NonNull MaterialTextView walletInstallmentsTotalCostLabel,
      @NonNull MaterialTextView walletInstallmentsTotalCostValue,
      @NonNull MaterialTextView walletInstallmentsTotalCount) {
    this.rootView = rootView;
    this.btnPayInstallment = btnPayInstallment;
    this.expandImage = expandImage;
    this.layoutWalletInstallment = layoutWalletInstallment;
    this.layoutWalletInstallmentList = layoutWalletInstallmentList;
    this.moreInstallmentView = moreInstallmentView;
    this.tvSeeAllInstallmentOptions = tvSeeAllInstallmentOptions;
    this.walletInstallmentList = walletInstallmentList;
    this.walletInstallmentsTotalCostLabel = walletInstallmentsTotalCostLabel;
    this.walletInstallmentsTotalCostValue = walletInstallmentsTotalCostValue;
    this.walletInstallmentsTotalCount = walletInstallmentsTotalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzHasoLayoutExpandableHasoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with no attach means the root is neither attached nor given layout
    // params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzHasoLayoutExpandableHasoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always disabled so that inflate returns the layout's own root rather than the
    // parent. The parent, when given, still supplies layout params, and the view is added by hand
    // below.
    View root = inflater.inflate(R.layout.pz_haso_layout_expandable_haso_view, parent, false);
    // A true flag needs a non-null parent, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzHasoLayoutExpandableHasoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always names the lookup in progress, so a break reports the first absent child in this
    // order. For example, if expandImage and walletInstallmentList are both absent, the break
    // happens at expandImage, the later lookup never runs, and the message names expandImage.
    missingId: {
      id = R.id.btnPayInstallment;
      // The lookup searches each child of the root and their descendants, not the root itself.
      MaterialButton btnPayInstallment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayInstallment == null) {
        break missingId;
      }

      id = R.id.expandImage;
      AppCompatImageView expandImage = ViewBindings.findChildViewById(rootView, id);
      if (expandImage == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root of another type throws
      // ClassCastException here even if a later child is also missing.
      ConstraintLayout layoutWalletInstallment = (ConstraintLayout) rootView;

      id = R.id.layoutWalletInstallmentList;
      LinearLayoutCompat layoutWalletInstallmentList = ViewBindings.findChildViewById(rootView, id);
      if (layoutWalletInstallmentList == null) {
        break missingId;
      }

      id = R.id.moreInstallmentView;
      LinearLayoutCompat moreInstallmentView = ViewBindings.findChildViewById(rootView, id);
      if (moreInstallmentView == null) {
        break missingId;
      }

      id = R.id.tvSeeAllInstallmentOptions;
      MaterialTextView tvSeeAllInstallmentOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllInstallmentOptions == null) {
        break missingId;
      }

      id = R.id.walletInstallmentList;
      RecyclerView walletInstallmentList = ViewBindings.findChildViewById(rootView, id);
      if (walletInstallmentList == null) {
        break missingId;
      }

      id = R.id.walletInstallmentsTotalCostLabel;
      MaterialTextView walletInstallmentsTotalCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (walletInstallmentsTotalCostLabel == null) {
        break missingId;
      }

      id = R.id.walletInstallmentsTotalCostValue;
      MaterialTextView walletInstallmentsTotalCostValue = ViewBindings.findChildViewById(rootView, id);
      if (walletInstallmentsTotalCostValue == null) {
        break missingId;
      }

      id = R.id.walletInstallmentsTotalCount;
      MaterialTextView walletInstallmentsTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (walletInstallmentsTotalCount == null) {
        break missingId;
      }

      // Repeats the cast on the same object, so rootView and layoutWalletInstallment end up
      // identical.
      return new PzHasoLayoutExpandableHasoViewBinding((ConstraintLayout) rootView,
          btnPayInstallment, expandImage, layoutWalletInstallment, layoutWalletInstallmentList,
          moreInstallmentView, tvSeeAllInstallmentOptions, walletInstallmentList,
          walletInstallmentsTotalCostLabel, walletInstallmentsTotalCostValue,
          walletInstallmentsTotalCount);
    }
    // Converts the int id back to its package:id/entry name, so the error says which view was
    // absent rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
