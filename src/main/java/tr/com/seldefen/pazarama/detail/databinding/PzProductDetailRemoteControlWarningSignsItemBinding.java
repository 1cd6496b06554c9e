package tr.com.seldefen.pazarama.detail.databinding;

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
import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailRemoteControlWarningSignsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView warningSignImage;

  @NonNull
  public final MaterialTextView warningSignText;

  private PzProductDetailRemoteControlWarningSignsItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView warningSignImage, @NonNull MaterialTextView warningSignText) {
    this.rootView = rootView;
    this.warningSignImage = warningSignImage;
    this.warningSignText = warningSignText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailRemoteControlWarningSignsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailRemoteControlWarningSignsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_product_detail_remote_control_warning_signs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailRemoteControlWarningSignsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.warningSignImage;
      AppCompatImageView warningSignImage = ViewBindings.findChildViewById(rootView, id);
      if (warningSignImage == null) {
        break missingId;
      }

      id = R.id.warningSignText;
      MaterialTextView warningSignText = ViewBindings.findChildViewById(rootView, id);
      if (warningSignText == null) {
        break missingId;
      }

      return new PzProductDetailRemoteControlWarningSignsItemBinding((LinearLayoutCompat) rootView, warningSignImage, warningSignText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
