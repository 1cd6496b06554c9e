/*
 * A Parcelable subclass of the card-image base fragment. writeToParcel writes nothing and the
 * Parcel constructor reads nothing, so CREATOR rebuilds a default instance with no carried state.
 * onCreate adds nothing beyond the base class.
 */
package app.context;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class OcrActivity extends io.talviren.android.ocr.activities.CardImageBaseFragment implements Parcelable{


    /**
     * Builds instances through the Parcel constructor, which ignores the parcel's contents.
     */
    public static final Parcelable.Creator<OcrActivity> CREATOR = new Parcelable.Creator<OcrActivity>() {
        @Override
        public OcrActivity createFromParcel(Parcel in) {
            return new OcrActivity(in);
        }

        @Override
        public OcrActivity[] newArray(int size) {
            return new OcrActivity[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    public OcrActivity()
    {}
    public OcrActivity(Parcel in) {

    }
}
