/*
 * Shows a transaction's merchant, day and amount from the "dicSectorLTransactionObj" extra and
 * lets the user type a note for it. onCreate inflates the layout, then init binds the views and
 * reads the extra, then listeners attaches the text watcher and click handler. That order matters
 * because listeners uses views that init assigns. Pressing the button sends the note and the
 * transaction's unique id through the comment flow; on success the note goes back to the caller
 * under "ext_1" with RESULT_OK and the screen closes.
 */
package com.mirabex.parakod.spendings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.SetCommentPFMTransactionFlow;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.walletObjects.DicSectorLTransactionObj;

public class TransactionPFMAddNoteActivity extends BaseWalletActivity {
    private EditText noteEditText;
    private MaksimumRoundedButton updateButton;
    private DicSectorLTransactionObj transactionObj;
    private MaksimumTextView companyNameText;
    private MaksimumTextView dateText;
    private MaksimumTextView amountText;
    private SetCommentPFMTransactionFlow commentFlow;

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        // The SearchTransaction toolbar type is reused with the "Not Ekle" title. Its filter and
        // search action views are hidden only when the base class has set them, hence the null
        // checks.
        setToolBar(LoginStatusEnum.SearchTransaction, "Not Ekle", "", toolbar);
        if (ActionBarFilter != null) {
            ActionBarFilter.setVisibility(View.GONE);
        }
        if (ActionBarSearch != null) {
            ActionBarSearch.setVisibility(View.GONE);
        }
        Bundle extras = getIntent().getExtras();
        // getExtras() returns null when no extras were added, so the launching intent must carry
        // this key. createIntent does not add it.
        transactionObj = (DicSectorLTransactionObj) extras.getSerializable("dicSectorLTransactionObj");
        companyNameText = findViewById(R.id.company_name);
        dateText = findViewById(R.id.date);
        amountText = findViewById(R.id.amount);
        companyNameText.setText(transactionObj.merchantName);
        dateText.setText(transactionObj.transactionDay);
        amountText.setText(transactionObj.amountString);

        noteEditText = findViewById(R.id.add_note);
        // mutate() gives this EditText its own copy of the background drawable. Without it, the
        // tint could spread to other views sharing the same drawable resource.
        noteEditText.getBackground().mutate().setColorFilter(getResources().getColor(R.color.yuzde_yirmi_black_transparent), PorterDuff.Mode.SRC_ATOP);
        updateButton = findViewById(R.id.btnGuncelle);
    }

    private void listeners() {
        noteEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // the update button is only enabled while a note is entered
                if (s.length() > 0) {
                    updateButton.setEnabledCustom(true);
                } else {
                    updateButton.setEnabledCustom(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                saveComment();

            }
        });
    }

    /**
     * Returns a bare intent. The caller must add "dicSectorLTransactionObj" before starting,
     * because init reads it unconditionally.
     */
    public static Intent createIntent(Context ctx) {
        return new Intent(ctx, TransactionPFMAddNoteActivity.class);
    }

    private void saveComment() {
        // Parameters are set right before execute, so each button press sends the note text as it
        // is at that moment.
        commentFlow = SetCommentPFMTransactionFlow.getInstance();
        final String note = noteEditText.getText().toString();
        commentFlow.setParameters(note, transactionObj.getTransactionUniqueId());
        commentFlow.execute(new WalletResponseStatusListener() {
            @Override
            public void Success() {
                // The note is written into this activity's own launching intent, which is then
                // returned as result data. The details screen reads it back from "ext_1".
                getIntent().putExtra("ext_1", note);
                // Android delivers a result only if it is set before finish().
                setResult(Activity.RESULT_OK, getIntent());
                finish();
            }

            @Override
            public void Exception() {

            }

            @Override
            public void unAuthorized() {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaciton_add_note);
        // init must run before listeners, which dereferences noteEditText and updateButton.
        init();
        listeners();
    }
}
