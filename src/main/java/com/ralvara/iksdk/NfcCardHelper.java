/*
 * Runs a chain of JSON POST requests to a server, interleaved with APDU exchanges on a connected
 * ISO-DEP card, and shares state between steps through static fields. connectTag opens the card
 * channel and stores the tag. setActivity must run before any post method, because every request
 * dereferences the stored activity for device info and the request queue. The chain runs
 * postCardRead, postCardCheck, postCardBalance, postBalanceQuery, postSession and finally
 * postTransaction; after a zero server code, each read step runs the card commands the server
 * returned through readRecord and sends the results with the next request. Any failure jumps
 * straight to postTransaction with type 2, and a type 1 pass that still has a positive pending
 * amount restarts the chain at postCardRead.
 */
package com.ralvara.iksdk;

import android.app.Activity;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so the helper serves one card session at a time, and every step of a
 * chain reads and overwrites the same fields.
 */
public class NfcCardHelper {
    /**
     * Source of the application context for device info, and the key for the request queue holder;
     * setActivity stores it, and every post method dereferences it while building its body.
     */
    private static Activity activity;
    /**
     * Value/response pairs from the most recent card read loop. A read step rebuilds this array
     * only after a zero server code with a known tag, and the next request sends it. It is null
     * until the first such loop runs.
     */
    private static JSONArray records;
    /**
     * True once at least one command in the current read loop succeeded. postCardRead,
     * postCardCheck, postCardBalance and postBalanceQuery clear it at their start, and it decides
     * whether the chain advances or drops to a type 2 postTransaction.
     */
    private static boolean recordsRead;
    /**
     * Taken from the postCardRead reply and sent by every later request in the chain; it stays 0
     * until that reply arrives.
     */
    private static long transactionCounter;
    /**
     * Set only by connectTag. Each step's success handler checks it before touching the card and
     * diverts to a type 2 postTransaction when no tag was ever connected.
     */
    private static Tag currentTag = null;
    /**
     * Amount read from the code-113 entry in the last balance query reply. While it is above zero,
     * a successful type 1 postTransaction restarts the chain.
     */
    static int pendingAmount = 0;
    /**
     * Card channel opened by connectTag; readRecord sends every APDU of every step through it.
     */
    static IsoDep isoDep = null;

    /**
     * Returns a result whose connected flag is set true only when IsoDep.get found ISO-DEP
     * support, connect returned and the channel reports connected. The tag is stored before the
     * attempt, so currentTag is non-null even when the connection fails.
     */
    public static CardConnectResult connectTag(Tag tag) {
        CardConnectResult cardConnectResult = new CardConnectResult();
        DebugLog.log(IKSDKParam.decode(""));
        try {
            currentTag = tag;
            // IsoDep.get returns null for a tag without ISO-DEP support; that case is handled by
            // the else branch below.
            IsoDep isoDep2 = IsoDep.get(tag);
            isoDep = isoDep2;
            DebugLog.log(HexUtil.decode("").concat(String.valueOf(isoDep2)));
            if (isoDep != null) {
                // connect is blocking I/O; if it fails with an IOException, the catch below turns
                // it into a failed result.
                isoDep.connect();
                if (isoDep.isConnected()) {
                    // From here on, each transceive waits up to 2000 ms for the card before it
                    // gives up with an IOException, which readRecord passes to its caller.
                    isoDep.setTimeout(2000);
                    cardConnectResult.setConnected(true);
                }
            } else {
                // No ISO-DEP support: the result carries a status and message, and the isoDep
                // field is left null.
                cardConnectResult.setStatus(IKSDKParam.decode(""));
                cardConnectResult.setMessage(HexUtil.decode(""));
                cardConnectResult.setConnected(false);
            }
        } catch (Exception e) {
            // Any exception is turned into a failed result that carries the exception's message,
            // so callers get no exception from this method.
            DebugLog.log(IKSDKParam.decode("").concat(String.valueOf(e.getMessage())));
            cardConnectResult.setStatus(HexUtil.decode(""));
            cardConnectResult.setMessage(e.getMessage());
            cardConnectResult.setConnected(false);
        }
        return cardConnectResult;
    }

    public static String getTagId(Tag tag) {
        // Conversion is done by HexUtil.toHex; the method only logs and returns its output.
        String hex = HexUtil.toHex(tag.getId());
        DebugLog.log(HexUtil.decode("").concat(String.valueOf(hex)));
        return hex;
    }

    /**
     * Closes the timing span opened by the latest post call: endTime minus startTime is added to
     * totalElapsed. For example, a start of 1000 and an end of 1350 add 350 ms. Each callback
     * calls it once, so a full five-step chain plus postTransaction adds six spans, and this class
     * only ever adds to the total.
     */
    public static void accumulateElapsedTime() {
        TransactionSession.endTime = System.currentTimeMillis();
        DebugLog.log(HexUtil.decode("").concat(String.valueOf(TransactionSession.endTime)));
        // Time spent on one request, from the startTime stamp set when its body was built to the
        // moment its callback ran.
        long j = TransactionSession.endTime - TransactionSession.startTime;
        DebugLog.log(IKSDKParam.decode("").concat(String.valueOf(j)));
        TransactionSession.totalElapsed += j;
    }

    public static void setActivity(Activity activity2) {
        // Overwrites any earlier activity; later requests use the new one for context and queue
        // lookup.
        activity = activity2;
        DebugLog.log(IKSDKParam.decode(""));
    }

    /**
     * Closes the given channel, logging instead of throwing when close fails with IOException or
     * IllegalStateException, so callers never handle close errors.
     */
    public static void closeIsoDep(IsoDep isoDep2) {
        DebugLog.log(IKSDKParam.decode("").concat(String.valueOf(isoDep2)));
        try {
            isoDep2.close();
        } catch (IOException e) {
            DebugLog.log(HexUtil.decode("").concat(String.valueOf(e.getMessage())));
        } catch (IllegalStateException e2) {
            DebugLog.log(IKSDKParam.decode("").concat(String.valueOf(e2.getMessage())));
        }
    }

