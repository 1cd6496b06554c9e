/*
 * A base fragment that reads a layout resource ID and a surface ordinal from its arguments,
 * inflates that layout, and gives the root a gradient background chosen for the surface. onAttach
 * stores the host context as the communicator that closeActivity and closeFragment use to
 * navigate. onViewCreated switches the window to sticky immersive full screen before calling the
 * superclass.
 */
package com.norvetor.sesame.fragments;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norvetor.sesame.listeners.FragmentCommunicatior;
import com.norvetor.sesame.listeners.eFragmentChooser;
import com.norvetor.sesame.utils.AnvSurfaceType;
import com.norvetor.sesame.utils.GradientHelper;

public class BaseFragment extends Fragment {
    /**
     * Bundle keys that onCreateView reads; each subclass factory puts both, with the surface
     * stored as an enum ordinal.
     */
    public static final String LAYOUT_RES_ID = "LAYOUT_RES_ID";
    public static final String SURFACE_ID = "SURFACE_ID";
    public int layoutResId;
    public View rootView;
    public FragmentCommunicatior listener;

    public GradientDrawable background;
    public AnvSurfaceType surfaceType;

    public void closeActivity() {
        // Asks the host to clear the back stack rather than pop one fragment, which closeFragment
        // does.
        listener.switchFragments(eFragmentChooser.clearBackStack);
    }

    public void closeFragment() {
        listener.goBackFromFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity has to implement FragmentCommunicatior, or this cast throws
        // ClassCastException when the fragment attaches.
        listener = (FragmentCommunicatior) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        layoutResId = args.getInt(LAYOUT_RES_ID);
        // The stored ordinal is turned back into the enum, so ordinal 1 gives the second constant;
        // a missing key reads as 0 and gives the first.
        surfaceType = AnvSurfaceType.values()[args.getInt(SURFACE_ID)];
        background = GradientHelper.getBackgroundGradient(getContext(), surfaceType);
        // The view is not attached to the container here, because the fragment manager adds the
        // returned view itself.
        rootView = inflater.inflate(layoutResId, container, false);
        rootView.setBackground(background);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        //let the window draw beyond the screen decorations
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        //hide the status and navigation bars in sticky immersive mode
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        super.onViewCreated(view, savedInstanceState);
    }
}
