/*
 * Reads a transport card's identifier over NFC and hands it to the card-number entry screen.
 * onCreate gets the default adapter and a single-top PendingIntent for foreground dispatch.
 * Dispatch is enabled in onResume and disabled in onPause. A tag delivered that way re-enters this
 * activity through onNewIntent, which switches the adapter to reader mode. In reader mode, each
 * tag for which the SDK returns a UID has its ID converted to uppercase hex by toHexString, and
 * that string opens UlasimKartAddCardByCardNoActivity.
 */
package com.mirabex.parakod.ulasimkart.dashboard_no_card;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.ralvara.iksdk.IKInterface;
import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;

import java.util.Locale;

public class UlasimKartAddCardByNFCActivity extends BaseWalletActivity {
    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;
    private ImageView gifView;
    /**
     * Reader mode polls every listed technology and skips the NDEF check, so the tag is delivered
     * without the system reading NDEF data from it.
     */
    int readerFlags =
            NfcAdapter.FLAG_READER_NFC_A |
                    NfcAdapter.FLAG_READER_NFC_B |
                    NfcAdapter.FLAG_READER_NFC_F |
                    NfcAdapter.FLAG_READER_NFC_V |
                    NfcAdapter.FLAG_READER_NFC_BARCODE |
                    NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK;

    /**
     * Writes each byte as two uppercase hex digits, high nibble first, and masking with 0xff stops
     * negative bytes from sign-extending. For example, {0x0A, (byte)0xFF} gives "0AFF", and an
     * empty array gives an empty string.
     */
    public static String toHexString(byte[] buf) {
        char[] HEXES = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] result = new char[2 * buf.length];
        int i = 0;
        for (byte b : buf) {
            int uByte = b & 0xff;
            result[i++] = HEXES[uByte >>> 4];
            result[i++] = HEXES[uByte & 0x0F];
        }
        return new String(result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ulasimkart_add_by_nfc);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        String title = "İstanbulkart";
        setToolBar(LoginStatusEnum.NonLogin, title, "", toolbar);

        gifView = findViewById(R.id.ivGif);
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);

        if (nfcAdapter == null) {
            Toast.makeText(this, "Cihazın NFC desteği bulunmuyor.", Toast.LENGTH_LONG).show();
            // Returning here leaves pendingIntent null; onResume and onPause check nfcAdapter
            // first, so foreground dispatch is never used on a device without NFC.
            return;
        }

        // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is passed
        // there; older versions take 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            this.pendingIntent = PendingIntent.getActivity(this, 0,
                    new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_IMMUTABLE);
        } else {
            this.pendingIntent = PendingIntent.getActivity(this, 0,
                    new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        }

        Glide.with(this).load(R.drawable.iskart_ani_2021).into(gifView);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reader mode is enabled only after a tag has arrived through foreground dispatch, not in
        // onCreate or onResume.
        this.startCardReaderMode(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    public void startCardReaderMode(Activity activity) {

        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        if (nfcAdapter == null) {
            return;
        }

        nfcAdapter.enableReaderMode(activity, new NfcAdapter.ReaderCallback() {
            public void onTagDiscovered(Tag tag) {

                if (tag != null) {
                    // The SDK UID only gates the flow: a null result drops the tag, while the
                    // number passed on comes from tag.getId().
                    String cardUID = IKInterface.getCardUID(tag);
                    if (cardUID != null) {
                        cardUID = cardUID.trim().toUpperCase(Locale.ROOT);
                        // A 7-byte tag ID yields 14 hex characters, which is the exact length the
                        // card-number screen needs to prefill the field and enable OK.
                        String cardNo = toHexString(tag.getId());
                        UlasimKartAddCardByNFCActivity.this.startActivity(UlasimKartAddCardByCardNoActivity.newIntent(UlasimKartAddCardByNFCActivity.this.ctx, cardNo));
                    }
                }
            }
        }, readerFlags, new Bundle());
    }

}
