/*
 * Runs a bottom-sheet camera screen that captures one side of an ID card, checks it, and passes
 * the image on to a wrapped CardRecognizer. Camera frames are turned into bitmaps and ML Kit
 * inputs, then object detection runs on them. A capture happens when a card-shaped box stays
 * inside the same enlarged rectangle for the configured accuracy count, with an optional face
 * check first. The capture is cropped to the card mask, tested for blur, saved as JPEG and Base64,
 * then sent to a review fragment or straight to the recognizer. recognitionState gates the work:
 * frames are skipped unless it is idle, and each failed or rejected attempt sets it back to idle.
 * A countdown timer and capture counters kept in shared preferences can switch the detector to
 * mode 2 and a different blur threshold. Captured images sit in static fields so a later back-side
 * instance can read the front side.
 */
package io.talviren.android.ocr.activities;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.Image;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.fragment.app.Fragment;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.google.mlkit.vision.objects.DetectedObject;
import com.google.mlkit.vision.objects.ObjectDetection;
import com.google.mlkit.vision.objects.ObjectDetector;
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;

import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;
import io.talviren.android.commons.model.TalvirenSettingsProvider;
import io.talviren.android.commons.utils.ImageUtils;
import io.talviren.android.ocr.CardRecognizerCredentials;
import io.talviren.android.ocr.R;
import io.talviren.android.ocr.model.CardOCRMessage;
import io.talviren.android.ocr.model.OCRAndDocumentLivenessResponse;
import io.talviren.android.ocr.utils.FileUtils;
import io.talviren.android.ocr.utils.FragmentUtils;
import io.talviren.android.ocr.utils.ScreenUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import app.context.OcrActivity;
import app.context.ContextHolder;

import static io.talviren.android.commons.logger.LogItem.LogPeriod.onProcess;
import static io.talviren.android.commons.logger.LogItem.LogPeriod.postProcess;
import static io.talviren.android.commons.logger.LogItem.LogPeriod.preProcess;

/**
 * Works both as the camera UI and as a CardRecognizer that forwards each callback to the
 * recognizer passed in its arguments, so the review fragment can be handed this fragment as its
 * listener.
 */
public abstract class CardBaseFragment extends BottomSheetDialogFragment implements CardRecognizer {
    private static final String TAG = "CardBaseFragment";
    /**
     * Bundle keys read in onCreate; ARG_LISTENER is also used when this fragment passes itself to
     * the review fragment.
     */
    private static final String ARG_PROCESS = "process";
    private static final String ARG_FRONTSIDE = "frontSideImg";
    private static final String ARG_LISTENER = "listener";
    private static final String ARG_ORIENTATION = "cardOrientation";

    private CameraView cameraView;
    /**
     * Static, so the values outlive this instance: the back-side fragment needs frontSideInBase64
     * both for the review screen and for the OCR call.
     */
    private static String frontSideInBase64;
    private static String backSideInBase64;
    private static String frontSidePreviewInBase64;
    private static String backSidePreviewInBase64;
    /**
     * Shared-preference keys under which the capture counters are kept between sessions.
     */
    public static final String captureFailCount = "captureFailCount";
    public static final String captureSuccCount = "captureSuccCount";
    /**
     * Read from the arguments; true lays the mask out as portrait, rotated 90 degrees and scaled
     * by 1.1.
     */
    private static Boolean cardOrientation;

    private CardRecognizer cardRecognizer;

    /**
     * The side being captured; takePhoto sets it to showImage, after which handleCapturedImage
     * stores nothing.
     */
    private Process process = Process.frontSide;
    private boolean faceDetectionEnabled = false;


    /**
     * When true, checkIfImageIsBlurry uses the alternate threshold; it is set on timer expiry and
     * cleared after each capture.
     */
    private boolean hardwareStatus = false;
    /**
     * Number of countdown expiries without a capture, kept in preferences and never raised above 2
     * by hardwareSupportChecker.
     */
    private int captureFailureCount = 0;
    /**
     * Successful captures, kept in preferences and wrapped back to 0 when it reaches 3.
     */
    private int captureSuccessCount = 0;
    private CountDownTimer hardwareSupportTimer;
    private static int hardwareSupportTimerInSeconds;
    private Boolean isManual = false;

    private ObjectDetector objectDetector;

    private FaceDetector faceDetector;

    private ContextHolder localizationHelper;

    private CardImageBaseFragment cardImageBaseFragment;
    private Boolean isFooterViewHidden = false;
    private Boolean isReviewScreenEnabled = true;
    private PlaceholderTemplate placeholderTemplate = PlaceholderTemplate.defaultStyle;

    /**
     * Consecutive detections whose box fell inside rect; static, so it is shared by all instances.
     */
    private static int similarBoundaryCount = 0;
    /**
     * Enlarged box from the last detection that did not fit. It starts empty, and an empty Rect
     * contains nothing, so the first detection always resets the count.
     */
    private Rect rect;
    /**
     * Upper limits for the frames handed to the frame processor.
     */
    private static final int prefWidth = 1920;
    private static final int prefHeight = 1080;
    /**
     * Base blur threshold, scaled by the blur coefficient plus one in getBlurrinessThreshold.
     */
    private static final float blurThreshold = 450;
    private double laplacianBlurry;
    /**
     * Latest converted camera frame; takePhoto crops and saves this bitmap, not a separate
     * picture.
     */
    private Bitmap currentFrameAsBitmap;

