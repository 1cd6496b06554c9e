package tr.com.seldefen.pazarama.myReviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import tr.com.seldefen.pazarama.myReviews.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarBinding;

public final class PzMyReviewsFragmentTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PzToolbarBinding myReviewsAppbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private PzMyReviewsFragmentTabBinding(@NonNull ConstraintLayout rootView, @NonNull PzToolbarBinding myReviewsAppbar, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.myReviewsAppbar = myReviewsAppbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzMyReviewsFragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzMyReviewsFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_my_reviews_fragment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzMyReviewsFragmentTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.myReviewsAppbar;
      View myReviewsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (myReviewsAppbar == null) {
        break missingId;
      }
      PzToolbarBinding binding_myReviewsAppbar = PzToolbarBinding.bind(myReviewsAppbar);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PzMyReviewsFragmentTabBinding((ConstraintLayout) rootView, binding_myReviewsAppbar, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
