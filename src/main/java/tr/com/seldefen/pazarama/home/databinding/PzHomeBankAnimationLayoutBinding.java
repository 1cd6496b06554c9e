/*
 * Turns the bank animation layout into a typed holder of its root and three child views. inflate
 * builds the tree from the layout resource, optionally adds it to a parent, then hands the root to
 * bind. bind is the only caller of the private constructor, so an instance exists only once all
 * three children were found. The first child bind cannot find ends the lookup with a
 * NullPointerException naming that id.
 */
package tr.com.seldefen.pazarama.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.components.basebannerview.PzBannerBaseView;
import tr.com.seldefen.pazarama.home.R;

public final class PzHomeBankAnimationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final PzBannerBaseView ivBankAnimation;

  @NonNull
  public final ConstraintLayout topLayput;

  private PzHomeBankAnimationLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View emptyView, @NonNull PzBannerBaseView ivBankAnimation,
      @NonNull ConstraintLayout topLayput) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivBankAnimation = ivBankAnimation;
    this.topLayput = topLayput;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzHomeBankAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzHomeBankAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a non-null parent with attach false still lets it supply layout params for the root.
    // If attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.pz_home_bank_animation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzHomeBankAnimationLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivBankAnimation;
      PzBannerBaseView ivBankAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivBankAnimation == null) {
        break missingId;
      }

      id = R.id.topLayput;
      ConstraintLayout topLayput = ViewBindings.findChildViewById(rootView, id);
      if (topLayput == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayoutCompat; binding any other root type fails
      // here with ClassCastException.
      return new PzHomeBankAnimationLayoutBinding((LinearLayoutCompat) rootView, emptyView,
          ivBankAnimation, topLayput);
    }
    // Example: if emptyView is found but ivBankAnimation is absent, id is left at
    // R.id.ivBankAnimation. The message then ends in its resource name, of the form
    // package:id/ivBankAnimation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
