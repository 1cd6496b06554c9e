/*
 * Runs the liveness camera screen: onCreateView reads options from the argument bundle,
 * onViewCreated binds views, wires click and Lottie listeners and builds a LivenessManager, and
 * onStart and onStop open and close its camera. The manager reports back through the
 * ILivenessListener callbacks (frame events, oval size, device angle, recording time, alignment,
 * backlight, stopped video, finish), which this class turns into messages, feedback animations and
 * visibility changes. Text and view updates go through runOnUiThread or a main-looper Handler so
 * they reach the views on the main thread. currentAnimationRes is shared state that keeps one
 * feedback animation from replaying and marks when processing begins.
 */
package com.norvetor.sesame.fragments;

import android.animation.Animator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.norvetor.sesame.R;
import com.norvetor.sesame.listeners.ILivenessListener;
import com.norvetor.sesame.listeners.eEvent;
import com.norvetor.sesame.liveness.LivenessManager;
import com.norvetor.sesame.utils.AnvSurfaceType;
import com.norvetor.sesame.utils.Enums;
import com.norvetor.sesame.utils.UiUtils;
import com.norvetor.sesame.views.AvoidMovementAlertView;
import com.norvetor.sesame.views.CameraLivenessView;
import com.valranix.appconnect.sdk.AppConnectInternal;

import java.io.File;

import sesame.DensityUtils;

public class LivenessFragment extends BaseFragment implements ILivenessListener {
    /**
     * Host callbacks: showLivenessResults runs 250 ms after livenessFinished, and
     * showLivenessTutorial runs after the camera is closed by the info or need-help button.
     * fragmentListener is used without a null check, so it must be set through
     * setiLivenessFragmentListener before either path can run.
     */
    public interface ILivenessFragmentListener {
        void showLivenessResults();
        void showLivenessTutorial();
    }

    /**
     * Bundle keys shared by the newInstance builders and onCreateView; both sides must use the
     * same key for an option to reach the fragment.
     */
    public static final String TEXT_POSITION = "TEXT_POSITION";
    public static final String VIDEO_PATH = "VIDEO_PATH";
    public static final String USE_OPACITY = "USE_OPACITY";
    public static final String SHOW_TUTORIAL = "SHOW_TUTORIAL";
    public static final String DETECT_BACK_LIGHT = "DETECT_BACK_LIGHT";
    public static final String SHOW_ANIMATIONS = "SHOW_ANIMATIONS";

    /**
     * Milliseconds between choosing a feedback animation and loading it; plus 150 it also gives
     * the 250 ms wait before results are shown.
     */
    public static final int ANIMATION_FEEDBACK_DELAY = 100;
    /**
     * Compared with recordingTime / 1000, which is long division, so it matches for any
     * recordingTime from 1000 to 1999 ms.
     */
    public static final double ONE_SECOND_LEFT = 1.0d;
    /**
     * Milliseconds after a camera open or restart before the need-help button appears, provided
     * recording has not started.
     */
    public static final int NEED_HELP_DELAY = 8000;
    /**
     * Multiplied by screen density in onDeviceAngleChanged; at density 2.0 the camera distance is
     * 9800 px.
     */
    public static final int CAMERA_DISTANCE = 4900;
    public static final int FRAMES_PER_SECOND = 30;

    public File videoFile;
    public CameraLivenessView cameraLiveness;
    public LivenessManager livenessManager;
    public ImageView faceOval;
    public View livenessBackButton;
    public TextView faceMessage;
    public TextView backLightMessage;
    public View needHelpButton;
    public View infoButton;
    public float density;
    public AvoidMovementAlertView avoidMovementView;
    /**
     * Set in livenessFinished and read in handleStoppedVideo so a stop after success does not
     * restart the flow; volatile makes the write visible across threads.
     */
    public volatile boolean finished;
    public Enums.TextPosition textPosition = Enums.TextPosition.top;
    public LottieAnimationView feedbackView;
    public LottieAnimationView innerFaceAnimation;
    public boolean useOpacity;
    public boolean showTutorial;
    public boolean detectBackLight;
    public boolean showAnimations;
    public View frameBorders;
    /**
     * Resource id of the last requested feedback animation, 0 when none; onFrameCallback skips ids
     * equal to it and onAnimationStart checks it for circle_loader.
     */
    public int currentAnimationRes = 0;
    public TextView titleView;
    public Handler mainHandler;
    public ILivenessFragmentListener fragmentListener;

