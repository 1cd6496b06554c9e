package com.mirabex.parakod.ulasimkart.dashboard_has_card;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.PaymentOptionsObj;

import java.util.ArrayList;

/** The top-up amounts of a city card instruction in a grid; the chosen one is shown in bold. */
public class UlasimKartBakiyeAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList options;

    public UlasimKartBakiyeAdapter(Context context, ArrayList options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        PaymentOptionsObj option = (PaymentOptionsObj) options.get(position);
        text.setText(Utility.formatLiraWithSymbol(context, option.Amount));
        text.setTypeface(null, option.IsSelected ? Typeface.BOLD : Typeface.NORMAL);
        text.setActivated(option.IsSelected);
        return text;
    }
}