    /**
     * Final step of every chain. It sends transaction type i (1 only from a successful
     * postSession, 2 from every failure path) along with a string that joins the response's card
     * UID, result code and message, plus records, transactionCounter and str. A zero server code
     * with type 1 either restarts at postCardRead while pendingAmount is positive or sets the
     * completion message. Any nonzero code replaces the result, and every reply that does not
     * restart the chain ends in DebugLog.report.
     */
    static void postTransaction(final String str, final IKSDKParam iKSDKParam, final int i, final IKSDKResponse iKSDKResponse) {
        DebugLog.log(HexUtil.decode(""));
        try {
            // Opens the timing span that the callback closes through accumulateElapsedTime.
            TransactionSession.startTime = System.currentTimeMillis();
            DebugLog.log(IKSDKParam.decode("").concat(String.valueOf(TransactionSession.startTime)));
            // Client key, client pass and device info, nested under one key of the request body.
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(HexUtil.decode(""), iKSDKParam.getClientKey());
            jSONObject.put(IKSDKParam.decode(""), iKSDKParam.getClientPass());
            jSONObject.put(HexUtil.decode(""), DeviceInfo.getDeviceInfo(activity.getApplicationContext()));
            JSONObject jSONObject2 = new JSONObject();
            // Type flag the server uses to tell a completed session from a failed one.
            jSONObject2.put(IKSDKParam.decode(""), i);
            DebugLog.log(HexUtil.decode(""));
            // Built from the response as it stands, so a failure code and message set by an
            // earlier step reach the server in this field.
            jSONObject2.put(IKSDKParam.decode(""), iKSDKResponse.getCardUID() + HexUtil.decode("") + iKSDKResponse.getResultCode() + IKSDKParam.decode("") + iKSDKResponse.getResultMessage());
            jSONObject2.put(HexUtil.decode(""), jSONObject);
            // records and transactionCounter are whatever the last read step stored; on an early
            // failure they can come from an earlier chain.
            jSONObject2.put(IKSDKParam.decode(""), records);
            jSONObject2.put(HexUtil.decode(""), transactionCounter);
            jSONObject2.put(IKSDKParam.decode(""), str);
            // The order ID is optional and is sent only when it is non-null and non-empty;
            // postCardRead, postCardCheck, postCardBalance, postBalanceQuery and postSession apply
            // the same check.
            if (iKSDKParam.getOrderId() != null && !iKSDKParam.getOrderId().isEmpty()) {
                jSONObject2.put(HexUtil.decode(""), iKSDKParam.getOrderId());
            }
            // the client credentials are kept out of the logged payload
            JSONObject loggedPayload = new JSONObject(jSONObject2.toString());
            // The key is removed from a copy parsed back from the serialized body, so jSONObject2
            // still carries every field when it is sent.
            loggedPayload.remove(HexUtil.decode(""));
            String jSONObject3 = loggedPayload.toString();
            DebugLog.log(IKSDKParam.decode("").concat(String.valueOf(jSONObject3)));
            // The request is built and queued only when the holder has a live queue.
            if (RequestQueueHolder.getInstance(activity).getQueue() != null) {
                // Method 1 is Volley's POST; the body is the full object, including the
                // credentials left out of the log.
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(1, TransactionSession.baseUrl + HexUtil.decode(""), jSONObject2, new Response.Listener<JSONObject>() { // from class: com.ralvara.iksdk.NfcCardHelper.1
                    @Override // com.android.volley.Response.Listener
                    public void onResponse(JSONObject jSONObject4) {
                        DebugLog.log(IKSDKParam.decode("").concat(String.valueOf(jSONObject4)));
                        try {
                            // The timing span is closed before parsing, so it is counted even when
                            // the reply turns out malformed.
                            NfcCardHelper.accumulateElapsedTime();
                            // The result object sits two levels deep in the reply; a missing key
                            // or a value that is not an object throws JSONException, handled
                            // below.
                            JSONObject jSONObject5 = (JSONObject) ((JSONObject) jSONObject4.get(IKSDKParam.decode(""))).get(IKSDKParam.decode(""));
                            DebugLog.log(IKSDKParam.decode("").concat(String.valueOf(jSONObject5)));
                            int i2 = jSONObject5.getInt(IKSDKParam.decode(""));
                            // The message field is optional; when it is absent an empty string is
                            // used.
                            String string = jSONObject5.has(IKSDKParam.decode("")) ? jSONObject5.getString(IKSDKParam.decode("")) : "";
                            if (i2 == 0) {
                                // A type 1 pass with money still pending starts a new read cycle
                                // on the same response and returns without reporting, so the
                                // report comes from the last pass.
                                if (i == 1 && NfcCardHelper.pendingAmount > 0) {
                                    NfcCardHelper.logAndPostCardRead(str, iKSDKParam, iKSDKResponse);
                                    return;
                                } else if (i == 1) {
                                    iKSDKResponse.setResultMessage(IKSDKParam.decode(""));
                                }
                            } else {
                                // The server rejected the transaction: its code replaces the
                                // earlier one, and its message is appended to a fixed prefix.
                                iKSDKResponse.setResultCode(String.valueOf(i2));
                                iKSDKResponse.setResultMessage(IKSDKParam.decode("") + string);
                            }
                            // A type 2 pass with a zero server code reaches this line unchanged,
                            // so it reports the failure code and message set by the step that
                            // diverted here.
                            DebugLog.report(iKSDKResponse);
                        } catch (JSONException e2) {
                            // The reply could not be parsed; the response gets a failure code plus
                            // the parser's message before it is reported.
                            DebugLog.log(IKSDKParam.decode("").concat(String.valueOf(e2.getMessage())));
                            iKSDKResponse.setResultCode(IKSDKParam.decode(""));
                            iKSDKResponse.setResultMessage(IKSDKParam.decode("") + e2.getMessage());
                            DebugLog.report(iKSDKResponse);
                        }
                    }
                }, new Response.ErrorListener() { // from class: com.ralvara.iksdk.NfcCardHelper.2
                    @Override // com.android.volley.Response.ErrorListener
                    public void onErrorResponse(VolleyError volleyError) {
                        // Network or HTTP failure: the timing span is still closed so the total
                        // covers the failed request.
                        NfcCardHelper.accumulateElapsedTime();
                        DebugLog.log(IKSDKResponse.decode("").concat(String.valueOf(volleyError.getMessage())));
                        iKSDKResponse.setResultCode(ApduCommand.decode(""));
                        iKSDKResponse.setResultMessage(IKSDKResponse.decode(""));
                        // Failed requests are reported directly, since there is no later step to
                        // hand them to.
                        DebugLog.report(iKSDKResponse);
                    }
                });
                // Queued with the caller's timeout value. The callbacks run later, so this method
                // returns before any result exists.
                RequestQueueHolder.getInstance(activity).add(jsonObjectRequest, iKSDKParam.getTimeout());
                DebugLog.log(IKSDKParam.decode("").concat(String.valueOf(jsonObjectRequest.getUrl())));
                return;
            }
        } catch (JSONException e2) {
            // Only failures while building the body land here; they are reported at once because
            // no request was sent.
            DebugLog.log(HexUtil.decode("").concat(String.valueOf(e2.getMessage())).concat(IKSDKParam.decode("")).concat(HexUtil.decode("")));
            iKSDKResponse.setResultCode(IKSDKParam.decode(""));
            iKSDKResponse.setResultMessage(HexUtil.decode("") + e2.getMessage());
            DebugLog.report(iKSDKResponse);
        }
    }

