/*
 * Binds the pz_plus_home_earning_bottom_sheet layout, whose root is a CoordinatorLayout holding a
 * title TextView, a ListView and a MaterialButton. inflate builds the tree, and bind finds the
 * three children by id in that order before the private constructor stores them. getRoot hands
 * back the CoordinatorLayout itself. A missing child stops bind with an exception naming the first
 * id not found.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzPlusHomeEarningBottomSheetBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so getRoot returns that type rather than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView homeEarningBsTitle;

  @NonNull
  public final ListView homeEarningLv;

  @NonNull
  public final MaterialButton infoBottomSheetClose;

  private PzPlusHomeEarningBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView homeEarningBsTitle, @NonNull ListView homeEarningLv,
      @NonNull MaterialButton infoBottomSheetClose) {
    this.rootView = rootView;
    this.homeEarningBsTitle = homeEarningBsTitle;
    this.homeEarningLv = homeEarningLv;
    this.infoBottomSheetClose = infoBottomSheetClose;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPlusHomeEarningBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPlusHomeEarningBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. addView below does it only if asked, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_plus_home_earning_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPlusHomeEarningBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If homeEarningLv is absent, id is R.id.homeEarningLv when the block is left, and
    // infoBottomSheetClose is never looked up.
    missingId: {
      id = R.id.homeEarningBsTitle;
      TextView homeEarningBsTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeEarningBsTitle == null) {
        break missingId;
      }

      id = R.id.homeEarningLv;
      ListView homeEarningLv = ViewBindings.findChildViewById(rootView, id);
      if (homeEarningLv == null) {
        break missingId;
      }

      id = R.id.infoBottomSheetClose;
      MaterialButton infoBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (infoBottomSheetClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout.
      return new PzPlusHomeEarningBottomSheetBinding((CoordinatorLayout) rootView, homeEarningBsTitle,
          homeEarningLv, infoBottomSheetClose);
    }
    // Reached only through a break, so id always holds the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