  // Fragment Builder
    public static LivenessFragment newInstance(String videoPath,
                                               boolean opacity,
                                               boolean backlight,
                                               boolean tutorial,
                                               boolean animations,
                                               AnvSurfaceType surfaceView,
                                               Enums.TextPosition textPosition) {
        // Stores the surface type as its ordinal, so reordering AnvSurfaceType constants changes
        // what a stored value means.
        Bundle args = new Bundle();
        //Layout id
        args.putInt("LAYOUT_RES_ID", R.layout.liveness_fragment);
        // Options
        args.putBoolean(USE_OPACITY, opacity);
        args.putBoolean(SHOW_TUTORIAL, tutorial);
        args.putString(VIDEO_PATH, videoPath);
        args.putBoolean(DETECT_BACK_LIGHT, backlight);
        args.putBoolean(SHOW_ANIMATIONS, animations);
        args.putInt("SURFACE_ID", surfaceView.ordinal());
        args.putSerializable(TEXT_POSITION, textPosition);
        LivenessFragment fragment = new LivenessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the overload above but without TEXT_POSITION, so textPosition keeps its default of
     * top.
     */
    public static LivenessFragment newInstance(String videoPath,
                                               boolean opacity,
                                               boolean backlight,
                                               boolean tutorial,
                                               boolean animations,
                                               AnvSurfaceType surfaceView) {
        Bundle args = new Bundle();
        //Layout id
        args.putInt("LAYOUT_RES_ID", R.layout.liveness_fragment);
        // Options
        args.putBoolean(USE_OPACITY, opacity);
        args.putBoolean(SHOW_TUTORIAL, tutorial);
        args.putString(VIDEO_PATH, videoPath);
        args.putBoolean(DETECT_BACK_LIGHT, backlight);
        args.putBoolean(SHOW_ANIMATIONS, animations);
        args.putInt("SURFACE_ID", surfaceView.ordinal());
        LivenessFragment fragment = new LivenessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // Read values from bundle and initiate settings
            if (args.containsKey(VIDEO_PATH)) {
                // Set only when the key is present; a null string stored under the key would make
                // the File constructor throw NullPointerException.
                videoFile = new File(args.getString(VIDEO_PATH));
            }
            if (args.containsKey(USE_OPACITY)) {
                this.useOpacity = args.getBoolean(USE_OPACITY);
            }
            if (args.containsKey(SHOW_TUTORIAL)) {
                this.showTutorial = args.getBoolean(SHOW_TUTORIAL);
            }
            if (args.containsKey(DETECT_BACK_LIGHT)) {
                this.detectBackLight = args.getBoolean(DETECT_BACK_LIGHT);
            }
            if (args.containsKey(SHOW_ANIMATIONS)) {
                this.showAnimations = args.getBoolean(SHOW_ANIMATIONS);
            }
            if (args.containsKey(TEXT_POSITION)) {
                this.textPosition = (Enums.TextPosition) args.getSerializable(TEXT_POSITION);
            }
        }
        return super.onCreateView(inflater, container, args);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Order matters: density feeds onDeviceAngleChanged, the listener setups need the bound
        // views, and initLivenessManager needs frameBorders and cameraLiveness to be bound.
        density = getResources().getDisplayMetrics().density;
        mainHandler = new Handler(Looper.getMainLooper());
        bindViews(view);
        setupListeners();
        setupLottieCallbacks();
        initLivenessManager();
    }

    public void initLivenessManager() {
        // Passes this fragment as the ILivenessListener, so every manager callback lands in the
        // methods below.
        livenessManager =
                new LivenessManager(getContext(), frameBorders, videoFile, detectBackLight, cameraLiveness, this);
        livenessManager.setUseLivenessCameraOpacity(useOpacity);
    }

    // Opens the liveness camera
    public void openLivenessCamera() {
        livenessManager.openLivenessCamera();
        // A new need-help timer is posted on every open; earlier ones are not cancelled.
        if (showTutorial) {
            needHelpTimer();
        }
    }

    public void closeLivenessCamera() {
        livenessManager.closeLivenessCamera();
    }

    public void setiLivenessFragmentListener(ILivenessFragmentListener listener) {
        this.fragmentListener = listener;
    }

    //ILivenessListener
    @Override
    public void onOvalSizeChanged(int width, int height) {
       updateOvalSize(width, height);
    }