    /**
     * Fifth step, run after postBalanceQuery reads records. A zero server code with a known tag
     * moves on to postTransaction with type 1; every other outcome, including a missing queue or a
     * malformed body, ends in postTransaction with type 2.
     */
    static void postSession(final String str, final IKSDKParam iKSDKParam, final IKSDKResponse iKSDKResponse) {
        DebugLog.log(IKSDKParam.decode(""));
        DebugLog.logError(HexUtil.decode(""));
        try {
            // Start stamp for this step's span; a later step overwrites it when it sends its own
            // request.
            TransactionSession.startTime = System.currentTimeMillis();
            DebugLog.log(IKSDKParam.decode("").concat(String.valueOf(TransactionSession.startTime)));
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(HexUtil.decode(""), iKSDKParam.getClientKey());
            jSONObject.put(IKSDKParam.decode(""), iKSDKParam.getClientPass());
            jSONObject.put(HexUtil.decode(""), DeviceInfo.getDeviceInfo(activity.getApplicationContext()));
            JSONObject jSONObject2 = new JSONObject();
            // Unlike postTransaction, this body carries no type flag or summary string, only
            // credentials, records, counter, str and the optional order ID.
            jSONObject2.put(IKSDKParam.decode(""), jSONObject);
            jSONObject2.put(HexUtil.decode(""), records);
            jSONObject2.put(IKSDKParam.decode(""), transactionCounter);
            jSONObject2.put(HexUtil.decode(""), str);
            if (iKSDKParam.getOrderId() != null && !iKSDKParam.getOrderId().isEmpty()) {
                jSONObject2.put(IKSDKParam.decode(""), iKSDKParam.getOrderId());
            }
            // the client credentials are kept out of the logged payload
            JSONObject loggedPayload = new JSONObject(jSONObject2.toString());
            // Removed from a parsed copy only; the queued request still carries the key.
            loggedPayload.remove(IKSDKParam.decode(""));
            String jSONObject3 = loggedPayload.toString();
            DebugLog.log(HexUtil.decode("").concat(String.valueOf(jSONObject3)));
            if (RequestQueueHolder.getInstance(activity).getQueue() != null) {
                // POST to a different path on the same base URL as the other steps.
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(1, TransactionSession.baseUrl + IKSDKParam.decode(""), jSONObject2, new Response.Listener<JSONObject>() { // from class: com.ralvara.iksdk.NfcCardHelper.3
                    @Override // com.android.volley.Response.Listener
                    public void onResponse(JSONObject jSONObject4) {
                        DebugLog.logError(HexUtil.decode(""));
                        DebugLog.log(ApduCommand.decode("").concat(String.valueOf(jSONObject4)));
                        try {
                            // Elapsed time is added only after both nested lookups succeed, so a
                            // malformed reply skips accumulateElapsedTime on this path.
                            JSONObject jSONObject5 = (JSONObject) ((JSONObject) jSONObject4.get(HexUtil.decode(""))).get(ApduCommand.decode(""));
                            DebugLog.log(HexUtil.decode("").concat(String.valueOf(jSONObject5)));
                            NfcCardHelper.accumulateElapsedTime();
                            int i = jSONObject5.getInt(ApduCommand.decode(""));
                            String string = jSONObject5.has(HexUtil.decode("")) ? jSONObject5.getString(ApduCommand.decode("")) : "";
                            // The server's code and message are stored first, so a type 2 pass
                            // that follows reports them.
                            iKSDKResponse.setResultCode(String.valueOf(i));
                            iKSDKResponse.setResultMessage(string);
                            if (i == 0) {
                                // No tag was ever connected, so the zero code is replaced with a
                                // failure before the chain finishes.
                                if (NfcCardHelper.currentTag == null) {
                                    iKSDKResponse.setResultCode(HexUtil.decode(""));
                                    iKSDKResponse.setResultMessage(ApduCommand.decode(""));
                                    NfcCardHelper.postTransaction(str, iKSDKParam, 2, iKSDKResponse);
                                    return;
                                }
                                DebugLog.log(HexUtil.decode(""));
                                // The only call that passes type 1, which lets postTransaction
                                // finish successfully or start another cycle.
                                NfcCardHelper.postTransaction(str, iKSDKParam, 1, iKSDKResponse);
                                return;
                            }
                            iKSDKResponse.setResultCode(String.valueOf(i));
                            // A nonzero server code keeps its value, and a fixed suffix is added
                            // to the server's message.
                            iKSDKResponse.setResultMessage(string + ApduCommand.decode(""));
                            NfcCardHelper.postTransaction(str, iKSDKParam, 2, iKSDKResponse);
                        } catch (JSONException e2) {
                            DebugLog.log(HexUtil.decode("").concat(String.valueOf(e2.getMessage())));
                            // A parse failure becomes a failure code whose message carries the
                            // parser's text, and the chain still ends in postTransaction.
                            iKSDKResponse.setResultCode(ApduCommand.decode(""));
                            iKSDKResponse.setResultMessage(HexUtil.decode("") + e2.getMessage() + "" + ApduCommand.decode(""));
                            NfcCardHelper.postTransaction(str, iKSDKParam, 2, iKSDKResponse);
                        }
                    }
                }, new Response.ErrorListener() { // from class: com.ralvara.iksdk.NfcCardHelper.4
                    @Override // com.android.volley.Response.ErrorListener
                    public void onErrorResponse(VolleyError volleyError) {
                        DebugLog.logError(IKSDKResponse.decode(""));
                        DebugLog.log(HexUtil.decode("").concat(String.valueOf(volleyError.getMessage())));
                        // Network failure: code and message are set before the timing span is
                        // closed, and the chain then finishes with type 2.
                        iKSDKResponse.setResultCode(IKSDKResponse.decode(""));
                        iKSDKResponse.setResultMessage(HexUtil.decode(""));
                        NfcCardHelper.accumulateElapsedTime();
                        DebugLog.log(IKSDKResponse.decode(""));
                        NfcCardHelper.postTransaction(str, iKSDKParam, 2, iKSDKResponse);
                    }
                });
                RequestQueueHolder.getInstance(activity).add(jsonObjectRequest, iKSDKParam.getTimeout());
                DebugLog.log(HexUtil.decode("").concat(String.valueOf(jsonObjectRequest.getUrl())));
                return;
            }
            DebugLog.log(IKSDKParam.decode(""));
            // Without a live queue this step is skipped, and the chain goes straight to the final
            // step with a failure code.
            iKSDKResponse.setResultCode(HexUtil.decode(""));
            iKSDKResponse.setResultMessage(IKSDKParam.decode(""));
            postTransaction(str, iKSDKParam, 2, iKSDKResponse);
        } catch (JSONException e2) {
            // Only failures while building the body land here, before any request is queued.
            DebugLog.log(HexUtil.decode("").concat(String.valueOf(e2.getMessage())));
            iKSDKResponse.setResultCode(IKSDKParam.decode(""));
            iKSDKResponse.setResultMessage(HexUtil.decode("") + e2.getMessage() + IKSDKParam.decode(""));
            postTransaction(str, iKSDKParam, 2, iKSDKResponse);
        }
    }

    /**
     * True when the latest read loop stored at least one record. The read steps use it to choose
     * the next step.
     */
    static boolean hasRecordsRead() {
        return recordsRead;
    }

    /**
     * Sends one APDU taken from apduCommand over isoDep and stores the hex reply on it. Returns
     * true only when the reply is at least two bytes long and its last two bytes match one of four
     * accepted status words; the success flag on apduCommand mirrors the return value. An
     * IOException from transceive goes to the caller's handler.
     */
    public static boolean readRecord(ApduCommand apduCommand) throws IOException {
        DebugLog.log(HexUtil.decode("").concat(String.valueOf(apduCommand.getApdu())).concat(IKSDKParam.decode("")));
        // Blocks until the card replies or the timeout set in connectTag expires.
        byte[] transceive = isoDep.transceive(HexUtil.toBytes(apduCommand.getApdu()));
        String hex = HexUtil.toHex(transceive);
        // The reply is stored before the status check, so a failed command still carries its raw
        // reply for the caller's message.
        apduCommand.setResponse(hex);
        DebugLog.log(HexUtil.decode("").concat(String.valueOf(hex)).concat(IKSDKParam.decode("")) + transceive.length);
        // Fewer than two bytes cannot hold a status word, and the substring below would need at
        // least four hex digits.
        if (transceive.length < 2) {
            apduCommand.setSuccess(false);
            DebugLog.log(HexUtil.decode(""));
            return false;
        }
        // the status word is the last four hex digits of the response
        String substring = hex.substring(hex.length() - 4);
        // For example, a 6-byte reply gives 12 hex digits, and substring(8) takes the final two
        // bytes. Only the status word is compared; the data before it is stored without
        // inspection.
        if (substring.equals(IKSDKParam.decode("")) || substring.equals(HexUtil.decode("")) || substring.equals(IKSDKParam.decode("")) || substring.equals(HexUtil.decode(""))) {
            DebugLog.log(IKSDKParam.decode(""));
            apduCommand.setSuccess(true);
            return true;
        }
        apduCommand.setSuccess(false);
        DebugLog.log(HexUtil.decode(""));
        return false;
    }

