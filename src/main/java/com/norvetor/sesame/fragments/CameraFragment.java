/*
 * Shows the selfie camera screen and keeps one inflated root view in retainedRootView, so later
 * view creations reuse the same camera view and listener and only reopen the camera. showingImage
 * follows the camera view's callbacks: onStart reopens the camera only when no still image is
 * shown, and otherwise redraws the last image taken. onStop always closes the camera. Gallery
 * picks go out through ACTION_PICK and come back through onActivityResult under REQUEST_CODE.
 * Captured bitmaps go to the ICameraFragmentListener, which has to be set through
 * setICameraFragmentListener before a picture is taken.
 */
package com.norvetor.sesame.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.norvetor.sesame.R;
import com.norvetor.sesame.utils.AnvSurfaceType;
import com.norvetor.sesame.views.AnvCameraView;
import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.IOException;

public class CameraFragment extends BaseFragment {
    /**
     * MIME type for the pick intent, which accepts any image subtype.
     */
    public static final String IMAGE = "image/*";
    /**
     * Links the gallery request in openGallery to its result in onActivityResult.
     */
    public static final int REQUEST_CODE = 100;
    /**
     * Set to true by onImageDisplayed and to false by onImageDismissed, then read in onStart to
     * choose between reopening the camera and redrawing the image.
     */
    public boolean showingImage;

    public AnvCameraView cameraView;
    public ICameraFragmentListener cameraListener;
    public View retainedRootView;

    public static CameraFragment newInstance(AnvSurfaceType surfaceType) {
        // Initialize a new Bundle
        Bundle b = new Bundle();
        b.putInt(LAYOUT_RES_ID, R.layout.fragment_camera);
        b.putInt(SURFACE_ID, surfaceType.ordinal());

        // Set the arguments of the Fragment
        CameraFragment infoFragment = new CameraFragment();
        infoFragment.setArguments(b);

        return infoFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Only a successful pick with this request code is handled; a cancelled pick leaves
            // the view as it is.
            handleGalleryImage(data.getData());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();

        FirebaseApp.initializeApp(getContext());

        // The root is inflated only the first time, so findCameraView and setCameraListener run
        // once; when the view is recreated, for example after a back-stack return, the same root
        // and camera view are returned.
        if (retainedRootView == null) {
            retainedRootView = super.onCreateView(inflater, container, args);
            findCameraView();
            setCameraListener();
        }
        // Runs on every view creation, including reuse, so the camera is opened again each time
        // the view comes back.
        restartSelfieOperation();
        return retainedRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // When no still image is shown, the camera is opened only if the view reports it closed,
        // which avoids a second open after onCreateView.
        if (!showingImage) {
            if (!cameraView.isCameraOpened())
                restartSelfieOperation();
        } else if (cameraView.getCurrentImageTaken() != null) {
            cameraView.setImage(cameraView.getCurrentImageTaken(), 0);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The camera is released each time the fragment stops; a taken image, if there is one, is
        // drawn again so it stays visible while the camera is closed.
        cameraView.closeCamera();
        if (cameraView.getCurrentImageTaken() != null) {
            cameraView.setImage(cameraView.getCurrentImageTaken(), 0);
        }
    }

    public void restartSelfieOperation() {
        cameraView.openCamera();
    }

    public void setICameraFragmentListener(ICameraFragmentListener cameraListener) {
        this.cameraListener = cameraListener;
    }

    public final void setCameraListener() {
        cameraView.setListener(new AnvCameraView.CameraViewListener() {

            @Override
            public void onImageDismissed() {
                showingImage = false;
            }
            @Override
            public void onImageDisplayed(Bitmap bitmap) {
                showingImage = true;
            }

            @Override
            public void onCloseClicked() {
                // The camera is closed before leaving, so it is not still open once the fragment
                // is popped.
                cameraView.closeCamera();
                closeFragment();
            }

            @Override
            public void onGalleryClicked() {
                openGallery();
            }

            @Override
            public void onPictureTaken(Bitmap bitmap) {
                // Forwards the bitmap to the listener set by setICameraFragmentListener.
                cameraListener.onPictureTaken(bitmap);
            }

            @Override
            public void onImageFileSaved(File file) {

            }
        });
    }

    public final void findCameraView() {
        // Must run after retainedRootView is inflated and before setCameraListener or openCamera,
        // which both use cameraView.
        cameraView = (AnvCameraView) AppConnectInternal.findViewById(retainedRootView, R.id.anvCamera);
        // The image container's background uses the same surface type as the fragment's gradient.
        cameraView.setImageContainerBackgroundSurface(surfaceType);
    }

    public final void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType(IMAGE);
        startActivityForResult(intent, REQUEST_CODE);
    }

    public final void handleGalleryImage(Uri data) {
        try {
            cameraView.handleImageFromGallery(data);
        } catch (IOException exception) {
            // A gallery image that fails with IOException is reported with a short toast.
            Toast.makeText(getContext(), R.string.error_desc, Toast.LENGTH_SHORT).show();
        }
    }

    public interface ICameraFragmentListener {
        void onPictureTaken(Bitmap bitmap);
    }
}