    @Override
    public void onDeviceAngleChanged(float angle) {
        // Tilt the oval and the inner animation by the device angle
        faceOval.setCameraDistance(CAMERA_DISTANCE * density);
        innerFaceAnimation.setCameraDistance(CAMERA_DISTANCE * density);
        faceOval.animate().setDuration(33).rotationX(angle);
        innerFaceAnimation.animate().setDuration(33).rotationX(angle);
    }

    @Override
    public void onFrameCallback(eEvent event) {
        // A detached fragment has no context and getString would throw, so the event is dropped.
        if (getContext() == null) {
            return;
        }
        String msg = null;
        int animationId = 0;
        // Read once so every case in the switch sees the same recording state.
        boolean isRecording = livenessManager.isRecording();
        // A null msg leaves the current text in place and animationId 0 requests no animation;
        // startSmiling, startBlinking and dontTiltYourHead only ever set text.
        switch (event) {
            case noFace:
                msg = getString(R.string.sesame_camera_bubble_noface);
                animationId = R.raw.frame_your_face_smile;
                break;
            case startSmiling:
                if (!isRecording) {
                    msg = getString(R.string.livness_smiling_text);
                }
                break;
            case startBlinking:
                if (!isRecording) {
                    msg = getString(R.string.livness_start_blinking);
                }
                break;
            case faceTooClose:
                msg = getString(R.string.sesame_camera_bubble_close);
                animationId = R.raw.move_away;
                break;
            case faceTooFar:
                msg = getString(R.string.sesame_camera_bubble_far);
                animationId = R.raw.get_closer;
                break;
            case faceNotAligned:
                msg = getString(R.string.sesame_camera_bubble_notaligned);
                // While recording a misaligned face gets the message but no animation, so with
                // animations on the message is not shown either.
                animationId = (!isRecording) ? R.raw.frame_your_face_smile : 0;
                break;
            case faceRightSize:
                // No message here; the circle_loader animation itself switches the text to
                // processing in onAnimationStart.
                animationId = R.raw.circle_loader;
                break;
            case keepDeviceStraight:
                msg = getString(R.string.sesame_camera_bubble_angle);
                animationId = R.raw.eye_level_anim;
                break;
            case dontTiltYourHead:
                msg = getString(R.string.livness_dont_tilt_your_head);
                break;
            case tooManyFaces:
                msg = getString(R.string.livness_too_many_in_video);
                animationId = R.raw.too_many_faces;
                break;
            case tooMuchLight:
                msg = getString(R.string.sesame_camera_bubble_stronglight);
                animationId = R.raw.to_much_light;
                break;
            default:
                break;
        }
        if (showAnimations) {
            // With animations on, text changes only along with a new animation: a second
            // faceTooClose finds move_away already current, so neither animation nor text is
            // updated, and nothing is shown while the avoid-movement error is set.
            if (animationId != 0 && animationId != currentAnimationRes && !livenessManager.isAvoidMovementError()) {
                showFeedbackAnimation(animationId);
                // Show message only in case there is animation
                if (!TextUtils.isEmpty(msg)) {
                    setTextOnUiThread(faceMessage, msg);
                }
            }
        } else {
            // Without animations, every event that has a message updates the text, including
            // repeats.
            if (!TextUtils.isEmpty(msg)) {
                setTextOnUiThread(faceMessage, msg);
            }
        }
    }

