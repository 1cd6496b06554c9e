/*
 * Wraps the pz_component_horizantal_timer_view layout, a LinearLayoutCompat root holding a
 * ContentLoadingProgressBar and a text view, in a holder with typed fields. Both inflate overloads
 * end in bind. bind finds the two children by id in order and throws, naming the first one
 * missing.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.components.R;

public final class PzComponentHorizantalTimerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ContentLoadingProgressBar linearProgressBar;

  @NonNull
  public final AppCompatTextView tvRemainingTime;

  private PzComponentHorizantalTimerViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ContentLoadingProgressBar linearProgressBar,
      @NonNull AppCompatTextView tvRemainingTime) {
    this.rootView = rootView;
    this.linearProgressBar = linearProgressBar;
    this.tvRemainingTime = tvRemainingTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzComponentHorizantalTimerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentHorizantalTimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by hand below. attachToParent
    // true therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pz_component_horizantal_timer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzComponentHorizantalTimerViewBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.linearProgressBar;
      // A view of another class under this id fails with ClassCastException when assigned, not
      // with the missing-view error.
      ContentLoadingProgressBar linearProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressBar == null) {
        break missingId;
      }

      id = R.id.tvRemainingTime;
      AppCompatTextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      return new PzComponentHorizantalTimerViewBinding((LinearLayoutCompat) rootView,
          linearProgressBar, tvRemainingTime);
    }
    // Example: if the progress bar is present but tvRemainingTime is missing, id stays at
    // R.id.tvRemainingTime, and its full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
