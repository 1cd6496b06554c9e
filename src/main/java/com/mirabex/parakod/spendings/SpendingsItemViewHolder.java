/*
 * Holds the four views of one spending row (category name, amount, category icon and progress
 * bar), looked up once when the holder is built so that an adapter can rebind them through the
 * getters without searching the row again.
 */
package com.mirabex.parakod.spendings;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;

public class SpendingsItemViewHolder extends RecyclerView.ViewHolder {


  private MaksimumTextView categoryName;
  private MaksimumTextView payValue;
  private ImageView categoryImage;
  private ProgressBar progressBar;

  /**
   * itemView must contain all four ids, and each found view must have the cast type, or
   * construction fails with a ClassCastException.
   */
  public SpendingsItemViewHolder(View itemView) {
    super(itemView);
    categoryName
        = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.textview_category_name);
    payValue
        = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.textview_pay_value);
    categoryImage = (ImageView) AppConnectInternal.findViewById(itemView, R.id.imageview_category);
    progressBar = (ProgressBar) AppConnectInternal.findViewById(itemView, R.id.progress_bar_harcama);
  }


  public ImageView getCategoryImage() {
    return categoryImage;
  }

  public ProgressBar getProgressBar() { return progressBar; }

  public MaksimumTextView getCategoryName() {
    return categoryName;
  }

  public MaksimumTextView getPayValue() { return payValue; }
}
