/*
 * Shows a captured front or back card image in a bottom sheet so the user can accept it or retake
 * it, and starts OCR once the needed images are accepted. onCreate reads the listener and the side
 * from the arguments, and loads four stored images as Base64. onCreateView sets localized labels
 * and wires the buttons. onViewCreated decodes the preview for the current side and registers a
 * back handler that resets the listener's detection state. Every CardRecognizer callback is
 * forwarded to listener, so nothing works until onCreate has set it.
 */
package io.talviren.android.ocr.activities;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;
import io.talviren.android.commons.model.TalvirenSettingsProvider;
import io.talviren.android.ocr.CardRecognizerCredentials;
import io.talviren.android.ocr.R;
import io.talviren.android.ocr.model.CardOCRMessage;
import io.talviren.android.ocr.model.OCRAndDocumentLivenessResponse;
import io.talviren.android.ocr.utils.FileUtils;

import app.context.ContextHolder;

public abstract class CardImageBaseFragment extends BottomSheetDialogFragment implements CardRecognizer {

    /**
     * Set in onAttach, and null when the attached context is not an Activity. It is used for file
     * reads, for localizer, for retake and for folder deletion.
     */
    public Activity activity;
    /**
     * Read as a Parcelable from the "listener" argument and the target of every forwarded
     * callback. The back handler casts it to CardBaseFragment, so on that path it must be one.
     */
    public CardRecognizer listener;
    /**
     * Overwritten from the "imgProcess" argument in onCreate. It picks which preview is shown and
     * what the use button sends.
     */
    public Process process = Process.frontSide;
    public TextView reviewTitleLabel;
    public TextView reviewInstructionLabel;
    public ImageView resultImage;
    public Button useButton;
    public Button retakeButton;

    /**
     * Filled in onCreate from the files card_front, card_front_preview, card_back and
     * card_back_preview, in that order. A field stays null when its read returns null. The full
     * images go to the listener and to OCR; the previews are only displayed.
     */
    public String frontSideBase64;
    public String frontSidePreviewBase64;
    public String backSideBase64;
    public String backSidePreviewBase64;
    public ContextHolder localizer;
    /**
     * True only for the OCR_PASSPORT_UPLOAD document type, which lets accepting the front side
     * finish the scan with no back side.
     */
    public Boolean passportUpload = false;
    /**
     * Created in onDestroyView; onDestroy clears its pending runnable.
     */
    private Handler handler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result_view = inflater.inflate(R.layout.id_card_image_layout, container, false);

        // getCredentials goes through listener, so this needs onCreate to have run with arguments.
        if (getCredentials().getDocType() == DocumentType.OCR_PASSPORT_UPLOAD) {
            passportUpload = true;
        }
        RelativeLayout progressBarLayout = (RelativeLayout) AppConnectInternal.findViewById(result_view, R.id.image_progress_bar_layout);
        LinearProgressIndicator progressBar = (LinearProgressIndicator) AppConnectInternal.findViewById(result_view, R.id.image_progress_bar);
        TextView progressBarTextView = (TextView) AppConnectInternal.findViewById(result_view, R.id.image_progress_bar_text);
        // Each text comes from TalvirenSettingsProvider.localizedString with a key and the bundled
        // string resource. localizer is set only in onCreate, and only when arguments exist.
        progressBarTextView.setText(TalvirenSettingsProvider.localizedString("udentifyocr_footer_button_text_scanning", localizer.context.getResources().getString(R.string.udentifyocr_footer_button_text_scanning)));
        TextView title_preview = (TextView) AppConnectInternal.findViewById(result_view, R.id.ocrInformationTitlePreview);

        resultImage = (ImageView) AppConnectInternal.findViewById(result_view, R.id.img_result);
        useButton = (Button) AppConnectInternal.findViewById(result_view, R.id.talviren_ocr_button_use);
        useButton.setText(TalvirenSettingsProvider.localizedString("talviren_ocr_button_use_title", localizer.context.getResources().getString(R.string.talviren_ocr_button_use_title)));
        retakeButton = (Button) AppConnectInternal.findViewById(result_view, R.id.talviren_ocr_button_retake);
        retakeButton.setText(TalvirenSettingsProvider.localizedString("talviren_ocr_button_retake_title", localizer.context.getResources().getString(R.string.talviren_ocr_button_retake_title)));
        retakeButton.setOnClickListener(this::onRetakeClicked);

