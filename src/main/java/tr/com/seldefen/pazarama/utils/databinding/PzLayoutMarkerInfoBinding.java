/*
 * Binds the marker-info layout's root LinearLayout and its four required child views, two
 * ImageViews and two MaterialTextViews, into one holder object. inflate creates the view tree and
 * hands it to bind. bind looks each child up by id and either builds the holder or throws with the
 * name of the first id it could not find.
 */
package tr.com.seldefen.pazarama.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.utils.R;

public final class PzLayoutMarkerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pzPaymentImageview;

  @NonNull
  public final ImageView pzTriangle;

  @NonNull
  public final MaterialTextView tvDeliveryPointAddress;

  @NonNull
  public final MaterialTextView tvDeliveryPointName;

  private PzLayoutMarkerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pzPaymentImageview, @NonNull ImageView pzTriangle,
      @NonNull MaterialTextView tvDeliveryPointAddress,
      @NonNull MaterialTextView tvDeliveryPointName) {
    this.rootView = rootView;
    this.pzPaymentImageview = pzPaymentImageview;
    this.pzTriangle = pzTriangle;
    this.tvDeliveryPointAddress = tvDeliveryPointAddress;
    this.tvDeliveryPointName = tvDeliveryPointName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLayoutMarkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLayoutMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params, and addView below does the
    // attaching; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.pz_layout_marker_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLayoutMarkerInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the id of the failed lookup when a
    // break jumps to the error path.
    int id;
    // Lookups run in declaration order and stop at the first missing view; for example, if
    // pz_triangle is absent, pz_paymentImageview was found and the two text views are never
    // searched.
    missingId: {
      id = R.id.pz_paymentImageview;
      ImageView pzPaymentImageview = ViewBindings.findChildViewById(rootView, id);
      if (pzPaymentImageview == null) {
        break missingId;
      }

      id = R.id.pz_triangle;
      ImageView pzTriangle = ViewBindings.findChildViewById(rootView, id);
      if (pzTriangle == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPointAddress;
      MaterialTextView tvDeliveryPointAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPointAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPointName;
      MaterialTextView tvDeliveryPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPointName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new PzLayoutMarkerInfoBinding((LinearLayout) rootView, pzPaymentImageview, pzTriangle,
          tvDeliveryPointAddress, tvDeliveryPointName);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
