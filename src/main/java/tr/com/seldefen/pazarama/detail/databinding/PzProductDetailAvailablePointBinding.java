package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailAvailablePointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView availablePrice;

  private PzProductDetailAvailablePointBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView availablePrice) {
    this.rootView = rootView;
    this.availablePrice = availablePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailAvailablePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailAvailablePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_product_detail_available_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailAvailablePointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.availablePrice;
      MaterialTextView availablePrice = ViewBindings.findChildViewById(rootView, id);
      if (availablePrice == null) {
        break missingId;
      }

      return new PzProductDetailAvailablePointBinding((ConstraintLayout) rootView, availablePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