    /**
     * First step of every chain. It sends four parameter entries (each a name, a value from
     * ParamProvider and a fixed number) with the credentials, the number 5, str and the optional
     * order ID. A zero reply code with a known tag sets transactionCounter, adds it to the
     * response's transaction IDs, runs the returned APDU list on the card and, if any record was
     * read, moves on to postCardCheck.
     */
    static void postCardRead(final String str, final IKSDKParam iKSDKParam, final IKSDKResponse iKSDKResponse) {
        DebugLog.log(IKSDKParam.decode(""));
        DebugLog.logError(HexUtil.decode(""));
        // Cleared so a flag left by an earlier step cannot let an empty read loop advance the
        // chain.
        recordsRead = false;
        try {
            TransactionSession.startTime = System.currentTimeMillis();
            DebugLog.log(IKSDKParam.decode("").concat(String.valueOf(TransactionSession.startTime)));
            JSONArray jSONArray = new JSONArray();
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(HexUtil.decode(""), IKSDKParam.decode(""));
            // Device parameters are looked up through the stored activity, so setActivity must
            // already have run.
            jSONObject.put(HexUtil.decode(""), ParamProvider.getDeviceParam(activity));
            jSONObject.put(IKSDKParam.decode(""), 345);
            // The four entries keep insertion order in the array: device, session, time, location.
            jSONArray.put(jSONObject);
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(HexUtil.decode(""), IKSDKParam.decode(""));
            jSONObject2.put(HexUtil.decode(""), ParamProvider.getSessionParam());
            jSONObject2.put(IKSDKParam.decode(""), 346);
            jSONArray.put(jSONObject2);
            JSONObject jSONObject3 = new JSONObject();
            jSONObject3.put(HexUtil.decode(""), IKSDKParam.decode(""));
            jSONObject3.put(HexUtil.decode(""), ParamProvider.getTimeParam());
            jSONObject3.put(IKSDKParam.decode(""), 347);
            jSONArray.put(jSONObject3);
            JSONObject jSONObject4 = new JSONObject();
            jSONObject4.put(HexUtil.decode(""), IKSDKParam.decode(""));
            jSONObject4.put(HexUtil.decode(""), ParamProvider.getLocationParam());
            jSONObject4.put(IKSDKParam.decode(""), 348);
            jSONArray.put(jSONObject4);
            JSONObject jSONObject5 = new JSONObject();
            // Same credential and device-info object as the other steps, nested under one key of
            // the body.
            jSONObject5.put(HexUtil.decode(""), iKSDKParam.getClientKey());
            jSONObject5.put(IKSDKParam.decode(""), iKSDKParam.getClientPass());
            jSONObject5.put(HexUtil.decode(""), DeviceInfo.getDeviceInfo(activity.getApplicationContext()));
            JSONObject jSONObject6 = new JSONObject();
            jSONObject6.put(IKSDKParam.decode(""), HexUtil.decode(""));
            jSONObject6.put(IKSDKParam.decode(""), jSONObject5);
            jSONObject6.put(HexUtil.decode(""), jSONArray);
            jSONObject6.put(IKSDKParam.decode(""), 5);
            jSONObject6.put(HexUtil.decode(""), str);
            if (iKSDKParam.getOrderId() != null && !iKSDKParam.getOrderId().isEmpty()) {
                jSONObject6.put(IKSDKParam.decode(""), iKSDKParam.getOrderId());
            }
            // the client credentials are kept out of the logged payload
            JSONObject loggedPayload = new JSONObject(jSONObject6.toString());
            loggedPayload.remove(IKSDKParam.decode(""));
            String jSONObject7 = loggedPayload.toString();
            DebugLog.log(HexUtil.decode("").concat(String.valueOf(jSONObject7)));
            if (RequestQueueHolder.getInstance(activity).getQueue() != null) {
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(1, TransactionSession.baseUrl + IKSDKParam.decode(""), jSONObject6, new Response.Listener<JSONObject>() { // from class: com.ralvara.iksdk.NfcCardHelper.5
                    @Override // com.android.volley.Response.Listener
                    public void onResponse(JSONObject jSONObject8) {
                        DebugLog.log(HexUtil.decode("").concat(String.valueOf(jSONObject8)));
                        DebugLog.logError(IKSDKResponse.decode(""));
                        try {
                            // Closes this step's timing span before parsing, so malformed replies
                            // are timed too.
                            NfcCardHelper.accumulateElapsedTime();
                            DebugLog.log(HexUtil.decode(""));
                            // Outer reply object; it holds the result, the counter and the command
                            // list read below.
                            JSONObject jSONObject9 = (JSONObject) jSONObject8.get(IKSDKResponse.decode(""));
                            JSONObject jSONObject10 = (JSONObject) jSONObject9.get(HexUtil.decode(""));
                            int i2 = jSONObject10.getInt(IKSDKResponse.decode(""));
                            String string2 = jSONObject10.has(HexUtil.decode("")) ? jSONObject10.getString(IKSDKResponse.decode("")) : "";
                            // The server's code and message are kept on the response so a later
                            // failure report includes them.
                            iKSDKResponse.setResultCode(String.valueOf(i2));
                            iKSDKResponse.setResultMessage(string2);
                            if (i2 == 0) {
                                // No connected tag: the zero code is turned into a failure, and
                                // the chain ends with type 2 before any card access.
                                if (NfcCardHelper.currentTag == null) {
                                    iKSDKResponse.setResultCode(HexUtil.decode(""));
                                    iKSDKResponse.setResultMessage(IKSDKResponse.decode(""));
                                    DebugLog.log(HexUtil.decode(""));
                                    postTransaction(str, iKSDKParam, 2, iKSDKResponse);
                                    return;
                                }
                                // The counter is read only from this reply and reused by every
                                // later request. When postTransaction restarts the chain, another
                                // ID is appended to the same response.
                                NfcCardHelper.transactionCounter = jSONObject9.getLong(IKSDKResponse.decode(""));
                                iKSDKResponse.getTransactionId().add(String.valueOf(NfcCardHelper.transactionCounter));
                                // One command object is reused for every entry; its value and
                                // reply are copied into a fresh JSONObject each time, so the reuse
                                // does not alter records already stored.
                                ApduCommand apduCommand = new ApduCommand();
                                JSONArray jSONArray2 = jSONObject9.getJSONArray(HexUtil.decode(""));
                                DebugLog.log(IKSDKResponse.decode("").concat(String.valueOf(jSONArray2.length())));
                                // Records are rebuilt from scratch, dropping those that were sent
                                // with this step's request.
                                NfcCardHelper.records = new JSONArray();
                                int i3 = 0;
                                while (true) {
                                    if (i3 >= jSONArray2.length()) {
                                        break;
                                    }
                                    JSONObject jSONObject11 = (JSONObject) jSONArray2.get(i3);
                                    // Each entry supplies the APDU as a hex string and a value
                                    // that is paired with the card's reply in the stored record.
                                    String string3 = jSONObject11.getString(HexUtil.decode(""));
                                    String string4 = jSONObject11.getString(IKSDKResponse.decode(""));
                                    apduCommand.setApdu(string3);
                                    apduCommand.setValue(string4);
                                    // A failing command stops the loop. Records read before it
                                    // stay and still set recordsRead, so the chain can advance
                                    // with a partial set, and the next step's reply then
                                    // overwrites the code set here. If the first command fails,
                                    // the chain ends with that code.
                                    if (!NfcCardHelper.readRecord(apduCommand)) {
                                        iKSDKResponse.setResultCode(HexUtil.decode(""));
                                        iKSDKResponse.setResultMessage(apduCommand.getApdu() + IKSDKResponse.decode("") + apduCommand.getValue());
                                        break;
                                    }
                                    JSONObject jSONObject12 = new JSONObject();
                                    jSONObject12.put(HexUtil.decode(""), apduCommand.getValue());
                                    jSONObject12.put(IKSDKResponse.decode(""), apduCommand.getResponse());
                                    NfcCardHelper.records.put(jSONObject12);
                                    NfcCardHelper.recordsRead = true;
                                    i3++;
                                }
                                // At least one record was read, so the records go to
                                // postCardCheck; an empty list or a first-command failure ends the
                                // chain with type 2.
                                if (NfcCardHelper.hasRecordsRead()) {
                                    NfcCardHelper.postCardCheck(str, iKSDKParam, iKSDKResponse);
                                    return;
                                }
                                DebugLog.log(HexUtil.decode(""));
                                NfcCardHelper.postTransaction(str, iKSDKParam, 2, iKSDKResponse);
                                return;
                            }
                            iKSDKResponse.setResultCode(String.valueOf(i2));
                            // The server's nonzero code is kept, and a fixed suffix is appended to
                            // its message.
                            iKSDKResponse.setResultMessage(string2 + IKSDKResponse.decode(""));
                            NfcCardHelper.postTransaction(str, iKSDKParam, 2, iKSDKResponse);
                        } catch (JSONException e2) {
                            DebugLog.log(HexUtil.decode("").concat(String.valueOf(e2.getMessage())));
                            // Malformed reply or command list: failure code with the parser's
                            // message, then the final step.
                            iKSDKResponse.setResultCode(IKSDKResponse.decode(""));
                            iKSDKResponse.setResultMessage(HexUtil.decode("") + e2.getMessage() + IKSDKResponse.decode(""));
                            NfcCardHelper.postTransaction(str, iKSDKParam, 2, iKSDKResponse);
                        } catch (IOException e3) {
                            // The card exchange failed inside readRecord, for example on a
                            // timeout; its message is carried into the final report.
                            DebugLog.log(HexUtil.decode("").concat(String.valueOf(e3.getMessage())));
                            iKSDKResponse.setResultCode(IKSDKResponse.decode(""));
                            iKSDKResponse.setResultMessage(HexUtil.decode("") + e3.getMessage() + IKSDKResponse.decode(""));
                            NfcCardHelper.postTransaction(str, iKSDKParam, 2, iKSDKResponse);
                        }
                    }
                }, new Response.ErrorListener() { // from class: com.ralvara.iksdk.NfcCardHelper.6
                    @Override // com.android.volley.Response.ErrorListener
                    public void onErrorResponse(VolleyError volleyError) {
                        DebugLog.logError(IKSDKResponse.decode(""));
                        // Network failure: the span is closed, and the chain finishes with type 2
                        // and a fixed failure code.
                        NfcCardHelper.accumulateElapsedTime();
                        DebugLog.log(HexUtil.decode("").concat(String.valueOf(volleyError.getMessage())) + IKSDKResponse.decode(""));
                        iKSDKResponse.setResultCode(HexUtil.decode(""));
                        iKSDKResponse.setResultMessage(IKSDKResponse.decode(""));
                        DebugLog.log(HexUtil.decode(""));
                        NfcCardHelper.postTransaction(str, iKSDKParam, 2, iKSDKResponse);
                    }
                });
                // Queued with the caller's timeout value; the method returns before the reply, and
                // the chain continues inside the callbacks.
                RequestQueueHolder.getInstance(activity).add(jsonObjectRequest, iKSDKParam.getTimeout());
                DebugLog.log(HexUtil.decode("").concat(String.valueOf(jsonObjectRequest.getUrl())));
                return;
            }
            DebugLog.log(IKSDKParam.decode(""));
            // No live queue: the chain skips to the final step with a failure code.
            iKSDKResponse.setResultCode(HexUtil.decode(""));
            iKSDKResponse.setResultMessage(IKSDKParam.decode(""));
            postTransaction(str, iKSDKParam, 2, iKSDKResponse);
        } catch (JSONException e2) {
            DebugLog.log(HexUtil.decode("").concat(String.valueOf(e2.getMessage())));
            // Body-building failure: the request is never sent, and the chain ends with type 2.
            iKSDKResponse.setResultCode(IKSDKParam.decode(""));
            iKSDKResponse.setResultMessage(HexUtil.decode("") + e2.getMessage() + IKSDKParam.decode(""));
            postTransaction(str, iKSDKParam, 2, iKSDKResponse);
        }
    }

