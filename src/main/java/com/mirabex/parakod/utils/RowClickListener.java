package com.mirabex.parakod.utils;

/**
 * Click on one row of a list: its position and its item.
 */
public interface RowClickListener<T> {

    void onRowClick(int position, T item);
}
