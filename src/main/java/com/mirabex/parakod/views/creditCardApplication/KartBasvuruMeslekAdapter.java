/*
 * Shows a selectable, searchable list of KartBasvuruObject entries in a RecyclerView. The
 * constructor's list serves as both the full set and the first visible set. Every count and bind
 * reads the visible list, and filter swaps it for substring matches, reporting narrowed results to
 * the ListOwner. Tapping a row enables its checkbox, which is disabled again on each bind.
 */
package com.mirabex.parakod.views.creditCardApplication;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.walletObjects.KartBasvuruObject;

import java.util.ArrayList;

public class KartBasvuruMeslekAdapter extends RecyclerView.Adapter<KartBasvuruMeslekAdapter.ViewHolder> {

    /**
     * Receives the filtered list only when a query of two or more characters narrows it; going
     * back to the full list is not reported here.
     */
    private final KartBasvurMesleginizActivity.ListOwner listOwner;

    /**
     * The same list instance the constructor got. filter never changes it and only builds new
     * lists from it.
     */
    private final ArrayList<KartBasvuruObject> allItems;
    private ArrayList<KartBasvuruObject> filteredItems;
    public KartBasvuruMeslekAdapter(ArrayList<KartBasvuruObject> items, KartBasvurMesleginizActivity.ListOwner listOwner) {
        this.filteredItems = items;
        this.listOwner = listOwner;
        this.allItems= items;
    }


    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    /**
     * str must be non-null because its length is read. Example: "a" restores the full list, and
     * "ba" keeps items whose lowercased, trimmed text contains "ba", such as "Banka". A query of "
     * " passes the length check but trims to empty, so every item matches and is reported.
     */
    public void filter(String str){
        ArrayList<KartBasvuruObject> resultList = new ArrayList<>();
        if(str.length()<2){
            filteredItems = allItems;
        }else{
            for(KartBasvuruObject kartBasvuruObject :allItems){
                if(kartBasvuruObject.getText().toLowerCase().trim().contains(str.trim().toLowerCase())){
                    resultList.add(kartBasvuruObject);
                }
            }
            filteredItems = resultList;
            listOwner.updateItems(filteredItems);
        }
        notifyDataSetChanged();
        L.info("str:"+str+ " resultSize:"+getItemCount());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final MaksimumTextView textView;
        public final CheckBox checkBox;
        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            textView = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.text_kart_basvur);
            checkBox = (CheckBox) AppConnectInternal.findViewById(itemView, R.id.checkbox_kart_basvur);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        KartBasvuruObject item = filteredItems.get(position);
        holder.textView.setText(item.getText());
        // Reset on each bind so a recycled holder does not keep an enabled checkbox from another
        // row.
        holder.checkBox.setEnabled(false);
        holder.rootView.setOnClickListener( v -> enableCheckBox( holder, v));
    }


    private static void enableCheckBox(final ViewHolder holder, View v){
        holder.checkBox.setEnabled(true);
    }

    @Override
    public KartBasvuruMeslekAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.kart_basvuru_list_item, viewGroup, false);
        return new KartBasvuruMeslekAdapter.ViewHolder(view);
    }


}
