/*
 * Reads a passport or ID chip over NFC on a background thread, sends the raw chip files to a
 * server for validation, and hands the decoded result back to the NFCReader. doInBackground opens
 * the card, tries PACE and falls back to BAC, reads EF.COM to learn which data groups exist, and
 * reads DG1, DG2, DG11 and DG15. DG15 is read only when active authentication is enabled, and a
 * server-issued challenge is then signed by the chip. After reading EF.SOD it posts everything
 * Base64-encoded, keyed by DataField index. The task result is null on success or the exception
 * that stopped it; onPostExecute then builds CardData from transactionResponse or maps the
 * exception to a CardReaderException for reader.onFailure.
 */
package app.passport.group;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.nfc.tech.IsoDep;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.ihs.idchecker.commons.model.TransactionRequest;
import com.ihs.idchecker.commons.model.TransactionResponse;
import com.ihs.idchecker.commons.service.HttpService;
import com.ihs.idchecker.nfc.CardData;
import com.ihs.idchecker.nfc.R;
import com.ihs.idchecker.nfc.reader.CardReaderException;
import com.ihs.idchecker.nfc.reader.DGResponse;
import com.ihs.idchecker.nfc.reader.NFCReader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.ConnectException;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.passport.DataField;
import app.passport.log.DebugLog;

import net.sf.scuba.smartcards.CardFileInputStream;
import net.sf.scuba.smartcards.CardService;
import net.sf.scuba.smartcards.CardServiceException;

import org.jmrtd.BACKeySpec;
import org.jmrtd.PassportService;
import org.jmrtd.lds.CardAccessFile;
import org.jmrtd.lds.PACEInfo;
import org.jmrtd.lds.SecurityInfo;
import org.jmrtd.lds.icao.COMFile;
import org.jmrtd.protocol.AAResult;
import org.json.JSONObject;

public class PassportReadTask extends AsyncTask<Void, Integer, Exception> {

    public IsoDep tag;
    public String serverUrl;
    public boolean activeAuthEnabled;
    public boolean passiveAuthEnabled;
    /**
     * The same key spec serves both PACE and BAC, so a wrong key fails PACE silently and then
     * surfaces as a BAC failure.
     */
    public BACKeySpec keySpec;
    public COMFile comFile;
    public NFCReader reader;
    public String logTag;

    /**
     * Both statuses start as False; later code only moves them to Disabled or NotSupported, and
     * they are uploaded as enum names.
     */
    public DGResponse activeAuthStatus = DGResponse.False;
    public DGResponse passiveAuthStatus = DGResponse.False;
    /**
     * Set only when the validate-user-info call returns 200; onPostExecute reads it only when the
     * task result is null.
     */
    public TransactionResponse transactionResponse;

    /**
     * Server URL, both authentication flags and the log tag are read once here, so changing the
     * reader's credentials afterwards does not affect a running task.
     */
    public PassportReadTask(NFCReader reader, IsoDep tag, BACKeySpec keySpec) {
        this.tag = tag;
        this.keySpec = keySpec;
        this.reader = reader;
        this.serverUrl = reader.getApiCredentials().getServerUrl();
        this.activeAuthEnabled = reader.getApiCredentials().isActiveAuthenticationEnabled();
        this.passiveAuthEnabled = reader.getApiCredentials().isPassiveAuthenticationEnabled();
        this.logTag = reader.getCallerActivity().getResources().getString(R.string.idchecker_log_title);
    }

