package com.mirabex.parakod.customComponents;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The bank's edit text. setMaxLength limits the input to that many characters.
 */
public class MaksimumEdittext extends AppCompatEditText {

    public MaksimumEdittext(Context context) {
        super(context);
    }

    public MaksimumEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaksimumEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The text is never null once the view is built, so callers read it without a null check.
     */
    @NonNull
    @Override
    public Editable getText() {
        return super.getText();
    }

    public void setMaxLength(int maxLength) {
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /** The form the screens call: limits the given field. */
    public static void setMaxLength(MaksimumEdittext editText, int maxLength) {
        editText.setMaxLength(maxLength);
    }
}
