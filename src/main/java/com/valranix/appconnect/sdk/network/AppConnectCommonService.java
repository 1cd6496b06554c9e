package com.valranix.appconnect.sdk.network;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/** The SDK's plain downloads (notification images) by full URL. */
public interface AppConnectCommonService {

    @GET
    Call<ResponseBody> retrieveImageData(@Url String url);
}
