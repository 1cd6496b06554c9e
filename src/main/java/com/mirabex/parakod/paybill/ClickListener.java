package com.mirabex.parakod.paybill;

import android.view.View;

/** A tap on a list row, with the row's adapter position. */
public interface ClickListener {
    void onClick(View view, int position);
}