    /**
     * Third step, run after postCardCheck. It sends the records read there with the counter and
     * str; after a zero reply code with a known tag it runs the returned APDU list and, if any
     * record was read, moves on to postBalanceQuery. Every failure path ends in a type 2
     * postTransaction.
     */
    static void postCardBalance(final String str, final IKSDKParam iKSDKParam, final IKSDKResponse iKSDKResponse) {
        DebugLog.log(IKSDKParam.decode(""));
        DebugLog.logError(HexUtil.decode(""));
        // Cleared so only this step's read loop can let the chain advance.
        recordsRead = false;
        try {
            TransactionSession.startTime = System.currentTimeMillis();
            DebugLog.log(IKSDKParam.decode("").concat(String.valueOf(TransactionSession.startTime)));
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(HexUtil.decode(""), iKSDKParam.getClientKey());
            jSONObject.put(IKSDKParam.decode(""), iKSDKParam.getClientPass());
            jSONObject.put(HexUtil.decode(""), DeviceInfo.getDeviceInfo(activity.getApplicationContext()));
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(IKSDKParam.decode(""), jSONObject);
            // Carries the records read by postCardCheck; this step's loop replaces them once the
            // reply arrives.
            jSONObject2.put(HexUtil.decode(""), records);
            jSONObject2.put(IKSDKParam.decode(""), transactionCounter);
            jSONObject2.put(HexUtil.decode(""), str);
            if (iKSDKParam.getOrderId() != null && !iKSDKParam.getOrderId().isEmpty()) {
                jSONObject2.put(IKSDKParam.decode(""), iKSDKParam.getOrderId());
            }
            // the client credentials are kept out of the logged payload
            JSONObject loggedPayload = new JSONObject(jSONObject2.toString());
            // Removed from a parsed copy only; the queued body keeps the key.
            loggedPayload.remove(IKSDKParam.decode(""));
            String jSONObject3 = loggedPayload.toString();
            DebugLog.log(HexUtil.decode("").concat(String.valueOf(jSONObject3)));
            if (RequestQueueHolder.getInstance(activity).getQueue() != null) {
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(1, TransactionSession.baseUrl + IKSDKParam.decode(""), jSONObject2, new Response.Listener<JSONObject>() { // from class: com.ralvara.iksdk.NfcCardHelper.7
                    @Override // com.android.volley.Response.Listener
                    public void onResponse(JSONObject jSONObject4) {
                        DebugLog.log(HexUtil.decode("").concat(String.valueOf(jSONObject4)));
                        try {
                            // Timing is closed first, so a reply that later fails to parse is
                            // still counted.
                            NfcCardHelper.accumulateElapsedTime();
                            JSONObject jSONObject5 = (JSONObject) jSONObject4.get(ApduCommand.decode(""));
                            JSONObject jSONObject6 = (JSONObject) jSONObject5.get(HexUtil.decode(""));
                            DebugLog.log(ApduCommand.decode("").concat(String.valueOf(jSONObject6)));
                            int i2 = jSONObject6.getInt(HexUtil.decode(""));
                            String string2 = jSONObject6.has(ApduCommand.decode("")) ? jSONObject6.getString(HexUtil.decode("")) : "";
                            // Code and message from the server are stored before the branch, so
                            // failure paths report them.
                            iKSDKResponse.setResultCode(String.valueOf(i2));
                            iKSDKResponse.setResultMessage(string2);
                            if (i2 == 0) {
                                // No connected tag: failure code, then the final step, without
                                // touching the card.
                                if (NfcCardHelper.currentTag == null) {
                                    iKSDKResponse.setResultCode(ApduCommand.decode(""));
                                    iKSDKResponse.setResultMessage(HexUtil.decode(""));
                                    DebugLog.log(ApduCommand.decode(""));
                                    NfcCardHelper.postTransaction(str, iKSDKParam, 2, iKSDKResponse);
                                    return;
                                }
                                ApduCommand apduCommand = new ApduCommand();
                                JSONArray jSONArray = jSONObject5.getJSONArray(HexUtil.decode(""));
                                DebugLog.log(ApduCommand.decode("").concat(String.valueOf(jSONArray.length())));
                                // Fresh array; records sent with this step's request are
                                // discarded.
                                NfcCardHelper.records = new JSONArray();
                                int i3 = 0;
                                while (true) {
                                    if (i3 >= jSONArray.length()) {
                                        break;
                                    }
                                    JSONObject jSONObject7 = (JSONObject) jSONArray.get(i3);
                                    String string3 = jSONObject7.getString(HexUtil.decode(""));
                                    String string4 = jSONObject7.getString(ApduCommand.decode(""));
                                    DebugLog.log(HexUtil.decode("").concat(String.valueOf(string3)) + ApduCommand.decode("").concat(String.valueOf(string4)));
                                    apduCommand.setApdu(string3);
                                    apduCommand.setValue(string4);
                                    // Stops at the first failing command; records before it still
                                    // count toward advancing the chain.
                                    if (!NfcCardHelper.readRecord(apduCommand)) {
                                        iKSDKResponse.setResultCode(HexUtil.decode(""));
                                        iKSDKResponse.setResultMessage(apduCommand.getApdu() + ApduCommand.decode("") + apduCommand.getValue());
                                        break;
                                    }
                                    JSONObject jSONObject8 = new JSONObject();
                                    jSONObject8.put(HexUtil.decode(""), apduCommand.getValue());
                                    jSONObject8.put(ApduCommand.decode(""), apduCommand.getResponse());
                                    NfcCardHelper.records.put(jSONObject8);
                                    NfcCardHelper.recordsRead = true;
                                    i3++;
                                }
                                // Any stored record lets the chain continue to postBalanceQuery;
                                // otherwise it ends with type 2.
                                if (NfcCardHelper.hasRecordsRead()) {
                                    NfcCardHelper.postBalanceQuery(str, iKSDKParam, iKSDKResponse);
                                    return;
                                }
                                DebugLog.log(HexUtil.decode(""));
                                NfcCardHelper.postTransaction(str, iKSDKParam, 2, iKSDKResponse);
                                return;
                            }
                            iKSDKResponse.setResultCode(String.valueOf(i2));
                            // Nonzero server code: kept as is, with a fixed suffix added to the
                            // message.
                            iKSDKResponse.setResultMessage(string2 + ApduCommand.decode(""));
                            NfcCardHelper.postTransaction(str, iKSDKParam, 2, iKSDKResponse);
                        } catch (JSONException e2) {
                            DebugLog.log(HexUtil.decode("").concat(String.valueOf(e2.getMessage())));
                            // Parse failure in the reply or command list ends the chain with a
                            // failure code.
                            iKSDKResponse.setResultCode(ApduCommand.decode(""));
                            iKSDKResponse.setResultMessage(HexUtil.decode("") + e2.getMessage() + "" + ApduCommand.decode(""));
                            NfcCardHelper.postTransaction(str, iKSDKParam, 2, iKSDKResponse);
                        } catch (IOException e3) {
                            // Card I/O failure during readRecord ends the chain with its message.
                            DebugLog.log(HexUtil.decode("").concat(String.valueOf(e3.getMessage())));
                            iKSDKResponse.setResultCode(ApduCommand.decode(""));
                            iKSDKResponse.setResultMessage(HexUtil.decode("") + e3.getMessage() + "" + ApduCommand.decode(""));
                            NfcCardHelper.postTransaction(str, iKSDKParam, 2, iKSDKResponse);
                        }
                    }
                }, new Response.ErrorListener() { // from class: com.ralvara.iksdk.NfcCardHelper.8
                    @Override // com.android.volley.Response.ErrorListener
                    public void onErrorResponse(VolleyError volleyError) {
                        // Network failure: the span is closed before the failure code and message
                        // are set for the final step.
                        NfcCardHelper.accumulateElapsedTime();
                        DebugLog.log(IKSDKParam.decode("").concat(String.valueOf(volleyError.getMessage())));
                        iKSDKResponse.setResultCode(IKSDKResponse.decode(""));
                        iKSDKResponse.setResultMessage(IKSDKParam.decode(""));
                        DebugLog.log(IKSDKResponse.decode(""));
                        NfcCardHelper.postTransaction(str, iKSDKParam, 2, iKSDKResponse);
                    }
                });
                // Queued with the caller's timeout value; the result arrives asynchronously in the
                // callbacks above.
                RequestQueueHolder.getInstance(activity).add(jsonObjectRequest, iKSDKParam.getTimeout());
                DebugLog.log(HexUtil.decode("").concat(String.valueOf(jsonObjectRequest.getUrl())));
                return;
            }
            DebugLog.log(IKSDKParam.decode(""));
            // No live queue: skip straight to the final step with a failure code.
            iKSDKResponse.setResultCode(HexUtil.decode(""));
            iKSDKResponse.setResultMessage(IKSDKParam.decode(""));
            postTransaction(str, iKSDKParam, 2, iKSDKResponse);
        } catch (JSONException e2) {
            DebugLog.log(HexUtil.decode("").concat(String.valueOf(e2.getMessage())));
            // The body could not be built, so nothing was sent and the chain ends here.
            iKSDKResponse.setResultCode(IKSDKParam.decode(""));
            iKSDKResponse.setResultMessage(HexUtil.decode("") + e2.getMessage() + "" + IKSDKParam.decode(""));
            postTransaction(str, iKSDKParam, 2, iKSDKResponse);
        }
    }