    private MaskView maskView;
    private CardMaskView cardMaskView;
    private Button btnScanIdCard;
    private Button btnManual;
    private LinearLayout titleAndInstructionLayout;
    private TextView titleLabel;
    private TextView instructionLabel;
    private Activity activity;
    /**
     * idle lets the next frame in, busy drops frames, and result is set once the OCR callbacks
     * arrive.
     */
    private State recognitionState = State.idle;
    /**
     * Timing state for changeStateAndNotify: the last error kind and when the current run of
     * errors or successes began, in milliseconds.
     */
    private DetectorResult lastResult;
    private Long firstErrorDate;
    private Long firstNoErrorDate;
    private TextView textView;
    private TextView laplacianInfo;
    private TextView informationTitle;
    private TextView progressText;
    /**
     * Makes sure the chosen capture size is logged once, even though the size selector runs more
     * than once.
     */
    private boolean logController =  false;
    /**
     * Detected skips the face check; back-side captures start as Detected in onCreateView.
     */
    private Status faceImgStatus = Status.Started;

    public CardBaseFragment() {
        rect = new Rect();
    }

    /**
     * Inflates the layout, binds the views and fills their texts from localized settings strings,
     * with resource strings as the fallback. localizationHelper is created in onCreate only when
     * arguments exist, so arguments must be set before this view is built.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_id_card_camera, container, false);

        progressText = (TextView) AppConnectInternal.findViewById(view, R.id.progress_bar_text);

        cameraView = (CameraView) AppConnectInternal.findViewById(view, R.id.camera);
        textView = (TextView) AppConnectInternal.findViewById(view, R.id.text_debug_info);
        laplacianInfo = (TextView) AppConnectInternal.findViewById(view, R.id.text_laplacian_info);
        informationTitle = (TextView) AppConnectInternal.findViewById(view, R.id.ocr_information_title);
        // Debug readouts for the boundary counter and Laplacian score are hidden unless
        // credentials enable debug.
        if (!getCredentials().isDebug()) {
            textView.setVisibility(View.INVISIBLE);
            laplacianInfo.setVisibility(View.INVISIBLE);
        }
        // Shows the boundary counter against the accuracy target, e.g. "0 / 5" for an accuracy of
        // 5.
        setTextViewText("0 / " + getCredentials().getAccuracy());
        progressText.setTextColor(getResources().getColor(R.color.talviren_ocr_btn_text_color));
        progressText.setText(
                TalvirenSettingsProvider.localizedString("udentifyocr_footer_button_text_scanning",
                        localizationHelper.context.getResources().getString(R.string.udentifyocr_footer_button_text_scanning)));

        recognitionState = State.idle;

        cardMaskView = (CardMaskView) AppConnectInternal.findViewById(view,R.id.card_mask_view);
        maskView = (MaskView) AppConnectInternal.findViewById(view, R.id.mask_view);
        btnScanIdCard = (Button) AppConnectInternal.findViewById(view,R.id.button_scan_id_card);
        btnScanIdCard.setText(
                TalvirenSettingsProvider.localizedString("talviren_ocr_status_view_title_front_side",
                        localizationHelper.context.getResources().getString(R.string.talviren_ocr_status_view_title_front_side)));
        // The scan button only shows the current status text; it is never enabled here.
        btnScanIdCard.setEnabled(false);

        btnManual = (Button) AppConnectInternal.findViewById(view,R.id.button_scan_manual);
        btnManual.setText(
                TalvirenSettingsProvider.localizedString("talviren_ocr_button_capture_title",
                        localizationHelper.context.getResources().getString(R.string.talviren_ocr_button_capture_title)));

        titleAndInstructionLayout = (LinearLayout) AppConnectInternal.findViewById(view,R.id.title_and_instruction_labels_layout);
        titleLabel = (TextView) AppConnectInternal.findViewById(view,R.id.title_label);
        titleLabel.setText(
                TalvirenSettingsProvider.localizedString("talviren_ocr_status_view_title_front_side",
                        localizationHelper.context.getResources().getString(R.string.talviren_ocr_status_view_title_front_side)));
        instructionLabel = (TextView) AppConnectInternal.findViewById(view,R.id.instruction_label);
        instructionLabel.setText(
                TalvirenSettingsProvider.localizedString("talviren_ocr_instruction_text_front_side",
                        localizationHelper.context.getResources().getString(R.string.talviren_ocr_instruction_text_front_side)));

        isFooterViewHidden = getCredentials().getFooterViewHidden();
        // With the footer hidden, the title and instruction labels take the place of the buttons
        // and progress text.
        if (isFooterViewHidden) {
            btnScanIdCard.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);
            btnManual.setVisibility(View.GONE);
            titleAndInstructionLayout.setVisibility(View.VISIBLE);
        }

        isManual = getCredentials().getManualCapture();
        // In manual mode the button captures the most recent frame directly, and detection results
        // only reset the state (see startDetection).
        if (isManual) {
            btnScanIdCard.setVisibility(View.GONE);
            btnManual.setVisibility(View.VISIBLE);
            btnManual.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    takePhoto();
                }
            });
        }
        // The back side needs no face check, so the status is set to Detected and the labels
        // switch to their back-side texts.
        if (process == Process.backSide) {
            faceImgStatus = Status.Detected;
            btnScanIdCard.setText(
                    TalvirenSettingsProvider.localizedString("talviren_ocr_status_view_title_back_side",
                            localizationHelper.context.getResources().getString(R.string.talviren_ocr_status_view_title_back_side)));
            titleLabel.setText(
                    TalvirenSettingsProvider.localizedString("talviren_ocr_status_view_title_back_side",
                            localizationHelper.context.getResources().getString(R.string.talviren_ocr_status_view_title_back_side)));
            instructionLabel.setText(
                    TalvirenSettingsProvider.localizedString("talviren_ocr_instruction_text_back_side",
                            localizationHelper.context.getResources().getString(R.string.talviren_ocr_instruction_text_back_side)));
        }
        return view;
    }

    /**
     * Creates the detector in mode 1 (ML Kit stream mode) and starts the hardware-support
     * countdown.
     */
    public void startObjectDetector() {
        startObjectDetector(1);
        hardwareSupportCountDown();
    }

