package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basket.R;

/**
 * Binds pz_basket_fragment_shop_detail_days_item: a weekday and the store's working hours that day.
 */
public final class PzBasketFragmentShopDetailDaysItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView dayName;

  @NonNull
  public final MaterialTextView dayWorkingHour;

  private PzBasketFragmentShopDetailDaysItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView dayName,
      @NonNull MaterialTextView dayWorkingHour) {
    this.rootView = rootView;
    this.dayName = dayName;
    this.dayWorkingHour = dayWorkingHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBasketFragmentShopDetailDaysItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBasketFragmentShopDetailDaysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_basket_fragment_shop_detail_days_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBasketFragmentShopDetailDaysItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.day_name;
      MaterialTextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.day_working_hour;
      MaterialTextView dayWorkingHour = ViewBindings.findChildViewById(rootView, id);
      if (dayWorkingHour == null) {
        break missingId;
      }

      return new PzBasketFragmentShopDetailDaysItemBinding((ConstraintLayout) rootView, dayName, dayWorkingHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
