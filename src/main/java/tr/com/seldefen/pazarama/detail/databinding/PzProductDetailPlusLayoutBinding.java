/*
 * Binds a linear layout holding a membership button and two text views, one for a price and one
 * named tvWith. Inflation goes through bind, which resolves the three children in field order. It
 * stops at the first missing child and throws an exception naming its resource id; otherwise it
 * stores all three children and the root in final fields.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailPlusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton becomePlusMemberButton;

  @NonNull
  public final AppCompatTextView plusPrice;

  @NonNull
  public final AppCompatTextView tvWith;

  private PzProductDetailPlusLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton becomePlusMemberButton, @NonNull AppCompatTextView plusPrice,
      @NonNull AppCompatTextView tvWith) {
    this.rootView = rootView;
    this.becomePlusMemberButton = becomePlusMemberButton;
    this.plusPrice = plusPrice;
    this.tvWith = tvWith;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailPlusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailPlusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the parent's layout
    // parameters while letting the caller decide on attachment. addView is called on parent, so
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.pz_product_detail_plus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailPlusLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup, so on failure it names the first absent view. For
      // example, if plusPrice and tvWith are both missing, the message names plusPrice.
      id = R.id.becomePlusMemberButton;
      AppCompatButton becomePlusMemberButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (becomePlusMemberButton == null) {
        break missingId;
      }

      id = R.id.plusPrice;
      AppCompatTextView plusPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (plusPrice == null) {
        break missingId;
      }

      id = R.id.tvWith;
      AppCompatTextView tvWith = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWith == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayoutCompat.
      return new PzProductDetailPlusLayoutBinding((LinearLayoutCompat) rootView,
          becomePlusMemberButton, plusPrice, tvWith);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