    /**
     * Mode 2 is ML Kit's single-image mode. Any existing client is closed before it is replaced,
     * so only one detector stays open.
     */
    public void startObjectDetector(int imageMode) {
        //create ObjectDetectorOptions
        ObjectDetectorOptions options = new ObjectDetectorOptions.Builder().setDetectorMode(imageMode).build();
        if (objectDetector != null) {
            objectDetector.close();
        }
        objectDetector = ObjectDetection.getClient(options);
    }


    /**
     * Sets the camera to JPEG picture mode, tied to the view lifecycle, and caps frame size. It
     * restores the counters, installs one size selector for preview and picture, starts detection
     * and registers the frame processor.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cameraView.setMode(Mode.PICTURE);

        cameraView.setLifecycleOwner(getViewLifecycleOwner());

        cameraView.setPictureFormat(PictureFormat.JPEG);

        cameraView.setFrameProcessingMaxWidth(prefWidth);
        cameraView.setFrameProcessingMaxHeight(prefHeight);

        // Restoring the counters lets hardware-support history carry over between sessions.
        captureFailureCount = ScreenUtils.sharedPreferenceIntFetch(activity, captureFailCount, 0);
        captureSuccessCount = ScreenUtils.sharedPreferenceIntFetch(activity, captureSuccCount, 0);

        LogHeader.shared.debug("CardBaseFragment sizeSelector - run: ", onProcess);
        // Keeps sizes with a height of at most 1920 and a width of at most 1080 and picks the one with the
        // largest area.
        SizeSelector sizeSelector = new SizeSelector() {
            @Override
            public List<Size> select(List<Size> source) {
                LogHeader.shared.debug("CardBaseFragment sizeSelector - select source: " + source, onProcess);
                List<Size> result = new ArrayList<>();

                List<Size> bestFit = new ArrayList<>();
                for (Size size : source) {

                    if (size.getHeight() <= 1920 && size.getWidth() <= 1080) {
                        LogHeader.shared.debug("CardBaseFragment sizeSelector - capture size: " + size, onProcess);
                        bestFit.add(size);
                    }
                }

                // Collections.max throws NoSuchElementException if no size passes the filter.
                // Example: with 1080x1920 (2,073,600 px) and 720x1280 (921,600 px) both fitting,
                // 1080x1920 is chosen.
                Size maximumSizeInBestFit = Collections.max(bestFit, new AreaComparator());
                result.add(maximumSizeInBestFit);
                // The mask is laid out whenever the selector runs, using the orientation read from
                // the arguments.
                displayDefaultCardMaskView(cardOrientation, 0);

                if (!logController) {
                    if (process != Process.backSide)
                        LogHeader.shared.info("OCR front side will be captured with sizes: " + maximumSizeInBestFit, preProcess);
                    else
                        LogHeader.shared.info("OCR back side will be captured with sizes: " + maximumSizeInBestFit, preProcess);
                }
                logController = true;
                return result;
            }
        };

        // The same selector serves preview and picture, so both streams get the same size.
        cameraView.setPreviewStreamSize(sizeSelector);
        cameraView.setPictureSize(sizeSelector);

        //Run object Detector
        startObjectDetector();

        // Runs on a camera worker thread; the state check drops frames while a detection or
        // capture is in progress.
        cameraView.addFrameProcessor(new FrameProcessor() {
            @Override
            @WorkerThread
            public void process(@NonNull Frame frame) {

                if (recognitionState != State.idle){
                    return;
                }

                // Marking busy before the slow bitmap conversion keeps later frames from starting
                // their own detection.
                recognitionState = State.busy;

                // The bitmap is kept so takePhoto can crop exactly the frame that was detected.
                currentFrameAsBitmap = FileUtils.convertFrameToBitmap(frame);

                frame.getTime();
                Size size = frame.getSize();
                LogHeader.shared.debug("frame size is: ", onProcess);
                int format = frame.getFormat();
                int frameRotation = frame.getRotationToUser();
                frame.getRotationToView();

                recognitionState = State.busy;

                currentFrameAsBitmap = FileUtils.convertFrameToBitmap(frame);
                InputImage inputImage = null;

                // Frames arrive as either a byte array or a media Image, depending on the camera
                // engine, and each needs a different InputImage factory.
                if (frame.getDataClass() == byte[].class) {
                    // fromByteArray takes width before height, so getWidth() goes in first and
                    // getHeight() second.
                    inputImage = InputImage.fromByteArray(frame.getData(), size.getWidth(), size.getHeight(), frameRotation, format);
                }

                else if (frame.getDataClass() == Image.class) {
                    inputImage = InputImage.fromMediaImage(frame.getData(), frameRotation);
                }
                startDetection(inputImage);
            }
        });
    }

    /**
     * In manual mode the detector result is ignored and the state returns to idle; capture comes
     * only from the button.
     */
    private void startDetection(InputImage inputImage) {
        if (isManual) {
            objectDetector.process(inputImage)
                    .addOnSuccessListener(detectedObjects -> {
                        LogHeader.shared.info("Object detection in manual mode is started...", onProcess);
                        recognitionState = State.idle;
                    })
                    .addOnFailureListener(e -> recognitionState = State.idle);
        } else {
            detectObject(inputImage);
        }
    }

