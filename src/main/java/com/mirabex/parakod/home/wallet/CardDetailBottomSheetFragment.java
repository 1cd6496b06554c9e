package com.mirabex.parakod.home.wallet;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mirabex.parakod.cardDetail.data.CardOperationsMenu;
import com.mirabex.parakod.customComponents.MaksimumTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A card detail screen's operations sheet: a title and one row per CardOperationsMenu; a tapped
 * row goes to the listener with its index. The sheet stays open until the caller dismisses it.
 */
public class CardDetailBottomSheetFragment extends BottomSheetDialogFragment {
    private static final String ARG_TITLE = "ext_0";
    private static final String ARG_ITEMS = "ext_1";

    public interface OnItemClickListener {
        void onItemClick(int position, CardOperationsMenu model);
    }

    private OnItemClickListener itemClickListener;

    public static CardDetailBottomSheetFragment newInstance(String title, List<CardOperationsMenu> items) {
        CardDetailBottomSheetFragment fragment = new CardDetailBottomSheetFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putSerializable(ARG_ITEMS, new ArrayList<>(items));
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        MaksimumTextView titleView = new MaksimumTextView(requireContext());
        titleView.setText(requireArguments().getString(ARG_TITLE));
        root.addView(titleView);

        ArrayList<CardOperationsMenu> items = (ArrayList<CardOperationsMenu>) requireArguments().getSerializable(ARG_ITEMS);
        for (int i = 0; items != null && i < items.size(); i++) {
            final int position = i;
            final CardOperationsMenu item = items.get(i);
            MaksimumTextView row = new MaksimumTextView(requireContext());
            row.setText(item.getTitle());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(0, padding, 0, padding);
            row.setOnClickListener(v -> {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(position, item);
            });
            root.addView(row);
        }
        return root;
    }
}
