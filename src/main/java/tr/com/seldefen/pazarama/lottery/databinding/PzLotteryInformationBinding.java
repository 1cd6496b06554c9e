package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.lottery.R;

/**
 * Binding for pz_lottery_information (written in the generated style of the bindings beside it, from its callers).
 */
public final class PzLotteryInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialTextView infoTvHeader;

  @NonNull
  public final RecyclerView lotteryInfoRecyclerView;

  @NonNull
  public final AppCompatImageView pzBackButton;

  private PzLotteryInformationBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image, @NonNull MaterialTextView infoTvHeader, @NonNull RecyclerView lotteryInfoRecyclerView, @NonNull AppCompatImageView pzBackButton) {
    this.rootView = rootView;
    this.image = image;
    this.infoTvHeader = infoTvHeader;
    this.lotteryInfoRecyclerView = lotteryInfoRecyclerView;
    this.pzBackButton = pzBackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLotteryInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLotteryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_lottery_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLotteryInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.infoTvHeader;
      MaterialTextView infoTvHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoTvHeader == null) {
        break missingId;
      }
      id = R.id.lottery_info_recyclerView;
      RecyclerView lotteryInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lotteryInfoRecyclerView == null) {
        break missingId;
      }
      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      return new PzLotteryInformationBinding((ConstraintLayout) rootView, image, infoTvHeader, lotteryInfoRecyclerView, pzBackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
