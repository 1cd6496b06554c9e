package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.lottery.R;

/**
 * Binding for pz_lottery_info_text_item (written in the generated style of the bindings beside it, from its callers).
 */
public final class PzLotteryInfoTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bulletDot;

  @NonNull
  public final MaterialTextView lotteryInfoText;

  private PzLotteryInfoTextItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bulletDot, @NonNull MaterialTextView lotteryInfoText) {
    this.rootView = rootView;
    this.bulletDot = bulletDot;
    this.lotteryInfoText = lotteryInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLotteryInfoTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLotteryInfoTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_lottery_info_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLotteryInfoTextItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bulletDot;
      AppCompatImageView bulletDot = ViewBindings.findChildViewById(rootView, id);
      if (bulletDot == null) {
        break missingId;
      }
      id = R.id.lotteryInfoText;
      MaterialTextView lotteryInfoText = ViewBindings.findChildViewById(rootView, id);
      if (lotteryInfoText == null) {
        break missingId;
      }

      return new PzLotteryInfoTextItemBinding((ConstraintLayout) rootView, bulletDot, lotteryInfoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
