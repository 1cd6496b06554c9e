package com.mirabex.parakod.spendings;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customviews.BarViewSpendObject;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.GetCalculationResponseObj;

import java.util.List;

/**
 * The spendings bar chart, one bar a month scaled to maxHeight against maxAmount: the month's total,
 * or, once a category is chosen, that category's amount in the month in its colour. The tapped bar
 * is drawn darker.
 */
public class SpendingsBarRecylerListAdapter extends RecyclerView.Adapter<SpendingsBarRecylerListAdapter.BarHolder> {
    private final Context context;
    private final double maxAmount;
    private final int maxHeight;
    private final List<GetCalculationResponseObj.LCalculationBean> months;
    private GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean selectedCategory;
    private int selectedPosition;

    public SpendingsBarRecylerListAdapter(Context context, double maxAmount, int maxHeight, List<GetCalculationResponseObj.LCalculationBean> months) {
        this.context = context;
        this.maxAmount = maxAmount;
        this.maxHeight = maxHeight;
        this.months = months;
        this.selectedPosition = months.size() - 1;
    }

    public void selectCategory(GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean category) {
        selectedCategory = category;
        notifyDataSetChanged();
    }

    /** Marks the bar of the given item view (a row of this list) as the chosen month. */
    public void selectBar(View view) {
        if (view.getParent() instanceof RecyclerView) {
            selectedPosition = ((RecyclerView) view.getParent()).getChildAdapterPosition(view);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public BarHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BarHolder(LayoutInflater.from(context).inflate(R.layout.barview_total_object, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BarHolder holder, int position) {
        GetCalculationResponseObj.LCalculationBean.ValueBean month = months.get(position).getValue();
        String amount = month.getTotalMonthAmount();
        int color = Color.parseColor("#ff0d86");
        if (selectedCategory != null) {
            amount = "0";
            color = Color.parseColor("#" + selectedCategory.getCategoryColor());
            for (GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean category : month.getLCategory()) {
                if (category.getCategoryId() != null && category.getCategoryId().equalsIgnoreCase(selectedCategory.getCategoryId())) {
                    amount = category.getTotalCategoryAmount();
                }
            }
        }
        double value = amount == null ? 0 : Double.parseDouble(amount.replace(",", "."));
        int height = maxAmount > 0 ? (int) (value * maxHeight / maxAmount) : 0;
        if (position != selectedPosition) {
            color = Color.argb(128, Color.red(color), Color.green(color), Color.blue(color));
        }
        holder.barHolder.removeAllViews();
        holder.barHolder.addView(new BarViewSpendObject(context, Utility.dpToPxInt(context, 30), height, color, 0, month.getMonth()));
        holder.month.setText(month.getMonth());
        holder.total.setText(Utility.formatAmount(context, amount));
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    static class BarHolder extends RecyclerView.ViewHolder {
        final RelativeLayout barHolder;
        final TextView month;
        final TextView total;

        BarHolder(View view) {
            super(view);
            barHolder = view.findViewById(R.id.item_ins_obj);
            month = view.findViewById(R.id.month);
            total = view.findViewById(R.id.monthTotalSpending);
        }
    }
}
