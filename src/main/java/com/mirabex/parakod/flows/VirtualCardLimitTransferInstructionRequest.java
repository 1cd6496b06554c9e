/*
 * Submits a limit transfer instruction for a virtual card and parses the reply as a
 * CreateVirtualCardResponse. The caller supplies a ready request through setRequest and then calls
 * transferLimit. That method serializes the request, posts it, and fills response or errorResponse
 * before calling the listener. State lives on one shared instance and persists until the next
 * call.
 */
package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.CreateVirtualCardResponse;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.VirtualCardLimitTransferInstructionReqOBJ;

public class VirtualCardLimitTransferInstructionRequest {
    private static VirtualCardLimitTransferInstructionRequest instance;
    /**
     * Package-private and null until setRequest is called; a null request is sent as the JSON text
     * "null".
     */
    VirtualCardLimitTransferInstructionReqOBJ request;
    Gson gson = new Gson();
    public CreateVirtualCardResponse response;
    public HeaderErrorResponse errorResponse;

    public static VirtualCardLimitTransferInstructionRequest getInstance() {
        if (instance == null) instance = new VirtualCardLimitTransferInstructionRequest();
        return instance;
    }

    private VirtualCardLimitTransferInstructionRequest()
    {
    }

    /**
     * The Gson field is shared by the body serialization and both callbacks of every call.
     */
    public void transferLimit(final WalletResponseStatusListener listener){


        AsyncListener async = new AsyncListener() {


            @Override
            public void asyncOperationFailed(Object object) {
                if(object==null){
                    listener.Exception();
                }else{
                    // Any non-null failure payload is read as a HeaderErrorResponse and reported
                    // as unAuthorized.
                    errorResponse = gson.fromJson(object.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

            @Override
            public void asyncOperationSucceded(Object object) {
                if(object!=null){
                    response=gson.fromJson(object.toString(), CreateVirtualCardResponse.class);
                    listener.Success();

                }else{
                    listener.Exception();
                }
            }
        };

        String jsonString = gson.toJson(request);
        // Sent to the limit transfer instruction endpoint with the generic "tag" label.
        VolleyHandler volleyHandler = new VolleyHandler(async, UrlConstants.VIRTUAL_CARD_LIMIT_TRANSFER_INSTRUCTION_URL, jsonString, VolleyRequestType.JsonObject,"tag");


    }

    /**
     * Keeps the caller's reference, so later changes to that object show up in the next
     * transferLimit body.
     */
    public void setRequest(VirtualCardLimitTransferInstructionReqOBJ request) {
        this.request = request;
    }
}
