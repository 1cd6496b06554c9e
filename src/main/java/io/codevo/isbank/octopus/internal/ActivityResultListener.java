package io.codevo.isbank.octopus.internal;

import android.content.Intent;

import io.codevo.isbank.octopus.OctopusActivity;

/**
 * Receives an activity result together with the OctopusActivity that got it.
 */
public interface ActivityResultListener {
    void onActivityResult(OctopusActivity octopusActivity, int requestCode, int resultCode, Intent intent);
}
