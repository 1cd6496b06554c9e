package com.mirabex.parakod.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;

/**
 * A message with three labelled buttons, each closing the dialog and running its action; a
 * button without an action is hidden. Unlike DiagloWithThreeButtons, every button's text is given.
 */
public class DialogWithThreeButton2 extends Dialog {

    public DialogWithThreeButton2(Context context, String message, String firstText, String secondText, String thirdText,
                                  Runnable firstAction, Runnable secondAction, Runnable thirdAction, boolean cancelable) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.diaglog_with_three_button_2);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(cancelable);
        findViewById(R.id.dialog_title).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.dialog_message)).setText(message);
        bindButton(R.id.dialog_first_button, firstText, firstAction);
        bindButton(R.id.dialog_second_button, secondText, secondAction);
        bindButton(R.id.dialog_third_button, thirdText, thirdAction);
    }

    private void bindButton(int id, String text, Runnable action) {
        MaksimumRoundedButton button = findViewById(id);
        button.setText(text);
        button.setVisibility(action == null || TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        button.setOnClickListener(v -> {
            dismiss();
            action.run();
        });
    }
}
