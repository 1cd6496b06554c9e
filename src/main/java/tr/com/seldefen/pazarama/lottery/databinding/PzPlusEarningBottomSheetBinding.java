package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import tr.com.seldefen.pazarama.lottery.R;

/**
 * Holds the children of pz_plus_earning_bottom_sheet: the title and subtitle, the earning tabs with their pager, the earnings list, the limit row, the empty state and the close button.
 */
public final class PzPlusEarningBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allDetail;

  @NonNull
  public final LinearLayout earningBs;

  @NonNull
  public final TextView earningBsSubTitle;

  @NonNull
  public final TextView earningBsTitle;

  @NonNull
  public final RecyclerView earningRecyclerView;

  @NonNull
  public final TabLayout earningTab;

  @NonNull
  public final ViewPager2 earningViewPager;

  @NonNull
  public final MaterialButton infoBottomSheetClose;

  @NonNull
  public final TextView limitEarning;

  @NonNull
  public final RelativeLayout limitEarningRl;

  @NonNull
  public final TextView noEarningsSubtitle;

  @NonNull
  public final TextView noEarningsText;

  private PzPlusEarningBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allDetail, @NonNull LinearLayout earningBs, @NonNull TextView earningBsSubTitle, @NonNull TextView earningBsTitle, @NonNull RecyclerView earningRecyclerView, @NonNull TabLayout earningTab, @NonNull ViewPager2 earningViewPager, @NonNull MaterialButton infoBottomSheetClose, @NonNull TextView limitEarning, @NonNull RelativeLayout limitEarningRl, @NonNull TextView noEarningsSubtitle, @NonNull TextView noEarningsText) {
    this.rootView = rootView;
    this.allDetail = allDetail;
    this.earningBs = earningBs;
    this.earningBsSubTitle = earningBsSubTitle;
    this.earningBsTitle = earningBsTitle;
    this.earningRecyclerView = earningRecyclerView;
    this.earningTab = earningTab;
    this.earningViewPager = earningViewPager;
    this.infoBottomSheetClose = infoBottomSheetClose;
    this.limitEarning = limitEarning;
    this.limitEarningRl = limitEarningRl;
    this.noEarningsSubtitle = noEarningsSubtitle;
    this.noEarningsText = noEarningsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPlusEarningBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPlusEarningBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_plus_earning_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPlusEarningBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.allDetail;
      TextView allDetail = ViewBindings.findChildViewById(rootView, id);
      if (allDetail == null) {
        break missingId;
      }

      id = R.id.earningBs;
      LinearLayout earningBs = ViewBindings.findChildViewById(rootView, id);
      if (earningBs == null) {
        break missingId;
      }

      id = R.id.earningBsSubTitle;
      TextView earningBsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (earningBsSubTitle == null) {
        break missingId;
      }

      id = R.id.earningBsTitle;
      TextView earningBsTitle = ViewBindings.findChildViewById(rootView, id);
      if (earningBsTitle == null) {
        break missingId;
      }

      id = R.id.earningRecyclerView;
      RecyclerView earningRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (earningRecyclerView == null) {
        break missingId;
      }

      id = R.id.earningTab;
      TabLayout earningTab = ViewBindings.findChildViewById(rootView, id);
      if (earningTab == null) {
        break missingId;
      }

      id = R.id.earningViewPager;
      ViewPager2 earningViewPager = ViewBindings.findChildViewById(rootView, id);
      if (earningViewPager == null) {
        break missingId;
      }

      id = R.id.infoBottomSheetClose;
      MaterialButton infoBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (infoBottomSheetClose == null) {
        break missingId;
      }

      id = R.id.limitEarning;
      TextView limitEarning = ViewBindings.findChildViewById(rootView, id);
      if (limitEarning == null) {
        break missingId;
      }

      id = R.id.limitEarningRl;
      RelativeLayout limitEarningRl = ViewBindings.findChildViewById(rootView, id);
      if (limitEarningRl == null) {
        break missingId;
      }

      id = R.id.noEarningsSubtitle;
      TextView noEarningsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (noEarningsSubtitle == null) {
        break missingId;
      }

      id = R.id.noEarningsText;
      TextView noEarningsText = ViewBindings.findChildViewById(rootView, id);
      if (noEarningsText == null) {
        break missingId;
      }

      return new PzPlusEarningBottomSheetBinding((ConstraintLayout) rootView, allDetail, earningBs, earningBsSubTitle, earningBsTitle, earningRecyclerView, earningTab, earningViewPager, infoBottomSheetClose, limitEarning, limitEarningRl, noEarningsSubtitle, noEarningsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
