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
import com.mirabex.parakod.walletObjects.dataobjects.UnderLineObject;
import com.mirabex.parakod.walletObjects.lMonth;

import java.util.List;

/**
 * The transaction detail's month chart: one bar a month of the sector's spending in the sector's
 * colour, scaled to maxHeight against maxAmount; the underlined month (underLines, by position) is
 * drawn full, the others faded. A tap hands the month to the listener.
 */
public class SpendingsBarRecylerListAdapterPFM extends RecyclerView.Adapter<SpendingsBarRecylerListAdapterPFM.BarHolder> {

    public interface MonthClickListener {
        void onMonthClick(int position, lMonth month);
    }

    private final List<lMonth> months;
    private final int color;
    private final List underLines;
    private final double maxAmount;
    private final int maxHeight;
    private final MonthClickListener listener;

    public SpendingsBarRecylerListAdapterPFM(List<lMonth> months, String sectorColor, List underLines, double maxAmount, int maxHeight, MonthClickListener listener) {
        this.months = months;
        this.color = Color.parseColor(sectorColor);
        this.underLines = underLines;
        this.maxAmount = maxAmount;
        this.maxHeight = maxHeight;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BarHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BarHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.barview_total_object, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BarHolder holder, int position) {
        Context context = holder.itemView.getContext();
        lMonth month = months.get(position);
        int height = maxAmount > 0 ? (int) (month.getSectorAmount() * maxHeight / maxAmount) : 0;
        boolean underLined = ((UnderLineObject) underLines.get(position)).underLine;
        int barColor = underLined ? color : Color.argb(128, Color.red(color), Color.green(color), Color.blue(color));
        holder.barHolder.removeAllViews();
        holder.barHolder.addView(new BarViewSpendObject(context, Utility.dpToPxInt(context, 30), height, barColor, 0, month.getMonthFull()));
        holder.month.setText(month.getMonthFull());
        holder.total.setText(month.getSectorAmountString());
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            listener.onMonthClick(at, months.get(at));
            notifyDataSetChanged();
        });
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
