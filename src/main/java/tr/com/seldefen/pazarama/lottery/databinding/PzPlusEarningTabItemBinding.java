package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tr.com.seldefen.pazarama.lottery.R;

/**
 * Holds the children of pz_plus_earning_tab_item, the custom view of one earnings tab: its title and amount.
 */
public final class PzPlusEarningTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView priceTab;

  @NonNull
  public final TextView titleTab;

  private PzPlusEarningTabItemBinding(@NonNull LinearLayout rootView, @NonNull TextView priceTab, @NonNull TextView titleTab) {
    this.rootView = rootView;
    this.priceTab = priceTab;
    this.titleTab = titleTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPlusEarningTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPlusEarningTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_plus_earning_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPlusEarningTabItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.priceTab;
      TextView priceTab = ViewBindings.findChildViewById(rootView, id);
      if (priceTab == null) {
        break missingId;
      }

      id = R.id.titleTab;
      TextView titleTab = ViewBindings.findChildViewById(rootView, id);
      if (titleTab == null) {
        break missingId;
      }

      return new PzPlusEarningTabItemBinding((LinearLayout) rootView, priceTab, titleTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
