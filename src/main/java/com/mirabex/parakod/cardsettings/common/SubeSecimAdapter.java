/*
 * Lists delivery branches as checkable rows labelled code-name, with a text filter and a
 * single-selection checkbox. The constructor copies every branch into filteredItems, which is what
 * the list counts and displays. The filter method rebuilds filteredItems from the full branches
 * list and refreshes the view. selectedPosition holds an index into the rows currently shown, not
 * a branch, so after filtering the same index can point at a different branch. Only one box stays
 * checked because choosing a new row refreshes every row.
 */
package com.mirabex.parakod.cardsettings.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.GetCardDeliveryOptionBranchListResObj;

import java.util.ArrayList;

public class SubeSecimAdapter extends RecyclerView.Adapter<SubeSecimAdapter.MyViewHolder> {

    /**
     * The full unfiltered list from the caller; filter always rebuilds from it, so it is never
     * narrowed.
     */
    private ArrayList branches;
    public Context context;
    /**
     * Starts at 0 as an int field default, so the first shown row is checked before any tap; -1
     * means nothing is selected.
     */
    public int selectedPosition;
    public ArrayList filteredItems = new ArrayList();
    public SubeSecimAdapter(Context context, ArrayList<GetCardDeliveryOptionBranchListResObj.BranchModel> branches) {
        this.branches = branches;
        this.context = context;
        // branches must be non-null here, since addAll throws on null.
        filteredItems.addAll(branches);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MaksimumTextView textView;
        public CheckBox checkBox;

        public MyViewHolder(View view) {
            super(view);
            textView = (MaksimumTextView) AppConnectInternal.findViewById(view, R.id.text_kart_basvur);
            checkBox = (CheckBox) AppConnectInternal.findViewById(view, R.id.checkbox_kart_basvur);

        }
    }

    // Rebuilds the shown list from the branches whose name and code match the given text
    public void filter(String text) {
        L.log(this.getClass().toString(),"Filtered Item List Size",filteredItems.size()+" Patter Size:"+text.length()+"Filter Pattern"+text);
        // Empty text restores every branch. The text must not be null, because length() is already
        // called on it in the log line above.
        if (text.length() < 1) {
            filteredItems.clear();
            filteredItems.addAll(branches);
        } else {
            filteredItems.clear();
            for (Object o : branches) {
                GetCardDeliveryOptionBranchListResObj.BranchModel item = (GetCardDeliveryOptionBranchListResObj.BranchModel) o;
                // Tested against the name followed directly by the code, with no separator: name
                // Merkez and code 101 give Merkez101.
                if (Utility.containsIgnoreCase(item.getName()+item.getCode(),text)) {
                    filteredItems.add(item);
                }
            }
            L.log(this.getClass().toString(),"Filtered List Size:",""+filteredItems.size());
        }
        // Refreshes all rows because both the count and the contents may have changed.
        notifyDataSetChanged();
        }



    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.checkBox.setChecked(position == selectedPosition);
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // Tapping the checked row clears the selection; only that one box changes, so no
                // full refresh is done.
                if (position == selectedPosition) {
                    holder.checkBox.setChecked(false);
                    selectedPosition = -1;
                } else {
                    selectedPosition = position;
                    // Rebinding every row unchecks the previously selected box.
                    notifyDataSetChanged();
                }
            }
        });
        GetCardDeliveryOptionBranchListResObj.BranchModel branch = (GetCardDeliveryOptionBranchListResObj.BranchModel) this.branches.get(position);
        // The label comes from filteredItems, shown as code, a hyphen, then the name, so code 101
        // and name Merkez give 101-Merkez.
        holder.textView.setText(((GetCardDeliveryOptionBranchListResObj.BranchModel) filteredItems.get(position)).getCode() + "-" + ((GetCardDeliveryOptionBranchListResObj.BranchModel) filteredItems.get(position)).getName());
        // This runs after the listener is set, so the box shows whether this row is the
        // selected position after bind.
        holder.checkBox.setChecked(position == selectedPosition);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.kart_basvuru_list_item, parent, false);
        return new MyViewHolder(view);
    }


}
