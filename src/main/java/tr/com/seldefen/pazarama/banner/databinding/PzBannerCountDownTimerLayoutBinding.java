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
 * Holds the views of the pz_banner_count_down_timer_layout layout: four included item
 * layouts for day, hour, minute and second, plus three separator text views. Instances come only
 * from bind, so every field is non-null.
 */
public final class PzBannerCountDownTimerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PzBannerCountDownTimerItemBinding timerDay;

  @NonNull
  public final MaterialTextView timerDoubleDot;

  @NonNull
  public final MaterialTextView timerDoubleDotThree;

  @NonNull
  public final MaterialTextView timerDoubleDotTwo;

  @NonNull
  public final PzBannerCountDownTimerItemBinding timerHour;

  @NonNull
  public final PzBannerCountDownTimerItemBinding timerMinute;

  @NonNull
  public final PzBannerCountDownTimerItemBinding timerSecond;

  private PzBannerCountDownTimerLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PzBannerCountDownTimerItemBinding timerDay,
      @NonNull MaterialTextView timerDoubleDot, @NonNull MaterialTextView timerDoubleDotThree,
      @NonNull MaterialTextView timerDoubleDotTwo,
      @NonNull PzBannerCountDownTimerItemBinding timerHour,
      @NonNull PzBannerCountDownTimerItemBinding timerMinute,
      @NonNull PzBannerCountDownTimerItemBinding timerSecond) {
    this.rootView = rootView;
    this.timerDay = timerDay;
    this.timerDoubleDot = timerDoubleDot;
    this.timerDoubleDotThree = timerDoubleDotThree;
    this.timerDoubleDotTwo = timerDoubleDotTwo;
    this.timerHour = timerHour;
    this.timerMinute = timerMinute;
    this.timerSecond = timerSecond;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerCountDownTimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerCountDownTimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while attaching stays under
    // attachToParent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.pz_banner_count_down_timer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerCountDownTimerLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, the first one in this order
      // is reported.
      id = R.id.timer_day;
      View timerDay = ViewBindings.findChildViewById(rootView, id);
      if (timerDay == null) {
        break missingId;
      }
      // Each included layout's root view is handed to its own binding class, which binds the views
      // inside it.
      PzBannerCountDownTimerItemBinding binding_timerDay = PzBannerCountDownTimerItemBinding.bind(timerDay);

      id = R.id.timer_double_dot;
      MaterialTextView timerDoubleDot = ViewBindings.findChildViewById(rootView, id);
      if (timerDoubleDot == null) {
        break missingId;
      }

      id = R.id.timer_double_dot_three;
      MaterialTextView timerDoubleDotThree = ViewBindings.findChildViewById(rootView, id);
      if (timerDoubleDotThree == null) {
        break missingId;
      }

      id = R.id.timer_double_dot_two;
      MaterialTextView timerDoubleDotTwo = ViewBindings.findChildViewById(rootView, id);
      if (timerDoubleDotTwo == null) {
        break missingId;
      }

      id = R.id.timer_hour;
      View timerHour = ViewBindings.findChildViewById(rootView, id);
      if (timerHour == null) {
        break missingId;
      }
      PzBannerCountDownTimerItemBinding binding_timerHour = PzBannerCountDownTimerItemBinding.bind(timerHour);

      id = R.id.timer_minute;
      View timerMinute = ViewBindings.findChildViewById(rootView, id);
      if (timerMinute == null) {
        break missingId;
      }
      PzBannerCountDownTimerItemBinding binding_timerMinute = PzBannerCountDownTimerItemBinding.bind(timerMinute);

      id = R.id.timer_second;
      View timerSecond = ViewBindings.findChildViewById(rootView, id);
      if (timerSecond == null) {
        break missingId;
      }
      PzBannerCountDownTimerItemBinding binding_timerSecond = PzBannerCountDownTimerItemBinding.bind(timerSecond);

      // The cast requires rootView to be this layout's LinearLayoutCompat root; any other type
      // throws ClassCastException.
      return new PzBannerCountDownTimerLayoutBinding((LinearLayoutCompat) rootView, binding_timerDay,
          timerDoubleDot, timerDoubleDotThree, timerDoubleDotTwo, binding_timerHour,
          binding_timerMinute, binding_timerSecond);
    }
    // id still holds the lookup that broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
