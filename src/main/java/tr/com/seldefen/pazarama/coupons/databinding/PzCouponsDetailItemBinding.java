package tr.com.seldefen.pazarama.coupons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.coupons.R;

/**
 * Holds the views of one line of a coupon's details: the text and the dot shown before a link.
 */
public final class PzCouponsDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView couponText;

  @NonNull
  public final AppCompatImageView dot;

  private PzCouponsDetailItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView couponText, @NonNull AppCompatImageView dot) {
    this.rootView = rootView;
    this.couponText = couponText;
    this.dot = dot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzCouponsDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzCouponsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_coupons_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzCouponsDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.couponText;
      MaterialTextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.dot;
      AppCompatImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      return new PzCouponsDetailItemBinding((LinearLayoutCompat) rootView, couponText, dot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