        reviewTitleLabel = (TextView) AppConnectInternal.findViewById(result_view, R.id.review_title_label);
        // Both labels start with the front-side text; onViewCreated swaps in the back-side text
        // when process is backSide.
        reviewTitleLabel.setText(TalvirenSettingsProvider.localizedString("talviren_ocr_review_title_front_side", localizer.context.getResources().getString(R.string.talviren_ocr_review_title_front_side)));
        reviewInstructionLabel = (TextView) AppConnectInternal.findViewById(result_view, R.id.review_instruction_label);
        reviewInstructionLabel.setText(TalvirenSettingsProvider.localizedString("talviren_ocr_review_instruction_text_front_side", localizer.context.getResources().getString(R.string.talviren_ocr_review_instruction_text_front_side)));

        useButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // Trace for each case. Front side of a normal card: frontSideImage is sent and the
                // method returns to wait for the back. Front side with passportUpload and API
                // calls enabled: it falls through to finish. Back side: backSideImage is sent, and
                // the scan finishes only if API calls are enabled. Any other process does nothing.
                if (process == Process.frontSide) {
                    listener.frontSideImage(frontSideBase64);
                    if (!passportUpload || !getCredentials().getApiCallEnabled())
                        return;
                } else if (process == Process.backSide) {
                    listener.backSideImage(backSideBase64);
                    if (!getCredentials().getApiCallEnabled())
                        return;
                } else {
                    return;
                }