    /**
     * Second step, run after postCardRead. It sends the records read there; after a zero reply
     * code with a known tag it runs the returned APDU list and, if any record was read, moves on
     * to postCardBalance. Every failure path ends in a type 2 postTransaction.
     */
    static void postCardCheck(final String str, final IKSDKParam iKSDKParam, final IKSDKResponse iKSDKResponse) {
        DebugLog.log(HexUtil.decode(""));
        DebugLog.logError(IKSDKParam.decode(""));
        // Cleared so this step's read loop alone decides whether the chain advances.
        recordsRead = false;
        try {
            TransactionSession.startTime = System.currentTimeMillis();
            DebugLog.log(HexUtil.decode("").concat(String.valueOf(TransactionSession.startTime)));
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(IKSDKParam.decode(""), iKSDKParam.getClientKey());
            jSONObject.put(HexUtil.decode(""), iKSDKParam.getClientPass());
            jSONObject.put(IKSDKParam.decode(""), DeviceInfo.getDeviceInfo(activity.getApplicationContext()));
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(HexUtil.decode(""), jSONObject);
            // Records read by postCardRead, together with the counter from its reply.
            jSONObject2.put(IKSDKParam.decode(""), records);
            jSONObject2.put(HexUtil.decode(""), transactionCounter);
            jSONObject2.put(IKSDKParam.decode(""), str);
            if (iKSDKParam.getOrderId() != null && !iKSDKParam.getOrderId().isEmpty()) {
                jSONObject2.put(HexUtil.decode(""), iKSDKParam.getOrderId());
            }
            // the client credentials are kept out of the logged payload
            JSONObject loggedPayload = new JSONObject(jSONObject2.toString());
            // Removed from a parsed copy only; jSONObject2 is sent complete.
            loggedPayload.remove(HexUtil.decode(""));
            String jSONObject3 = loggedPayload.toString();
            DebugLog.log(IKSDKParam.decode("").concat(String.valueOf(jSONObject3)));
            if (RequestQueueHolder.getInstance(activity).getQueue() != null) {
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(1, TransactionSession.baseUrl + HexUtil.decode(""), jSONObject2, new Response.Listener<JSONObject>() { // from class: com.ralvara.iksdk.NfcCardHelper.9
                    @Override // com.android.volley.Response.Listener
                    public void onResponse(JSONObject jSONObject4) {
                        DebugLog.logError(HexUtil.decode(""));
                        DebugLog.log(HexUtil.decode("").concat(String.valueOf(jSONObject4)));
                        try {
                            // Closes this request's span before parsing the reply.
                            NfcCardHelper.accumulateElapsedTime();
                            JSONObject jSONObject5 = (JSONObject) jSONObject4.get(HexUtil.decode(""));
                            JSONObject jSONObject6 = (JSONObject) jSONObject5.get(HexUtil.decode(""));
                            int i = jSONObject6.getInt(HexUtil.decode(""));
                            String string = jSONObject6.has(HexUtil.decode("")) ? jSONObject6.getString(HexUtil.decode("")) : "";
                            // Server code and message are stored first, so a type 2 finish reports
                            // them.
                            iKSDKResponse.setResultCode(String.valueOf(i));
                            iKSDKResponse.setResultMessage(string);
                            if (i == 0) {
                                // No tag was ever connected: failure code, then the final step,
                                // without card access.
                                if (NfcCardHelper.currentTag == null) {
                                    iKSDKResponse.setResultCode(HexUtil.decode(""));
                                    iKSDKResponse.setResultMessage(HexUtil.decode(""));
                                    DebugLog.log(HexUtil.decode(""));
                                    NfcCardHelper.postTransaction(str, iKSDKParam, 2, iKSDKResponse);
                                    return;
                                }
                                ApduCommand apduCommand = new ApduCommand();
                                JSONArray jSONArray = jSONObject5.getJSONArray(HexUtil.decode(""));
                                DebugLog.log(HexUtil.decode("").concat(String.valueOf(jSONArray.length())));
                                // Rebuilt from scratch for this step's reads.
                                NfcCardHelper.records = new JSONArray();
                                int i2 = 0;
                                while (true) {
                                    if (i2 >= jSONArray.length()) {
                                        break;
                                    }
                                    JSONObject jSONObject7 = (JSONObject) jSONArray.get(i2);
                                    String string2 = jSONObject7.getString(HexUtil.decode(""));
                                    String string3 = jSONObject7.getString(HexUtil.decode(""));
                                    DebugLog.log(HexUtil.decode("").concat(String.valueOf(string2)) + HexUtil.decode("").concat(String.valueOf(string3)));
                                    apduCommand.setApdu(string2);
                                    apduCommand.setValue(string3);
                                    // The first failing command ends the loop; earlier records are
                                    // kept and still advance the chain.
                                    if (!NfcCardHelper.readRecord(apduCommand)) {
                                        iKSDKResponse.setResultCode(HexUtil.decode(""));
                                        iKSDKResponse.setResultMessage(apduCommand.getApdu() + HexUtil.decode("") + apduCommand.getValue());
                                        break;
                                    }
                                    JSONObject jSONObject8 = new JSONObject();
                                    jSONObject8.put(HexUtil.decode(""), apduCommand.getValue());
                                    jSONObject8.put(HexUtil.decode(""), apduCommand.getResponse());
                                    NfcCardHelper.records.put(jSONObject8);
                                    NfcCardHelper.recordsRead = true;
                                    i2++;
                                }
                                // At least one record read: continue to postCardBalance with them;
                                // otherwise end with type 2.
                                if (NfcCardHelper.hasRecordsRead()) {
                                    NfcCardHelper.postCardBalance(str, iKSDKParam, iKSDKResponse);
                                    return;
                                }
                                DebugLog.log(HexUtil.decode(""));
                                NfcCardHelper.postTransaction(str, iKSDKParam, 2, iKSDKResponse);
                                return;
                            }
                            iKSDKResponse.setResultCode(String.valueOf(i));
                            // Nonzero server code kept, with a fixed suffix added to the server's
                            // message.
                            iKSDKResponse.setResultMessage(string + "" + HexUtil.decode(""));
                            NfcCardHelper.postTransaction(str, iKSDKParam, 2, iKSDKResponse);
                        } catch (JSONException e2) {
                            DebugLog.log(HexUtil.decode("").concat(String.valueOf(e2.getMessage())));
                            // Malformed reply or command entry: failure code with the parser's
                            // message.
                            iKSDKResponse.setResultCode(HexUtil.decode(""));
                            iKSDKResponse.setResultMessage(HexUtil.decode("") + e2.getMessage() + HexUtil.decode(""));
                            NfcCardHelper.postTransaction(str, iKSDKParam, 2, iKSDKResponse);
                        } catch (IOException e3) {
                            DebugLog.log(HexUtil.decode("").concat(String.valueOf(e3.getMessage())));
                            // readRecord threw during a card exchange; the chain ends with its
                            // message.
                            iKSDKResponse.setResultCode(HexUtil.decode(""));
                            iKSDKResponse.setResultMessage(HexUtil.decode("") + e3.getMessage() + HexUtil.decode(""));
                            NfcCardHelper.postTransaction(str, iKSDKParam, 2, iKSDKResponse);
                        }
                    }
                }, new Response.ErrorListener() { // from class: com.ralvara.iksdk.NfcCardHelper.10
                    @Override // com.android.volley.Response.ErrorListener
                    public void onErrorResponse(VolleyError error) {
                        DebugLog.logError(ApduCommand.decode(""));
                        // Network failure: the span is closed, then the chain ends with a fixed
                        // failure code and message.
                        NfcCardHelper.accumulateElapsedTime();
                        DebugLog.log(ApduCommand.decode("").concat(String.valueOf(error.getMessage())));
                        iKSDKResponse.setResultCode(ApduCommand.decode(""));
                        iKSDKResponse.setResultMessage(ApduCommand.decode(""));
                        NfcCardHelper.postTransaction(str, iKSDKParam, 2, iKSDKResponse);
                    }
                });
                // Queued with the caller's timeout value; the next step starts from inside the
                // callback.
                RequestQueueHolder.getInstance(activity).add(jsonObjectRequest, iKSDKParam.getTimeout());
                DebugLog.log(IKSDKParam.decode("").concat(String.valueOf(jsonObjectRequest.getUrl())));
                return;
            }
            DebugLog.log(HexUtil.decode(""));
            // No live queue: failure code, then the final step.
            iKSDKResponse.setResultCode(IKSDKParam.decode(""));
            iKSDKResponse.setResultMessage(HexUtil.decode(""));
            postTransaction(str, iKSDKParam, 2, iKSDKResponse);
        } catch (JSONException e2) {
            DebugLog.log(IKSDKParam.decode("").concat(String.valueOf(e2.getMessage())));
            // Body-building failure; no request was sent.
            iKSDKResponse.setResultCode(HexUtil.decode(""));
            iKSDKResponse.setResultMessage(IKSDKParam.decode("") + e2.getMessage() + "" + HexUtil.decode(""));
            postTransaction(str, iKSDKParam, 2, iKSDKResponse);
        }
    }

