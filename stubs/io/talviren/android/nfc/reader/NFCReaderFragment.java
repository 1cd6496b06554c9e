// Stand-in for the talviren NFC reader SDK (io.talviren.android.nfc, not served by any registry):
// the base fragment of a chip-read screen.
package io.talviren.android.nfc.reader;

import androidx.fragment.app.Fragment;

public abstract class NFCReaderFragment extends Fragment {
}
