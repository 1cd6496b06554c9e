// Stand-in for the talviren OCR SDK's camera scanner (io.talviren.android.ocr.activities.CardFragment,
// a CardBaseFragment whose ML Kit object detection can't start on this host). This host has no
// camera: the screen opens none and finds no card by itself. A picture handed in with takePicture
// (what the camera captures of the card) is handled as the scanner handles a capture: kept as the
// side's image and preview, then shown on the SDK's review sheet, whose callbacks come back here
// and go on to the listener.
package io.talviren.android.ocr.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.context.OcrActivity;
import io.talviren.android.ocr.CardRecognizerCredentials;
import io.talviren.android.ocr.R;
import io.talviren.android.ocr.model.CardOCRMessage;
import io.talviren.android.ocr.model.OCRAndDocumentLivenessResponse;
import io.talviren.android.ocr.utils.FileUtils;

public class CardFragment extends Fragment implements CardRecognizer, Parcelable {
    private static final String ARG_PROCESS = "process";
    private static final String ARG_LISTENER = "listener";
    private static final String ARG_ORIENTATION = "cardOrientation";

    private CardRecognizer cardRecognizer;
    private Process process = Process.frontSide;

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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cardRecognizer = requireArguments().getParcelable(ARG_LISTENER);
        process = (Process) requireArguments().getSerializable(ARG_PROCESS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setId(R.id.cameraContainerLayout);   // where the scanner opens its review sheet
        return view;
    }

    /** The camera's capture of this side: stored under the scanner's names, then shown for review. */
    public void takePicture(Bitmap picture) {
        String name = process == Process.frontSide ? "card_front" : "card_back";
        FileUtils.saveBitmapAsJPG(requireActivity(), picture, name, 90);
        FileUtils.saveBitmapAsJPG(requireActivity(), picture, name + "_preview", 90);
        OcrActivity review = new OcrActivity();
        Bundle args = new Bundle();
        args.putParcelable(ARG_LISTENER, this);
        args.putSerializable("imgProcess", process);
        review.setArguments(args);
        requireActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.cameraContainerLayout, review).addToBackStack(null).commit();
    }

    @Override public void onFailure(String message) { cardRecognizer.onFailure(message); }
    @Override public void onResult(CardOCRMessage message) { cardRecognizer.onResult(message); }
    @Override public void frontSideImage(String image) { cardRecognizer.frontSideImage(image); }
    @Override public void backSideImage(String image) { cardRecognizer.backSideImage(image); }
    @Override public void cardScanFinished() { cardRecognizer.cardScanFinished(); }
    @Override public void onPhotoTaken() { cardRecognizer.onPhotoTaken(); }
    @Override public CardRecognizerCredentials getCredentials() { return cardRecognizer.getCredentials(); }

    @Override
    public void didFinishOcrAndDocumentLivenessCheck(OCRAndDocumentLivenessResponse response) {
        cardRecognizer.didFinishOcrAndDocumentLivenessCheck(response);
    }

    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel dest, int flags) {}
}
