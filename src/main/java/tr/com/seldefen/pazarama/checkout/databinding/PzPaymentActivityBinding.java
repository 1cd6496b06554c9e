/*
 * View binding for the pz_payment_activity layout, whose root is itself a FragmentContainerView,
 * so the same view is exposed both as the root and as frameLayoutPaymentContainer. inflate creates
 * the view without attaching it and then calls bind, which casts the root instead of searching its
 * children.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentActivityBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView frameLayoutPaymentContainer;

  private PzPaymentActivityBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView frameLayoutPaymentContainer) {
    this.rootView = rootView;
    this.frameLayoutPaymentContainer = frameLayoutPaymentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while attaching is done
    // separately. If attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pz_payment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentActivityBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with a
    // NullPointerException that names it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done. The root must be a FragmentContainerView, otherwise this cast
    // throws ClassCastException.
    FragmentContainerView frameLayoutPaymentContainer = (FragmentContainerView) rootView;

    return new PzPaymentActivityBinding((FragmentContainerView) rootView,
        frameLayoutPaymentContainer);
  }
}
