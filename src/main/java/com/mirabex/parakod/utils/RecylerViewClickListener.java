package com.mirabex.parakod.utils;

import android.view.View;

/** A tap or a long press on a list row, with the row's adapter position. */
public interface RecylerViewClickListener {
    void onClick(View view, int position);

    void onLongClick(View view, int position);
}
