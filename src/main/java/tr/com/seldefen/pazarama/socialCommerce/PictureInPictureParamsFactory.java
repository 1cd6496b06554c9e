/*
 * Static factory that returns a new, unconfigured PictureInPictureParams.Builder on each call;
 * that class needs Android API 26 or higher.
 */
package tr.com.seldefen.pazarama.socialCommerce;

import android.app.PictureInPictureParams;

public abstract class PictureInPictureParamsFactory {

    public static PictureInPictureParams.Builder createPictureInPictureBuilder() {
        return new PictureInPictureParams.Builder();
    }

}
