/*
 * Shows the camera instructions, with a Lottie selfie animation and two buttons. One button asks
 * the host to switch to the selfie camera and the other closes this fragment; each click is first
 * passed to AppConnectInternal.collectButtonClickEvent. onViewCreated builds a color filter from
 * the Text_1 color. onStart, which runs after it, registers a callback that tints the animation
 * with that filter.
 */
package com.norvetor.sesame.fragments;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.norvetor.sesame.R;
import com.norvetor.sesame.listeners.eFragmentChooser;
import com.norvetor.sesame.utils.AnvSurfaceType;
import com.valranix.appconnect.sdk.AppConnectInternal;

public class CameraInstructionsFragment extends BaseFragment {

    /**
     * Built in onViewCreated and read by the animation callback each time it is called, so
     * assigning a new filter changes the tint on the frames drawn after that.
     */
    public PorterDuffColorFilter colorFilter;

    public static CameraInstructionsFragment newInstance(AnvSurfaceType surfaceType) {
        // Initialize a new Bundle
        Bundle b = new Bundle();
        b.putInt(LAYOUT_RES_ID, R.layout.camera_instructions_layout);
        b.putInt(SURFACE_ID, surfaceType.ordinal());

        // Set the arguments of the Fragment
        CameraInstructionsFragment infoFragment = new CameraInstructionsFragment();
        infoFragment.setArguments(b);

        return infoFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // rootView is the layout that BaseFragment.onCreateView inflated, so this lookup depends
        // on that method having run first.
        LottieAnimationView animationSelfie = (LottieAnimationView) AppConnectInternal.findViewById(rootView, R.id.selfieAnimation);

        // The "**" key path matches every element of the animation, so every layer gets the color
        // filter.
        animationSelfie.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new SimpleLottieValueCallback<ColorFilter>() {
            @Override
            public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                // Returns the current field rather than a captured copy.
                return colorFilter;
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //open the selfie camera
        AppConnectInternal.findViewById(view, R.id.startSelfieCam).setOnClickListener((v) -> {
            // Send action button click event
            AppConnectInternal.collectButtonClickEvent(v);
            // Navigation goes through the host communicator that BaseFragment stored in onAttach.
            listener.switchFragments(eFragmentChooser.selfieCamera);
        });

        AppConnectInternal.findViewById(view, R.id.cameraInstructionsBack).setOnClickListener((v) -> {
            // Send action button click event
            AppConnectInternal.collectButtonClickEvent(v);
            closeFragment();
        });

        // SRC_ATOP keeps each drawn shape's alpha and replaces its color with Text_1.
        colorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.Text_1), PorterDuff.Mode.SRC_ATOP);
    }
}
