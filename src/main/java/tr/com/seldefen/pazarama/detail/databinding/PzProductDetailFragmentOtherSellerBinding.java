package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailFragmentOtherSellerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PzProductDetailToolbarv1Binding appbar;

  @NonNull
  public final RecyclerView otherSellerList;

  private PzProductDetailFragmentOtherSellerBinding(@NonNull ConstraintLayout rootView, @NonNull PzProductDetailToolbarv1Binding appbar, @NonNull RecyclerView otherSellerList) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.otherSellerList = otherSellerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailFragmentOtherSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailFragmentOtherSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_product_detail_fragment_other_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailFragmentOtherSellerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      PzProductDetailToolbarv1Binding binding_appbar = PzProductDetailToolbarv1Binding.bind(appbar);

      id = R.id.otherSellerList;
      RecyclerView otherSellerList = ViewBindings.findChildViewById(rootView, id);
      if (otherSellerList == null) {
        break missingId;
      }

      return new PzProductDetailFragmentOtherSellerBinding((ConstraintLayout) rootView, binding_appbar, otherSellerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
