package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.lottery.R;

/**
 * Binding for pz_lottery_basket_delete_bottom_sheet (written in the generated style of the bindings beside it, from its callers).
 */
public final class PzLotteryBasketDeleteBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancelLotteryBasket;

  @NonNull
  public final MaterialButton btnDeleteLotteryBasket;

  @NonNull
  public final MaterialTextView deleteMessageText;

  private PzLotteryBasketDeleteBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCancelLotteryBasket, @NonNull MaterialButton btnDeleteLotteryBasket, @NonNull MaterialTextView deleteMessageText) {
    this.rootView = rootView;
    this.btnCancelLotteryBasket = btnCancelLotteryBasket;
    this.btnDeleteLotteryBasket = btnDeleteLotteryBasket;
    this.deleteMessageText = deleteMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLotteryBasketDeleteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLotteryBasketDeleteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_lottery_basket_delete_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLotteryBasketDeleteBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancelLotteryBasket;
      MaterialButton btnCancelLotteryBasket = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelLotteryBasket == null) {
        break missingId;
      }
      id = R.id.btnDeleteLotteryBasket;
      MaterialButton btnDeleteLotteryBasket = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteLotteryBasket == null) {
        break missingId;
      }
      id = R.id.deleteMessageText;
      MaterialTextView deleteMessageText = ViewBindings.findChildViewById(rootView, id);
      if (deleteMessageText == null) {
        break missingId;
      }

      return new PzLotteryBasketDeleteBottomSheetBinding((ConstraintLayout) rootView, btnCancelLotteryBasket, btnDeleteLotteryBasket, deleteMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
