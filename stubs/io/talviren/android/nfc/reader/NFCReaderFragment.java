// Stand-in for the talviren NFC reader SDK (io.talviren.android.nfc, not served by any registry):
// the base fragment of a chip-read screen. While it is resumed, tags that the phone's NFC finds go
// to its activity (foreground dispatch, as a new intent: the screen hands it to its NFCReaderObject).
package io.talviren.android.nfc.reader;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;

import androidx.fragment.app.Fragment;

public abstract class NFCReaderFragment extends Fragment {

    @Override
    public void onResume() {
        super.onResume();
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(requireContext());
        if (adapter == null) return;
        Activity activity = requireActivity();
        Intent intent = new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        adapter.enableForegroundDispatch(activity,
                PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_MUTABLE), null, null);
    }

    @Override
    public void onPause() {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(requireContext());
        if (adapter != null) adapter.disableForegroundDispatch(requireActivity());
        super.onPause();
    }
}
