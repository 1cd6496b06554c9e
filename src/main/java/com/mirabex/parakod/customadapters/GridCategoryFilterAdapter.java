package com.mirabex.parakod.customadapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mirabex.parakod.R;
import com.mirabex.parakod.walletObjects.CategoryFilterVO;

import java.util.List;

/**
 * The cells of the category filter grid: each category's icon over its name; the ticked one is
 * tinted with the app's pink.
 */
public class GridCategoryFilterAdapter extends BaseAdapter {
    private final Context context;
    private final List<CategoryFilterVO> items;

    public GridCategoryFilterAdapter(Context context, List<CategoryFilterVO> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout cell = (LinearLayout) convertView;
        if (cell == null) {
            cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.addView(new ImageView(context));
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            cell.addView(name);
        }
        CategoryFilterVO item = items.get(position);
        ImageView icon = (ImageView) cell.getChildAt(0);
        TextView name = (TextView) cell.getChildAt(1);
        icon.setImageResource(item.icon);
        name.setText(item.text);
        if (item.selected) {
            icon.setColorFilter(ContextCompat.getColor(context, R.color.wallet_regular_pink));
        } else {
            icon.clearColorFilter();
        }
        return cell;
    }
}