    @Override
    public Exception doInBackground(Void... params) {
        try {
            Log.i(logTag,"NFC reading is started.");
            DebugLog.append("NFC reading is started.\n");
            // Removing BC first
            Security.removeProvider("BC");
            // Inserting BC as most preferable
            Security.insertProviderAt(new org.bouncycastle.jce.provider.BouncyCastleProvider(), 1);

            // Removing before inserting matters because insertProviderAt does nothing when a
            // provider with that name is already installed; this way a new Bouncy Castle instance
            // always sits at position 1 for the crypto used by PACE, BAC and AA.
            CardService cs = CardService.getInstance(tag);
            cs.open();

            // The CardService must be opened before the PassportService wraps it, and the service
            // must be opened before any file is selected.
            PassportService service = new PassportService(cs, 256, 224, false, true);
            service.open();

            // Perform PACE authentication if supported
            boolean paceSucceeded = false;
            // An access file with no PACE entry, or any exception while reading it or running
            // PACE, leaves paceSucceeded false, so the read falls back to the BAC path instead of
            // failing.
            try {
                // EF.CardAccess
                CardAccessFile cardAccessFile = new CardAccessFile(service.getInputStream((short) 284));
                Collection<SecurityInfo> securityInfoCollection = cardAccessFile.getSecurityInfos();
                List<PACEInfo> paceInfos = new ArrayList<PACEInfo>();
                if (securityInfoCollection != null) {
                    for (final SecurityInfo securityInfo : securityInfoCollection) {
                        if (securityInfo instanceof PACEInfo) {
                            paceInfos.add((PACEInfo) securityInfo);
                        }
                    }
                }
                // Only the first PACEInfo is tried; if a card lists two, the second is never used,
                // and a failure of the first goes straight to the BAC path.
                if(paceInfos.size() > 0) {
                    PACEInfo pacendInfo = paceInfos.iterator().next();
                    service.doPACE(keySpec, pacendInfo.getObjectIdentifier(), PACEInfo.toParameterSpec(pacendInfo.getParameterId()), null);
                    paceSucceeded = true;
                }
            } catch (Exception e) {
                // Card access file unavailable or PACE failed; BAC is tried below
            }
            // The flag tells the applet selection whether a PACE secure channel is already in
            // place.
            service.sendSelectApplet(paceSucceeded);
            if (!paceSucceeded) {
                // Reading one byte of EF.COM is a probe: if it succeeds the chip allows
                // unauthenticated reading and BAC is skipped; if it throws, BAC is run.
                try {
                    // EF.COM
                    service.getInputStream((short) 286).read();
                } catch (Exception e) {
                    try {
                        DebugLog.append("Performing BAC.\n");
                        service.doBAC(keySpec);
                    } catch (Exception ex) {
                        DebugLog.append("BAC failed.\n");
                        // Status word 6982 is the ISO 7816 "security status not satisfied" reply,
                        // which becomes the localized BAC-failed message; any other status word is
                        // rethrown to the outer catch.
                        CardServiceException cse = (CardServiceException) ex;
                        String swHex = Integer.toHexString(cse.getSW()).toUpperCase();
                        if (swHex.equals(("6982")) ) {
                            Resources resources = reader.getCallerActivity().getResources();
                            throw new CardReaderException(resources.getString(R.string.ERR_BAC_FAILED));
                        } else {
                            throw ex;
                        }
                    }
                }
            }

            // Holds the upload payload, mapping a DataField index to Base64 text; the DG numbers
            // double as keys, so DG15 lands under 15.
            Map<Integer, String> params2 = new HashMap<Integer, String>();

            // EF.COM is read in full once; the bytes are both uploaded and parsed, and parsing
            // uses a new stream because the card stream is already consumed.
            byte[] comBytes = readStream(service.getInputStream((short) 286));
            params2.put(DataField.COM.index, Base64.encodeToString(comBytes, Base64.DEFAULT));
            InputStream in = new ByteArrayInputStream(comBytes);
            this.comFile = new COMFile(in);

            publishProgress(15);
            DebugLog.append("Getting tag list.\n");
            // Each tag maps through DataGroup.fromTag to a data group number and a file id.
            int[] tagList = comFile.getTagList();
            DebugLog.append("Tag list received.\n");

            StringBuilder builder = new StringBuilder();
            for(int i = 0; i < tagList.length; i++) {
                builder.append(DataGroup.fromTag(tagList[i]).number);
                if(i < tagList.length-1) {
                    builder.append(", ");
                }

            }
            DebugLog.append("Available tags: "+builder.toString()+".\n");

            int numberOfTags = tagList.length;

            // Spreads 60 percent over the tags with integer division. Example: 4 tags give 15
            // each, so progress goes 30, 45, 60, 75. 7 tags give 8 each, so the last update is 71.
            // An empty tag list throws ArithmeticException, which the outer catch returns.
            int activeAuthProgress = 60 / numberOfTags;

            Log.i(logTag, "Starting reading data groups...");
            DebugLog.append("Starting to read data groups.\n");
            for (int i = 0; i < numberOfTags; i++) {
                DebugLog.append("Trying to read DG"+DataGroup.fromTag(tagList[i]).number+"\n");
                // Only DG1, DG2, DG11 and DG15 are read; other listed groups are skipped but still
                // advance the progress.
                if(DataGroup.fromTag(tagList[i]).number == 1 ||
                        DataGroup.fromTag(tagList[i]).number == 2 ||
                        DataGroup.fromTag(tagList[i]).number == 11 ||
                        DataGroup.fromTag(tagList[i]).number == 15) {

                    if(!activeAuthEnabled && DataGroup.fromTag(tagList[i]).number == 15) {
                        continue;
                    }
                    // A read failure here aborts the whole task unless the group is DG15, whose
                    // failure readDataGroup only logs.
                    readDataGroup(service, tagList[i], params2);
                    DebugLog.append("DG"+DataGroup.fromTag(tagList[i]).number+" is read.\n");
                }

                int progress = (i+1) * activeAuthProgress;
                DebugLog.append("Progress: "+(progress+15)+"%\n");
                publishProgress(progress+15); // DG reading progress 60%
            }

            Log.i(logTag,"Active Authentication is started");
            DebugLog.append("Active Authentication is started.\n");
            // Three outcomes: disabled by the flag, DG15 present so the challenge is run, or DG15
            // absent (not listed or failed to read), which counts as NotSupported.
            if(!activeAuthEnabled) {
                Log.i(logTag, "Active Authentication is disabled by owner.");
                DebugLog.append("Active Authentication is disabled by owner.\n");
                activeAuthStatus = DGResponse.Disabled;
            }
            else if(params2.get(15) != null) { // Active Authentication is enabled

                Log.i(logTag, "Performing Active Authentication.");
                DebugLog.append("Performing Active Authentication.\n");
                TransactionRequest transactionRequest = new TransactionRequest();
                transactionRequest.setTransactionId(reader.getApiCredentials().getTransactionID());

                DebugLog.append("Getting a challenge from server.\n");
                // Request challenge
                String endPoint = this.serverUrl + "/nfc/aa/challenge";
                // The challenge request carries only the transaction id, posted as JSON with a 60
                // second timeout.
                Gson gson = new Gson();
                String info = gson.toJson(transactionRequest);
                HttpService httpService = new HttpService();

                httpService.setServerTimeout(60 * 1000);
                okhttp3.Response response = httpService.postRequest(info, endPoint);

                if (response.code() == 200) {
                    // The body is read into a string before closing; the server wraps the
                    // TransactionResponse JSON as a string inside the "response" field, so it is
                    // parsed twice.
                    String jsonString = response.body().string();
                    DebugLog.append("Received challenge from server.\n");
                    response.body().close();
                    response.close();
                    JSONObject responseJSONObject = new JSONObject(jsonString);
                    jsonString = responseJSONObject.getString("response");
                    // This local shadows the field, so the challenge response is not kept on the
                    // task.
                    TransactionResponse transactionResponse = new Gson().fromJson(jsonString, TransactionResponse.class);
                    if (transactionResponse != null) {
                        DebugLog.append("Challenge response not null.\n");
                        // The challenge arrives as hex under the AA_CHALLENGE index; if it is
                        // missing, nothing is added and the status stays False without any log
                        // line saying why.
                        String challengeHex = (String) transactionResponse.getData().get(DataField.AA_CHALLENGE.index);
                        if (challengeHex != null) {
                            DebugLog.append("Challenge not null.\n");
                            DebugLog.append("Performing internal authentication.\n");
                            byte[] challenge = ActiveAuthHelper.hexToBytes(challengeHex);
                            AAResult aaResult = ActiveAuthHelper.performActiveAuth(service, challenge);
                            if (aaResult != null) {

                                // Only the chip's signed response is uploaded; activeAuthStatus is
                                // not changed on this path and goes out as False.
                                params2.put(DataField.AA_RESPONSE.index, Base64.encodeToString(aaResult.getResponse(), Base64.DEFAULT));
                            } else {
                                DebugLog.append("Active Authentication failed.\n");
                                activeAuthStatus = DGResponse.False;
                            }
                        }
                    }
                } else {
                    // On a non-200 reply the server's "message" becomes the task's error; a body
                    // without JSON or without "message" throws JSONException instead, which
                    // onPostExecute turns into the generic problem message.
                    String jsonString = response.body().string();
                    DebugLog.append("Challenge request failed: "+jsonString+"\n");
                    response.body().close();
                    response.close();
                    JSONObject responseJSONObject = new JSONObject(jsonString);
                    String errorMessage = responseJSONObject.getString("message");
                    throw new CardReaderException(errorMessage);
                }
            } else { // AA is enabled but not supported
                Log.i(logTag, "Active Authentication is not supported.");
                DebugLog.append("Active Authentication is not supported.\n");
                activeAuthStatus = DGResponse.NotSupported;
            }
            Log.i(logTag,"Active Authentication is finished");
            DebugLog.append("Active Authentication is finished.\n");
            DebugLog.append("Progress: 85%\n");
            publishProgress(85);

            // The flag only sets the status; EF.SOD is still read and uploaded either way.
            if(!passiveAuthEnabled) {
                Log.i(logTag,"Passive Authentication is disabled by owner.");
                DebugLog.append("Passive Authentication is disabled by owner.\n");
                passiveAuthStatus = DGResponse.Disabled;
            }

            // SOD failures are logged and swallowed, so the upload still goes ahead, just without
            // a SOD entry.
            try {
                DebugLog.append("Trying to read SOD object.\n");
                // EF.SOD
                CardFileInputStream sodFile = service.getInputStream((short) 285);
                DebugLog.append("Converting SOD to byte array.\n");
                byte[] sodBytes = readStream(sodFile);
                params2.put(DataField.SOD.index, Base64.encodeToString(sodBytes, Base64.DEFAULT));
                } catch (CardServiceException cse) {
                    // Example: a CardServiceException with status 0x6A82 yields the log text
                    // ERR_READING_SOD_FAILED_SW_0x6A82.
                    String moreInfo = describeError(cse, 5);
                    String errorMsg = "ERR_READING_SOD_FAILED_";
                    if (moreInfo!=null) {
                        errorMsg += moreInfo;
                    } else {errorMsg += "_FAILED";}
                    Log.e(logTag,"CardServiceException occured while reading SOD", cse);
                    DebugLog.append(errorMsg+"\n");
                    DebugLog.append(DebugLog.stackTraceOf(cse)+"\n");
                } catch (IOException ioe) {
                    Log.e(logTag,"IOException occured while reading SOD", ioe);
                    DebugLog.append("IOException occured while reading SOD.\n");
                    DebugLog.append(DebugLog.stackTraceOf(ioe)+"\n");
                }


            DebugLog.append("Progress: 90%\n");
            publishProgress(90); // Passive Authentication progress 5%

            // Statuses travel as enum names; onPostExecute parses the values the server returns
            // under the same indexes back with DGResponse.valueOf.
            params2.put(DataField.STATUS_AA.index, activeAuthStatus.name());
            params2.put(DataField.STATUS_PA.index, passiveAuthStatus.name());

            TransactionRequest transactionRequest = new TransactionRequest();
            transactionRequest.setTransactionId(reader.getApiCredentials().getTransactionID());
            transactionRequest.setParams(params2);

            DebugLog.append("Sending NFC data to server to validate.\n");
            // Sending all data to server to validate
            String endPoint = this.serverUrl + "/nfc/validate-user-info";
            Gson gson = new Gson();
            String info = gson.toJson(transactionRequest);
            HttpService httpService = new HttpService();

            httpService.setServerTimeout(60 * 1000);
            okhttp3.Response response = httpService.postRequest(info, endPoint);
            if (response.code() == 200) {
                DebugLog.append("Server response received: status "+response.code()+".\n");
                String jsonString = response.body().string();
                response.body().close();
                response.close();
                JSONObject responseJSONObject = new JSONObject(jsonString);
                jsonString = responseJSONObject.getString("response");
                // Storing the parsed response in the field is what lets onPostExecute build
                // CardData.
                transactionResponse = new Gson().fromJson(jsonString, TransactionResponse.class);

                publishProgress(95); // Service processing 5%
                DebugLog.append("Progress: 95%\n");
                // A null result is the only success signal onPostExecute checks.
                return null; // Success
            } else {
                String jsonString = response.body().string();

                DebugLog.append("Server response received: status "+response.code()+".\n");
                response.body().close();
                response.close();

                JSONObject responseJSONObject = new JSONObject(jsonString);
                String errorMessage = responseJSONObject.getString("message");
                // The error is returned rather than thrown; the effect is the same, since the
                // outer catch also returns its exception.
                return new CardReaderException(errorMessage);
            }
        } catch (Exception e) {
            return e;
        }
    }

