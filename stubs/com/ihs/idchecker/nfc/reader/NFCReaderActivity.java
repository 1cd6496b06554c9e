// Stand-in for the IHS ID-checker SDK: com.ihs.idchecker.nfc.reader.NFCReaderActivity, the base
// screen of a chip read (its log tag is what the code uses).
package com.ihs.idchecker.nfc.reader;

import android.app.Activity;

public abstract class NFCReaderActivity extends Activity {
    public static final String TAG = "IDChecker";
}
