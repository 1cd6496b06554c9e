package io.codevo.isbank.octopus.internal;

import android.app.Activity;
import android.app.AlertDialog;

public class AlertDialogFactory implements DialogFactory {

    @Override
    public AlertDialog.Builder createDialog(Activity activity, ProductConfig productConfig) {

        boolean isCancelable = productConfig.isCancelable();
        if (activity == null) {
            Logger3.warn("#SDS03#");
            return null;
        }
        // The Builder setters return the same builder, so returning builder includes the title and
        // message set below.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        AlertDialog.Builder dialogBuilder = builder.setCancelable(!isCancelable);
        dialogBuilder.setTitle(productConfig.getTitle().toString());
        // Throws NullPointerException if the config has no footer.
        dialogBuilder.setMessage(productConfig.getFooter().toString());

        return builder;

    }


}
