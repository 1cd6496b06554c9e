/*
 * Sends document images to a remote OCR service, optionally combined with a document liveness
 * check, and turns the JSON reply into model objects for a CardRecognizer or a
 * DocumentLivenessListener. processOCR and the no-argument performOCRAndDocumentLiveness first
 * take credentials from the recognizer and copy them into fields through loadCredentials;
 * sendOcrRequest then posts to one of two endpoints chosen by documentLivenessActive. The
 * overloads that take a base URL and transaction id post directly and ignore those loaded fields.
 * Each reply is handled in an HttpResponseListener that reads the top-level message with org.json
 * and the nested sections with Gson, and the static build methods copy keyed fields from a Gson
 * data object into the model types. Failures, including parse and connection errors, reach
 * onFailure or errorResponse as text, with timeouts mapped to their own string resource.
 */
package io.talviren.android.ocr.activities;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.talviren.android.commons.interfaces.HttpResponseListener;
import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;
import io.talviren.android.commons.service.HttpService;
import io.talviren.android.ocr.CardRecognizerCredentials;
import io.talviren.android.ocr.ParamsKeyEnum;
import io.talviren.android.ocr.R;
import io.talviren.android.ocr.model.CardOCRMessage;
import io.talviren.android.ocr.model.DocumentLivenessPipelineResult;
import io.talviren.android.ocr.model.DocumentLivenessResponse;
import io.talviren.android.ocr.model.DriverLicenceOCRResponse;
import io.talviren.android.ocr.model.IDCardOCRResponse;
import io.talviren.android.ocr.model.MRZCheckResponse;
import io.talviren.android.ocr.model.OCRAndDocumentLivenessResponse;

import java.net.SocketTimeoutException;

import okhttp3.Response;

import org.json.JSONObject;

import app.context.JsonParamNull;
import app.context.JsonParamPresence;

/**
 * Instance state is set by a constructor or by loadCredentials and read when a request body is
 * built and when a listener reports back. Each request builds its own JSON and HttpService, so one
 * instance can post several times; but the listeners read fields such as documentLivenessActive
 * and activity when the reply arrives, not when the request is sent.
 */
public class CardRecognizerObject {

    /**
     * Used by the listeners only through getResources() to look up the localized error texts, so
     * it must be non-null whenever any reply or connection error is handled.
     */
    public Activity activity;
    /**
     * Receives onFailure, onResult and didFinishOcrAndDocumentLivenessCheck, and supplies
     * credentials when none are set. It stays null with the one-argument constructor, in which
     * case only performDocumentLiveness, which reports to its own callback, avoids touching it.
     */
    public CardRecognizer cardRecognizer;

    /**
     * transactionId, documentType, serverUrl, countryCode and documentLivenessActive are
     * overwritten on every loadCredentials call and read by sendOcrRequest; the overloads with
     * explicit arguments do not read them.
     */
    public String transactionId;
    /**
     * A value assigned before processOCR or performOCRAndDocumentLiveness is kept and used; only a
     * null value is replaced by the recognizer's credentials.
     */
    public CardRecognizerCredentials credentials;
    public DocumentType documentType;

    public String serverUrl;

    /**
     * Set only by the four-argument constructor and sent as plain strings in the request params.
     * Which of the two are sent depends on the document type: a passport sends only frontImage.
     */
    public String frontImage;
    public String backImage;

    /**
     * Chooses both the endpoint in sendOcrRequest and, inside its listener, which of the two reply
     * shapes is parsed.
     */
    public boolean documentLivenessActive;

    public String countryCode;

    /**
     * Leaves cardRecognizer and both images null. performDocumentLiveness takes its images and
     * callback as arguments and works with this state, while the other request methods read
     * cardRecognizer.
     */
    public CardRecognizerObject(Activity activity) {
        this.activity = activity;
    }

    /**
     * Supplies everything except credentials, which the request methods then fetch from
     * cardRecognizer when still null.
     */
    public CardRecognizerObject(CardRecognizer cardRecognizer, Activity activity, String frontImage, String backImage){
        this.cardRecognizer = cardRecognizer;
        this.activity = activity;
        this.frontImage = frontImage;
        this.backImage = backImage;
    }

    /**
     * Precondition: credentials must be non-null, otherwise the first getter call throws
     * NullPointerException. Because it overwrites documentLivenessActive from the credentials, any
     * caller that wants to force a value must assign it after this call, as the no-argument
     * performOCRAndDocumentLiveness does.
     */
    public final void loadCredentials(){
        this.credentials.getUserID();
        this.serverUrl = this.credentials.getServerURL();
        this.transactionId = this.credentials.getTransactionID();
        this.documentType = this.credentials.getDocType();
        this.countryCode = this.credentials.getCountryCode();
        this.documentLivenessActive = this.credentials.getDocumentLivenessActive();
    }

