package tr.com.seldefen.pazarama.lottery.databinding;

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
import tr.com.seldefen.pazarama.lottery.R;
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusFragmentEarningDetailTabBinding;
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusMyEarningItemBinding;
import tr.com.seldefen.pazarama.resources.databinding.PzPlusToolbarTitleBinding;

/**
 * Holds the children of pz_plus_earning_detail_fragment: the toolbar, the selected earning's summary, the earning-type tabs with their pager, and the detail list.
 */
public final class PzPlusEarningDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PzPlusToolbarTitleBinding appbar;

  @NonNull
  public final ViewPager2 eargingDetailViewPager;

  @NonNull
  public final PzPlusMyEarningItemBinding earningDetailInfo;

  @NonNull
  public final PzPlusFragmentEarningDetailTabBinding earningDetailTab;

  @NonNull
  public final TabLayout earningTabDetail;

  @NonNull
  public final View line;

  private PzPlusEarningDetailFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull PzPlusToolbarTitleBinding appbar, @NonNull ViewPager2 eargingDetailViewPager, @NonNull PzPlusMyEarningItemBinding earningDetailInfo, @NonNull PzPlusFragmentEarningDetailTabBinding earningDetailTab, @NonNull TabLayout earningTabDetail, @NonNull View line) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.eargingDetailViewPager = eargingDetailViewPager;
    this.earningDetailInfo = earningDetailInfo;
    this.earningDetailTab = earningDetailTab;
    this.earningTabDetail = earningTabDetail;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPlusEarningDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPlusEarningDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_plus_earning_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPlusEarningDetailFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      PzPlusToolbarTitleBinding binding_appbar = PzPlusToolbarTitleBinding.bind(appbar);

      id = R.id.eargingDetailViewPager;
      ViewPager2 eargingDetailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (eargingDetailViewPager == null) {
        break missingId;
      }

      id = R.id.earningDetailInfo;
      View earningDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (earningDetailInfo == null) {
        break missingId;
      }
      PzPlusMyEarningItemBinding binding_earningDetailInfo = PzPlusMyEarningItemBinding.bind(earningDetailInfo);

      id = R.id.earningDetailTab;
      View earningDetailTab = ViewBindings.findChildViewById(rootView, id);
      if (earningDetailTab == null) {
        break missingId;
      }
      PzPlusFragmentEarningDetailTabBinding binding_earningDetailTab = PzPlusFragmentEarningDetailTabBinding.bind(earningDetailTab);

      id = R.id.earningTabDetail;
      TabLayout earningTabDetail = ViewBindings.findChildViewById(rootView, id);
      if (earningTabDetail == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new PzPlusEarningDetailFragmentBinding((ConstraintLayout) rootView, binding_appbar, eargingDetailViewPager, binding_earningDetailInfo, binding_earningDetailTab, earningTabDetail, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
