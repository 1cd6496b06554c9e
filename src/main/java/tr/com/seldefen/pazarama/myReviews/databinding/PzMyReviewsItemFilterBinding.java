package tr.com.seldefen.pazarama.myReviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import tr.com.seldefen.pazarama.myReviews.R;

public final class PzMyReviewsItemFilterBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton pzMyReviewsBtnFilter;

  private PzMyReviewsItemFilterBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton pzMyReviewsBtnFilter) {
    this.rootView = rootView;
    this.pzMyReviewsBtnFilter = pzMyReviewsBtnFilter;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PzMyReviewsItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzMyReviewsItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_my_reviews_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzMyReviewsItemFilterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialButton pzMyReviewsBtnFilter = (MaterialButton) rootView;

    return new PzMyReviewsItemFilterBinding((MaterialButton) rootView, pzMyReviewsBtnFilter);
  }
}
