package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.banner.R;

/**
 * One unit of a countdown (days, hours, minutes or seconds): the count and its name under it.
 */
public final class PzBannerCountDownTimerProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView timerCount;

  @NonNull
  public final MaterialTextView timerName;

  private PzBannerCountDownTimerProductItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialTextView timerCount,
      @NonNull MaterialTextView timerName) {
    this.rootView = rootView;
    this.timerCount = timerCount;
    this.timerName = timerName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerCountDownTimerProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerCountDownTimerProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_banner_count_down_timer_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerCountDownTimerProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.timer_count;
      MaterialTextView timerCount = ViewBindings.findChildViewById(rootView, id);
      if (timerCount == null) {
        break missingId;
      }

      id = R.id.timer_name;
      MaterialTextView timerName = ViewBindings.findChildViewById(rootView, id);
      if (timerName == null) {
        break missingId;
      }

      return new PzBannerCountDownTimerProductItemBinding((LinearLayoutCompat) rootView, timerCount, timerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
