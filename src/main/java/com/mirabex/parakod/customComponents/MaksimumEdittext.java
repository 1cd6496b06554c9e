package com.mirabex.parakod.customComponents;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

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

    /** Moves the focus to next once this field holds length characters. */
    public void setNextFocusAfter(final EditText next, final int length) {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == length) next.requestFocus();
            }
        });
    }
}
