/*
 * Binds the final payment result screen: a ConstraintLayout root holding a toolbar include, an
 * image, a description text and a finish button. Inflation and binding follow one path, inflate
 * then bind, and bind builds no instance unless every required child is found. The toolbar is
 * exposed as its own nested binding rather than as a raw view, so its inner views are reached
 * through appbar.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;

public final class PzPaymentFinalResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PzToolbarAccountCommonBinding appbar;

  @NonNull
  public final MaterialButton btnFinish;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final MaterialTextView tvDescription;

  private PzPaymentFinalResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzToolbarAccountCommonBinding appbar, @NonNull MaterialButton btnFinish,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout mainConstraint,
      @NonNull MaterialTextView tvDescription) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnFinish = btnFinish;
    this.imageView = imageView;
    this.mainConstraint = mainConstraint;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentFinalResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentFinalResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so both inflate forms end in the
    // same bind call. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.pz_payment_final_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentFinalResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = R.id.appbar;
      // The include is found as a plain View and then wrapped by the toolbar layout's own binding,
      // which maps the views inside it. The null check comes first, so that bind never receives
      // null.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
          break missingId;
      }
      PzToolbarAccountCommonBinding binding_appbar = PzToolbarAccountCommonBinding.bind(appbar);
        id = R.id.btnFinish;
      MaterialButton btnFinish = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
          break missingId;
      }
        id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
          break missingId;
      }
      // mainConstraint is the root itself, not a child found by ID. It needs no lookup, cannot be
      // missing and leaves id unchanged, and mainConstraint and getRoot return the same object.
      ConstraintLayout mainConstraint = (ConstraintLayout) rootView;
        id = R.id.tvDescription;
      MaterialTextView tvDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
          break missingId;
      }
        return new PzPaymentFinalResultLayoutBinding((ConstraintLayout) rootView, binding_appbar,
          btnFinish, imageView, mainConstraint, tvDescription);
    }
    // Reached only after a break. id is the last ID tried, so when btnFinish is missing the
    // message names btnFinish and not the earlier appbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
