package com.mirabex.parakod.utils;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

/**
 * A one-column picker dialog over a list of texts, opened on the given value (the first when it is
 * not in the list). OK reports the chosen index to the listener.
 */
public class MaximumPicker extends DialogFragment {
    private static final String ARG_VALUES = "values";
    private static final String ARG_SELECTED = "selected";

    /** Receives the index of the chosen value. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private OnItemSelectedListener listener;

    public static MaximumPicker newInstance(ArrayList values, String selected, OnItemSelectedListener listener) {
        ArrayList<String> texts = new ArrayList<>();
        if (values != null) {
            for (Object value : values) texts.add(String.valueOf(value));
        }
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_VALUES, texts);
        args.putString(ARG_SELECTED, selected);
        MaximumPicker picker = new MaximumPicker();
        picker.setArguments(args);
        picker.listener = listener;
        return picker;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ArrayList<String> values = requireArguments().getStringArrayList(ARG_VALUES);
        if (values == null) values = new ArrayList<>();
        NumberPicker picker = new NumberPicker(requireContext());
        picker.setWrapSelectorWheel(false);
        if (!values.isEmpty()) {
            picker.setDisplayedValues(values.toArray(new String[0]));
            picker.setMinValue(0);
            picker.setMaxValue(values.size() - 1);
            picker.setValue(Math.max(0, values.indexOf(requireArguments().getString(ARG_SELECTED))));
        }
        boolean empty = values.isEmpty();
        return new AlertDialog.Builder(requireContext())
                .setView(picker)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (!empty && listener != null) listener.onItemSelected(picker.getValue());
                })
                .create();
    }
}
