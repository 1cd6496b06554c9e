package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailLayoutPlusAdvantagesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 plusAdvantagesList;

  @NonNull
  public final PzProductDetailRecommendationTitleBinding plusAdvantagesTitle;

  private PzProductDetailLayoutPlusAdvantagesListBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 plusAdvantagesList, @NonNull PzProductDetailRecommendationTitleBinding plusAdvantagesTitle) {
    this.rootView = rootView;
    this.plusAdvantagesList = plusAdvantagesList;
    this.plusAdvantagesTitle = plusAdvantagesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailLayoutPlusAdvantagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailLayoutPlusAdvantagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_product_detail_layout_plus_advantages_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailLayoutPlusAdvantagesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.plusAdvantagesList;
      ViewPager2 plusAdvantagesList = ViewBindings.findChildViewById(rootView, id);
      if (plusAdvantagesList == null) {
        break missingId;
      }

      id = R.id.plusAdvantagesTitle;
      View plusAdvantagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (plusAdvantagesTitle == null) {
        break missingId;
      }
      PzProductDetailRecommendationTitleBinding binding_plusAdvantagesTitle = PzProductDetailRecommendationTitleBinding.bind(plusAdvantagesTitle);

      return new PzProductDetailLayoutPlusAdvantagesListBinding((ConstraintLayout) rootView, plusAdvantagesList, binding_plusAdvantagesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