    /**
     * Posts the stored images to baseUrl plus the fixed ocrAndLiveness path with the given
     * transaction id and reports to cardRecognizer. It runs the same reply handling as the
     * liveness branch of sendOcrRequest, except that after the first failure it keeps going and
     * relies on a flag instead of returning.
     */
    public final void performOCRAndDocumentLiveness(String baseUrl, String transactionId, String userId, DocumentType selectedDocumentType) {

        // The body has the form {"transactionId": ..., "params": {...}}, where every params key is
        // String.valueOf of a ParamsKeyEnum id rather than the constant's name.
        JsonObject requestJson = new JsonObject();
        requestJson.addProperty("transactionId", transactionId);

        JsonObject params = new JsonObject();
        // The constant's name() is sent, for example OCR_PASSPORT_UPLOAD for a passport; a null
        // selectedDocumentType throws NullPointerException here before anything is posted.
        params.addProperty(String.valueOf(ParamsKeyEnum.DOCUMENT_TYPE.getId()), selectedDocumentType.name());

        // There is no default branch, so any other DocumentType constant sends only the document
        // type key with no image at all.
        switch (selectedDocumentType){
            case OCR_ID_UPLOAD:
                params.addProperty(String.valueOf(ParamsKeyEnum.DOCUMENT_COUNTRY.getId()), userId);
                params.addProperty(String.valueOf(ParamsKeyEnum.ID_CARD_IMAGE_FRONT.getId()),  this.frontImage);
                params.addProperty(String.valueOf(ParamsKeyEnum.ID_CARD_IMAGE_BACK.getId()),  this.backImage);
                break;
            case OCR_PASSPORT_UPLOAD:
                // Only one image is sent for a passport; backImage is ignored even when set.
                params.addProperty(String.valueOf(ParamsKeyEnum.PASSPORT_IMAGE.getId()),  this.frontImage);
                break;
            case OCR_DRIVER_LICENCE_UPLOAD:
                params.addProperty(String.valueOf(ParamsKeyEnum.DRIVER_LICENCE_IMAGE_FRONT.getId()),  this.frontImage);
                params.addProperty(String.valueOf(ParamsKeyEnum.DRIVER_LICENCE_IMAGE_BACK.getId()),  this.backImage);
                break;
        }

        // With a default Gson, members holding JsonNull, such as a null frontImage or backImage,
        // are dropped when the object is serialized, so the server then sees the key missing
        // rather than null.
        requestJson.add("params", params);

        // Prints the full params, image strings included, to logcat at info level.
        Log.i("CardRecognizerObject", "Params requestJson: " + params);

        HttpService service = new HttpService();
        // This overload always targets the combined endpoint, so the message is logged whether or
        // not the credentials enable liveness.
        LogHeader.shared.info("Document liveness is active. OCR process will include document liveness check!", LogItem.LogPeriod.preProcess);
        // The reply arrives later in one of the two listener methods; nothing is returned to the
        // caller, and all outcomes are reported through cardRecognizer.
        service.postRequestAsync(new Gson().toJson(requestJson), baseUrl + "/ocr/ocrAndLiveness", new HttpResponseListener() {
            @Override
            public void successResponse(Response response) {
                try {
                    JSONObject json;
                    // Reading the body sits outside the inner try blocks, so an IOException thrown
                    // while reading, such as a SocketTimeoutException, reaches the outer catch
                    // unwrapped and is reported with the timeout text.
                    String result = response.body().string();
                    response.code();
                    response.body().close();
                    try {
                        // A body that is not a JSON object makes the constructor throw; the
                        // exception is wrapped in a plain Exception, so the outer catch never sees
                        // a SocketTimeoutException and reports ERR_UNKNOWN.
                        json = new JSONObject(result);
                    } catch (Exception e) {
                        throw new Exception(e);
                    }

                    String serverMessage;
                    try {
                        // org.json's getString throws when the key is missing; that exception is
                        // rewrapped below and also ends as ERR_UNKNOWN, so a reply without a
                        // message field never reaches the response parsing.
                        serverMessage =  json.getString("message");
                        if(serverMessage == null)
                        {
                            LogHeader.shared.error("Error occurred while parsing server response. Response is empty!", LogItem.LogPeriod.postProcess);
                            cardRecognizer.onFailure(activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY));
                            return;
                        }
                        else{
                            Log.i("CardRecognizerObject", serverMessage);
                            // Transaction errors are matched on fixed literal codes, passed on
                            // unchanged, and end handling before any response section is read.
                            if(serverMessage.equals("ERR_TRANSACTION_EXPIRED"))
                            {
                                cardRecognizer.onFailure("ERR_TRANSACTION_EXPIRED");
                                return;
                            }
                            if(serverMessage.equals("ERR_TRANSACTION_NOT_FOUND"))
                            {
                                cardRecognizer.onFailure("ERR_TRANSACTION_NOT_FOUND");
                                return;
                            }
                        }
                    }
                    catch (Exception e) {
                        throw new Exception(e);
                    }

                    // Once set, this flag blocks every later check and the success call, so at
                    // most one failure is reported after this point even though the method does
                    // not return.
                    boolean ocrAndDocumentLivenessCheckFailed = false;

                    // These stay null whenever their section is missing from the reply; the final
                    // response object is built from whatever was filled in.
                    CardOCRMessage response2 = null;
                    MRZCheckResponse mrzCheckResponse = null;
                    DriverLicenceOCRResponse driverLicenceOCRResponse = null;

                    DocumentLivenessResponse documentLivenessFrontResponse = null;
                    DocumentLivenessResponse documentLivenessBackResponse = null;

                    DocumentLivenessPipelineResult documentLivenessFrontPipelineResult = null;
                    DocumentLivenessPipelineResult documentLivenessBackPipelineResult = null;

                    String errorCode = "";

                    // OCR check result
                    if (json.isNull("response") && !serverMessage.equals(null)) {
                        cardRecognizer.onFailure(serverMessage);
                    }
                    else if (json.isNull("response")) {
                        cardRecognizer.onFailure(activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY));
                    }
                    else {

                        LogHeader.shared.info("Fetching OCR and Document Liveness info", LogItem.LogPeriod.preProcess);

                        // OCR result

                        JsonObject data = null;

                        // The same text is parsed again with Gson for the nested objects; org.json
                        // was used only for the top-level message and the response null check.
                        JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();

                        // OCR fields live at response.ocrResponse.response.data. If the inner
                        // response exists but data is missing or null, response2 stays null
                        // without a failure and processing moves on to liveness.
                        if(jsonObject.has("response") && !jsonObject.get("response").isJsonNull()) {
                            JsonObject response1 = jsonObject.getAsJsonObject("response");
                            if(response1.has("ocrResponse")
                                    && !response1.get("ocrResponse").isJsonNull()) {
                                JsonObject ocrResponse1 = response1.getAsJsonObject("ocrResponse");
                                if(ocrResponse1.has("response")
                                        && !ocrResponse1.get("response").isJsonNull()) {
                                    JsonObject ocrResponse = ocrResponse1.getAsJsonObject("response");
                                    if(ocrResponse.has("data")
                                            && !ocrResponse.get("data").isJsonNull()) {
                                        data = ocrResponse.getAsJsonObject("data");

                                        // buildCardOCRMessage always returns an object, so the
                                        // setters below can be called on it; the MRZ and driver
                                        // licence parts may be null when none of their keys were
                                        // present.
                                        response2 = buildCardOCRMessage(CardRecognizerObject.this, data);
                                        buildIdCardOCRResponse(CardRecognizerObject.this, data);
                                        response2.setIdCardOCRResponse(null);

                                        mrzCheckResponse = buildMrzCheckResponse(CardRecognizerObject.this, data);
                                        response2.setMrzCheckResponse(mrzCheckResponse);

                                        driverLicenceOCRResponse = buildDriverLicenceOCRResponse(CardRecognizerObject.this, data);
                                        response2.setDriverLicenceOCRResponse(driverLicenceOCRResponse);

                                        // Marks the OCR part as successful; a failed OCR never
                                        // reaches this point because it returns earlier with
                                        // onFailure.
                                        response2.setFailed(Boolean.FALSE);
                                    }
                                }
                                else {
                                    // String.valueOf on a Gson element gives its JSON text, so a
                                    // string message arrives wrapped in quotes, for example "X"
                                    // instead of X, and a missing message arrives as the word
                                    // null.
                                    cardRecognizer.onFailure(String.valueOf(ocrResponse1.get("message")));
                                    return;
                                }
                            }
                            else {
                                // Reached when response exists but ocrResponse is missing or JSON
                                // null; handling ends here without looking at liveness.
                                cardRecognizer.onFailure("ocrResponse is null!");
                                return;
                            }
                        }


                        // Document liveness results

                        jsonObject = JsonParser.parseString(result).getAsJsonObject();

                        // Front liveness data lives at
                        // response.livenessResponseFront.response.data.
                        if(jsonObject.has("response") && !jsonObject.get("response").isJsonNull()) {
                            JsonObject response1 = jsonObject.getAsJsonObject("response");
                            if(response1.has("livenessResponseFront")
                                    && !response1.get("livenessResponseFront").isJsonNull()){

                                JsonObject livenessResponseFront1 = response1.getAsJsonObject("livenessResponseFront");
                                if(livenessResponseFront1.has("response")
                                        && !livenessResponseFront1.get("response").isJsonNull()){
                                    JsonObject livenessResponseFront = livenessResponseFront1.getAsJsonObject("response");
                                    if(livenessResponseFront.has("data") && !livenessResponseFront.get("data").isJsonNull()){
                                        JsonObject frontData = livenessResponseFront.getAsJsonObject("data");

                                        LogHeader.shared.info("Parsing Document Pipeline Response for front side...", LogItem.LogPeriod.preProcess);
                                        // The pipeline result is built first because
                                        // buildDocumentLivenessResponse stores it inside the
                                        // liveness response. Both are built from the same non-null
                                        // frontData, so for each side they are either both null or
                                        // both set.
                                        documentLivenessFrontPipelineResult = buildDocumentLivenessPipelineResult(CardRecognizerObject.this, frontData);

                                        LogHeader.shared.info("Parsing Document Liveness Response for front side...", LogItem.LogPeriod.preProcess);
                                        documentLivenessFrontResponse = buildDocumentLivenessResponse(CardRecognizerObject.this, documentLivenessFrontPipelineResult, frontData);
                                    }
                                }
                                else{
                                    // A front entry that exists without an inner response ends
                                    // handling with its message, using the same quoted JSON text
                                    // as the OCR case.
                                    cardRecognizer.onFailure(String.valueOf(livenessResponseFront1.get("message")));
                                    return;
                                }
                            }
                            else{
                                // A missing front side is only logged; handling continues, and the
                                // back side alone can still satisfy the check below.
                                LogHeader.shared.info("Document liveness front side is null", LogItem.LogPeriod.onProcess);
                            }
                        }

                        jsonObject = JsonParser.parseString(result).getAsJsonObject();

                        if(jsonObject.has("response") && !jsonObject.get("response").isJsonNull()) {
                            JsonObject response1 = jsonObject.getAsJsonObject("response");
                            if(response1.has("livenessResponseBack")
                                    && !response1.get("livenessResponseBack").isJsonNull()){

                                // Unlike the front side, a back entry without an inner response
                                // produces no failure call here; the back results simply stay
                                // null.
                                JsonObject livenessResponseBack1 = response1.getAsJsonObject("livenessResponseBack");
                                if(livenessResponseBack1.has("response")
                                        && !livenessResponseBack1.get("response").isJsonNull()){
                                    JsonObject livenessResponseBack = livenessResponseBack1.getAsJsonObject("response");

                                    if(livenessResponseBack.has("data") && !livenessResponseBack.get("data").isJsonNull()){
                                        // data was already consumed by the OCR builders, so
                                        // reusing the variable for the back side changes no
                                        // earlier result.
                                        data = livenessResponseBack.getAsJsonObject("data");

                                        LogHeader.shared.info("Parsing Document Pipeline Response for back side...", LogItem.LogPeriod.preProcess);
                                        documentLivenessBackPipelineResult = buildDocumentLivenessPipelineResult(CardRecognizerObject.this, data);

                                        LogHeader.shared.info("Parsing Document Liveness Response for back side...", LogItem.LogPeriod.preProcess);
                                        documentLivenessBackResponse = buildDocumentLivenessResponse(CardRecognizerObject.this, documentLivenessBackPipelineResult, data);
                                    }
                                }
                            }
                            else{
                                LogHeader.shared.info("Document liveness back side is null", LogItem.LogPeriod.onProcess);
                            }
                        }

                        // With neither side parsed the check fails. Example: a reply holding only
                        // ocrResponse ends here, and the OCR data is not delivered even if it was
                        // complete.
                        if(documentLivenessFrontResponse == null && documentLivenessBackResponse == null){
                            ocrAndDocumentLivenessCheckFailed = true;
                            LogHeader.shared.error("Document liveness response is empty for both sides!", LogItem.LogPeriod.postProcess);
                            cardRecognizer.onFailure("Document liveness response is empty for both sides!");
                        }

                        // The front side is checked first, so when both sides carry an error code,
                        // for example front X and back Y, only X is reported.
                        if(!ocrAndDocumentLivenessCheckFailed) {
                            if(documentLivenessFrontPipelineResult != null) {
                                errorCode = documentLivenessFrontPipelineResult.getErrorCode();
                                // A null or empty error code means this side passed and the check
                                // moves on to the back side.
                                if(errorCode != null && !errorCode.isEmpty()) {

                                        // Each branch matches by equals, so the text logged and
                                        // passed to onFailure equals errorCode in all three
                                        // branches; the comparison only picks which equal string
                                        // object is used.
                                        if (errorCode.equals(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND))) {
                                            LogHeader.shared.error(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND), LogItem.LogPeriod.postProcess);
                                            cardRecognizer.onFailure(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND));
                                        }
                                        else if (errorCode.equals(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR))){
                                            LogHeader.shared.error(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR), LogItem.LogPeriod.postProcess);
                                            cardRecognizer.onFailure(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR));
                                        }else{
                                            LogHeader.shared.error(errorCode, LogItem.LogPeriod.postProcess);
                                            cardRecognizer.onFailure(errorCode);
                                        }

                                        // Setting the flag here keeps the back side from being
                                        // checked and keeps the success callback from running
                                        // after this failure.
                                        ocrAndDocumentLivenessCheckFailed = true;
                                }
                            }
                        }

                        if(!ocrAndDocumentLivenessCheckFailed) {
                            if(documentLivenessBackPipelineResult != null) {
                                errorCode = documentLivenessBackPipelineResult.getErrorCode();
                                if(errorCode != null && !errorCode.isEmpty()) {

                                    Log.i("CardRecognizerObject", "ocrAndDocumentErrorCode is: " + errorCode);

                                    if (errorCode.equals(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND))) {
                                        LogHeader.shared.error(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND), LogItem.LogPeriod.postProcess);
                                        cardRecognizer.onFailure(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND));
                                    }
                                    else if (errorCode.equals(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR))){
                                        LogHeader.shared.error(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR), LogItem.LogPeriod.postProcess);
                                        cardRecognizer.onFailure(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR));
                                    }else{
                                        LogHeader.shared.error(errorCode, LogItem.LogPeriod.postProcess);
                                        cardRecognizer.onFailure(errorCode);
                                    }

                                    ocrAndDocumentLivenessCheckFailed = true;


                                }
                            }
                        }

                        // Reached only when at least one side parsed and neither side carried an
                        // error code. The OCR part may still be null when its data section was
                        // missing, and one of the two sides may be null.
                        if(!ocrAndDocumentLivenessCheckFailed) {
                            OCRAndDocumentLivenessResponse ocrAndDocumentLivenessResponse = new OCRAndDocumentLivenessResponse(Boolean.FALSE,
                                    response2, documentLivenessFrontResponse, documentLivenessBackResponse, null);

                            cardRecognizer.didFinishOcrAndDocumentLivenessCheck(ocrAndDocumentLivenessResponse);
                        }
                    }

                } catch (Exception e) {
                    Log.e("CardRecognizerObject", "SEND DATA TO OCR AND DOCUMENT LIVENESS SERVICE: Error occured while parsing server response: ", e);
                    // Only an unwrapped SocketTimeoutException gives the timeout text; parse and
                    // message errors were wrapped above and give ERR_UNKNOWN.
                    if (e instanceof SocketTimeoutException){
                        cardRecognizer.onFailure(activity.getResources().getString(R.string.ERR_SERVER_TIMEOUT_EXCEPTION));
                    }
                    else{
                        cardRecognizer.onFailure(activity.getResources().getString(R.string.ERR_UNKNOWN));
                    }
                }
            }

            // Throwables delivered here get the same mapping as the catch in successResponse: a
            // SocketTimeoutException gives ERR_SERVER_TIMEOUT_EXCEPTION text and anything else
            // ERR_UNKNOWN.
            @Override
            public void errorResponse(Throwable t) {

                Log.e("CardRecognizerObject", "SEND DATA TO OCR AND DOCUMENT LIVENESS SERVICE: Error occured while connecting to server", t);
                if (t instanceof SocketTimeoutException){
                    cardRecognizer.onFailure(activity.getResources().getString(R.string.ERR_SERVER_TIMEOUT_EXCEPTION));
                }
                else{
                    cardRecognizer.onFailure(activity.getResources().getString(R.string.ERR_UNKNOWN));
                }
            }
        });
    }

    /**
     * Each field is copied only when both the presence check and the null check pass, and it is
     * read with Gson's getAsString, which throws for an object value. Inside a listener such an
     * exception lands in the catch and is reported as ERR_UNKNOWN.
     */
    public static MRZCheckResponse buildMrzCheckResponse(CardRecognizerObject recognizerObject, JsonObject data) {

        MRZCheckResponse response = new MRZCheckResponse();

        // Any single copied field makes the result non-null. Example: data holding only
        // BARCODE_DATA still returns an MRZCheckResponse with just the barcode set.
        boolean contentExists = false;

        //MRZ_BIRTH_DATE
        if (JsonParamPresence.hasParam(ParamsKeyEnum.MRZ_BIRTH_DATE, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.MRZ_BIRTH_DATE, data)) {
            response.setMrzBirthDate(data.get(String.valueOf(ParamsKeyEnum.MRZ_BIRTH_DATE.getId())).getAsString());
            contentExists = true;
        }

        //MRZ_BIRTH_DATE_HASH
        if (JsonParamPresence.hasParam(ParamsKeyEnum.MRZ_BIRTH_DATE_HASH, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.MRZ_BIRTH_DATE_HASH, data)) {
            response.setMrzBirthDateHash(data.get(String.valueOf(ParamsKeyEnum.MRZ_BIRTH_DATE_HASH.getId())).getAsString());
            contentExists = true;
        }

        //MRZ_COUNTRY
        if (JsonParamPresence.hasParam(ParamsKeyEnum.MRZ_COUNTRY, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.MRZ_COUNTRY, data)) {
            response.setMrzCountry(data.get(String.valueOf(ParamsKeyEnum.MRZ_COUNTRY.getId())).getAsString());
            contentExists = true;
        }

        //MRZ_DOCUMENT_NUMBER
        if (JsonParamPresence.hasParam(ParamsKeyEnum.MRZ_DOCUMENT_NUMBER, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.MRZ_DOCUMENT_NUMBER, data)) {
            response.setMrzDocumentNumber(data.get(String.valueOf(ParamsKeyEnum.MRZ_DOCUMENT_NUMBER.getId())).getAsString());
            contentExists = true;
        }

        //MRZ_DOCUMENT_NUMBER_HASH
        if (JsonParamPresence.hasParam(ParamsKeyEnum.MRZ_DOCUMENT_NUMBER_HASH, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.MRZ_DOCUMENT_NUMBER_HASH, data)) {
            response.setMrzDocumentNumberHash(data.get(String.valueOf(ParamsKeyEnum.MRZ_DOCUMENT_NUMBER_HASH.getId())).getAsString());
            contentExists = true;
        }

        //MRZ_DOCUMENT_TYPE
        if (JsonParamPresence.hasParam(ParamsKeyEnum.MRZ_DOCUMENT_TYPE, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.MRZ_DOCUMENT_TYPE, data)) {
            response.setMrzDocumentType(data.get(String.valueOf(ParamsKeyEnum.MRZ_DOCUMENT_TYPE.getId())).getAsString());
            contentExists = true;
        }

        //MRZ_EXPIRY_DATE
        if (JsonParamPresence.hasParam(ParamsKeyEnum.MRZ_EXPIRY_DATE, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.MRZ_EXPIRY_DATE, data)) {
            response.setMrzExpiryDate(data.get(String.valueOf(ParamsKeyEnum.MRZ_EXPIRY_DATE.getId())).getAsString());
            contentExists = true;
        }

        //MRZ_EXPIRY_DATE_HASH
        if (JsonParamPresence.hasParam(ParamsKeyEnum.MRZ_EXPIRY_DATE_HASH, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.MRZ_EXPIRY_DATE_HASH, data)) {
            response.setMrzExpiryDateHash(data.get(String.valueOf(ParamsKeyEnum.MRZ_EXPIRY_DATE_HASH.getId())).getAsString());
            contentExists = true;
        }

        //MRZ_FINAL_HASH
        if (JsonParamPresence.hasParam(ParamsKeyEnum.MRZ_FINAL_HASH, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.MRZ_FINAL_HASH, data)) {
            response.setMrzFinalHash(data.get(String.valueOf(ParamsKeyEnum.MRZ_FINAL_HASH.getId())).getAsString());
            contentExists = true;
        }

        //MRZ_NAME
        if (JsonParamPresence.hasParam(ParamsKeyEnum.MRZ_NAME, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.MRZ_NAME, data)) {
            response.setMrzName(data.get(String.valueOf(ParamsKeyEnum.MRZ_NAME.getId())).getAsString());
            contentExists = true;
        }

        //MRZ_NATIONALITY
        if (JsonParamPresence.hasParam(ParamsKeyEnum.MRZ_NATIONALITY, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.MRZ_NATIONALITY, data)) {
            response.setMrzNationality(data.get(String.valueOf(ParamsKeyEnum.MRZ_NATIONALITY.getId())).getAsString());
            contentExists = true;
        }

        //MRZ_OPTIONAL_DATA
        if (JsonParamPresence.hasParam(ParamsKeyEnum.MRZ_OPTIONAL_DATA, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.MRZ_OPTIONAL_DATA, data)) {
            response.setMrzOptionalData(data.get(String.valueOf(ParamsKeyEnum.MRZ_OPTIONAL_DATA.getId())).getAsString());
            contentExists = true;
        }

        //MRZ_SEX
        if (JsonParamPresence.hasParam(ParamsKeyEnum.MRZ_SEX, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.MRZ_SEX, data)) {
            response.setMrzSex(data.get(String.valueOf(ParamsKeyEnum.MRZ_SEX.getId())).getAsString());
            contentExists = true;
        }
        
        //MRZ_SURNAME
        if (JsonParamPresence.hasParam(ParamsKeyEnum.MRZ_SURNAME, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.MRZ_SURNAME, data)) {
            response.setMrzSurname(data.get(String.valueOf(ParamsKeyEnum.MRZ_SURNAME.getId())).getAsString());
            contentExists = true;
        }

        //BARCODE_DATA
        if (JsonParamPresence.hasParam(ParamsKeyEnum.BARCODE_DATA, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.BARCODE_DATA, data)) {
            // Although not an MRZ key, barcode data is stored on the MRZ response and counts
            // toward contentExists.
            response.setBarcodeData(data.get(String.valueOf(ParamsKeyEnum.BARCODE_DATA.getId())).getAsString());
            contentExists = true;
        }

        //MRZ_DIGIT_CHECK_SUM
        if (JsonParamPresence.hasParam(ParamsKeyEnum.MRZ_DIGIT_CHECK_SUM, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.MRZ_DIGIT_CHECK_SUM, data)) {
            response.setMrzDigitCheckSum(data.get(String.valueOf(ParamsKeyEnum.MRZ_DIGIT_CHECK_SUM.getId())).getAsString());
            contentExists = true;
        }

        //MRZ_OCR_DATA_MATCH
        if (JsonParamPresence.hasParam(ParamsKeyEnum.MRZ_OCR_DATA_MATCH, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.MRZ_OCR_DATA_MATCH, data)) {
            response.setMrzOcrDataMatch(data.get(String.valueOf(ParamsKeyEnum.MRZ_OCR_DATA_MATCH.getId())).getAsString());
            contentExists = true;
        }

        //CHIP_EXISTS
        if (JsonParamPresence.hasParam(ParamsKeyEnum.CHIP_EXISTS, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.CHIP_EXISTS, data)) {
            response.setChipExists(data.get(String.valueOf(ParamsKeyEnum.CHIP_EXISTS.getId())).getAsString());
            contentExists = true;
        }

        //MRZ_DATA_EXISTS
        if (JsonParamPresence.hasParam(ParamsKeyEnum.MRZ_DATA_EXISTS, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.MRZ_DATA_EXISTS, data)) {
            response.setMrzDataExists(data.get(String.valueOf(ParamsKeyEnum.MRZ_DATA_EXISTS.getId())).getAsString());
            contentExists = true;
        }

        //MRZ_BIRTH_DATE_DIGIT_CHECK_CALC_RESULT
        if (JsonParamPresence.hasParam(ParamsKeyEnum.MRZ_BIRTH_DATE_DIGIT_CHECK_CALC_RESULT, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.MRZ_BIRTH_DATE_DIGIT_CHECK_CALC_RESULT, data)) {
            // The four CALC_RESULT keys feed setters named ...ChecksumVerified, so searching by
            // key name will not find the matching setter.
            response.setMrzBirthDateChecksumVerified(data.get(String.valueOf(ParamsKeyEnum.MRZ_BIRTH_DATE_DIGIT_CHECK_CALC_RESULT.getId())).getAsString());
            contentExists = true;
        }

        //MRZ_DOC_NUMBER_DIGIT_CHECK_CALC_RESULT
        if (JsonParamPresence.hasParam(ParamsKeyEnum.MRZ_DOC_NUMBER_DIGIT_CHECK_CALC_RESULT, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.MRZ_DOC_NUMBER_DIGIT_CHECK_CALC_RESULT, data)) {
            response.setMrzDocumentNoChecksumVerified(data.get(String.valueOf(ParamsKeyEnum.MRZ_DOC_NUMBER_DIGIT_CHECK_CALC_RESULT.getId())).getAsString());
            contentExists = true;
        }

        //MRZ_EXPIRY_DATE_DIGIT_CHECK_CALC_RESULT
        if (JsonParamPresence.hasParam(ParamsKeyEnum.MRZ_EXPIRY_DATE_DIGIT_CHECK_CALC_RESULT, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.MRZ_EXPIRY_DATE_DIGIT_CHECK_CALC_RESULT, data)) {
            response.setMrzExpiryDateChecksumVerified(data.get(String.valueOf(ParamsKeyEnum.MRZ_EXPIRY_DATE_DIGIT_CHECK_CALC_RESULT.getId())).getAsString());
            contentExists = true;
        }

        //MRZ_FINAL_HASH_DIGIT_CHECK_CALC_RESULT
        if (JsonParamPresence.hasParam(ParamsKeyEnum.MRZ_FINAL_HASH_DIGIT_CHECK_CALC_RESULT, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.MRZ_FINAL_HASH_DIGIT_CHECK_CALC_RESULT, data)) {
            response.setMrzFinalChecksumVerified(data.get(String.valueOf(ParamsKeyEnum.MRZ_FINAL_HASH_DIGIT_CHECK_CALC_RESULT.getId())).getAsString());
            contentExists = true;
        }

        // A null return lets callers store null for the MRZ part instead of an object with no
        // fields set.
        if (!contentExists) {
            LogHeader.shared.info("MRZ Check Response is empty", LogItem.LogPeriod.postProcess);
            return null;
        }
        // Logs the response's string form at post-process level after all fields are copied.
        LogHeader.shared.info("MRZ Check Server Response:\n" + response, LogItem.LogPeriod.postProcess);
        return response;
    }

    /**
     * Unlike the other builders this keeps no contentExists flag and always returns a new object,
     * even when data has none of the keys; the listeners rely on that to call setters on the
     * result.
     */
    public static CardOCRMessage buildCardOCRMessage(CardRecognizerObject recognizerObject, JsonObject data) {

        CardOCRMessage response = new CardOCRMessage();

        // FCASE_IMG
        if (JsonParamPresence.hasParam(ParamsKeyEnum.IMAGE_FILE, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.IMAGE_FILE, data)) {
            // Several keys map to differently named setters: IMAGE_FILE goes to setFcaseImg,
            // FIRST_NAME to setName and LAST_NAME to setSurname.
            response.setFcaseImg(data.get(String.valueOf(ParamsKeyEnum.IMAGE_FILE.getId())).getAsString());
        }

        // NAME
        if (JsonParamPresence.hasParam(ParamsKeyEnum.FIRST_NAME, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.FIRST_NAME, data)) {
            response.setName(data.get(String.valueOf(ParamsKeyEnum.FIRST_NAME.getId())).getAsString());
        }

        // SURNAME
        if (JsonParamPresence.hasParam(ParamsKeyEnum.LAST_NAME, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.LAST_NAME, data)) {
            response.setSurname(data.get(String.valueOf(ParamsKeyEnum.LAST_NAME.getId())).getAsString());
        }

        // IDENTITY_NO
        if (JsonParamPresence.hasParam(ParamsKeyEnum.IDENTITY_NO, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.IDENTITY_NO, data)) {
            response.setIdentityNo(data.get(String.valueOf(ParamsKeyEnum.IDENTITY_NO.getId())).getAsString());
        }

        // BIRTH_DATE
        if (JsonParamPresence.hasParam(ParamsKeyEnum.BIRTH_DATE, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.BIRTH_DATE, data)) {
            response.setBirthDate(data.get(String.valueOf(ParamsKeyEnum.BIRTH_DATE.getId())).getAsString());
        }

        // GENDER
        if (JsonParamPresence.hasParam(ParamsKeyEnum.GENDER, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.GENDER, data)) {
            response.setGender(data.get(String.valueOf(ParamsKeyEnum.GENDER.getId())).getAsString());
        }

        // NATIONALITY
        if (JsonParamPresence.hasParam(ParamsKeyEnum.NATIONALITY, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.NATIONALITY, data)) {
            response.setNationality(data.get(String.valueOf(ParamsKeyEnum.NATIONALITY.getId())).getAsString());
        }

        // USER_ID
        if (JsonParamPresence.hasParam(ParamsKeyEnum.USER_ID, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.USER_ID, data)) {
            response.setUserId(data.get(String.valueOf(ParamsKeyEnum.USER_ID.getId())).getAsString());
        }

        // EXPIRE_DATE
        if (JsonParamPresence.hasParam(ParamsKeyEnum.DATE_OF_EXPIRY, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.DATE_OF_EXPIRY, data)) {
            // The DATE_OF_EXPIRY key is stored through setExpireDate.
            response.setExpireDate(data.get(String.valueOf(ParamsKeyEnum.DATE_OF_EXPIRY.getId())).getAsString());
        }

        // IMG_PATH
        if (JsonParamPresence.hasParam(ParamsKeyEnum.IMAGE_PATH, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.IMAGE_PATH, data)) {
            response.setImgPath(data.get(String.valueOf(ParamsKeyEnum.IMAGE_PATH.getId())).getAsString());
        }

        // MRZ_STRING
        if (JsonParamPresence.hasParam(ParamsKeyEnum.MRZ_STRING, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.MRZ_STRING, data)) {
            response.setMrzString(data.get(String.valueOf(ParamsKeyEnum.MRZ_STRING.getId())).getAsString());
        }

        // DOCUMENT_TYPE
        if (JsonParamPresence.hasParam(ParamsKeyEnum.DOCUMENT_TYPE, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.DOCUMENT_TYPE, data)) {
            response.setDocumentType(data.get(String.valueOf(ParamsKeyEnum.DOCUMENT_TYPE.getId())).getAsString());
        }

        // DOCUMENT_COUNTRY
        if (JsonParamPresence.hasParam(ParamsKeyEnum.DOCUMENT_COUNTRY, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.DOCUMENT_COUNTRY, data)) {
            response.setDocumentCountry(data.get(String.valueOf(ParamsKeyEnum.DOCUMENT_COUNTRY.getId())).getAsString());
        }

        // DOCUMENT_ID
        if (JsonParamPresence.hasParam(ParamsKeyEnum.DOCUMENT_ID, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.DOCUMENT_ID, data)) {
            response.setDocumentId(data.get(String.valueOf(ParamsKeyEnum.DOCUMENT_ID.getId())).getAsString());
        }

        // DOCUMENT_ISSUER
        if (JsonParamPresence.hasParam(ParamsKeyEnum.DOCUMENT_ISSUER, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.DOCUMENT_ISSUER, data)) {
            response.setDocumentIssuer(data.get(String.valueOf(ParamsKeyEnum.DOCUMENT_ISSUER.getId())).getAsString());
        }

        // MOTHER_NAME
        if (JsonParamPresence.hasParam(ParamsKeyEnum.MOTHER_NAME, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.MOTHER_NAME, data)) {
            response.setMotherName(data.get(String.valueOf(ParamsKeyEnum.MOTHER_NAME.getId())).getAsString());
        }

        // FATHER_NAME
        if (JsonParamPresence.hasParam(ParamsKeyEnum.FATHER_NAME, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.FATHER_NAME, data)) {
            response.setFatherName(data.get(String.valueOf(ParamsKeyEnum.FATHER_NAME.getId())).getAsString());
        }

        // DATE_OF_ISSUE
        if (JsonParamPresence.hasParam(ParamsKeyEnum.DATE_OF_ISSUE, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.DATE_OF_ISSUE, data)) {
            response.setDateOfIssue(data.get(String.valueOf(ParamsKeyEnum.DATE_OF_ISSUE.getId())).getAsString());
        }

        // OCR_PHOTO_EXISTS
        if (JsonParamPresence.hasParam(ParamsKeyEnum.OCR_PHOTO_EXISTS, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.OCR_PHOTO_EXISTS, data)) {
            response.setOcrPhotoExists(data.get(String.valueOf(ParamsKeyEnum.OCR_PHOTO_EXISTS.getId())).getAsString());
        }

        // OCR_SIGNATURE_EXISTS
        if (JsonParamPresence.hasParam(ParamsKeyEnum.OCR_SIGNATURE_EXISTS, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.OCR_SIGNATURE_EXISTS, data)) {
            response.setOcrSignatureExists(data.get(String.valueOf(ParamsKeyEnum.OCR_SIGNATURE_EXISTS.getId())).getAsString());
        }

        // OCR_HIDDEN_PHOTO_EXISTS
        if (JsonParamPresence.hasParam(ParamsKeyEnum.OCR_HIDDEN_PHOTO_EXISTS, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.OCR_HIDDEN_PHOTO_EXISTS, data)) {
            response.setOcrHiddenPhotoExists(data.get(String.valueOf(ParamsKeyEnum.OCR_HIDDEN_PHOTO_EXISTS.getId())).getAsString());
        }

        // OCR_PHOTO_CHEAT
        if (JsonParamPresence.hasParam(ParamsKeyEnum.OCR_PHOTO_CHEAT, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.OCR_PHOTO_CHEAT, data)) {
            response.setOcrPhotoCheat(data.get(String.valueOf(ParamsKeyEnum.OCR_PHOTO_CHEAT.getId())).getAsString());
        }

        // OCR_DOCUMENT_EXPIRED
        if (JsonParamPresence.hasParam(ParamsKeyEnum.OCR_DOCUMENT_EXPIRED, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.OCR_DOCUMENT_EXPIRED, data)) {
            response.setOcrDocumentExpired(data.get(String.valueOf(ParamsKeyEnum.OCR_DOCUMENT_EXPIRED.getId())).getAsString());
        }

        // OCR_ID_VALID
        if (JsonParamPresence.hasParam(ParamsKeyEnum.OCR_ID_VALID, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.OCR_ID_VALID, data)) {
            response.setOcrIdValid(data.get(String.valueOf(ParamsKeyEnum.OCR_ID_VALID.getId())).getAsString());
        }

        // OCR_VALIDATION_STRING
        if (JsonParamPresence.hasParam(ParamsKeyEnum.OCR_VALIDATION_STRING, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.OCR_VALIDATION_STRING, data)) {
            response.setOcrValidationString(data.get(String.valueOf(ParamsKeyEnum.OCR_VALIDATION_STRING.getId())).getAsString());
        }

        // BARCODE_DATA_EXISTS
        if (JsonParamPresence.hasParam(ParamsKeyEnum.BARCODE_DATA_EXISTS, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.BARCODE_DATA_EXISTS, data)) {
            response.setBarcodeDataExists(data.get(String.valueOf(ParamsKeyEnum.BARCODE_DATA_EXISTS.getId())).getAsString());
        }

        // Fields whose keys were missing or null keep the model's default values.
        return response;
    }

    public static IDCardOCRResponse buildIdCardOCRResponse(CardRecognizerObject recognizerObject, JsonObject data) {

        // No ID card specific fields are read; the response is always reported as empty
        new IDCardOCRResponse();

        LogHeader.shared.info("ID Card OCR Response is empty", LogItem.LogPeriod.postProcess);
        return null;
    }

    /**
     * Follows the same rule as buildMrzCheckResponse: null when none of the nine keys was copied,
     * otherwise an object with only the present ones. Example: data with just CITY gives a
     * response whose city alone is set.
     */
    public static DriverLicenceOCRResponse buildDriverLicenceOCRResponse(CardRecognizerObject recognizerObject, JsonObject data) {

        DriverLicenceOCRResponse response = new DriverLicenceOCRResponse();

        boolean contentExists = false;

        //  STATE
        if (JsonParamPresence.hasParam(ParamsKeyEnum.STATE, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.STATE, data)) {
            response.setState(data.get(String.valueOf(ParamsKeyEnum.STATE.getId())).getAsString());
            contentExists = true;
        }

        //  OCR_QR_APPROVAL
        if (JsonParamPresence.hasParam(ParamsKeyEnum.OCR_QR_APPROVAL, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.OCR_QR_APPROVAL, data)) {
            response.setOcrQrApproval(data.get(String.valueOf(ParamsKeyEnum.OCR_QR_APPROVAL.getId())).getAsString());
            contentExists = true;
        }

        //  OCR_QR_LICENCE_ID
        if (JsonParamPresence.hasParam(ParamsKeyEnum.OCR_QR_LICENCE_ID, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.OCR_QR_LICENCE_ID, data)) {
            response.setOcrQrLicenceId(data.get(String.valueOf(ParamsKeyEnum.OCR_QR_LICENCE_ID.getId())).getAsString());
            contentExists = true;
        }

        //  OCR_QR_IDENTITY_NO
        if (JsonParamPresence.hasParam(ParamsKeyEnum.OCR_QR_IDENTITY_NO, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.OCR_QR_IDENTITY_NO, data)) {
            response.setOcrQrIdentityNo(data.get(String.valueOf(ParamsKeyEnum.OCR_QR_IDENTITY_NO.getId())).getAsString());
            contentExists = true;
        }

        //  OCR_QR_IDENTITY_NO_CHECK
        if (JsonParamPresence.hasParam(ParamsKeyEnum.OCR_QR_IDENTITY_NO_CHECK, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.OCR_QR_IDENTITY_NO_CHECK, data)) {
            response.setOcrQrIdentityNoCheck(data.get(String.valueOf(ParamsKeyEnum.OCR_QR_IDENTITY_NO_CHECK.getId())).getAsString());
            contentExists = true;
        }

        //  OCR_QR_LICENCE_ID_CHECK
        if (JsonParamPresence.hasParam(ParamsKeyEnum.OCR_QR_LICENCE_ID_CHECK, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.OCR_QR_LICENCE_ID_CHECK, data)) {
            response.setOcrQrLicenceIdCheck(data.get(String.valueOf(ParamsKeyEnum.OCR_QR_LICENCE_ID_CHECK.getId())).getAsString());
            contentExists = true;
        }

        //  OCR_LICENCE_TYPE
        if (JsonParamPresence.hasParam(ParamsKeyEnum.OCR_LICENCE_TYPE, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.OCR_LICENCE_TYPE, data)) {
            response.setOcrLicenceType(data.get(String.valueOf(ParamsKeyEnum.OCR_LICENCE_TYPE.getId())).getAsString());
            contentExists = true;
        }

        //  CITY
        if (JsonParamPresence.hasParam(ParamsKeyEnum.CITY, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.CITY, data)) {
            response.setCity(data.get(String.valueOf(ParamsKeyEnum.CITY.getId())).getAsString());
            contentExists = true;
        }

        //  DISTRICT
        if (JsonParamPresence.hasParam(ParamsKeyEnum.DISTRICT, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.DISTRICT, data)) {
            response.setDistrict(data.get(String.valueOf(ParamsKeyEnum.DISTRICT.getId())).getAsString());
            contentExists = true;
        }

        // Passport and ID card replies normally reach this point, so the driver licence part is
        // stored as null.
        if (!contentExists) {
            LogHeader.shared.info("Driver Licence OCR Response is empty", LogItem.LogPeriod.postProcess);
            return null;
        }
        LogHeader.shared.info("Driver Licence OCR Server Response:\n" + response, LogItem.LogPeriod.postProcess);
        return response;
    }

    /**
     * Forces the combined endpoint regardless of the credentials, then runs the same request as
     * processOCR.
     */
    public final void performOCRAndDocumentLiveness() {

        if(this.credentials == null){
            this.credentials = cardRecognizer.getCredentials();
        }
        loadCredentials();
        // This must come after loadCredentials, which would otherwise replace the forced value
        // with the credentials' own setting.
        this.documentLivenessActive = true;

        // sendOcrRequest reads serverUrl, transactionId, documentType and countryCode that were
        // just loaded, so calling it before loadCredentials would send stale or null values.
        sendOcrRequest();
    }

    /**
     * Unlike the method above, the endpoint and reply parsing follow the credentials' liveness
     * setting as loaded.
     */
    public final void processOCR() {

        if(this.credentials == null){
            this.credentials = cardRecognizer.getCredentials();
        }
        loadCredentials();

        sendOcrRequest();

    }

    /**
     * Posts two images given as arguments to the fixed checkDocumentLiveness path and reports only
     * through callback: errorResponse with a text, or successResponse with a result whose OCR part
     * is null. It reads no loaded fields and no cardRecognizer, only activity for the message
     * strings.
     */
    public final void performDocumentLiveness(String baseUrl, String transactionId, String frontImage,String backImage,DocumentLivenessListener callback){

        JsonObject requestJson = new JsonObject();
        requestJson.addProperty("transactionId", transactionId);

        JsonObject params = new JsonObject();
        // Both sides are always added with no document-type switch; a null image becomes JsonNull
        // and is dropped from the serialized body.
        params.addProperty(String.valueOf(ParamsKeyEnum.DOCUMENT_IMAGE_FRONT.getId()), frontImage);
        params.addProperty(String.valueOf(ParamsKeyEnum.DOCUMENT_IMAGE_BACK.getId()), backImage);

        requestJson.add("params", params);

        Log.i("CardRecognizerObject", "Params requestJson: " + params);

        HttpService service = new HttpService();
        service.postRequestAsync(new Gson().toJson(requestJson), baseUrl + "/ocr/checkDocumentLiveness", new HttpResponseListener() {

            @Override
            public void successResponse(Response response) {
                JSONObject json;
                try {
                    // As in the other listeners, a read timeout here skips the wrapping below and
                    // ends with the timeout text.
                    String result = response.body().string();
                    response.code();
                    response.body().close();
                    try {
                        json = new JSONObject(result);
                    } catch (Exception e) {
                        throw new Exception(e);
                    }
                    String serverMessage;
                    try {
                        serverMessage =  json.getString("message");
                        if(serverMessage == null)
                        {
                            LogHeader.shared.error("Error occurred while parsing server response. Response is empty!", LogItem.LogPeriod.postProcess);
                            callback.errorResponse(activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY));
                            return;
                        }
                        else{
                            Log.i("CardRecognizerObject", serverMessage);
                            if (serverMessage.equals("ERR_TRANSACTION_EXPIRED")) {
                                LogHeader.shared.error("ERR_TRANSACTION_EXPIRED", LogItem.LogPeriod.postProcess);
                                callback.errorResponse("ERR_TRANSACTION_EXPIRED");
                                return;
                            }
                            if (serverMessage.equals("ERR_TRANSACTION_NOT_FOUND")) {
                                LogHeader.shared.error("ERR_TRANSACTION_NOT_FOUND", LogItem.LogPeriod.postProcess);
                                callback.errorResponse("ERR_TRANSACTION_NOT_FOUND");
                                return;
                            }
                            // This extra case compares the server message with a localized
                            // resource string, so it matches only when the two texts are exactly
                            // equal.
                            if (serverMessage.equals(activity.getResources().getString(R.string.ERR_NO_LIVENESS_PROVIDED))) {
                                LogHeader.shared.error(activity.getResources().getString(R.string.ERR_NO_LIVENESS_PROVIDED), LogItem.LogPeriod.postProcess);
                                callback.errorResponse(activity.getResources().getString(R.string.ERR_NO_LIVENESS_PROVIDED));
                                return;
                            }
                        }
                    }
                    catch (Exception e) {
                        throw new Exception(e);
                    }

                    boolean ocrAndDocumentLivenessCheckFailed = false;

                    DocumentLivenessResponse documentLivenessFrontResponse = null;
                    DocumentLivenessResponse documentLivenessBackResponse = null;

                    DocumentLivenessPipelineResult documentLivenessFrontPipelineResult = null;
                    DocumentLivenessPipelineResult documentLivenessBackPipelineResult = null;

                    String errorCode = "";

                    JsonObject data = null;

                    if (json.isNull("response") && !serverMessage.equals(null)) {
                        LogHeader.shared.error(serverMessage, LogItem.LogPeriod.postProcess);
                        callback.errorResponse(serverMessage);
                    }
                    else if (json.isNull("response")) {
                        LogHeader.shared.error(activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY), LogItem.LogPeriod.postProcess);
                        callback.errorResponse(activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY));
                    }
                    else {

                        LogHeader.shared.info("Fetching Document Liveness info", LogItem.LogPeriod.preProcess);

                        JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();

                        if(jsonObject.has("response") && !jsonObject.get("response").isJsonNull()) {
                            JsonObject response1 = jsonObject.getAsJsonObject("response");
                            // In this method a front entry without an inner response raises no
                            // failure; the front results stay null and only the back side can
                            // still satisfy the check.
                            if(response1.has("livenessResponseFront")
                                    && !response1.get("livenessResponseFront").isJsonNull()){

                                JsonObject livenessResponseFront1 = response1.getAsJsonObject("livenessResponseFront");
                                if(livenessResponseFront1.has("response")
                                        && !livenessResponseFront1.get("response").isJsonNull()){
                                    JsonObject livenessResponseFront = livenessResponseFront1.getAsJsonObject("response");
                                    if(livenessResponseFront.has("data") && !livenessResponseFront.get("data").isJsonNull()){
                                        JsonObject frontData = livenessResponseFront.getAsJsonObject("data");

                                        LogHeader.shared.info("Parsing Document Pipeline Response for front side...", LogItem.LogPeriod.preProcess);
                                        documentLivenessFrontPipelineResult = buildDocumentLivenessPipelineResult(CardRecognizerObject.this, frontData);

                                        LogHeader.shared.info("Parsing Document Liveness Response for front side...", LogItem.LogPeriod.preProcess);
                                        documentLivenessFrontResponse = buildDocumentLivenessResponse(CardRecognizerObject.this, documentLivenessFrontPipelineResult, frontData);
                                    }
                                }
                            }
                            else{
                                LogHeader.shared.info("Document liveness front side is null", LogItem.LogPeriod.onProcess);
                            }
                        }

                        jsonObject = JsonParser.parseString(result).getAsJsonObject();

                        if(jsonObject.has("response") && !jsonObject.get("response").isJsonNull()) {
                            JsonObject response1 = jsonObject.getAsJsonObject("response");
                            if(response1.has("livenessResponseBack")
                                    && !response1.get("livenessResponseBack").isJsonNull()){

                                JsonObject livenessResponseBack1 = response1.getAsJsonObject("livenessResponseBack");
                                if(livenessResponseBack1.has("response")
                                        && !livenessResponseBack1.get("response").isJsonNull()){
                                    JsonObject livenessResponseBack = livenessResponseBack1.getAsJsonObject("response");

                                    if(livenessResponseBack.has("data") && !livenessResponseBack.get("data").isJsonNull()){
                                        data = livenessResponseBack.getAsJsonObject("data");

                                        LogHeader.shared.info("Parsing Document Pipeline Response for back side...", LogItem.LogPeriod.preProcess);
                                        documentLivenessBackPipelineResult = buildDocumentLivenessPipelineResult(CardRecognizerObject.this, data);

                                        LogHeader.shared.info("Parsing Document Liveness Response for back side...", LogItem.LogPeriod.preProcess);
                                        documentLivenessBackResponse = buildDocumentLivenessResponse(CardRecognizerObject.this, documentLivenessBackPipelineResult, data);
                                    }
                                }
                            }
                            else{
                                LogHeader.shared.info("Document liveness back side is null", LogItem.LogPeriod.onProcess);
                            }
                        }

                        // Both sides empty gives a fixed English text rather than a resource
                        // string, and the flag then blocks every later callback.
                        if(documentLivenessFrontResponse == null && documentLivenessBackResponse == null){
                            ocrAndDocumentLivenessCheckFailed = true;
                            LogHeader.shared.error("Document liveness response is empty for both sides!", LogItem.LogPeriod.postProcess);
                            callback.errorResponse("Document liveness response is empty for both sides!");
                        }

                        // Front errors take priority over back errors, and the texts passed to
                        // errorResponse always equal the error code, as in the combined method.
                        if(!ocrAndDocumentLivenessCheckFailed) {
                            if(documentLivenessFrontPipelineResult != null) {
                                errorCode = documentLivenessFrontPipelineResult.getErrorCode();
                                if(errorCode != null && !errorCode.isEmpty()) {

                                    if (errorCode.equals(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND))) {
                                        LogHeader.shared.error(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND), LogItem.LogPeriod.postProcess);
                                        callback.errorResponse(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND));
                                    }
                                    else if (errorCode.equals(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR))){
                                        LogHeader.shared.error(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR), LogItem.LogPeriod.postProcess);
                                        callback.errorResponse(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR));
                                    }else{
                                        LogHeader.shared.error(errorCode, LogItem.LogPeriod.postProcess);
                                        callback.errorResponse(errorCode);
                                    }

                                    ocrAndDocumentLivenessCheckFailed = true;


                                }
                            }
                        }

                        if(!ocrAndDocumentLivenessCheckFailed) {
                            if(documentLivenessBackPipelineResult != null) {
                                errorCode = documentLivenessBackPipelineResult.getErrorCode();
                                if(errorCode != null && !errorCode.isEmpty()) {

                                    Log.i("CardRecognizerObject", "ocrAndDocumentErrorCode is: " + errorCode);

                                    if (errorCode.equals(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND))) {
                                        LogHeader.shared.error(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND), LogItem.LogPeriod.postProcess);
                                        callback.errorResponse(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND));
                                    }
                                    else if (errorCode.equals(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR))){
                                        LogHeader.shared.error(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR), LogItem.LogPeriod.postProcess);
                                        callback.errorResponse(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR));
                                    }else{
                                        LogHeader.shared.error(errorCode, LogItem.LogPeriod.postProcess);
                                        callback.errorResponse(errorCode);
                                    }

                                    ocrAndDocumentLivenessCheckFailed = true;


                                }
                            }
                        }

                        // The OCR slot is null because this endpoint returns liveness data only.
                        if(!ocrAndDocumentLivenessCheckFailed) {
                            OCRAndDocumentLivenessResponse ocrAndDocumentLivenessResponse = new OCRAndDocumentLivenessResponse(Boolean.FALSE,
                                    null, documentLivenessFrontResponse, documentLivenessBackResponse, null);

                            callback.successResponse(ocrAndDocumentLivenessResponse);

                        }
                    }

                } catch (Exception e) {
                    // Unlike the recognizer paths, this one also writes the chosen text to
                    // LogHeader before calling the callback.
                    Log.e("CardRecognizerObject", "SEND DATA TO DOCUMENT LIVENESS SERVICE: Error occured while parsing server response: ", e);
                    if (e instanceof SocketTimeoutException){
                        LogHeader.shared.error(activity.getResources().getString(R.string.ERR_SERVER_TIMEOUT_EXCEPTION), LogItem.LogPeriod.postProcess);
                        callback.errorResponse(activity.getResources().getString(R.string.ERR_SERVER_TIMEOUT_EXCEPTION));
                    }
                    else{
                        LogHeader.shared.error(activity.getResources().getString(R.string.ERR_UNKNOWN), LogItem.LogPeriod.postProcess);
                        callback.errorResponse(activity.getResources().getString(R.string.ERR_UNKNOWN));

                    }
                }
            }

            // Connection failures are logged to LogHeader and mapped to the timeout or unknown
            // text in the same way as the catch above.
            @Override
            public void errorResponse(Throwable t) {

                Log.e("CardRecognizerObject", "SEND DATA TO DOCUMENT LIVENESS SERVICE: Error occured while connecting to server", t);
                if (t instanceof SocketTimeoutException){
                    LogHeader.shared.error(activity.getResources().getString(R.string.ERR_SERVER_TIMEOUT_EXCEPTION), LogItem.LogPeriod.postProcess);
                    callback.errorResponse(activity.getResources().getString(R.string.ERR_SERVER_TIMEOUT_EXCEPTION));

                }
                else{
                    LogHeader.shared.error(activity.getResources().getString(R.string.ERR_UNKNOWN), LogItem.LogPeriod.postProcess);
                    callback.errorResponse(activity.getResources().getString(R.string.ERR_UNKNOWN));

                }
            }
        });
    }

    /**
     * Returns null only when data is null. pipelineResult is stored as passed, so the caller must
     * build it first from the same data for the result to hold both parts.
     */
    public static DocumentLivenessResponse buildDocumentLivenessResponse(CardRecognizerObject recognizerObject, DocumentLivenessPipelineResult pipelineResult, JsonObject data) {

        if (data == null) {
            LogHeader.shared.info("Document Liveness Response is empty", LogItem.LogPeriod.postProcess);
            return null;
        }

        DocumentLivenessResponse response = new DocumentLivenessResponse();

        response.setPipelines(pipelineResult);

        // total liveness
        if (JsonParamPresence.hasParam(ParamsKeyEnum.AGGREGATE_DOCUMENT_LIVENESS_PROBABILITY, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.AGGREGATE_DOCUMENT_LIVENESS_PROBABILITY, data)) {
            // Probability and warnings are stored as strings exactly as getAsString returns them;
            // no number parsing happens here.
            response.setAggregateDocumentLivenessProbability(data.get(String.valueOf(ParamsKeyEnum.AGGREGATE_DOCUMENT_LIVENESS_PROBABILITY.getId())).getAsString());
        }

        // warnings
        if (JsonParamPresence.hasParam(ParamsKeyEnum.AGGREGATE_DOCUMENT_IMAGE_QUALITY_WARNINGS, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.AGGREGATE_DOCUMENT_IMAGE_QUALITY_WARNINGS, data)) {
            response.setAggregateDocumentImageQualityWarnings(data.get(String.valueOf(ParamsKeyEnum.AGGREGATE_DOCUMENT_IMAGE_QUALITY_WARNINGS.getId())).getAsString());
        }


        LogHeader.shared.info("Document Liveness Server Response:\n" + response, LogItem.LogPeriod.postProcess);


        return response;
    }

    /**
     * Returns null for null data, otherwise an object with whichever of the six keys were present.
     * Its error code drives every liveness failure decision in the listeners.
     */
    public static DocumentLivenessPipelineResult buildDocumentLivenessPipelineResult(CardRecognizerObject recognizerObject, JsonObject data) {

        if (data == null) {
            LogHeader.shared.info("Document Pipeline Response is empty", LogItem.LogPeriod.postProcess);
            return null;
        }

        DocumentLivenessPipelineResult response = new DocumentLivenessPipelineResult();

        // pipelineName
        if (JsonParamPresence.hasParam(ParamsKeyEnum.PIPELINE_NAME, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.PIPELINE_NAME, data)) {
            response.setPipelineName(data.get(String.valueOf(ParamsKeyEnum.PIPELINE_NAME.getId())).getAsString());
        }

        // calibration
        if (JsonParamPresence.hasParam(ParamsKeyEnum.CALIBRATION, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.CALIBRATION, data)) {
            response.setCalibration(data.get(String.valueOf(ParamsKeyEnum.CALIBRATION.getId())).getAsString());
        }

        // documentLivenessScore
        if (JsonParamPresence.hasParam(ParamsKeyEnum.DOCUMENT_LIVENESS_SCORE, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.DOCUMENT_LIVENESS_SCORE, data)) {
            response.setDocumentLivenessScore(data.get(String.valueOf(ParamsKeyEnum.DOCUMENT_LIVENESS_SCORE.getId())).getAsString());
        }

        // documentLivenessProbability
        if (JsonParamPresence.hasParam(ParamsKeyEnum.DOCUMENT_LIVENESS_PROBABILITY, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.DOCUMENT_LIVENESS_PROBABILITY, data)) {
            response.setDocumentLivenessProbability(data.get(String.valueOf(ParamsKeyEnum.DOCUMENT_LIVENESS_PROBABILITY.getId())).getAsString());
        }

        // documentStatusCode
        if (JsonParamPresence.hasParam(ParamsKeyEnum.DOCUMENT_STATUS_CODE, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.DOCUMENT_STATUS_CODE, data)) {
            response.setDocumentStatusCode(data.get(String.valueOf(ParamsKeyEnum.DOCUMENT_STATUS_CODE.getId())).getAsString());
        }

        // errorCode
        if (JsonParamPresence.hasParam(ParamsKeyEnum.ERR_OCCURED, data) && !JsonParamNull.isParamNull(ParamsKeyEnum.ERR_OCCURED, data)) {
            // The ERR_OCCURED key becomes the error code. When it is missing or null, the code
            // stays at the model's default, and the listeners treat a null or empty code as a
            // pass.
            response.setErrorCode(data.get(String.valueOf(ParamsKeyEnum.ERR_OCCURED.getId())).getAsString());
        }

        LogHeader.shared.info("Document Pipeline Server Response:\n" + response, LogItem.LogPeriod.postProcess);
        return response;
    }

    /**
     * Expects loadCredentials to have run: documentType must be non-null for name() and the
     * switch, and serverUrl is prefixed to the endpoint as is. Unlike the overload taking a base
     * URL, the ID card country comes from countryCode.
     */
    public final void sendOcrRequest(){
        JsonObject requestJson = new JsonObject();
        requestJson.addProperty("transactionId", this.transactionId);
        Log.i("CardRecognizerObject", "Tx requestJson: " + requestJson);

        JsonObject params = new JsonObject();
        params.addProperty(String.valueOf(ParamsKeyEnum.DOCUMENT_TYPE.getId()), this.documentType.name());

        switch (this.documentType){
            case OCR_ID_UPLOAD:
                // Only the ID card case sends a country, taken from the loaded credentials.
                params.addProperty(String.valueOf(ParamsKeyEnum.DOCUMENT_COUNTRY.getId()), this.countryCode);
                params.addProperty(String.valueOf(ParamsKeyEnum.ID_CARD_IMAGE_FRONT.getId()),  this.frontImage);
                params.addProperty(String.valueOf(ParamsKeyEnum.ID_CARD_IMAGE_BACK.getId()),  this.backImage);
                break;
            case OCR_PASSPORT_UPLOAD:
                params.addProperty(String.valueOf(ParamsKeyEnum.PASSPORT_IMAGE.getId()),  this.frontImage);
                break;
            case OCR_DRIVER_LICENCE_UPLOAD:
                params.addProperty(String.valueOf(ParamsKeyEnum.DRIVER_LICENCE_IMAGE_FRONT.getId()),  this.frontImage);
                params.addProperty(String.valueOf(ParamsKeyEnum.DRIVER_LICENCE_IMAGE_BACK.getId()),  this.backImage);
                break;
        }

        requestJson.add("params", params);

        Log.i("CardRecognizerObject", "Params requestJson: " + params);

        HttpService service = new HttpService();
        String endpoint = "";
        // Liveness shares the combined endpoint with the overload above; without liveness, a plain
        // OCR endpoint is used and the reply is read in a different shape.
        if(this.documentLivenessActive){
            endpoint = "/ocr/ocrAndLiveness";
        }
        else{
            endpoint = "/ocr/addOcrDataToServer";
        }
        // Replies are handled with early returns: each failure returns immediately, so at most one
        // of onFailure, onResult or didFinishOcrAndDocumentLivenessCheck is called.
        service.postRequestAsync(new Gson().toJson(requestJson), this.serverUrl + endpoint, new HttpResponseListener() {
            @Override
            public void successResponse(Response response) {
                JSONObject json;
                try {
                    String result = response.body().string();
                    response.code();
                    response.body().close();
                    try {
                        json = new JSONObject(result);
                    } catch (Exception e) {
                        throw new Exception(e);
                    }
                    String serverMessage;
                    try {
                        serverMessage =  json.getString("message");
                        if(serverMessage == null)
                        {
                            LogHeader.shared.error("Error occurred while parsing server response. Response is empty!", LogItem.LogPeriod.postProcess);
                            cardRecognizer.onFailure(activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY));
                            return;
                        }
                    }
                    catch (Exception e) {
                        throw new Exception(e);
                    }

                    // Only the server message is written to the log at info level.
                    Log.i("CardRecognizerObject", serverMessage);
                    // Here the transaction checks run outside the inner try, after the message has
                    // been read successfully.
                    if(serverMessage.equals("ERR_TRANSACTION_EXPIRED"))
                    {
                        cardRecognizer.onFailure("ERR_TRANSACTION_EXPIRED");
                        return;
                    }
                    if(serverMessage.equals("ERR_TRANSACTION_NOT_FOUND"))
                    {
                        cardRecognizer.onFailure("ERR_TRANSACTION_NOT_FOUND");
                        return;
                    }

                    // These stay null unless the chosen branch parses OCR data.
                    CardOCRMessage response2 = null;
                    MRZCheckResponse mrzCheckResponse = null;
                    DriverLicenceOCRResponse driverLicenceOCRResponse = null;

                    // OCR check result
                    if (json.isNull("response") && !serverMessage.equals(null)) {
                        cardRecognizer.onFailure(serverMessage);
                    }
                    else if (json.isNull("response")) {
                        cardRecognizer.onFailure(activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY));
                    }
                    else {

                        JsonObject data = null;

                        //If the document liveness is performed
                        if (documentLivenessActive) {

                            // documentLivenessActive is read when the reply arrives, so changing
                            // it between posting and the reply would parse the reply in the other
                            // shape.
                            LogHeader.shared.info("Fetching OCR and Document Liveness info", LogItem.LogPeriod.preProcess);

                            // OCR result

                            JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();

                            if(jsonObject.has("response") && !jsonObject.get("response").isJsonNull()) {
                                JsonObject response1 = jsonObject.getAsJsonObject("response");
                                if(response1.has("ocrResponse")
                                        && !response1.get("ocrResponse").isJsonNull()) {

                                    JsonObject ocrResponse1 = response1.getAsJsonObject("ocrResponse");
                                    if(ocrResponse1.has("response")
                                            && !ocrResponse1.get("response").isJsonNull()) {
                                        JsonObject ocrResponse = ocrResponse1.getAsJsonObject("response");
                                        if(ocrResponse.has("data")
                                                && !ocrResponse.get("data").isJsonNull()) {
                                            data = ocrResponse.getAsJsonObject("data");

                                            response2 = buildCardOCRMessage(CardRecognizerObject.this, data);
                                            buildIdCardOCRResponse(CardRecognizerObject.this, data);
                                            response2.setIdCardOCRResponse(null);

                                            mrzCheckResponse = buildMrzCheckResponse(CardRecognizerObject.this, data);
                                            response2.setMrzCheckResponse(mrzCheckResponse);

                                            driverLicenceOCRResponse = buildDriverLicenceOCRResponse(CardRecognizerObject.this, data);
                                            response2.setDriverLicenceOCRResponse(driverLicenceOCRResponse);

                                            response2.setFailed(Boolean.FALSE);
                                        }
                                    }
                                    else {
                                        // As in the combined method, the message arrives as Gson
                                        // JSON text, quoted when it is a string.
                                        cardRecognizer.onFailure(String.valueOf(ocrResponse1.get("message")));
                                        return;
                                    }
                                }
                                else {
                                    cardRecognizer.onFailure("ocrResponse is null!");
                                    return;
                                }
                            }


                            // Document liveness results

                            boolean ocrAndDocumentLivenessCheckFailed = false;

                            DocumentLivenessResponse documentLivenessFrontResponse = null;
                            DocumentLivenessResponse documentLivenessBackResponse = null;

                            DocumentLivenessPipelineResult documentLivenessFrontPipelineResult = null;
                            DocumentLivenessPipelineResult documentLivenessBackPipelineResult = null;

                            String errorCode = "";

                            jsonObject = JsonParser.parseString(result).getAsJsonObject();

                            if(jsonObject.has("response") && !jsonObject.get("response").isJsonNull()) {
                                JsonObject response1 = jsonObject.getAsJsonObject("response");
                                if(response1.has("livenessResponseFront")
                                        && !response1.get("livenessResponseFront").isJsonNull()){

                                    JsonObject livenessResponseFront1 = response1.getAsJsonObject("livenessResponseFront");
                                    if(livenessResponseFront1.has("response")
                                            && !livenessResponseFront1.get("response").isJsonNull()){
                                        JsonObject livenessResponseFront = livenessResponseFront1.getAsJsonObject("response");
                                        if(livenessResponseFront.has("data") && !livenessResponseFront.get("data").isJsonNull()){
                                            JsonObject frontData = livenessResponseFront.getAsJsonObject("data");

                                            LogHeader.shared.info("Parsing Document Pipeline Response for front side...", LogItem.LogPeriod.preProcess);
                                            documentLivenessFrontPipelineResult = buildDocumentLivenessPipelineResult(CardRecognizerObject.this, frontData);

                                            LogHeader.shared.info("Parsing Document Liveness Response for front side...", LogItem.LogPeriod.preProcess);
                                            documentLivenessFrontResponse = buildDocumentLivenessResponse(CardRecognizerObject.this, documentLivenessFrontPipelineResult, frontData);
                                        }
                                    }
                                    else{
                                        // A front entry without an inner response ends handling
                                        // here; a missing front entry is only logged below.
                                        cardRecognizer.onFailure(String.valueOf(livenessResponseFront1.get("message")));
                                        return;
                                    }
                                }
                                else{
                                    LogHeader.shared.info("Document liveness front side is null", LogItem.LogPeriod.onProcess);
                                }
                            }

                            jsonObject = JsonParser.parseString(result).getAsJsonObject();

                            if(jsonObject.has("response") && !jsonObject.get("response").isJsonNull()) {
                                JsonObject response1 = jsonObject.getAsJsonObject("response");
                                if(response1.has("livenessResponseBack")
                                        && !response1.get("livenessResponseBack").isJsonNull()){

                                    JsonObject livenessResponseBack1 = response1.getAsJsonObject("livenessResponseBack");
                                    if(livenessResponseBack1.has("response")
                                            && !livenessResponseBack1.get("response").isJsonNull()){
                                        JsonObject livenessResponseBack = livenessResponseBack1.getAsJsonObject("response");

                                        if(livenessResponseBack.has("data") && !livenessResponseBack.get("data").isJsonNull()){
                                            data = livenessResponseBack.getAsJsonObject("data");

                                            LogHeader.shared.info("Parsing Document Pipeline Response for back side...", LogItem.LogPeriod.preProcess);
                                            documentLivenessBackPipelineResult = buildDocumentLivenessPipelineResult(CardRecognizerObject.this, data);

                                            LogHeader.shared.info("Parsing Document Liveness Response for back side...", LogItem.LogPeriod.preProcess);
                                            documentLivenessBackResponse = buildDocumentLivenessResponse(CardRecognizerObject.this, documentLivenessBackPipelineResult, data);
                                        }
                                    }
                                }
                                else{
                                    LogHeader.shared.info("Document liveness back side is null", LogItem.LogPeriod.onProcess);
                                }
                            }

                            // This method returns right after the failure instead of relying only
                            // on the flag.
                            if(documentLivenessFrontResponse == null && documentLivenessBackResponse == null){
                                ocrAndDocumentLivenessCheckFailed = true;
                                LogHeader.shared.error("Document liveness response is empty for both sides!", LogItem.LogPeriod.postProcess);
                                cardRecognizer.onFailure("Document liveness response is empty for both sides!");
                                return;
                            }

                            if(!ocrAndDocumentLivenessCheckFailed) {
                                // Front is checked before back, so the front error code wins when
                                // both sides carry one.
                                if(documentLivenessFrontPipelineResult != null) {
                                    errorCode = documentLivenessFrontPipelineResult.getErrorCode();
                                    if(errorCode != null && !errorCode.isEmpty()) {

                                        if (errorCode.equals(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND))) {
                                            LogHeader.shared.error(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND), LogItem.LogPeriod.postProcess);
                                            cardRecognizer.onFailure(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND));
                                        }
                                        else if (errorCode.equals(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR))){
                                            LogHeader.shared.error(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR), LogItem.LogPeriod.postProcess);
                                            cardRecognizer.onFailure(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR));
                                        }else{
                                            LogHeader.shared.error(errorCode, LogItem.LogPeriod.postProcess);
                                            cardRecognizer.onFailure(errorCode);
                                        }

                                        ocrAndDocumentLivenessCheckFailed = true;
                                        return;

                                    }
                                }
                            }

                            if(!ocrAndDocumentLivenessCheckFailed) {
                                if(documentLivenessBackPipelineResult != null) {
                                    errorCode = documentLivenessBackPipelineResult.getErrorCode();
                                    if(errorCode != null && !errorCode.isEmpty()) {

                                        Log.i("CardRecognizerObject", "ocrAndDocumentErrorCode is: " + errorCode);

                                        if (errorCode.equals(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND))) {
                                            LogHeader.shared.error(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND), LogItem.LogPeriod.postProcess);
                                            cardRecognizer.onFailure(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND));                }
                                        else if (errorCode.equals(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR))){
                                            LogHeader.shared.error(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR), LogItem.LogPeriod.postProcess);
                                            cardRecognizer.onFailure(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR));                }
                                        else{
                                            LogHeader.shared.error(errorCode, LogItem.LogPeriod.postProcess);
                                            cardRecognizer.onFailure(errorCode);
                                        }

                                        ocrAndDocumentLivenessCheckFailed = true;
                                        return;

                                    }
                                }
                            }

                            if(!ocrAndDocumentLivenessCheckFailed) {
                                // Reached only when at least one side parsed and neither side had
                                // an error code; the OCR part may be null if its data section was
                                // absent.
                                OCRAndDocumentLivenessResponse ocrAndDocumentLivenessResponse = new OCRAndDocumentLivenessResponse(Boolean.FALSE,
                                        response2, documentLivenessFrontResponse, documentLivenessBackResponse, null);

                                cardRecognizer.didFinishOcrAndDocumentLivenessCheck(ocrAndDocumentLivenessResponse);
                            }

                        }
                        else {

                            // Without liveness the OCR fields sit one level higher, at
                            // response.data, instead of under ocrResponse.
                            JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();
                            if(jsonObject.has("response") && !jsonObject.get("response").isJsonNull()) {
                                JsonObject response1 = jsonObject.getAsJsonObject("response");

                                if(response1.has("data")
                                        && !response1.get("data").isJsonNull()) {
                                    data = response1.getAsJsonObject("data");

                                    // An error value inside data is reported as the failure text,
                                    // and no OCR models are built.
                                    if (data.has(String.valueOf(ParamsKeyEnum.ERR_OCCURED.getId()))
                                            && !data.get(String.valueOf(ParamsKeyEnum.ERR_OCCURED.getId())).isJsonNull()) {
                                        cardRecognizer.onFailure(data.get(String.valueOf(ParamsKeyEnum.ERR_OCCURED.getId())).getAsString());
                                    } else {
                                        // Builds the same OCR models as the liveness branch and
                                        // delivers them through onResult rather than
                                        // didFinishOcrAndDocumentLivenessCheck.
                                        response2 = buildCardOCRMessage(CardRecognizerObject.this, data);
                                        buildIdCardOCRResponse(CardRecognizerObject.this, data);
                                        response2.setIdCardOCRResponse(null);

                                        mrzCheckResponse = buildMrzCheckResponse(CardRecognizerObject.this, data);
                                        response2.setMrzCheckResponse(mrzCheckResponse);

                                        driverLicenceOCRResponse = buildDriverLicenceOCRResponse(CardRecognizerObject.this, data);
                                        response2.setDriverLicenceOCRResponse(driverLicenceOCRResponse);

                                        response2.setFailed(Boolean.FALSE);

                                        cardRecognizer.onResult(response2);
                                    }
                                }
                                else {
                                    // A response object without a data section gives a fixed
                                    // English text rather than a resource string.
                                    cardRecognizer.onFailure("response is null!");
                                }
                            }
                            else {
                                cardRecognizer.onResult(response2);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Reading or parsing failures are mapped as in the other listeners: an
                    // unwrapped SocketTimeoutException gives the timeout text, anything else
                    // ERR_UNKNOWN.
                    Log.e("CardRecognizerObject", "SEND DATA TO OCR SERVICE: Error occured while parsing server response: ", e);
                    if (e instanceof SocketTimeoutException){
                        cardRecognizer.onFailure(activity.getResources().getString(R.string.ERR_SERVER_TIMEOUT_EXCEPTION));
                    }
                    else{
                        cardRecognizer.onFailure(activity.getResources().getString(R.string.ERR_UNKNOWN));
                    }
                }
            }

            // Connection failures reach cardRecognizer with the timeout or unknown text; no
            // LogHeader entry is written on this path.
            @Override
            public void errorResponse(Throwable t) {

                Log.e("CardRecognizerObject", "SEND DATA TO OCR SERVICE: Error occured while connecting to server", t);
                if (t instanceof SocketTimeoutException){
                    cardRecognizer.onFailure(activity.getResources().getString(R.string.ERR_SERVER_TIMEOUT_EXCEPTION));
                }
                else{
                    cardRecognizer.onFailure(activity.getResources().getString(R.string.ERR_UNKNOWN));
                }
            }
        });
    }

}