                // cardScanFinished reaches the listener before OCR processing starts.
                listener.cardScanFinished();
                processCapturedImages();
            }
        });

        return result_view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bitmap resultImage = null;

        // Only the preview strings are decoded for display. BitmapFactory returns null for bytes
        // it cannot decode, and setImageBitmap(null) leaves the view empty. It also stays empty
        // for a process that is neither side.
        if (process == Process.frontSide) {
            byte[] decodedFrontStringBase64 = Base64.decode(frontSidePreviewBase64, Base64.DEFAULT);
            resultImage = BitmapFactory.decodeByteArray(decodedFrontStringBase64, 0, decodedFrontStringBase64.length);
        } else if (process == Process.backSide) {
            reviewTitleLabel.setText(TalvirenSettingsProvider.localizedString("talviren_ocr_review_title_back_side", localizer.context.getResources().getString(R.string.talviren_ocr_review_title_back_side)));
            reviewInstructionLabel.setText(TalvirenSettingsProvider.localizedString("talviren_ocr_review_instruction_text_back_side", localizer.context.getResources().getString(R.string.talviren_ocr_review_instruction_text_back_side)));

            byte[] decodedBackStringBase64 = Base64.decode(backSidePreviewBase64, Base64.DEFAULT);
            resultImage = BitmapFactory.decodeByteArray(decodedBackStringBase64, 0, decodedBackStringBase64.length);
        }

        this.resultImage.setImageBitmap(resultImage);

        // Enabled from creation. Because it is added with this fragment as lifecycle owner, the
        // dispatcher drops it when the fragment is destroyed.
        final OnBackPressedCallback callback = new OnBackPressedCallback(true) {

            @Override
            public void handleOnBackPressed() {
                // Both branches restart object detection, reset the similar-boundary count to 0,
                // show the card mask, go back to idle and restore the side. Only the front branch
                // restarts the face detector with status Started. The back branch marks the face
                // as Detected, so the face result from the front side is kept.
                if (process == Process.frontSide) {
                    ((CardBaseFragment) listener).startObjectDetector();
                    ((CardBaseFragment) listener).setFaceImgStatus(Status.Started);
                    ((CardBaseFragment) listener).startFaceDetector();
                    ((CardBaseFragment) listener).setSimilarBoundaryCount(0);
                    ((CardBaseFragment) listener).getCardMaskView().setVisibility(View.VISIBLE);
                    ((CardBaseFragment) listener).setRecognitionState(State.idle);
                    ((CardBaseFragment) listener).setProcess(Process.frontSide);
                } else if (process == Process.backSide) {
                    ((CardBaseFragment) listener).startObjectDetector();
                    ((CardBaseFragment) listener).setFaceImgStatus(Status.Detected);
                    ((CardBaseFragment) listener).setSimilarBoundaryCount(0);
                    ((CardBaseFragment) listener).getCardMaskView().setVisibility(View.VISIBLE);
                    ((CardBaseFragment) listener).setRecognitionState(State.idle);
                    ((CardBaseFragment) listener).setProcess(Process.backSide);
                }
                // Pops the support fragment manager, which removes this review sheet.
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Retake goes through the activity's back press, so the dispatcher runs the callback
     * registered in onViewCreated.
     */
    private void onRetakeClicked(View ignoredView) {
        activity.onBackPressed();
    }

    /**
     * Passes this fragment as the recognizer, so OCR results come back through the forwarding
     * callbacks below. The Base64 strings are already in memory, so the folder is deleted only
     * after they have been handed to processOCR.
     */
    public void processCapturedImages() {
        LogHeader.shared.info("OCR images will be processed.", LogItem.LogPeriod.preProcess);
        this.onPhotoTaken();
        new CardRecognizerObject(this, activity, frontSideBase64, backSideBase64).processOCR();

        FileUtils.deleteUserFolder(activity);
    }

    /**
     * Each CardRecognizer method here only forwards to listener, with no checks of its own.
     */
    @Override
    public void onFailure(String error) {
        listener.onFailure(error);
    }

    @Override
    public void onResult(CardOCRMessage resultMsg) {
        listener.onResult(resultMsg);
    }

    @Override
    public void backSideImage(String mediaFile) {
        listener.backSideImage(mediaFile);
    }

    @Override
    public void cardScanFinished() {
        listener.cardScanFinished();
    }

    @Override
    public CardRecognizerCredentials getCredentials() {
        return listener.getCredentials();
    }

    @Override
    public void didFinishOcrAndDocumentLivenessCheck(OCRAndDocumentLivenessResponse ocrAndDocumentLivenessResponse) {
        listener.didFinishOcrAndDocumentLivenessCheck(ocrAndDocumentLivenessResponse);
    }

    @Override
    public void frontSideImage(String mediaFile) {
        listener.frontSideImage(mediaFile);
    }

    @Override
    public void onPhotoTaken() {
        listener.onPhotoTaken();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A non-Activity context leaves activity null, and the file reads in onCreate use it.
        this.activity = context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, listener, the images and localizer all stay null. Callers must
        // therefore always pass "listener" and "imgProcess".
        if (getArguments() != null) {
            this.listener = getArguments().getParcelable("listener");
            this.process = (Process) getArguments().getSerializable("imgProcess");


            String[] paths = {"card_front", "card_front_preview", "card_back", "card_back_preview"};
            String[] pathsBase64 = new String[paths.length];
            // Index i of pathsBase64 matches paths[i], and indexes 0 to 3 are assigned to the four
            // image fields below.
            for (int i = 0; i < paths.length; i++) {
                String readPath = FileUtils.readAndConvertFileToBase64(activity, paths[i]);
                if (readPath != null)
                    pathsBase64[i] = readPath;
            }

            frontSideBase64 = pathsBase64[0];
            frontSidePreviewBase64 = pathsBase64[1];
            backSideBase64 = pathsBase64[2];
            backSidePreviewBase64 = pathsBase64[3];
            localizer = new ContextHolder(activity);

            LogHeader shared = LogHeader.shared;
            // Replaces the shared logger unless it already exists and belongs to the OCR module.
            if (shared == null || shared.getModule() != LogHeader.Module.OCR) {
                LogHeader.shared = new LogHeader(LogHeader.Module.OCR);
            }
        }
    }

    @Override
    public void onDestroy() {
        // handler is null if onDestroyView never ran. Clearing it cancels the delayed deletion
        // posted there.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i("CardImageBaseFragment", "onDestroyView: CardImageBaseFragment destroyed");
        // Schedules a second folder deletion on this thread's looper 15 * 60 * 1000 = 900000 ms
        // later. The runnable keeps a reference to activity until it runs or onDestroy removes it.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Delete folder content
                FileUtils.deleteUserFolder(activity);
            }
        }, 15 * 60 * 1000);
        // This uses the framework android.app fragment manager, which is separate from the support
        // manager popped by the back handler. Any exception is printed and swallowed, so
        // destruction goes on.
        try {
            android.app.FragmentManager fragmentManager = activity.getFragmentManager();
            if (fragmentManager.getBackStackEntryCount() > 0) {
                //Pop the back stack
                android.app.FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1);
                // Getting the topmost entry's id and using POP_BACK_STACK_INCLUSIVE pops that
                // entry itself too, not just what lies above it.
                fragmentManager.popBackStack(entry.getId(), android.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
