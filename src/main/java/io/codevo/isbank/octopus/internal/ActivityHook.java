/*
 * Single-method callback contract that receives an OctopusActivity together with its Bundle.
 */
package io.codevo.isbank.octopus.internal;

import android.os.Bundle;

import io.codevo.isbank.octopus.OctopusActivity;

public interface ActivityHook {
    void onCreate(OctopusActivity activity, Bundle bundle);
}
