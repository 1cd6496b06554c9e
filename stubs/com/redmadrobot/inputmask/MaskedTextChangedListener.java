// Stand-in for input-mask-android (com.redmadrobot:input-mask-android, not served):
// MaskedTextChangedListener, a TextWatcher and focus listener that keeps an EditText in the form
// of a mask such as "[0000] [0000]" or "[00]/[00]". Inside brackets: 0 a digit, 9 an optional
// digit, A a letter, a an optional letter, _ a letter or digit, - an optional one, and the
// custom Notations; outside brackets a fixed character that is shown but not extracted; {x} a
// fixed character that is also extracted. Of the primary and the affine masks, the one that
// fits the text best (by the affinity strategy) formats it. The ValueListener hears whether the
// mask is filled, the extracted value and the formatted text.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;
import com.redmadrobot.inputmask.model.Notation;

import java.util.ArrayList;
import java.util.List;

public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {
    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    private final String primaryFormat;
    private final List<String> affineFormats;
    private final List<Notation> customNotations;
    private final AffinityCalculationStrategy affinityCalculationStrategy;
    private final boolean autocomplete;
    private final boolean autoskip;
    private final EditText field;
    private final TextWatcher listener;
    private final ValueListener valueListener;
    private final boolean rightToLeft;
    private boolean formatting;
    private int lastLength;

    public MaskedTextChangedListener(String primaryFormat, List<String> affineFormats, List<Notation> customNotations,
                                     AffinityCalculationStrategy affinityCalculationStrategy, boolean autocomplete,
                                     boolean autoskip, EditText field, TextWatcher listener,
                                     ValueListener valueListener, boolean rightToLeft) {
        this.primaryFormat = primaryFormat;
        this.affineFormats = affineFormats;
        this.customNotations = customNotations;
        this.affinityCalculationStrategy = affinityCalculationStrategy;
        this.autocomplete = autocomplete;
        this.autoskip = autoskip;
        this.field = field;
        this.listener = listener;
        this.valueListener = valueListener;
        this.rightToLeft = rightToLeft;
    }

    /** The outcome of putting a text through one mask. */
    private static final class Result {
        final StringBuilder formatted = new StringBuilder();
        final StringBuilder extracted = new StringBuilder();
        boolean complete;
        int affinity;
    }

    private boolean accepts(char slot, char c) {
        switch (slot) {
            case '0': case '9': return Character.isDigit(c);
            case 'A': case 'a': return Character.isLetter(c);
            case '_': case '-': return Character.isLetterOrDigit(c);
            default:
                for (Notation n : customNotations) if (n.getCharacter() == slot) return n.getCharacterSet().indexOf(c) >= 0;
                return false;
        }
    }

    private boolean optional(char slot) {
        if (slot == '9' || slot == 'a' || slot == '-') return true;
        for (Notation n : customNotations) if (n.getCharacter() == slot) return n.isOptional();
        return false;
    }

    private Result apply(String format, String text, boolean complete) {
        Result r = new Result();
        int in = 0;
        boolean inSlot = false, inFixed = false, mandatoryLeft = false;
        StringBuilder pendingLiterals = new StringBuilder();
        for (int i = 0; i < format.length(); i++) {
            char f = format.charAt(i);
            if (f == '[') { inSlot = true; continue; }
            if (f == ']') { inSlot = false; continue; }
            if (f == '{') { inFixed = true; continue; }
            if (f == '}') { inFixed = false; continue; }
            if (inSlot) {
                while (in < text.length() && !accepts(f, text.charAt(in))) in++;
                if (in < text.length()) {
                    r.formatted.append(pendingLiterals);
                    pendingLiterals.setLength(0);
                    r.formatted.append(text.charAt(in));
                    r.extracted.append(text.charAt(in));
                    r.affinity++;
                    in++;
                } else if (!optional(f)) {
                    mandatoryLeft = true;
                }
            } else {
                if (in < text.length() && text.charAt(in) == f) {
                    in++;
                    r.affinity++;
                }
                if (mandatoryLeft) continue;
                pendingLiterals.append(f);
                if (inFixed) r.extracted.append(f);
                if (in < text.length() || complete) {
                    r.formatted.append(pendingLiterals);
                    pendingLiterals.setLength(0);
                }
            }
        }
        r.complete = !mandatoryLeft;
        if (affinityCalculationStrategy == AffinityCalculationStrategy.PREFIX) {
            int p = 0;
            while (p < text.length() && p < r.formatted.length() && text.charAt(p) == r.formatted.charAt(p)) p++;
            r.affinity = p;
        }
        return r;
    }

    private Result best(String text, boolean complete) {
        List<String> formats = new ArrayList<>();
        formats.add(primaryFormat);
        formats.addAll(affineFormats);
        Result best = null;
        for (String f : formats) {
            Result r = apply(f, text, complete);
            if (best == null || r.affinity > best.affinity) best = r;
        }
        return best;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (listener != null) listener.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) listener.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) return;
        formatting = true;
        // A deletion is not autocompleted, so a fixed character can be deleted.
        boolean deleting = s.length() < lastLength;
        Result r = best(s.toString(), autocomplete && !deleting);
        String formatted = r.formatted.toString();
        if (!formatted.contentEquals(s)) {
            field.setText(formatted);
            field.setSelection(formatted.length());
        }
        lastLength = formatted.length();
        formatting = false;
        if (listener != null) listener.afterTextChanged(field.getText());
        if (valueListener != null) valueListener.onTextChanged(r.complete, r.extracted.toString(), formatted);
    }


    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (autocomplete && hasFocus && field.getText().length() == 0) {
            Result r = best("", true);
            formatting = true;
            field.setText(r.formatted.toString());
            field.setSelection(field.getText().length());
            formatting = false;
            if (valueListener != null) valueListener.onTextChanged(r.complete, r.extracted.toString(), r.formatted.toString());
        }
    }
}
