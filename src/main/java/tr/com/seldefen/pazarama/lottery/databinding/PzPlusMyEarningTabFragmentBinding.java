/*
 * Gives typed access to the pz_plus_my_earning_tab_fragment layout: a TabLayout, a ViewPager2 and
 * an included toolbar. inflate hands the new root to bind. bind looks up each child by id and
 * wraps the included toolbar view in its own PzPlusToolbarTitleBinding. The first child that is
 * not found stops binding with a NullPointerException naming that id.
 */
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
import tr.com.seldefen.pazarama.resources.databinding.PzPlusToolbarTitleBinding;

public final class PzPlusMyEarningTabFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding for the included toolbar, so its inner views are reached through
   * appbar rather than through fields of this class.
   */
  @NonNull
  public final PzPlusToolbarTitleBinding appbar;

  @NonNull
  public final ViewPager2 eargingViewPager;

  @NonNull
  public final TabLayout earningTab;

  private PzPlusMyEarningTabFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzPlusToolbarTitleBinding appbar, @NonNull ViewPager2 eargingViewPager,
      @NonNull TabLayout earningTab) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.eargingViewPager = eargingViewPager;
    this.earningTab = earningTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPlusMyEarningTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching so that parent layout parameters still apply. addView
   * is called only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static PzPlusMyEarningTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_plus_my_earning_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPlusMyEarningTabFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id set.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, before the pager and tab lookups.
      // Nothing here catches exceptions from that nested bind, so they propagate to the caller
      // unchanged.
      PzPlusToolbarTitleBinding binding_appbar = PzPlusToolbarTitleBinding.bind(appbar);

      id = R.id.eargingViewPager;
      ViewPager2 eargingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (eargingViewPager == null) {
        break missingId;
      }

      id = R.id.earningTab;
      TabLayout earningTab = ViewBindings.findChildViewById(rootView, id);
      if (earningTab == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException instead of a missing-view error.
      return new PzPlusMyEarningTabFragmentBinding((ConstraintLayout) rootView, binding_appbar,
          eargingViewPager, earningTab);
    }
    // id still holds the lookup that failed, and getResourceName gives its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