    /**
     * Fourth step, run after postCardBalance. A zero reply code with a known tag yields two
     * balance figures, a command list that must be non-empty, and an optional list that is scanned
     * for the pending amount. The commands are then run on the card, and the chain moves on to
     * postSession if any record was read.
     */
    static void postBalanceQuery(final String str, final IKSDKParam iKSDKParam, final IKSDKResponse iKSDKResponse) {
        DebugLog.log(HexUtil.decode(""));
        DebugLog.logError(IKSDKParam.decode(""));
        // Cleared so only this step's read loop decides whether postSession runs.
        recordsRead = false;
        try {
            TransactionSession.startTime = System.currentTimeMillis();
            DebugLog.log(HexUtil.decode("").concat(String.valueOf(TransactionSession.startTime)));
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(IKSDKParam.decode(""), iKSDKParam.getClientKey());
            jSONObject.put(HexUtil.decode(""), iKSDKParam.getClientPass());
            jSONObject.put(IKSDKParam.decode(""), DeviceInfo.getDeviceInfo(activity.getApplicationContext()));
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(HexUtil.decode(""), jSONObject);
            // Records read by postCardBalance are sent with the counter and str.
            jSONObject2.put(IKSDKParam.decode(""), records);
            jSONObject2.put(HexUtil.decode(""), transactionCounter);
            jSONObject2.put(IKSDKParam.decode(""), str);
            if (iKSDKParam.getOrderId() != null && !iKSDKParam.getOrderId().isEmpty()) {
                jSONObject2.put(HexUtil.decode(""), iKSDKParam.getOrderId());
            }
            // the client credentials are kept out of the logged payload
            JSONObject loggedPayload = new JSONObject(jSONObject2.toString());
            // Removed from a parsed copy only; the sent body is complete.
            loggedPayload.remove(HexUtil.decode(""));
            String jSONObject3 = loggedPayload.toString();
            DebugLog.log(IKSDKParam.decode("").concat(String.valueOf(jSONObject3)));
            if (RequestQueueHolder.getInstance(activity).getQueue() != null) {
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(1, TransactionSession.baseUrl + HexUtil.decode(""), jSONObject2, new Response.Listener<JSONObject>() { // from class: com.ralvara.iksdk.NfcCardHelper.11
                    @Override // com.android.volley.Response.Listener
                    public void onResponse(JSONObject jSONObject4) {
                        DebugLog.log(HexUtil.decode("").concat(String.valueOf(jSONObject4)));
                        try {
                            DebugLog.logError(ApduCommand.decode(""));
                            // Closes this request's timing span before the reply is parsed.
                            NfcCardHelper.accumulateElapsedTime();
                            JSONObject jSONObject5 = (JSONObject) jSONObject4.get(HexUtil.decode(""));
                            JSONObject jSONObject6 = (JSONObject) jSONObject5.get(ApduCommand.decode(""));
                            DebugLog.log(HexUtil.decode("").concat(String.valueOf(jSONObject6)));
                            int i = jSONObject6.getInt(ApduCommand.decode(""));
                            String string = jSONObject6.has(HexUtil.decode("")) ? jSONObject6.getString(ApduCommand.decode("")) : "";
                            // Server code and message are kept on the response, so later failure
                            // paths report them.
                            iKSDKResponse.setResultCode(String.valueOf(i));
                            iKSDKResponse.setResultMessage(string);
                            if (i == 0) {
                                // No tag was ever connected: failure code and the final step; no
                                // balances are stored.
                                if (NfcCardHelper.currentTag == null) {
                                    iKSDKResponse.setResultCode(HexUtil.decode(""));
                                    iKSDKResponse.setResultMessage(ApduCommand.decode(""));
                                    DebugLog.log(HexUtil.decode(""));
                                    NfcCardHelper.postTransaction(str, iKSDKParam, 2, iKSDKResponse);
                                    return;
                                }
                                String string2 = jSONObject5.getString(ApduCommand.decode(""));
                                String string3 = jSONObject5.getString(HexUtil.decode(""));
                                // Both figures must be decimal strings that parse as int; their
                                // sum becomes the total. For example, "1200" and "300" give
                                // "1500", while only the first figure is appended to the
                                // instruction balance list.
                                String valueOf = String.valueOf(Integer.parseInt(string2) + Integer.parseInt(string3));
                                // The list grows with each cycle of a restarted chain, while the
                                // total below is replaced each time.
                                iKSDKResponse.getInstructionBalance().add(string2);
                                iKSDKResponse.setTotalBalance(valueOf);
                                JSONArray jSONArray = jSONObject5.getJSONArray(ApduCommand.decode(""));
                                jSONArray.length();
                                // An empty command list ends the chain with a failure before any
                                // card access, leaving pendingAmount and records as earlier steps
                                // left them.
                                if (jSONArray.length() == 0) {
                                    iKSDKResponse.setResultCode(HexUtil.decode(""));
                                    iKSDKResponse.setResultMessage(ApduCommand.decode(""));
                                    DebugLog.log(HexUtil.decode(""));
                                    NfcCardHelper.postTransaction(str, iKSDKParam, 2, iKSDKResponse);
                                    return;
                                }
                                // each balance query gives the pending amount afresh, so one already loaded does not restart the chain
                                NfcCardHelper.pendingAmount = 0;
                                // The pending list is optional; when it is absent, an empty array
                                // is scanned and nothing is pending.
                                JSONArray jSONArray2 = !jSONObject5.has(ApduCommand.decode("")) ? new JSONArray() : jSONObject5.getJSONArray(HexUtil.decode(""));
                                for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                                    JSONObject jSONObject9 = (JSONObject) jSONArray2.get(i2);
                                    // Only the first entry with code 113 counts, and its value is
                                    // parsed as a decimal int. For example, "250" sets
                                    // pendingAmount to 250, so a type 1 postTransaction later
                                    // starts another cycle.
                                    if (jSONObject9.getInt(ApduCommand.decode("")) == 113) {
                                        NfcCardHelper.pendingAmount = Integer.parseInt(jSONObject9.getString(HexUtil.decode("")));
                                        DebugLog.log(ApduCommand.decode("").concat(String.valueOf(Integer.parseInt(jSONObject9.getString(HexUtil.decode(""))))));
                                        break;
                                    }
                                }
                                DebugLog.log(ApduCommand.decode("").concat(String.valueOf(NfcCardHelper.pendingAmount)));
                                ApduCommand apduCommand = new ApduCommand();
                                DebugLog.log(HexUtil.decode("").concat(String.valueOf(jSONArray.length())));
                                // Fresh records for this step; the ones sent with this request are
                                // dropped.
                                NfcCardHelper.records = new JSONArray();
                                for (int i3 = 0; i3 < jSONArray.length(); i3++) {
                                    JSONObject jSONObject7 = (JSONObject) jSONArray.get(i3);
                                    String string4 = jSONObject7.getString(ApduCommand.decode(""));
                                    String string5 = jSONObject7.getString(HexUtil.decode(""));
                                    apduCommand.setApdu(string4);
                                    apduCommand.setValue(string5);
                                    // The first failing command ends the loop; records before it
                                    // still let the chain reach postSession.
                                    if (!NfcCardHelper.readRecord(apduCommand)) {
                                        iKSDKResponse.setResultCode(ApduCommand.decode(""));
                                        iKSDKResponse.setResultMessage(apduCommand.getApdu() + HexUtil.decode("") + apduCommand.getValue());
                                        break;
                                    }
                                    JSONObject jSONObject8 = new JSONObject();
                                    jSONObject8.put(ApduCommand.decode(""), apduCommand.getValue());
                                    jSONObject8.put(HexUtil.decode(""), apduCommand.getResponse());
                                    NfcCardHelper.records.put(jSONObject8);
                                    NfcCardHelper.recordsRead = true;
                                }
                                // Records read: continue to postSession, which decides between
                                // type 1 and type 2 for the final step.
                                if (NfcCardHelper.hasRecordsRead()) {
                                    NfcCardHelper.postSession(str, iKSDKParam, iKSDKResponse);
                                    return;
                                }
                                DebugLog.log(ApduCommand.decode(""));
                                NfcCardHelper.postTransaction(str, iKSDKParam, 2, iKSDKResponse);
                                return;
                            }
                            iKSDKResponse.setResultCode(String.valueOf(i));
                            // Nonzero server code kept, with a fixed suffix on the server's
                            // message.
                            iKSDKResponse.setResultMessage(string + HexUtil.decode(""));
                            NfcCardHelper.postTransaction(str, iKSDKParam, 2, iKSDKResponse);
                        } catch (JSONException e2) {
                            DebugLog.log(ApduCommand.decode("").concat(String.valueOf(e2.getMessage())));
                            // Parse failure in the reply, the balance lists or the command entries
                            // ends the chain with a failure code.
                            iKSDKResponse.setResultCode(HexUtil.decode(""));
                            iKSDKResponse.setResultMessage(ApduCommand.decode("") + e2.getMessage() + "" + HexUtil.decode(""));
                            NfcCardHelper.postTransaction(str, iKSDKParam, 2, iKSDKResponse);
                        } catch (IOException e3) {
                            DebugLog.log(ApduCommand.decode("").concat(String.valueOf(e3.getMessage())));
                            // Card I/O failure during readRecord ends the chain with its message.
                            iKSDKResponse.setResultCode(HexUtil.decode(""));
                            iKSDKResponse.setResultMessage(ApduCommand.decode("") + e3.getMessage() + HexUtil.decode(""));
                            NfcCardHelper.postTransaction(str, iKSDKParam, 2, iKSDKResponse);
                        }
                    }
                }, new Response.ErrorListener() { // from class: com.ralvara.iksdk.NfcCardHelper.12
                    @Override // com.android.volley.Response.ErrorListener
                    public void onErrorResponse(VolleyError volleyError) {
                        DebugLog.logError(IKSDKParam.decode(""));
                        // Network failure: the span is closed, then the chain finishes with type 2
                        // and fixed failure text.
                        NfcCardHelper.accumulateElapsedTime();
                        DebugLog.log(ApduCommand.decode("").concat(String.valueOf(volleyError.getMessage())));
                        iKSDKResponse.setResultCode(IKSDKParam.decode(""));
                        iKSDKResponse.setResultMessage(ApduCommand.decode(""));
                        NfcCardHelper.postTransaction(str, iKSDKParam, 2, iKSDKResponse);
                    }
                });
                // Queued with the caller's timeout value; postSession starts from inside the
                // callback.
                RequestQueueHolder.getInstance(activity).add(jsonObjectRequest, iKSDKParam.getTimeout());
                DebugLog.log(IKSDKParam.decode("").concat(String.valueOf(jsonObjectRequest.getUrl())));
                return;
            }
            DebugLog.log(HexUtil.decode(""));
            // No live queue: failure code, then the final step.
            iKSDKResponse.setResultCode(IKSDKParam.decode(""));
            iKSDKResponse.setResultMessage(HexUtil.decode(""));
            postTransaction(str, iKSDKParam, 2, iKSDKResponse);
        } catch (JSONException e2) {
            DebugLog.log(IKSDKParam.decode("").concat(String.valueOf(e2.getMessage())));
            // The body could not be built, so nothing was sent and the chain ends here.
            iKSDKResponse.setResultCode(HexUtil.decode(""));
            iKSDKResponse.setResultMessage(IKSDKParam.decode("") + e2.getMessage() + "" + HexUtil.decode(""));
            postTransaction(str, iKSDKParam, 2, iKSDKResponse);
        }
    }

    /**
     * Restart point used by postTransaction: it logs the pending amount and starts a new chain
     * with the same response object. Transaction IDs and instruction balances from earlier cycles
     * therefore accumulate on it, while the total balance is replaced.
     */
    static void logAndPostCardRead(String str, IKSDKParam iKSDKParam, IKSDKResponse iKSDKResponse) {
        DebugLog.log(IKSDKParam.decode("").concat(String.valueOf(pendingAmount)));
        postCardRead(str, iKSDKParam, iKSDKResponse);
    }
}
