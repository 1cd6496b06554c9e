package com.mirabex.parakod.interfaces;

/** Told the new text of a field after each change. */
public interface TextChangedListener<T> {
    void onTextChanged(T text);
}
