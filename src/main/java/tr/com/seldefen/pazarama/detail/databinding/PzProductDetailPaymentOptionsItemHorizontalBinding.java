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

public final class PzProductDetailPaymentOptionsItemHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View tabSelectionView;

  @NonNull
  public final MaterialTextView tabText;

  private PzProductDetailPaymentOptionsItemHorizontalBinding(@NonNull ConstraintLayout rootView, @NonNull View tabSelectionView, @NonNull MaterialTextView tabText) {
    this.rootView = rootView;
    this.tabSelectionView = tabSelectionView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailPaymentOptionsItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailPaymentOptionsItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_product_detail_payment_options_item_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailPaymentOptionsItemHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabSelectionView;
      View tabSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (tabSelectionView == null) {
        break missingId;
      }

      id = R.id.tabText;
      MaterialTextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      return new PzProductDetailPaymentOptionsItemHorizontalBinding((ConstraintLayout) rootView, tabSelectionView, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