    @Override
    public void onRecordingTimer(long recordingTime) {
        // For example recordingTime 1500 gives 1, which equals 1.0, so the hold message is set;
        // repeated calls in that second set the same text again.
        if ((recordingTime / 1000) == ONE_SECOND_LEFT){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setTextOnUiThread(faceMessage, getString(R.string.sesame_camera_bubble_hold));
                }
            });
        }
    }

    @Override
    public void backLight(final String message) {
        setTextOnUiThread(backLightMessage, message);
    }

    @Override
    public void livenessFinished() {
        // Set before the delay so a stopped-video callback arriving in between no longer restarts
        // the flow.
        finished = true;
        // A Handler built without a Looper uses the calling thread's looper, so this callback must
        // come on a thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fragmentListener.showLivenessResults();
            }
        }, ANIMATION_FEEDBACK_DELAY + 150);
    }

    @Override
    public void faceAlignmentState(boolean aligned) {
        // Solid oval when aligned, dotted oval otherwise; restartLivenessFlow also resets it to
        // dotted.
        if (aligned) {
            faceOval.setImageResource(R.drawable.oval_shape);
        } else {
            faceOval.setImageResource(R.drawable.dotted_oval);
        }
    }

    @Override
    public void handleStoppedVideo() {
        // Shows the movement alert, stops the inner animation and resets the screen; the alert's
        // finish listener later clears the error and resumes detection.
        if (!finished) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    avoidMovementView.showAlert();
                    innerFaceAnimation.pauseAnimation();
                    innerFaceAnimation.setVisibility(View.GONE);
                    restartLivenessFlow();
                }
            });
        }
    }

    @Override
    public void handleStartedRecording() {
        showRecordingView();
    }

    @Override
    public void onStart() {
        super.onStart();
        openLivenessCamera();
    }

    @Override
    public void onStop() {
        super.onStop();
        closeLivenessCamera();
    }

    public final void bindViews(View view) {
        cameraLiveness = (CameraLivenessView) AppConnectInternal.findViewById(view, R.id.cameraLiveness);
        livenessBackButton = AppConnectInternal.findViewById(view, R.id.livenessBackBtn);
        infoButton = AppConnectInternal.findViewById(view, R.id.infoBtn);
        faceMessage = (TextView) AppConnectInternal.findViewById(view, R.id.faceMessageEvent);
        // Raises the message above overlapping siblings in the camera layout.
        faceMessage.bringToFront();
        faceOval = (ImageView) AppConnectInternal.findViewById(view, R.id.faceOval);
        needHelpButton = AppConnectInternal.findViewById(view, R.id.needHelp);
        feedbackView = (LottieAnimationView) AppConnectInternal.findViewById(view, R.id.lottieFeedbackView);
        innerFaceAnimation = (LottieAnimationView) AppConnectInternal.findViewById(view, R.id.innerFaceAnimation);
        avoidMovementView = (AvoidMovementAlertView) AppConnectInternal.findViewById(view, R.id.avoidMovementView);
        frameBorders = AppConnectInternal.findViewById(view, R.id.frameBorders);
        titleView = (TextView) AppConnectInternal.findViewById(view, R.id.livenessTitle);
        if (!showTutorial) {
            // INVISIBLE rather than GONE keeps the button's size, and in non-top mode the
            // message's bottom is constrained to it.
            needHelpButton.setVisibility(View.INVISIBLE);
            infoButton.setVisibility(View.GONE);
        }
        if (!showAnimations) {
            feedbackView.setVisibility(View.GONE);
        }

        backLightMessage = (TextView) AppConnectInternal.findViewById(view, R.id.backLightMessageEvent);

        // Top mode places the message 8 dp below linearLayout across the full width; otherwise it
        // sits between linearLayout and needHelp, limited to the oval's width.
        ConstraintLayout cameraLayout = (ConstraintLayout) AppConnectInternal.findViewById(view, R.id.cameraLayout);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(cameraLayout);
        if (textPosition == Enums.TextPosition.top) {
            constraintSet.connect(R.id.faceMessageEvent, ConstraintSet.TOP, R.id.linearLayout, ConstraintSet.BOTTOM, (int) DensityUtils.dpToPx(8.0F, getContext()));
            constraintSet.connect(R.id.faceMessageEvent, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
            constraintSet.connect(R.id.faceMessageEvent, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
        } else {
            constraintSet.connect(R.id.faceMessageEvent, ConstraintSet.TOP, R.id.linearLayout, ConstraintSet.BOTTOM, 0);
            constraintSet.connect(R.id.faceMessageEvent, ConstraintSet.START, R.id.faceOval, ConstraintSet.START, 0);
            constraintSet.connect(R.id.faceMessageEvent, ConstraintSet.END, R.id.faceOval, ConstraintSet.END, 0);
            constraintSet.connect(R.id.faceMessageEvent, ConstraintSet.BOTTOM, R.id.needHelp, ConstraintSet.TOP, 0);
        }
        constraintSet.applyTo(cameraLayout);

    }

    public final void setupListeners() {
        // Shared by both help buttons; the camera is closed before the tutorial is shown.
        View.OnClickListener infoClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                closeLivenessCamera();
                fragmentListener.showLivenessTutorial();
            }
        };

        needHelpButton.setOnClickListener(infoClick);

        infoButton.setOnClickListener(infoClick);

        livenessBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                closeLivenessCamera();
                closeFragment();
            }
        });

        // When the movement alert finishes, the error flag is cleared and frames go back to
        // detection, so feedback animations can resume.
        avoidMovementView.setListener(new AvoidMovementAlertView.AlertListener () {
            @Override
            public void onAlertFinished() {
                livenessManager.setAvoidMovementError(false);
                livenessManager.setSendFramesToDetection(true);
            }
        });
    }

    public final void setupLottieCallbacks() {
        // Each setAnimation call loads a composition; once loaded this listener sets it and starts
        // playback.
        feedbackView.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(LottieComposition composition) {
                feedbackView.setComposition(composition);
                feedbackView.playAnimation();
            }

        });

        feedbackView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // currentAnimationRes already holds the latest requested id, so the processing
                // text and hidden controls apply only when the loader is what is playing.
                if (currentAnimationRes == R.raw.circle_loader) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setTextOnUiThread(faceMessage, getString(R.string.livness_processing));
                            hideControls();
                        }
                    });
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public final void showFeedbackAnimation(final int animationId) {
        // currentAnimationRes changes at the call, while the animation itself is set when this
        // runnable runs, 100 ms after posting.
        currentAnimationRes = animationId;
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                feedbackView.setAnimation(animationId);
            }
        }, ANIMATION_FEEDBACK_DELAY);
    }

    public final void setTextOnUiThread(final TextView view, final String text) {
        // Without an activity the text change is dropped silently.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.setText(text);
                }
            });
        }
    }

    public void restartLivenessFlow() {
        showControls();
        if (showAnimations) {
            // frame_your_face differs from the frame_your_face_smile used for noFace, so the next
            // noFace event still replaces it.
            currentAnimationRes = R.raw.frame_your_face;
            feedbackView.setVisibility(View.VISIBLE);
            feedbackView.setAnimation(currentAnimationRes);
        }
        setTextOnUiThread(faceMessage, getString(R.string.sesame_camera_bubble_noface));
        faceOval.setImageResource(R.drawable.dotted_oval);
        if (showTutorial) {
            needHelpTimer();
        }
    }

    public void needHelpTimer() {
        // Posted on the calling thread's looper; if recording has started by the time it fires,
        // the button stays hidden.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!livenessManager.isRecording()) {
                    needHelpButton.setVisibility(View.VISIBLE);
                }
            }
        }, NEED_HELP_DELAY);
    }

    public final void showRecordingView() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Recording hides the help button and feedback animation and plays the inner face
                // animation in their place.
                needHelpButton.setVisibility(View.INVISIBLE);
                feedbackView.setVisibility(View.GONE);
                innerFaceAnimation.setVisibility(View.VISIBLE);
                innerFaceAnimation.playAnimation();
            }
        });
    }

    public final void updateOvalSize(final int w, final int h) {
        // The params are edited here and applied on the UI thread; the inner animation is a square
        // of the oval height, e.g. a 600×800 oval gives an 800×800 inner animation.
        final ConstraintLayout.LayoutParams faceOvalParams = (ConstraintLayout.LayoutParams) faceOval.getLayoutParams();
        final ConstraintLayout.LayoutParams innerFaceParams = (ConstraintLayout.LayoutParams) innerFaceAnimation.getLayoutParams();
        faceOvalParams.width = w;
        faceOvalParams.height = h;
        innerFaceParams.width = h;
        innerFaceParams.height = h;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                faceOval.setLayoutParams(faceOvalParams);
                setFrameHeight(h);
                innerFaceAnimation.setLayoutParams(innerFaceParams);
                // The feedback view becomes visible only once the oval has a size.
                feedbackView.setVisibility(View.VISIBLE);
            }
        });
    }

    public final void setFrameHeight(int height) {
        ConstraintLayout.LayoutParams frameParams = (ConstraintLayout.LayoutParams) frameBorders.getLayoutParams();
        // Frame borders span the full screen width and match the oval's height.
        frameParams.width = UiUtils.getScreenWidth(getContext());
        frameParams.height = height;
        frameBorders.setLayoutParams(frameParams);
    }

    /**
     * Hidden while the loader plays; showControls restores them on restart, with the info button
     * only when the tutorial is enabled.
     */
    public final void hideControls() {
        livenessBackButton.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        infoButton.setVisibility(View.GONE);
    }

    public final void showControls() {
        livenessBackButton.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        if (showTutorial) {
            infoButton.setVisibility(View.VISIBLE);
        }
    }
}
