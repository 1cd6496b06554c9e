package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailBatchInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat batchInfoExpandedLl;

  @NonNull
  public final AppCompatImageView batchInfoIcon;

  @NonNull
  public final MaterialTextView batchInfoTitle;

  @NonNull
  public final MaterialTextView batchNumberLabel;

  @NonNull
  public final MaterialTextView batchNumberText;

  @NonNull
  public final MaterialTextView expirationInfoLabel;

  @NonNull
  public final MaterialTextView expirationInfoText;

  @NonNull
  public final MaterialTextView infoText;

  @NonNull
  public final MaterialTextView serialNumberLabel;

  @NonNull
  public final MaterialTextView serialNumberText;

  private PzProductDetailBatchInfoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat batchInfoExpandedLl, @NonNull AppCompatImageView batchInfoIcon, @NonNull MaterialTextView batchInfoTitle, @NonNull MaterialTextView batchNumberLabel, @NonNull MaterialTextView batchNumberText, @NonNull MaterialTextView expirationInfoLabel, @NonNull MaterialTextView expirationInfoText, @NonNull MaterialTextView infoText, @NonNull MaterialTextView serialNumberLabel, @NonNull MaterialTextView serialNumberText) {
    this.rootView = rootView;
    this.batchInfoExpandedLl = batchInfoExpandedLl;
    this.batchInfoIcon = batchInfoIcon;
    this.batchInfoTitle = batchInfoTitle;
    this.batchNumberLabel = batchNumberLabel;
    this.batchNumberText = batchNumberText;
    this.expirationInfoLabel = expirationInfoLabel;
    this.expirationInfoText = expirationInfoText;
    this.infoText = infoText;
    this.serialNumberLabel = serialNumberLabel;
    this.serialNumberText = serialNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailBatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailBatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_product_detail_batch_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailBatchInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.batchInfoExpandedLl;
      LinearLayoutCompat batchInfoExpandedLl = ViewBindings.findChildViewById(rootView, id);
      if (batchInfoExpandedLl == null) {
        break missingId;
      }

      id = R.id.batchInfoIcon;
      AppCompatImageView batchInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (batchInfoIcon == null) {
        break missingId;
      }

      id = R.id.batchInfoTitle;
      MaterialTextView batchInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (batchInfoTitle == null) {
        break missingId;
      }

      id = R.id.batchNumberLabel;
      MaterialTextView batchNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (batchNumberLabel == null) {
        break missingId;
      }

      id = R.id.batchNumberText;
      MaterialTextView batchNumberText = ViewBindings.findChildViewById(rootView, id);
      if (batchNumberText == null) {
        break missingId;
      }

      id = R.id.expirationInfoLabel;
      MaterialTextView expirationInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (expirationInfoLabel == null) {
        break missingId;
      }

      id = R.id.expirationInfoText;
      MaterialTextView expirationInfoText = ViewBindings.findChildViewById(rootView, id);
      if (expirationInfoText == null) {
        break missingId;
      }

      id = R.id.infoText;
      MaterialTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.serialNumberLabel;
      MaterialTextView serialNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberLabel == null) {
        break missingId;
      }

      id = R.id.serialNumberText;
      MaterialTextView serialNumberText = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberText == null) {
        break missingId;
      }

      return new PzProductDetailBatchInfoBinding((ConstraintLayout) rootView, batchInfoExpandedLl, batchInfoIcon, batchInfoTitle, batchNumberLabel, batchNumberText, expirationInfoLabel, expirationInfoText, infoText, serialNumberLabel, serialNumberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