    /**
     * Checks each detected box for a card-like shape and a steady position. The first box that
     * passes starts the face check or a capture, and the method returns without resetting the
     * state, because those paths handle it.
     */
    private void detectObject(InputImage inputImage) {
        objectDetector.process(inputImage)
                .addOnSuccessListener(detectedObjects -> {
                    LogHeader.shared.info("Object detection is started...", onProcess);
                    double longerEdge, shorterEdge;
                    double ratio;
                    if (detectedObjects.size() == 0) {
                        LogHeader.shared.info("No detected card found!", postProcess);
                    } else {
                        for (DetectedObject object : detectedObjects) {
                            Rect boundingBox = object.getBoundingBox();
                            // Orientation-independent aspect ratio: a box of 860x540 gives 1.59
                            // and passes, while 500x480 gives 1.04 and is skipped.
                            if (boundingBox.width() < boundingBox.height()) {
                                longerEdge = boundingBox.height();
                                shorterEdge = boundingBox.width();
                            } else {
                                longerEdge = boundingBox.width();
                                shorterEdge = boundingBox.height();
                            }
                            ratio = longerEdge / shorterEdge;
                            if (ratio > 1.1) {
                                // Each qualifying box in a frame moves the shared boundary
                                // counter, not only the first.
                                DetectorResult detectorResult = checkBoundarySimilarity(boundingBox);
                                if (detectorResult == DetectorResult.ok) {
                                    if (faceImgStatus != Status.Detected && faceDetectionEnabled) {
                                        detectFace(inputImage);
                                    } else {
                                        takePhoto();
                                    }
                                    // State stays busy here; takePhoto, detectFace or
                                    // changeStateAndNotify sets it back.
                                    return;
                                }
                            }
                        }
                        LogHeader.shared.info("Object detection is finished!", postProcess);
                    }
                    // No box passed, so the next frame may be processed.
                    recognitionState = State.idle;
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.e(TAG, "OBJECT DETECT onFailure: ", e);
                        LogHeader.shared.info("Object detect failed.", postProcess);
                        LogHeader.shared.error(e, postProcess);
                        recognitionState = State.idle;
                    }
                });
    }

    /**
     * With no faces the attempt is recorded as faceNotFound and retried. With a face, the status
     * becomes Detected so later detections go straight to capture, the detector is closed, and the
     * photo is taken. On failure the detector is recreated for the next try.
     */
    private void detectFace(InputImage inputImage) {
        faceDetector.process(inputImage)
                .addOnSuccessListener(faces -> {
                    if (faces.size() == 0) {
                        changeStateAndNotify(DetectorResult.faceNotFound);
                        return;
                    }
                    for (Face face : faces) {
                        face.getBoundingBox();
                    }
                    faceImgStatus = Status.Detected;
                    faceDetector.close();
                    takePhoto();
                })
                .addOnFailureListener(e -> {
                    Log.e(TAG, "onFailure: ", e);
                    faceDetector.close();
                    startFaceDetector();
                    recognitionState = State.idle;
                });
    }

    /**
     * Runs on the UI thread. An ok result must persist for the credentials' success delay before a
     * capture: first ok at t=0 sets firstNoErrorDate, and an ok at 1500 ms gives 1.5 s, which
     * captures with a delay of 1. Any other result clears the success run and records the time and
     * kind of the error, then the state returns to idle.
     */
    private void changeStateAndNotify(DetectorResult detectorResult) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                long timeNow = new Date().getTime();
                if (detectorResult == DetectorResult.ok) {
                    if (firstNoErrorDate == null) {
                        firstNoErrorDate = timeNow;
                    }
                    // The difference in milliseconds, divided by 1000 on the next line to compare
                    // in seconds.
                    float msDiff = timeNow - firstNoErrorDate;
                    float timeLeft = msDiff / 1000;
                    if (timeLeft >= getCredentials().getSuccessDelay()) {
                        lastResult = detectorResult;
                        firstErrorDate = null;
                        LogHeader.shared.info("Card Status: Accepted.", postProcess);
                        takePhoto();
                        return;
                    }
                } else {
                    firstNoErrorDate = null;
                    if (firstErrorDate == null) {
                        firstErrorDate = timeNow;
                        lastResult = detectorResult;
                    } else {
                        if (firstErrorDate != null && lastResult == detectorResult) {
                            firstErrorDate = timeNow;
                        } else if (firstErrorDate != null && lastResult != detectorResult) {
                            lastResult = detectorResult;
                            firstErrorDate = timeNow;
                        }
                    }

                }
                recognitionState = State.idle;
            }
        });
    }

    /**
     * A box inside the saved rect extends the run. Any other box becomes the new reference, scaled
     * by deviation + 1 around its center, and the run restarts. Example: deviation 0.1 and
     * accuracy 5; a 800x500 box sets an 880x550 rect, and five later boxes inside it return ok.
     */
    private DetectorResult checkBoundarySimilarity(Rect boundingBox) {
        if (rect.contains(boundingBox)) {
            similarBoundaryCount++;
        } else {
            rect = scaleRect(boundingBox, getCredentials().getDeviation() + 1);
            similarBoundaryCount = 0;
        }

        setTextViewText(similarBoundaryCount + " / " + getCredentials().getAccuracy());
        if (similarBoundaryCount >= getCredentials().getAccuracy()) {
            return DetectorResult.ok;
        }
        return DetectorResult.cardNotFound;
    }

    /**
     * Chooses the threshold from the hardware-support status and logs the Laplacian variance for
     * the debug readout. ImageUtils decides blurriness. A blurry image sets the state back to idle
     * so detection carries on, and returns true so the caller stops.
     */
    public boolean checkIfImageIsBlurry(Bitmap image) {
        LogHeader.shared.info("Checking whether the image is blurry...", onProcess);
        float blurThreshold = 0;
        if (getHardwareSupportStatus())
            blurThreshold = getAlternateBlurrinessThreshold();
        else
            blurThreshold = getBlurrinessThreshold();

        LogHeader.shared.info("Blur threshold is: " + blurThreshold, onProcess);
        laplacianBlurry = ImageUtils.calculateImageGradientVariance(image);
        LogHeader.shared.info("Laplacian blurriness of the image is: " + laplacianBlurry, onProcess);
        if (ImageUtils.isImageBlurry(image, blurThreshold)) {
            LogHeader.shared.info("Image is blurry! Object detection will continue", onProcess);
            recognitionState = State.idle;
            return true;
        }
        return false;
    }

    /**
     * Example: a blur coefficient of 0.2 gives 1.2 * 450 = 540.
     */
    public float getBlurrinessThreshold() {
        return (getCredentials().getBlurCoefficient() + 1) * blurThreshold;
    }

    /**
     * Threshold used in hardware-support mode; a blur coefficient of 0.2 gives 1.2 * 225 = 270.
     */
    public float getAlternateBlurrinessThreshold() {
        return (getCredentials().getBlurCoefficient() + 1) * ((float) 175 + (float) 50);
    }

    /**
     * Scales around the center and truncates to ints: box (100,100,300,200) with v = 1.5 has
     * center (200,150) and size 300x150, giving (50,75,350,225).
     */
    private Rect scaleRect(Rect boundingBox, float v) {
        int centerX = boundingBox.centerX();
        int centerY = boundingBox.centerY();
        int width = (int) (boundingBox.width() * v);
        int height = (int) (boundingBox.height() * v);
        int left = centerX - (width / 2);
        int top = centerY - (height / 2);
        return new Rect(left, top, left + width, top + height);
    }

    /**
     * Posted to the UI thread because detector callbacks call it off the main thread.
     */
    private void setTextViewText(@NonNull String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                textView.setText(text);
            }
        });
    }

    /**
     * Crops the last frame to the mask, rejects blurry crops, and saves the full frame plus a
     * rotated preview of the crop. It then hands both on, stops the timer, updates the counters
     * and closes the detector. After a successful capture the state stays busy, so no further
     * frames are processed.
     */
    private void takePhoto() {
        LogHeader.shared.info("Picture will be taken", preProcess);
        recognitionState = State.busy;
        Bitmap frame = currentFrameAsBitmap;
        // No frame has been converted yet, for example after an early manual tap.
        if (frame == null) {
            recognitionState = State.idle;
            return;
        }
        Bitmap image = captureBitmap(frame);
        if (checkIfImageIsBlurry(image))
            return;

        Bitmap previewImg = rotateBitmapIfNeeded(image);
        // The stored image is the whole frame; only the preview uses the crop. A null path means
        // the failure was already reported and the fragment dismissed.
        String fPhotoPath = convertBitmapToJpegInBase64Format(frame, false);
        if (fPhotoPath == null)
            return;
        String pPhotoPath = convertBitmapToJpegInBase64Format(previewImg, true);
        if (pPhotoPath == null)
            return;
        handleCapturedImage(fPhotoPath, pPhotoPath);

        // Stops the countdown so a successful capture is not counted as a timeout.
        hardwareSupportTimer.cancel();

        updateCaptureCounts();


        laplacianInfo.setText("Laplacian score: " + laplacianBlurry);
        process = Process.showImage;
        objectDetector.close();
    }

    /**
     * Keeps the images for the current side and opens the review step. A back-side capture passes
     * the front image to the review handler; any process other than front or back is ignored.
     */
    private void handleCapturedImage(String imageInBase64, String previewInBase64) {
        if (process == Process.frontSide) {
            LogHeader.shared.info("OCR front side captured", postProcess);
            frontSideInBase64 = imageInBase64;
            frontSidePreviewInBase64 = previewInBase64;
        } else {
            if (process != Process.backSide) {
                return;
            }
            LogHeader.shared.info("OCR back side captured", postProcess);
            backSideInBase64 = imageInBase64;
            backSidePreviewInBase64 = previewInBase64;
            // the review screen is given the front side image in both cases
            imageInBase64 = frontSideInBase64;
        }
        handleReviewScreen(imageInBase64);
    }

    /**
     * Maps the mask rectangle from view coordinates to bitmap pixels using separate x and y
     * factors. Example: a 1920x1080 bitmap behind a 960x540 mask view gives factors of 2, so a
     * mask rect at (100,50) sized 700x440 crops (200,100) sized 1400x880. The scaled rect must lie
     * inside the bitmap, or createBitmap throws IllegalArgumentException.
     */
    private Bitmap captureBitmap(Bitmap frame) {
        int bitmapWidth = frame.getWidth();
        int bitmapHeight = frame.getHeight();

        float oratana = (float) bitmapWidth / (float) cardMaskView.getWidth();
        float dikey = (float) bitmapHeight / (float) cardMaskView.getHeight();

        int leftOffset = (int) (cardMaskView.getRect().left * oratana);
        int topOffset = (int) (cardMaskView.getRect().top * dikey);
        int rectWidth = (int) (cardMaskView.getRect().width() * oratana);
        int rectHeight = (int) (cardMaskView.getRect().height() * dikey);
        return Bitmap.createBitmap(frame, leftOffset, topOffset, rectWidth, rectHeight);
    }

    /**
     * Saves the bitmap as JPEG at quality 90 under card_front or card_back, with a _preview suffix
     * for previews, and reads it back as Base64. Any process other than frontSide is named back.
     * On a read failure it reports through onFailure, dismisses, and returns null.
     */
    private String convertBitmapToJpegInBase64Format(Bitmap image, boolean isPreview) {
        String side = process == Process.frontSide ? "front" : "back";
        String name = "card_" + side + ((isPreview) ? "_preview" : "");
        File photoPath = FileUtils.saveBitmapAsJPG(activity, image, name, 90);
        String returnVal = null;
        try {
            returnVal = FileUtils.convertFileToBase64(photoPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (returnVal == null) {
            onFailure(activity.getResources().getString(R.string.ERR_FAILED_TO_TAKE_PHOTO));
            dismiss();
        }
        return returnVal;
    }

    /**
     * Portrait crops are rotated by 270 degrees so the preview is always landscape.
     */
    private Bitmap rotateBitmapIfNeeded(Bitmap image) {
        if (image.getWidth() < image.getHeight())
            return FileUtils.rotateImage(image, 270);
        return image;
    }

    private void updateCaptureCounts() {
        /*
            After every successful capture captureSuccessCount is increased by 1.
            When it reaches 3, the success count and the hardware status are reset,
            and the failure count is reset as well if it had reached 2.
         */
        captureSuccessCount++;
        LogHeader.shared.info("Capture success increased. Capture success count is: " + captureSuccessCount, onProcess);
        ScreenUtils.sharedPreferenceIntPush(activity, captureSuccCount, captureSuccessCount);

        LogHeader.shared.info("Capture failure count is: " + captureFailureCount, onProcess);
        // Example: the third success resets the success count to 0, and a failure count of 2 drops
        // to 0 as well, so the device must time out again before hardware support returns.
        if (captureSuccessCount == 3) {
            LogHeader.shared.info("Capture success count is 3. Resetting hardware status.", onProcess);
            hardwareStatus = false;
            captureSuccessCount = 0;
            ScreenUtils.sharedPreferenceIntPush(activity, captureSuccCount, captureSuccessCount);
            if (captureFailureCount == 2) {
                captureFailureCount = 0;
            }
            ScreenUtils.sharedPreferenceIntPush(activity, captureFailCount, captureFailureCount);
        }
        // Cleared after every capture, so the alternate threshold applies only until the next
        // success.
        hardwareStatus = false;
    }

    /**
     * Reads the timeout in seconds (10 gives 10000 ms) and starts the face detector for non-back
     * sides when enabled. The timer ticks every 500 ms: if two failures are already recorded, the
     * first tick switches to mode 2 at once. Otherwise expiry calls hardwareSupportChecker.
     */
    public void hardwareSupportCountDown() {
        hardwareSupportTimerInSeconds = getCredentials().getHardwareSupport();
        int timeOutMillis = hardwareSupportTimerInSeconds * 1000;
        faceDetectionEnabled = getCredentials().getFaceDetection();
        if (process != Process.backSide) {
            if (faceDetectionEnabled) {
                LogHeader.shared.info("OCR Face Detection is enabled", LogItem.LogPeriod.preProcess);
                faceImgStatus = Status.Started;
                startFaceDetector();
            }
        }
        hardwareSupportTimer = new CountDownTimer((long) timeOutMillis, 500) {
            @Override
            public void onTick(long l) {
                if (captureFailureCount==2){
                    hardwareStatus = true;
                    LogHeader.shared.info("OCR HardwareStatus changed: " + hardwareStatus, onProcess);
                    LogHeader.shared.info("OCR Hardware support mode is active for device", onProcess);
                    startObjectDetector(2);
                    hardwareSupportTimer.cancel();
                }

            }

            @Override
            public void onFinish() {
                LogHeader.shared.info("Given hardware support countdown timer finished.", postProcess);
                hardwareSupportChecker();
            }
        }.start();
    }
    /**
     * Performance mode 1 is ML Kit's fast mode.
     */
    public void startFaceDetector() {
        //create FaceDetectorOptions
        FaceDetectorOptions options = new FaceDetectorOptions.Builder().setPerformanceMode(1).build();
        faceDetector = FaceDetection.getClient(options);
    }

    /**
     * activity stays null when the context is not an Activity; most methods here then fail on
     * first use.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Reads the listener, side and orientation from the arguments. The front image is reloaded
     * from the saved card_front file so a back-side instance can reach it. The shared LogHeader is
     * replaced when it is missing or belongs to another module.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cardRecognizer = getArguments().getParcelable(ARG_LISTENER);
            process = (Process) getArguments().getSerializable(ARG_PROCESS);
            cardOrientation = getArguments().getBoolean(ARG_ORIENTATION);
            frontSideInBase64 = FileUtils.readAndConvertFileToBase64(activity, "card_front");
            localizationHelper = new ContextHolder(activity);

            boolean isLogHeaderInitializable = false;
            if (LogHeader.shared == null){
                isLogHeaderInitializable = true;
            } else if (LogHeader.shared.getModule() != LogHeader.Module.OCR){
                isLogHeaderInitializable = true;
            }

            if (isLogHeaderInitializable) {
                LogHeader.shared = new LogHeader(LogHeader.Module.OCR);
            }
        }
    }

    /**
     * Releases the detectors, timer and camera, each in its own try so one failure or a null field
     * does not skip the rest. It then pops the top entry of the activity's platform fragment back
     * stack.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i(TAG, "onDestroyView: CardBaseFragment destroyed");

        // Deletes the user folder 900000 ms (15 minutes) after the view is destroyed, on this
        // thread's looper. Only the application context is kept until then, not the activity.
        final Context appContext = activity != null ? activity.getApplicationContext() : null;
        // The Handler uses the calling thread's looper, so the deletion runs there 15 minutes
        // later even after the fragment is gone.
        new Handler().postDelayed(() -> FileUtils.deleteUserFolder(appContext), 15*60*1000);

        try {
            objectDetector.close();
        } catch (Exception e) {}

        try {
            faceDetector.close();
        } catch (Exception e) {}

        if (hardwareSupportTimer != null) {
            hardwareSupportTimer.cancel();
        }

        try {
            cameraView.close();
        } catch (Exception e) {}

        FragmentManager fm;
        try {
            fm = activity.getFragmentManager();
            if (fm.getBackStackEntryCount() > 0) {
                int id = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getId();
                fm.popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } catch (Exception e) {}
    }

    /**
     * Adds the fragment on top of the camera container and pushes it on the back stack, so back
     * returns to the camera.
     */
    public void addFragment(Fragment fragment) {
        getActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.cameraContainerLayout, fragment)
                .addToBackStack(null)
                .commit();

    }

    /**
     * Calculates dimensions for area of a ID card on a screen
     * Area will be different for landscape and portrait layouts
     */
    private int[] calculateDimensions(boolean isPortrait) {

        // Portrait enlarges the mask view by 10 percent before the dimensions are computed.
        if (isPortrait) {
            cardMaskView.setScaleX(1.1f);
            cardMaskView.setScaleY(1.1f);
        } else {
            cardMaskView.setScaleX(1);
            cardMaskView.setScaleY(1);
        }
        return FragmentUtils.calculateDimensions(cameraView, isPortrait);
    }

    /**
     * Builds the card rectangle from the camera size, grows it by negative insets chosen per
     * template and orientation, and styles the mask. Default portrait grows it by 70 px in width
     * and 38 px in height. The mask image, rotation and rect are applied on the UI thread because
     * the size selector calls this from the camera.
     */
    private void displayDefaultCardMaskView(boolean isPortrait, int rotation) {
        int[] dimensions = calculateDimensions(isPortrait);
        int horizontalOffset = getResources().getDimensionPixelSize(R.dimen.talviren_ocr_mask_horizontal_offset);
        Rect cardRect = FragmentUtils.createRect(dimensions, horizontalOffset);


        this.placeholderTemplate = getCredentials().getPlaceholderTemplate();

        int horizontalInset = isPortrait ? -35 : -22;
        int verticalInset = isPortrait ? -19 : -8;

        if (placeholderTemplate == PlaceholderTemplate.countrySpecificStyle) {
            horizontalInset = isPortrait ? -30 : -24;
            verticalInset = isPortrait ? -20 : -4;
        }

        cardRect.inset(horizontalInset, verticalInset);
        maskView.setCardRect(cardRect);
        maskView.setStrokeColor(getResources()
                .getColor(R.color.talviren_ocr_mask_border_stroke_color));
        maskView.setStrokeWidth(getResources()
                .getDimension(R.dimen.talviren_ocr_mask_border_stroke_width));

        int cardColor = getResources().getColor(R.color.talviren_ocr_mask_card_color);
        // A card color of 0 (fully transparent) turns the overlay off.
        boolean drawOverlay = cardColor != 0;
        maskView.setDrawOverlay(drawOverlay);
        getActivity().runOnUiThread(() -> {
            setCardMaskViewImage();
            cardMaskView.setRotation(isPortrait ? 90 : rotation);
            cardMaskView.setVisibility(View.VISIBLE);
            cardMaskView.setDefaultPosition(true);
            cardMaskView.setRect(cardRect);
            cardMaskView.invalidate();
        });
    }

    /**
     * Default style picks the generic front or back image. Country-specific style uses dedicated
     * images for the code "TUR" and the generic ones otherwise, and any other template leaves the
     * image transparent. A null country code would throw NullPointerException in the switch.
     */
    private void setCardMaskViewImage() {
        int img = android.R.color.transparent;
        if (placeholderTemplate == PlaceholderTemplate.defaultStyle) {
            img = process != Process.frontSide
                    ? R.drawable.ic_id_cardhback
                    : R.drawable.ic_id_cardh;
        } else if (placeholderTemplate == PlaceholderTemplate.countrySpecificStyle) {
            String countryCode = getCredentials().getCountryCode();
            switch (countryCode) {
                case "TUR":
                    if (process == Process.frontSide) {
                        img = R.drawable.tur_card_mask_front;
                    } else {
                        img = R.drawable.tur_card_mask_back;
                    }
                    break;

                default:
                    img = process != Process.frontSide
                            ? R.drawable.ic_id_cardhback
                            : R.drawable.ic_id_cardh;
                    break;
            }
        }
        cardMaskView.setImageResource(img);
    }


    /**
     * Reports that the photo was taken, then starts OCR with both static Base64 images, so the
     * front side must already be set.
     */
    public void processImagesForOCR() {
        LogHeader.shared.info("OCR images will be processed.", preProcess);
        onPhotoTaken();
        new CardRecognizerObject(this, activity, frontSideInBase64, backSideInBase64).processOCR();
    }

    /*****************************************************
     *              CardRecognizer Methods               *
     *****************************************************/

    private void handleReviewScreen(String image) {
        // With review enabled, opens the review fragment with this fragment as listener and the
        // current side. The Parcelable cast needs the concrete subclass to implement Parcelable,
        // or it throws ClassCastException. Without review, the front image is forwarded, or for
        // the back side the scan is finished and OCR starts, and the sheet is dismissed.
        isReviewScreenEnabled = getCredentials().getReviewScreenEnabled();
        if (isReviewScreenEnabled) {
            new OcrActivity();
            OcrActivity imageFragment = new OcrActivity();
            Bundle args = new Bundle();
            args.putParcelable(ARG_LISTENER, (Parcelable) this);
            args.putSerializable("imgProcess", process);
            imageFragment.setArguments(args);
            cardImageBaseFragment = imageFragment;
            addFragment(cardImageBaseFragment);
        } else {
            if (process == Process.frontSide) {
                cardRecognizer.frontSideImage(image);
            } else {
                cardRecognizer.cardScanFinished();
                processImagesForOCR();
            }
            dismiss();
        }
    }

    /**
     * The sheet is dismissed only when API calls are off; otherwise it stays open to receive the
     * OCR result.
     */
    @Override
    public void backSideImage(String backSideImageInBase64) {
        if (!getCredentials().getApiCallEnabled()) {
            cardRecognizer.backSideImage(backSideImageInBase64);
            dismiss();
        } else cardRecognizer.backSideImage(backSideImageInBase64);
    }

    @Override
    public void frontSideImage(String frontSideImageInBase64) {
        cardRecognizer.frontSideImage(frontSideImageInBase64);
    }

    @Override
    public void cardScanFinished() {
        LogHeader.shared.info("OCR process started", onProcess);
        cardRecognizer.cardScanFinished();
    }

    @Override
    public void didFinishOcrAndDocumentLivenessCheck(OCRAndDocumentLivenessResponse ocrAndDocumentLivenessResponse) {
        LogHeader.shared.info("OCR and Document Liveness check finished", postProcess);
        if (ocrAndDocumentLivenessResponse.getIsFailed()) {
            LogHeader.shared.info("OCR and Document Liveness info fetch failed", postProcess);
            LogHeader.shared.setResult(ocrAndDocumentLivenessResponse.getErrorMessage());
            LogHeader.shared.setProcessFailed(true);
        } else {
            LogHeader.shared.info("OCR and Document Liveness info fetch successful", postProcess);
            LogHeader.shared.setResult("Success");
            LogHeader.shared.setProcessFailed(false);
        }
        LogHeader.shared.postLog(cardRecognizer.getCredentials().getServerURL(),
                cardRecognizer.getCredentials().getTransactionID(), activity);
        recognitionState = State.result;
        cardRecognizer.didFinishOcrAndDocumentLivenessCheck(ocrAndDocumentLivenessResponse);
    }

    @Override
    public void onFailure(String message) {
        LogHeader.shared.info("OCR process finished", postProcess);
        LogHeader.shared.info("OCR info fetch fail", postProcess);
        LogHeader.shared.error(message, postProcess);
        LogHeader.shared.setProcessFailed(true);
        LogHeader.shared.setResult(message);
        LogHeader.shared.postLog(cardRecognizer.getCredentials().getServerURL(),
                cardRecognizer.getCredentials().getTransactionID(), activity);
        recognitionState = State.result;
        cardRecognizer.onFailure(message);
    }

    @Override
    public void onPhotoTaken() {
        cardRecognizer.onPhotoTaken();
    }

    @Override
    public void onResult(CardOCRMessage message) {
        LogHeader.shared.info("OCR process finished", postProcess);
        LogHeader.shared.info("OCR info fetch successful", postProcess);
        LogHeader.shared.setProcessFailed(false);
        LogHeader.shared.setResult("Success");
        LogHeader.shared.postLog(cardRecognizer.getCredentials().getServerURL(),
                cardRecognizer.getCredentials().getTransactionID(), activity);
        recognitionState = State.result;
        cardRecognizer.onResult(message);
    }

    /**
     * Returns the credentials of the wrapped card recognizer.
     */
    @Override
    public CardRecognizerCredentials getCredentials() {
        return cardRecognizer.getCredentials();
    }

    /*****************************************************
     *                 Getters and Setters               *
     *****************************************************/
    public CardMaskView getCardMaskView() {
        return cardMaskView;
    }

    public void setProcess(Process process) {
        this.process = process;
    }

    public void setFaceImgStatus(Status faceImgStatus) {
        this.faceImgStatus = faceImgStatus;
    }

    public void setRecognitionState(State recognitionState) {
        this.recognitionState = recognitionState;
    }
    public State getRecognitionState() {
        return recognitionState;
    }
    public void setSimilarBoundaryCount(int similarBoundaryCount) {
        // Writes the static counter, so the change is seen by every instance.
        CardBaseFragment.similarBoundaryCount = similarBoundaryCount;
    }
    /**
     * Logs the status on each call, which happens on every blur check.
     */
    public boolean getHardwareSupportStatus (){
        LogHeader.shared.info("HardwareSupportStatus is: " + hardwareStatus, preProcess);
        return hardwareStatus;
    }

    /**
     * Called when the countdown expires without a capture. Both branches enable hardware support
     * and switch the detector to mode 2. Example: on a fresh device the first expiry raises the
     * count 0 to 1, and the second raises it 1 to 2 and persists it. From then on the timer's
     * first tick switches modes right away.
     */
    public void hardwareSupportChecker() {
        if (captureFailureCount <2) {
            captureFailureCount++;
            hardwareStatus = true;
            LogHeader.shared.info("OCR HardwareStatus changed: " + hardwareStatus, onProcess);
            ScreenUtils.sharedPreferenceIntPush(activity, captureFailCount, captureFailureCount);
            startObjectDetector(2);
        } else{
            hardwareStatus = true;
            LogHeader.shared.info("OCR HardwareStatus changed: " + hardwareStatus, onProcess);
            LogHeader.shared.info("OCR Hardware support mode is active for device", onProcess);//device timeout oldu hwSupport aktif
            startObjectDetector(2);
            hardwareSupportTimer.cancel();
        }
    }

    /**
     * Orders camera sizes by their area.
     */
    public class AreaComparator implements Comparator<Size> {
        @Override
        public int compare(Size first, Size second) {
            // Multiplying as long avoids int overflow; 1920x1080 against 1280x720 gives a positive
            // difference, so signum returns 1.
            return Long.signum((long) first.getHeight() * first.getWidth() - (long) second.getHeight() * second.getWidth());
        }
    }

}
