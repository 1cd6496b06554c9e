/*
 * Shows the instruction screen before liveness capture: onViewCreated reads useSelfie, wires the
 * start button to switch to the liveness camera and the home button to leave, and builds a tint
 * filter. onStart then applies that filter to every layer of the Lottie animation.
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

public class LivenessInstructionsFragment extends BaseFragment {

    public static final String USE_SELFIE = "USE_SELFIE";

    public boolean useSelfie;
    /**
     * Built from the Text_1 color at the end of onViewCreated, which runs before onStart registers
     * the callback that returns it.
     */
    public PorterDuffColorFilter tintFilter;

    public static LivenessInstructionsFragment newInstance(boolean useSelfie, AnvSurfaceType surfaceView) {
        Bundle args = new Bundle();
        //Layout id
        args.putInt("LAYOUT_RES_ID", R.layout.liveness_instrcutions_fragment);
        // Options
        args.putBoolean(USE_SELFIE, useSelfie);
        args.putInt("SURFACE_ID", surfaceView.ordinal());
        LivenessInstructionsFragment fragment = new LivenessInstructionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        LottieAnimationView startAnimation = (LottieAnimationView) AppConnectInternal.findViewById(rootView, R.id.livenessAnimation);
        // The "**" key path matches every layer, and SRC_ATOP paints the color only where the
        // animation already draws, keeping its shapes and transparency.
        startAnimation.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new SimpleLottieValueCallback<ColorFilter>() {
            @Override
            public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                return tintFilter;
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(USE_SELFIE)) {
                this.useSelfie = args.getBoolean(USE_SELFIE);
            }
        }
        AppConnectInternal.findViewById(v, R.id.startLivenessCam).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                // Reports the livenessCamera choice to the listener, which performs the switch.
                listener.switchFragments(eFragmentChooser.livenessCamera);
            }
        });
        AppConnectInternal.findViewById(v, R.id.livenessInstHomeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                // With useSelfie set only this fragment closes; otherwise the whole activity
                // finishes.
                if (useSelfie) {
                    closeFragment();
                } else {
                    getActivity().finish();
                }
            }
        });

        tintFilter =
                new PorterDuffColorFilter(getResources().getColor(R.color.Text_1), PorterDuff.Mode.SRC_ATOP);
    }
}
