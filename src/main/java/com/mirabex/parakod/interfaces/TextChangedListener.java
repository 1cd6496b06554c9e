package com.mirabex.parakod.interfaces;

/**
 * Told the new text of a field whenever it changes.
 */
public interface TextChangedListener<T> {
    void onTextChanged(T text);
}
