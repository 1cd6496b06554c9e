/*
 * Wraps the pz_banner_super_hours_title layout in a typed holder: a LinearLayoutCompat root with
 * an included countdown timer layout and a title text. inflate builds the tree and calls bind.
 * bind finds the countdown include, binds it through its own class, then finds the title. The
 * holder is itself nested inside PzBannerSuperHoursLayoutBinding, which passes its title view to
 * bind here.
 */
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

public final class PzBannerSuperHoursTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding made by passing the found countdown view to
   * PzBannerCountDownTimerProductListBinding.bind.
   */
  @NonNull
  public final PzBannerCountDownTimerProductListBinding countDownTimerLayout;

  @NonNull
  public final MaterialTextView title;

  private PzBannerSuperHoursTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PzBannerCountDownTimerProductListBinding countDownTimerLayout,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.countDownTimerLayout = countDownTimerLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerSuperHoursTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerSuperHoursTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the title root, not the parent; the manual attach
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pz_banner_super_hours_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerSuperHoursTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first miss, id holds the view that was not found.
    int id;
    missingId: {
      View countDownTimerLayout = ViewBindings.findChildViewById(rootView, R.id.countDownTimerLayout);
      if (countDownTimerLayout == null) {
        id = R.id.countDownTimerLayout;
        break missingId;
      }
      // The countdown include is bound before the title is searched, so an exception from its bind
      // propagates before the title check.
      PzBannerCountDownTimerProductListBinding binding_countDownTimerLayout = PzBannerCountDownTimerProductListBinding.bind(countDownTimerLayout);

      MaterialTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // The cast requires the top view to be a LinearLayoutCompat, otherwise ClassCastException.
      return new PzBannerSuperHoursTitleBinding((LinearLayoutCompat) rootView,
          binding_countDownTimerLayout, title);
    }
    // Reached only by a break; the stored id becomes a readable name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
