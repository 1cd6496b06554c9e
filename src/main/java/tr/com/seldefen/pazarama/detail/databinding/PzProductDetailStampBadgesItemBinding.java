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

public final class PzProductDetailStampBadgesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bigSeparator;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatImageView stampsBadgeIcon;

  @NonNull
  public final LinearLayoutCompat stampsBadgeStyle;

  @NonNull
  public final MaterialTextView textViewBadgeText;

  private PzProductDetailStampBadgesItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bigSeparator, @NonNull View separator, @NonNull AppCompatImageView stampsBadgeIcon, @NonNull LinearLayoutCompat stampsBadgeStyle, @NonNull MaterialTextView textViewBadgeText) {
    this.rootView = rootView;
    this.bigSeparator = bigSeparator;
    this.separator = separator;
    this.stampsBadgeIcon = stampsBadgeIcon;
    this.stampsBadgeStyle = stampsBadgeStyle;
    this.textViewBadgeText = textViewBadgeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailStampBadgesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailStampBadgesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_product_detail_stamp_badges_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailStampBadgesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bigSeparator;
      View bigSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bigSeparator == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.stampsBadgeIcon;
      AppCompatImageView stampsBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (stampsBadgeIcon == null) {
        break missingId;
      }

      id = R.id.stampsBadgeStyle;
      LinearLayoutCompat stampsBadgeStyle = ViewBindings.findChildViewById(rootView, id);
      if (stampsBadgeStyle == null) {
        break missingId;
      }

      id = R.id.textViewBadgeText;
      MaterialTextView textViewBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (textViewBadgeText == null) {
        break missingId;
      }

      return new PzProductDetailStampBadgesItemBinding((ConstraintLayout) rootView, bigSeparator, separator, stampsBadgeIcon, stampsBadgeStyle, textViewBadgeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
