package io.codevo.isbank.octopus.internal;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Returns a builder rather than a shown dialog, so the caller can adjust it and decide when to
 * show it.
 */
public interface DialogFactory {
    AlertDialog.Builder createDialog(Activity activity, ProductConfig productConfig);
}
