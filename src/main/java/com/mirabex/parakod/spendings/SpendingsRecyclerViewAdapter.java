/*
 * Renders each spending category as a row showing its amount, its name, an animated progress bar
 * scaled against the overall total, and an icon. Every position uses the single item view type, so
 * onCreateViewHolder always inflates the same row layout and onBindViewHolder always routes to
 * bindItem. A category's selected flag switches both the bar drawable and the icon set.
 */
package com.mirabex.parakod.spendings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.interfaces.SerbestSecimListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.ProgressBarAnimation;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.GetCalculationResponseObj;

import java.util.List;

public class SpendingsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Reassigned on every bind, so it holds the animation of the most recently bound row.
     */
    public ProgressBarAnimation progressAnimation;

    /**
     * Raw list; bindItem casts each element back to LCategoryBean.
     */
    private List categories;
    private Context context;
    private final int viewTypeHeader = 0;
    private final int viewTypeItem = 1;

    private SerbestSecimListener selectionListener;
    private int selectedIndex;


    /**
     * The overall total as text, parsed on each bind so that every bar shares the same maximum.
     */
    private String totalAmount;


    public SpendingsRecyclerViewAdapter(Context context, List<GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean> categories, String totalAmount, SerbestSecimListener selectionListener) {
        this.categories = categories;
        this.context = context;
        this.selectionListener = selectionListener;
        this.selectedIndex = 0;
        this.totalAmount = totalAmount;
    }


    @Override
    public int getItemViewType(int position) {
        return viewTypeItem;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case viewTypeItem:
                bindItem((SpendingsItemViewHolder) holder, position);
                break;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spendings_recycle_item, parent, false);

        return new SpendingsItemViewHolder(view);
    }

    private void bindItem(SpendingsItemViewHolder holder, int position) {
        GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean categoryBean = (GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean) categories.get(position);



        double value = Utility.parseAmount(categoryBean.getTotalCategoryAmount());
        double maxValue = Utility.parseAmount(totalAmount);

        holder.getPayValue().setText(Utility.formatLiraWithSymbol(context, value));
        holder.getCategoryName().setText("" + categoryBean.getCategoryName().toString());


        // ProgressBar takes ints, so the cast drops the fraction; a total of 1250.75 becomes a max
        // of 1250.
        holder.getProgressBar().setMax((int) maxValue);

        L.i("Max procesS:" + maxValue + " Gelen de\u011fer:" + value);

        // Animates the bar from 0 to the truncated category amount over 1.5 s; for example, 300.4
        // animates to 300 out of 1250.
        progressAnimation = new ProgressBarAnimation(holder.getProgressBar(), 0.0F, (int) value);
        progressAnimation.setDuration(1500L);
        holder.getProgressBar().startAnimation(progressAnimation);

        Drawable drawable;

        // The drawable is set before the animation starts, so the bar's colour already matches the
        // row's selected state.
        if (categoryBean.isSelected()) {
            drawable = context.getResources().getDrawable(R.drawable.custom_progress_bar_turquase);
            holder.getProgressBar().setProgressDrawable(drawable);
        } else {
            drawable = context.getResources().getDrawable(R.drawable.custom_progress_bar);
            holder.getProgressBar().setProgressDrawable(drawable);
        }

        progressAnimation.start();


        // Category 2 is used as the fallback icon when the category has no id.
        if (categoryBean.isSelected()) {
            // Selected rows take their icon from getCardBackIcon and other rows from
            // getCategoryIcon, both keyed by the numeric category id; Integer.parseInt throws
            // NumberFormatException if the id is not a plain integer.
            if (categoryBean.getCategoryId() != null) {
                holder.getCategoryImage().setImageResource(Utility.getCardBackIcon(Integer.parseInt(categoryBean.getCategoryId())));
            } else {
                holder.getCategoryImage().setImageResource(Utility.getCardBackIcon(2));
            }
        } else {

            if (categoryBean.getCategoryId() != null) {
                holder.getCategoryImage().setImageResource(Utility.getCategoryIcon(Integer.parseInt(categoryBean.getCategoryId())));
            } else {
                holder.getCategoryImage().setImageResource(Utility.getCategoryIcon(2));
            }
        }

    }

}
