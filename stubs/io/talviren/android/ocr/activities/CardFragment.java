// Stand-in for the talviren OCR SDK's camera scanner (io.talviren.android.ocr.activities.CardFragment,
// which sits on the still-excluded CardBaseFragment). This host has no camera: the screen opens
// no camera and takes no picture, so no image reaches the listener; the user leaves it with back.
package io.talviren.android.ocr.activities;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class CardFragment extends Fragment {
    private static final String ARG_PROCESS = "process";
    private static final String ARG_LISTENER = "listener";
    private static final String ARG_ORIENTATION = "cardOrientation";

    public static CardFragment newInstance(Process process, boolean cardOrientation, CardRecognizer listener) {
        CardFragment fragment = new CardFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PROCESS, process);
        args.putBoolean(ARG_ORIENTATION, cardOrientation);
        if (listener instanceof Parcelable) {
            args.putParcelable(ARG_LISTENER, (Parcelable) listener);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
