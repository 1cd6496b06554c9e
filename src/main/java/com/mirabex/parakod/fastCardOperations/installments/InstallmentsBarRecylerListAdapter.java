/*
 * Draws one vertical bar per month of installment totals in a RecyclerView and tracks which bar is
 * highlighted. Each bar's height is its month total scaled by maxValue and scale. The first bind
 * of position 0, made while nothing is selected, highlights that row. Row taps go to the
 * RecylerViewClickListener with the row view and its position, and setSelectedView moves the
 * highlight. A highlighted bar gets a white background, a pink bottom strip and narrower side
 * margins.
 */
package com.mirabex.parakod.fastCardOperations.installments;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.utils.RecylerViewClickListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.InstallmentInfoObject;
import com.mirabex.parakod.walletObjects.InstallmentObject;

import java.util.List;

public class InstallmentsBarRecylerListAdapter extends RecyclerView.Adapter<InstallmentsBarRecylerListAdapter.InstallmentListViewHolder> {
    /**
     * Raw list of InstallmentInfoObject; elements are cast back on bind.
     */
    List items;
    Context ctx;
    /**
     * Pixel height given to a bar whose month total equals maxValue.
     */
    int scale;
    InstallmentObject selectedInstallment = null;
    /**
     * Row view currently drawn as selected; null until position 0 is first bound or
     * setSelectedView runs.
     */
    View selectedView = null;
    private double maxValue;
    private RecylerViewClickListener clickListener;

    public InstallmentsBarRecylerListAdapter(Context c, double maxValue, int scale, List<InstallmentInfoObject> items) {
        this.maxValue = maxValue;
        ctx = c;
        this.scale = scale;
        this.items = items;
    }

    /**
     * Linear scaling: with maxValue 1000, scale 200 and a total of 250, the bar is 250 * 200 /
     * 1000 = 50 px tall.
     */
    private double computeBarHeight(double maxValue, double value, int scale) {
        return ((value * scale) / maxValue);
    }

    /**
     * Selected rows get 19dp side margins and others 23dp, so a selected bar is 8dp wider in
     * total; a row without the bar frame is left unchanged.
     */
    private void setSelectedMargins(View v, Boolean selected) {
        View spendingMain = AppConnectInternal.findViewById(v, R.id.flRowSpendingMain);

        if (spendingMain == null) {
            return;
        }

        int px;

        if (selected) {
            px = Utility.dpToPx(19.0F);
        } else {
            px = Utility.dpToPx(23.0F);
        }

        // Only the left and right margins change; top and bottom are copied from the current
        // params.
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) spendingMain.getLayoutParams();
        p.setMargins(px, p.topMargin, px, p.bottomMargin);

        // Asks for a new layout pass so the changed margins are applied.
        spendingMain.requestLayout();
    }

    @Override
    public int getItemCount() {
        if (items != null)
            return items.size();
        else
            return 0;
    }

    /**
     * Returning the position gives every row its own view type, so a recycled holder is only
     * reused for that same position; onCreateViewHolder ignores the type and inflates the same
     * layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final InstallmentListViewHolder holder, final int position) {
        final InstallmentInfoObject obj = (InstallmentInfoObject) items.get(position);
        // Totals use "." for grouping and "," for decimals: "1.234,56" becomes "1234,56", then
        // "1234.56", and parses as 1234.56.
        double totalAmount = Double.parseDouble(obj.getValue().getTotalMonthAmount().replace(".", "").replace(",", "."));
        final double barHeight = computeBarHeight(maxValue, totalAmount, scale);
        final ViewGroup.LayoutParams layoutParams = holder.mainLayout.getLayoutParams();
        // The cast truncates toward zero, so a computed 50.9 becomes a 50 px bar.
        layoutParams.height = (int) barHeight;

        //first row select it
        if (selectedView == null && position == 0) {
            holder.rowView.setBackgroundColor(Color.WHITE);
            holder.bottomView.setBackgroundColor(ContextCompat.getColor(ctx, R.color.wallet_regular_pink));
            // Recording the view makes this branch run only for the first bind of position 0;
            // later binds leave the highlight alone.
            selectedView = holder.rowView;
            setSelectedMargins(selectedView, true);
        }

        holder.rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // clickListener is used without a null check, so setClickListener must be called
                // before any row can be tapped.
                clickListener.onClick(holder.rowView, position);
            }
        });
        holder.bind(obj);
    }

    @Override
    public InstallmentListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_installments_total_view, parent, false);
        InstallmentListViewHolder vh = new InstallmentListViewHolder(v);
        return vh;
    }


    public void setClickListener(RecylerViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Requires a non-null view and a row that is already selected, because both views are
     * dereferenced. The new view takes the white background, pink strip and 19dp margins. The old
     * view goes back to transparent with 23dp margins.
     */
    public void setSelectedView(View view) {

        // we should do nothing in this case
        if (view.equals(selectedView))
            return;

        View oldSelectedView = selectedView;
        selectedView = view;
        view.setBackgroundColor(Color.WHITE);
        AppConnectInternal.findViewById(selectedView, R.id.vBottom).setBackgroundColor(ContextCompat.getColor(ctx, R.color.wallet_regular_pink));
        setSelectedMargins(selectedView, true);
        setSelectedMargins(oldSelectedView, false);
        oldSelectedView.setBackgroundColor(Color.TRANSPARENT);
        AppConnectInternal.findViewById(oldSelectedView, R.id.vBottom).setBackgroundColor(Color.TRANSPARENT);
    }

    public static class InstallmentListViewHolder extends RecyclerView.ViewHolder {
        public MaksimumTextView totalText;
        public MaksimumTextView monthText;
        public FrameLayout mainLayout;
        public View rowView;
        public View bottomView;

        public InstallmentListViewHolder(View v) {
            super(v);
            rowView = v;
            mainLayout = (FrameLayout) AppConnectInternal.findViewById(v, R.id.flRowSpendingMain);
            monthText = (MaksimumTextView) AppConnectInternal.findViewById(v, R.id.txtRowSpendingMonth);
            totalText = (MaksimumTextView) AppConnectInternal.findViewById(v, R.id.txtRowTotalSpending);
            bottomView = AppConnectInternal.findViewById(v, R.id.vBottom);
        }

        /**
         * Shows the month key and the total string exactly as received, without the parsing used
         * for the bar height.
         */
        public void bind(InstallmentInfoObject model) {
            monthText.setText(model.getKey());
            totalText.setText(Utility.formatLiraString(rowView.getContext(), model.getValue().getTotalMonthAmount()));
        }

    }
}
