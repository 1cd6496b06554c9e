/*
 * Gives typed access to the deposit game point fragment layout: a nested appbar binding, a deposit
 * button, the app's deposit money layout and a scroll container. Either inflate overload builds
 * pz_lottery_deposit_game_point_fragment and passes its root to bind. bind looks the children up
 * in a fixed order, starting with appbar, and stops at the first absent id with a
 * NullPointerException naming it. Nested binding failures surface first, because appbar is bound
 * before the other ids are searched.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tr.com.seldefen.pazarama.components.PzHasoDepositMoneyLayout;
import tr.com.seldefen.pazarama.lottery.R;

public final class PzLotteryDepositGamePointFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the toolbar area, built by calling bind on the child view found under the
   * appbar id, not a plain View.
   */
  @NonNull
  public final PzLotteryDepositToolbarTitleBinding appbar;

  @NonNull
  public final MaterialButton btnDepositMoney;

  @NonNull
  public final PzHasoDepositMoneyLayout layoutDepositMoney;

  @NonNull
  public final ScrollView scrollContainer;

  private PzLotteryDepositGamePointFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzLotteryDepositToolbarTitleBinding appbar,
      @NonNull MaterialButton btnDepositMoney,
      @NonNull PzHasoDepositMoneyLayout layoutDepositMoney,
      @NonNull ScrollView scrollContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnDepositMoney = btnDepositMoney;
    this.layoutDepositMoney = layoutDepositMoney;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLotteryDepositGamePointFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLotteryDepositGamePointFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the ConstraintLayout root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.pz_lottery_deposit_game_point_fragment, parent, false);
    if (attachToParent) {
      // Calling with a null parent and attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLotteryDepositGamePointFragmentBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so after a break it still identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Runs as soon as the appbar view is found. Any exception it raises stops the process before
      // btnDepositMoney and the later ids are checked.
      PzLotteryDepositToolbarTitleBinding binding_appbar = PzLotteryDepositToolbarTitleBinding.bind(appbar);
      id = R.id.btnDepositMoney;
      MaterialButton btnDepositMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnDepositMoney == null) {
        break missingId;
      }
      id = R.id.layoutDepositMoney;
      // The lookup result is cast to PzHasoDepositMoneyLayout, so another view class under this id
      // throws a ClassCastException instead of the missing-view error.
      PzHasoDepositMoneyLayout layoutDepositMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepositMoney == null) {
        break missingId;
      }
      id = R.id.scrollContainer;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }
      // rootView is cast to ConstraintLayout here, so a layout whose root has a different type
      // fails only after every child was found.
      return new PzLotteryDepositGamePointFragmentBinding((ConstraintLayout) rootView, binding_appbar,
          btnDepositMoney, layoutDepositMoney, scrollContainer);
    }
    // For example, a missing scrollContainer produces a message ending in ":id/scrollContainer",
    // in getResourceName's "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
