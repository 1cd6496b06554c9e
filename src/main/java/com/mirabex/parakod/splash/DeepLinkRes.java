package com.mirabex.parakod.splash;

import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.walletObjects.BaseResponseObj;

/**
 * A resolved deep link: the deep link id (Type) and the object it opens (ObjectId). Built from the
 * backend's answer for a short link, or from the push extras ext_4/ext_5.
 */
public class DeepLinkRes extends BaseResponseObj {

    @SerializedName("Type")
    public String Type;

    @SerializedName("ObjectId")
    public String ObjectId;
}
