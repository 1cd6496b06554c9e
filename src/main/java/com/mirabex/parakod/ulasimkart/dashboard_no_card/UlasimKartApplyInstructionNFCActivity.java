/*
 * Asks the user to hold a transport card to the phone so that pending balance loads are written to
 * it. onCreate sets up the texts and animation. If NFC is on, it starts reader mode with a
 * CardReader bound to the description and percentage views; otherwise it shows a settings dialog.
 * onActivityResult tries again to start the reader when control comes back with request code 1100.
 * CardReader finishes this activity and, on a successful load, sets the static balanceUpdated
 * flag.
 */
package com.mirabex.parakod.ulasimkart.dashboard_no_card;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.hce.utils.HCEManager;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.Utility;

public class UlasimKartApplyInstructionNFCActivity extends BaseWalletActivity {

    private ImageView gifView;
    /**
     * Only NFC-A tags are polled on this screen, with the NDEF check skipped.
     */
    public static int readerFlags =
            NfcAdapter.FLAG_READER_NFC_A |
                    NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK;
    private MaksimumTextView descriptionText;
    private MaksimumTextView titleText;
    private MaksimumTextView percentText;

    /**
     * Static, so it survives this activity; CardReader sets it to true only after a successful
     * load, and nothing in this class resets it.
     */
    public static boolean balanceUpdated = false;

    private void startCardReader() {
        // A new CardReader is built on every start, so its progress begins at zero and it writes
        // into this activity's description and percentage views.
        CardReader myReader = new CardReader(this, descriptionText, percentText);
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter != null) {
            Bundle bundle = new Bundle();
            // Asks the system to check every 2000 ms that the card is still present while reader
            // mode holds it.
            bundle.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 2000);
            nfcAdapter.enableReaderMode(UlasimKartApplyInstructionNFCActivity.this, myReader, readerFlags, bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // returning from the NFC settings screen
        if (requestCode == 1100)
        {
            // If NFC is still off after returning, nothing is started and the screen stays open.
            if (HCEManager.getInstance().isNfcEnabled(ctx)) {
                startCardReader();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ulasimkart_transfer_by_nfc);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        String title = "Bakiye Güncelleme";
        setToolBar(LoginStatusEnum.NonLogin, title, "", toolbar);

        gifView = findViewById(R.id.ivGif);
        descriptionText = findViewById(R.id.tvDesc);
        titleText = findViewById(R.id.tvTitle);
        percentText = findViewById(R.id.tvPercentage);

        titleText.setText("Bakiye Güncelleme");
        descriptionText.setText(" Güncel İstanbulkart bakiyenizi görmek ve bekleyen bakiye yükleme işlemlerinizi tamamlamak için kartınızı telefonun temassız okuyucusuna yaklaştırarak işlem tamamlanıncaya kadar sabit tutunuz.");
        Glide.with(this).load(R.drawable.iskart_ani_2021).into(gifView);

        if (HCEManager.getInstance().isNfcEnabled(ctx)) {
            startCardReader();
        } else {
            Utility.createNfcSettingsDialog(ctx, null, "", getString(R.string.text_activate_ulasim_nfc), finishRunnable).show();
        }
    }

}