    /**
     * Walks the cause chain up to depth levels looking for a CardServiceException. Example: an
     * IOException whose cause has status 0x6982 gives "SW_0x6982" on the second level, while
     * status -1 gives "TAG_LOST". Null comes back when the chain ends or depth runs out first.
     */
    public final String describeError(Throwable e, int depth) {
        if (depth==0 || e == null) return null;
        if (e instanceof CardServiceException) {
            CardServiceException cse = (CardServiceException)e;
            if (cse.getSW()==-1) {
                return "TAG_LOST";
            } else {
                return "SW_0x" + Integer.toHexString(cse.getSW()).toUpperCase();
            }
        } else {
            return describeError(e.getCause(), depth-1);
        }
    }

    /**
     * Copies the stream to its end in 16 KB chunks and returns all bytes; the stream is left open.
     */
    public final byte[] readStream(InputStream in) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];

        for (int len = in.read(buffer, 0, buffer.length); len != -1; len = in.read(buffer, 0, buffer.length)) {
            os.write(buffer, 0, len);
        }
        byte[] returnBytes = os.toByteArray();
        return returnBytes;
    }

    @Override
    public void onProgressUpdate(Integer[] progress) {
        super.onProgressUpdate(progress);
        this.reader.onProgress(progress[0]);
    }

    @Override
    public void onPostExecute(Exception exception) {
        if (exception==null) {
            // Every value is cast to String, and both status entries must hold a DGResponse name,
            // since valueOf throws on a missing or unknown name.
            Map map = this.transactionResponse.getData();
            CardData cardData = new CardData();
            cardData.setFirstName((String) map.get(DataField.FIRST_NAME.index));
            cardData.setLastName((String) map.get(DataField.LAST_NAME.index));
            cardData.setIdentityNo((String) map.get(DataField.IDENTITY_NO.index));
            cardData.setBirthDate((String) map.get(DataField.BIRTH_DATE.index));
            cardData.setGender((String) map.get(DataField.GENDER.index));
            cardData.setState((String) map.get(DataField.STATE.index));
            cardData.setNationality((String) map.get(DataField.NATIONALITY.index));
            cardData.setUserID((String) map.get(DataField.USER_ID.index));
            cardData.setAddress((String) map.get(DataField.ADDRESS.index));
            cardData.setPhoneNumber((String) map.get(DataField.PHONE_NUMBER.index));
            cardData.setBirthPlace((String) map.get(DataField.BIRTH_PLACE.index));

            cardData.setActiveAuthInfo(DGResponse.valueOf((String) map.get(DataField.STATUS_AA.index)));
            cardData.setPassiveAuthInfo(DGResponse.valueOf((String) map.get(DataField.STATUS_PA.index)));

            // The image is optional; decodeByteArray returns null for bytes it cannot decode, so
            // the card data may carry a null bitmap.
            if(map.get(DataField.IMAGE_FILE.index) != null) {
                byte[] bytes = Base64.decode((String) map.get(DataField.IMAGE_FILE.index), Base64.DEFAULT);
                Bitmap idImgBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                cardData.setIdImg(idImgBitmap);
            }
            Log.i(logTag, "NFC reading is finished.");
            DebugLog.append("NFC reading is finished.\n");
            // Draining empties the debug log before the callback, and on success the drained text
            // is dropped.
            DebugLog.drain();
            reader.onSuccess(cardData);
        }
        else {
            DebugLog.append("Error occured while reading via NFC.\n");
            Log.e(logTag,"Error occured while reading via NFC.",exception);
            // The wrapped cause is checked before the exception itself, so a CardReaderException
            // from readDataGroup that wraps a card error loses its DG message and gets a
            // status-word message. Example: status 0x6982 gives ERR_CARD_READING_FAILED_SW_0x6982.
            if (exception.getCause() instanceof CardServiceException) {
                CardServiceException cse = (CardServiceException) exception.getCause();
                if (cse.getSW()==-1) {
                    exception = new CardReaderException(reader.getCallerActivity().getResources().getString(R.string.ERR_TAG_LOST));
                } else {
                    exception = new CardReaderException("ERR_CARD_READING_FAILED_SW_0x" + Integer.toHexString(cse.getSW()).toUpperCase());
                }
            }
            else if (exception instanceof CardServiceException) {
                CardServiceException cse = (CardServiceException)exception;
                if (cse.getSW()==-1) {
                    exception = new CardReaderException(reader.getCallerActivity().getResources().getString(R.string.ERR_TAG_LOST));
                } else {
                    exception = new CardReaderException("ERR_CARD_READING_FAILED_SW_0x" + Integer.toHexString(cse.getSW()).toUpperCase());
                }
            } else if (exception instanceof IOException) {
                // Only an IOException caused by ConnectException is reported as a server
                // connection failure; other IOExceptions count as card reading failures.
                if (exception.getCause() instanceof ConnectException) {
                    exception = new CardReaderException(reader.getCallerActivity().getResources().getString(R.string.ERR_FAILED_TO_CONNECT_SERVER));
                } else {
                    exception = new CardReaderException(reader.getCallerActivity().getResources().getString(R.string.ERR_CARD_READING_FAILED));
                }
            } else if (!(exception instanceof CardReaderException)) {
                exception = new CardReaderException(reader.getCallerActivity().getResources().getString(R.string.ERR_PROBLEM_OCCURED), exception);
            }
            DebugLog.append(exception.getMessage()+"\n");
            DebugLog.append(DebugLog.stackTraceOf(exception)+"\n");
            DebugLog.append("NFC reading is finished unsuccessfully.\n");
            // The debug text gathered during the run goes to the failure callback with the mapped
            // exception.
            String debugMessage = DebugLog.drain();
            Log.i(logTag,"NFC reading is finished.");
            reader.onFailure(exception, debugMessage);
        }
    }

    /**
     * Reads one data group in full into params as Base64, keyed by its DataField index. Failures
     * on any group but DG15 become a CardReaderException such as ERR_READING_DG2_FAILED_SW_0x6982.
     */
    public void readDataGroup(PassportService service, int tag, Map<Integer, String> params) throws
            CardReaderException {
        Log.i(logTag,"Reading DG" + DataGroup.fromTag(tag).number + " is started");

        try {
            Log.i(logTag,"Starting getting input stream.");
            DebugLog.append("Starting getting input stream for DG" + DataGroup.fromTag(tag).number+"\n");
            CardFileInputStream in = service.getInputStream(DataGroup.fromTag(tag).fileId);
            Log.i(logTag,"Initiating input stream.");
            DebugLog.append("Initiating input stream for DG" + DataGroup.fromTag(tag).number+"\n");
            DebugLog.append("Reading input stream into byte array is started for DG" + DataGroup.fromTag(tag).number+"\n");
            Log.i(logTag,"Reading input stream into byte array is started.");
            byte[] bytes = readStream(in);
            DebugLog.append("Reading input stream into byte array is finished for DG" + DataGroup.fromTag(tag).number+"\n");
            Log.i(logTag,"Reading input stream into byte array is finished.");
            String bytesString = Base64.encodeToString(bytes, Base64.DEFAULT);

            // The key is found by matching the DataField whose index equals the DG number; with no
            // match dataField stays null, put throws NullPointerException, and the catch reports
            // ERR_READING_DGn_FAILED.
            int dgNumber = DataGroup.fromTag(tag).number;
            DataField dataField = null;
            DataField[] dataFields = DataField.values();
            for( DataField dataFieldItem : dataFields) {
                if(dataFieldItem.index == dgNumber) {
                    dataField = dataFieldItem;
                    break;
                }
            }

            params.put(dataField.index, bytesString);
        } catch (Exception e) {
            String moreInfo = describeError(e,5);
            String errorMsg = null;
            if (moreInfo!=null) {
                errorMsg = "ERR_READING_DG" + DataGroup.fromTag(tag).number + "_FAILED_" + moreInfo;
            } else {
                errorMsg = "ERR_READING_DG" + DataGroup.fromTag(tag).number + "_FAILED";
            }
            // DG15 failures are tolerated, leaving params without entry 15, so the active
            // authentication step later reports NotSupported.
            if(DataGroup.fromTag(tag).number != 15) {
                throw new CardReaderException(errorMsg, e);
            }
            DebugLog.append(errorMsg+"\n");
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            DebugLog.append(sw.toString());
        }
        // These finish lines also run after a logged DG15 failure, but a thrown error skips them.
        DebugLog.append("Reading DG" + DataGroup.fromTag(tag).number + " is finished.\n");
        Log.i(logTag,"Reading DG" + DataGroup.fromTag(tag).number + " is finished");
    }

}
