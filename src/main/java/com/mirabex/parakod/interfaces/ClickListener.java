package com.mirabex.parakod.interfaces;

import android.view.View;

/** A tap or a long press on a list row, with the row's adapter position. */
public interface ClickListener {
    void onClick(View view, int position);

    void onLongClick(View view, int position);
}
