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

public final class PzProductDetailListenAiSummaryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView duration;

  @NonNull
  public final MaterialTextView listenDescriptionText;

  private PzProductDetailListenAiSummaryLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView duration, @NonNull MaterialTextView listenDescriptionText) {
    this.rootView = rootView;
    this.duration = duration;
    this.listenDescriptionText = listenDescriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailListenAiSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailListenAiSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_product_detail_listen_ai_summary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailListenAiSummaryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.duration;
      MaterialTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.listenDescriptionText;
      MaterialTextView listenDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (listenDescriptionText == null) {
        break missingId;
      }

      return new PzProductDetailListenAiSummaryLayoutBinding((ConstraintLayout) rootView, duration, listenDescriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
