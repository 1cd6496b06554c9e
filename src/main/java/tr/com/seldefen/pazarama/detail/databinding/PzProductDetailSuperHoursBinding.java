package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailSuperHoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView hourString;

  @NonNull
  public final MaterialTextView hourText;

  @NonNull
  public final MaterialTextView minuteString;

  @NonNull
  public final MaterialTextView minuteText;

  @NonNull
  public final MaterialTextView secondString;

  @NonNull
  public final MaterialTextView secondText;

  @NonNull
  public final MaterialCardView superHourCard;

  @NonNull
  public final MaterialTextView superHourText;

  private PzProductDetailSuperHoursBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView hourString, @NonNull MaterialTextView hourText, @NonNull MaterialTextView minuteString, @NonNull MaterialTextView minuteText, @NonNull MaterialTextView secondString, @NonNull MaterialTextView secondText, @NonNull MaterialCardView superHourCard, @NonNull MaterialTextView superHourText) {
    this.rootView = rootView;
    this.hourString = hourString;
    this.hourText = hourText;
    this.minuteString = minuteString;
    this.minuteText = minuteText;
    this.secondString = secondString;
    this.secondText = secondText;
    this.superHourCard = superHourCard;
    this.superHourText = superHourText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailSuperHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailSuperHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_product_detail_super_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailSuperHoursBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hourString;
      MaterialTextView hourString = ViewBindings.findChildViewById(rootView, id);
      if (hourString == null) {
        break missingId;
      }

      id = R.id.hourText;
      MaterialTextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.minuteString;
      MaterialTextView minuteString = ViewBindings.findChildViewById(rootView, id);
      if (minuteString == null) {
        break missingId;
      }

      id = R.id.minuteText;
      MaterialTextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.secondString;
      MaterialTextView secondString = ViewBindings.findChildViewById(rootView, id);
      if (secondString == null) {
        break missingId;
      }

      id = R.id.secondText;
      MaterialTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.superHourCard;
      MaterialCardView superHourCard = ViewBindings.findChildViewById(rootView, id);
      if (superHourCard == null) {
        break missingId;
      }

      id = R.id.superHourText;
      MaterialTextView superHourText = ViewBindings.findChildViewById(rootView, id);
      if (superHourText == null) {
        break missingId;
      }

      return new PzProductDetailSuperHoursBinding((ConstraintLayout) rootView, hourString, hourText, minuteString, minuteText, secondString, secondText, superHourCard, superHourText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
