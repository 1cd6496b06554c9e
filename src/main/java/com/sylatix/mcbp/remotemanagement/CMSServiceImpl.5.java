package com.sylatix.mcbp.remotemanagement;

import com.sylatix.mcbp.core.mcbpcards.profile.SyncroizeInfo;
import com.sylatix.mcbp.mirabex.MyDateUtil;
import com.sylatix.mcbp.mirabex.TestLog;
import com.sylatix.mcbp.mirabex.wspresponse.ResAddHCECardResponse;
import com.sylatix.mcbp.mirabex.wspresponse.SyncronizeResponse;
import com.sylatix.mcbp.utils.http.HttpFactory;
import com.sylatix.mcbp.utils.http.HttpPostRequest;
import com.sylatix.mcbp.utils.http.HttpResponse;
import com.sylatix.mcbp.utils.json.MCBPJsonFactory;
import com.sylatix.mobile_api.utils.logs.Logger;
import com.sylatix.mobile_api.utils.logs.LoggerFactory;
import java.util.List;

/**
 * Posts provisioning, resume, suspend and sync-check requests through httpFactory's client and
 * maps each HTTP status code to a WSPResultStatus on the returned object. The card-sync
 * bookkeeping methods forward to getRemoteManagmentService() without adding anything.
 */
public class CMSServiceImpl implements CMSService {

    private final HttpFactory httpFactory;

    private final MCBPJsonFactory jsonFactory;


    private final Logger	log	= LoggerFactory.getInstance().getLogger(null);

    /**
     * Prepaid variant of initiateProvision. Only the request builder differs; status mapping and
     * parse handling are identical, and the log lines keep the initiateProvision tag.
     */
    @Override
    public ResAddHCECardResponse initiatePrePaidCardProvision()
    {
        ResAddHCECardResponse response = null;
        response = new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
        log.i("CMSServiceImpl initiateProvision | building request");

        // Taken once and passed to the request builder, so the logged send time matches the value
        // the request was built with.
        final String sentTimeReal = MyDateUtil.getCurrentTimeForLog();
        final HttpPostRequest request = buildInitiatePrepaidProvisionRequest(sentTimeReal);
        log.i("CMSServiceImpl initiateProvision | sending request");
        log.i("CMSServiceImpl initiateProvision | request sent time (real) : "+sentTimeReal);
        TestLog.getInstance().writeToFile(4, "CMSServiceImpl ",
                "initiateProvision | request sent time (real) : "+sentTimeReal, null);


        // Exceptions thrown by the client are not caught in this method and go straight to the
        // caller, which then gets no status object.
        final HttpResponse trResponse = httpFactory.getClient().post(request);

        // The clock is read again for each log call, so this line and the TestLog entry below can
        // show slightly different receive times.
        log.i("CMSServiceImpl initiateProvision | request get time (real) : "+MyDateUtil.getCurrentTimeForLog());
        TestLog.getInstance().writeToFile(4, "CMSServiceImpl ",
                "initiateProvision | request get time (real) : "+MyDateUtil.getCurrentTimeForLog(), null);

        log.i("CMSServiceImpl initiateProvision | response code : "+trResponse.getStatusCode());

        // Status mapping: 404 gives ERROR_URL, and 400, 401 and 500 give ERROR_MCBP. Every other
        // code, including other 2xx, 3xx and 403, gives ERROR_NETWORK. Only 200 reads the body.
        switch (trResponse.getStatusCode())
        {
            case 200:
            {

                log.i("CMSServiceImpl initiateDebitProvision | response content : "+trResponse.getContent().getString());

                // Any exception in this block is caught and replaced by the NumberFormatException
                // below, including a NullPointerException from a null result at getMobileTime. A
                // malformed 200 body therefore reaches the caller as an unchecked exception, not
                // as an error status.
                try {

                    response = jsonFactory.deserializeAddCard(trResponse.getContent());

                    log.i("CMSServiceImpl initiateDebitProvision | request get time (from service) : "+response.getMobileTime());
                    TestLog.getInstance().writeToFile(4, "CMSServiceImpl ",
                            "initiateProvision | request get time (from service) : "+response.getMobileTime(), null);

                }catch (Exception e)
                {
                    log.i("CMSServiceImpl ****** ERROR | initiateProvision | parse hatas\u0131 :"+e.getMessage());
                    // always throws NumberFormatException, aborting on a parse failure
                    Integer.parseInt("sdsf");
                }

                log.i("CMSServiceImpl initiateProvision | response deserialized");
                // Overwrites whatever status the deserialized object carried, so a 200 with a
                // parseable body is always reported as SUCCESS. This line is reached only when
                // deserialization returned, because a parse failure has already left the method by
                // exception.
                response.setStatus(WSPResultStatus.SUCCESS);
                break;
            }
            case 404:
                response = new ResAddHCECardResponse(WSPResultStatus.ERROR_URL);
                log.i("CMSServiceImpl ****** ERROR | initiateProvision | HttpResponse.SC_NOT_FOUND");
                break;
            case 500:

                response = new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateProvision | HttpResponse.SC_INTERNAL_SERVER_ERROR");
                break;

            case 400:
                response = new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateProvision | HttpResponse.SC_BAD_REQUEST");
                break;

            case 401:
                response = new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateProvision | HttpResponse.SC_UNAUTHORIZED");
                break;

            default:
                response= new ResAddHCECardResponse(WSPResultStatus.ERROR_NETWORK);
                log.i("CMSServiceImpl ****** ERROR | initiateProvision | HttpResponse.ERROR_NETWORK");
                break;
        }
        return response;
    }


    /**
     * Sends a provisioning request stamped with the current time. It returns an ADD-card response
     * whose status reflects the HTTP outcome, or throws if a 200 body cannot be parsed.
     */
    @Override
    public ResAddHCECardResponse initiateProvision() {

        ResAddHCECardResponse response = null;
        response = new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
        log.i("CMSServiceImpl initiateProvision | building request");

        final String sentTimeReal = MyDateUtil.getCurrentTimeForLog();
        final HttpPostRequest request = buildInitiateProvisionRequest(sentTimeReal);
        log.i("CMSServiceImpl initiateProvision | sending request");
        log.i("CMSServiceImpl initiateProvision | request sent time (real) : "+sentTimeReal);
        TestLog.getInstance().writeToFile(4, "CMSServiceImpl ",
                "initiateProvision | request sent time (real) : "+sentTimeReal, null);


        final HttpResponse trResponse = httpFactory.getClient().post(request);

        log.i("CMSServiceImpl initiateProvision | request get time (real) : "+MyDateUtil.getCurrentTimeForLog());
        TestLog.getInstance().writeToFile(4, "CMSServiceImpl ",
                "initiateProvision | request get time (real) : "+MyDateUtil.getCurrentTimeForLog(), null);

        log.i("CMSServiceImpl initiateProvision | response code : "+trResponse.getStatusCode());

        switch (trResponse.getStatusCode())
        {
            case 200:
            {

                log.i("CMSServiceImpl initiateProvision | response content : "+trResponse.getContent().getString());

                try {

                    // Same handling as the prepaid path: failure here, or a null result failing at
                    // getMobileTime, ends in the exception thrown from the catch block.
                    response = jsonFactory.deserializeAddCard(trResponse.getContent());

                    log.i("CMSServiceImpl initiateProvision | request get time (from service) : "+response.getMobileTime());
                    TestLog.getInstance().writeToFile(4, "CMSServiceImpl ",
                            "initiateProvision | request get time (from service) : "+response.getMobileTime(), null);

                }catch (Exception e)
                {
                    log.i("CMSServiceImpl ****** ERROR | initiateProvision | parse hatas\u0131 :"+e.getMessage());
                    // always throws NumberFormatException, aborting on a parse failure
                    Integer.parseInt("sdsf");
                }

                log.i("CMSServiceImpl initiateProvision | response deserialized");
                // The status is forced to SUCCESS after a successful parse, whatever the service
                // returned in the body.
                response.setStatus(WSPResultStatus.SUCCESS);
                break;
            }
            case 404:
                response = new ResAddHCECardResponse(WSPResultStatus.ERROR_URL);
                log.i("CMSServiceImpl ****** ERROR | initiateProvision | HttpResponse.SC_NOT_FOUND");
                break;
            case 500:

                response = new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateProvision | HttpResponse.SC_INTERNAL_SERVER_ERROR");
                break;

            case 400:
                response = new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateProvision | HttpResponse.SC_BAD_REQUEST");
                break;

            case 401:
                response = new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateProvision | HttpResponse.SC_UNAUTHORIZED");
                break;

            default:
                response= new ResAddHCECardResponse(WSPResultStatus.ERROR_NETWORK);
                log.i("CMSServiceImpl ****** ERROR | initiateProvision | HttpResponse.ERROR_NETWORK");
                break;
        }
        return response;
    }

    /**
     * Unlike provisioning, no send time is passed to the builder, and no timing goes to TestLog.
     */
    @Override
    public HCETokenResponse initiateResume() {

        HCETokenResponse response = null;
        response = new HCETokenResponse(WSPResultStatus.ERROR_MCBP);
        log.i("CMSServiceImpl initiateResume | building request");

        final HttpPostRequest request = buildInitiateResume();
        log.i("CMSServiceImpl initiateResume | sending request");

        final HttpResponse trResponse = httpFactory.getClient().post(request);

        log.i("CMSServiceImpl initiateResume | response code : "+trResponse.getStatusCode());

        switch (trResponse.getStatusCode())
        {
            case 200:
            {

                // The body is read as a string twice, here for the log and again below.
                // deserializeHCETokenResponse takes a String, whereas the provisioning calls pass
                // the content object itself.
                log.i("CMSServiceImpl initiateResume | response content : "+trResponse.getContent().getString());

                try {
                    response = jsonFactory.deserializeHCETokenResponse(trResponse.getContent().getString());

                }catch (Exception e)
                {
                    log.i("CMSServiceImpl ****** ERROR | initiateResume | parse hatas\u0131 :"+e.getMessage());
                    // always throws NumberFormatException, aborting on a parse failure
                    Integer.parseInt("sdsf");
                }

                log.i("CMSServiceImpl initiateResume | response deserialized");
                // The status is forced to SUCCESS after a successful parse. A null from
                // deserializeHCETokenResponse is not caught by the try block above.
                response.setStatus(WSPResultStatus.SUCCESS);
                break;
            }
            case 404:
                response = new HCETokenResponse(WSPResultStatus.ERROR_URL);
                log.i("CMSServiceImpl ****** ERROR | initiateResume | HttpResponse.SC_NOT_FOUND");
                break;
            case 500:

                response = new HCETokenResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateResume | HttpResponse.SC_INTERNAL_SERVER_ERROR");
                break;

            case 400:
                response = new HCETokenResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateResume | HttpResponse.SC_BAD_REQUEST");
                break;

            case 401:
                response = new HCETokenResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateResume | HttpResponse.SC_UNAUTHORIZED");
                break;

            default:
                response= new HCETokenResponse(WSPResultStatus.ERROR_NETWORK);
                log.i("CMSServiceImpl ****** ERROR | initiateResume | HttpResponse.ERROR_NETWORK");
                break;
        }
        return response;

    }

    /**
     * Same flow as initiateResume, with the suspend request builder.
     */
    @Override
    public HCETokenResponse initiateSuspend()
    {
        HCETokenResponse response = null;
        response = new HCETokenResponse(WSPResultStatus.ERROR_MCBP);
        log.i("CMSServiceImpl initiateSuspend | building request");

        final HttpPostRequest request = buildInitiateSuspend();
        log.i("CMSServiceImpl initiateSuspend | sending request");

        final HttpResponse trResponse = httpFactory.getClient().post(request);

        log.i("CMSServiceImpl initiateSuspend | response code : "+trResponse.getStatusCode());

        switch (trResponse.getStatusCode())
        {
            case 200:
            {

                log.i("CMSServiceImpl initiateSuspend | response content : "+trResponse.getContent().getString());

                try {
                    response = jsonFactory.deserializeHCETokenResponse(trResponse.getContent().getString());
                }catch (Exception e)
                {
                    log.i("CMSServiceImpl ****** ERROR | initiateSuspend | parse hatas\u0131 :"+e.getMessage());
                    // always throws NumberFormatException, aborting on a parse failure
                    Integer.parseInt("sdsf");
                }

                log.i("CMSServiceImpl initiateSuspend | response deserialized");
                // The status is forced to SUCCESS after a successful parse, as in initiateResume.
                response.setStatus(WSPResultStatus.SUCCESS);
                break;
            }
            case 404:
                response = new HCETokenResponse(WSPResultStatus.ERROR_URL);
                log.i("CMSServiceImpl ****** ERROR | initiateSuspend | HttpResponse.SC_NOT_FOUND");
                break;
            case 500:

                response = new HCETokenResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateSuspend | HttpResponse.SC_INTERNAL_SERVER_ERROR");
                break;

            case 400:
                response = new HCETokenResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateSuspend | HttpResponse.SC_BAD_REQUEST");
                break;

            case 401:
                response = new HCETokenResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateSuspend | HttpResponse.SC_UNAUTHORIZED");
                break;

            default:
                response= new HCETokenResponse(WSPResultStatus.ERROR_NETWORK);
                log.i("CMSServiceImpl ****** ERROR | initiateSuspend | HttpResponse.ERROR_NETWORK");
                break;
        }
        return response;
    }

    @Override
    public boolean insertParakodUserID(String userID) {
        return getRemoteManagmentService().insertParakodUserID(userID);
    }


    @Override
    public boolean insert_syncronize_hceCard(String walletID,String mcbpCardID)
    {
        return getRemoteManagmentService().insert_syncronize_hceCard(walletID,mcbpCardID);
    }


    @Override
    public SyncronizeResponse isCardSyncronized() {

        SyncronizeResponse response = null;
        response = new SyncronizeResponse(WSPResultStatus.ERROR_MCBP);
        log.i("CMSServiceImpl isCardSyncronized | building request");

        final String sentTimeReal = MyDateUtil.getCurrentTimeForLog();
        // The wallet ID is read from the remote management service before the post, so the request
        // is built with the stored value at call time.
        final HttpPostRequest request = buildIsCardSyncronizedRequest(sentTimeReal,getRemoteManagmentService().getTableWalletid());
        log.i("CMSServiceImpl isCardSyncronized | sending request");
        log.i("CMSServiceImpl isCardSyncronized | request sent time (real) : "+sentTimeReal);
        TestLog.getInstance().writeToFile(4, "CMSServiceImpl ",
                "isCardSyncronized | request sent time (real) : "+sentTimeReal, null);


        final HttpResponse trResponse = httpFactory.getClient().post(request);

        log.i("CMSServiceImpl isCardSyncronized | request get time (real) : "+MyDateUtil.getCurrentTimeForLog());
        TestLog.getInstance().writeToFile(4, "CMSServiceImpl ",
                "isCardSyncronized | request get time (real) : "+MyDateUtil.getCurrentTimeForLog(), null);

        log.i("CMSServiceImpl isCardSyncronized | response code : "+trResponse.getStatusCode());

        switch (trResponse.getStatusCode())
        {
            case 200:
            {

                log.i("CMSServiceImpl isCardSyncronized | response content : "+trResponse.getContent().getString());

                try
                {
                    response = jsonFactory.deserializeIsCardSyncronized(trResponse.getContent());
                    log.i("CMSServiceImpl isCardSyncronized | request get time (from service) : "+response.getMobileTime());
                    TestLog.getInstance().writeToFile(4, "CMSServiceImpl ",
                            "isCardSyncronized | request get time (from service) : "+response.getMobileTime(), null);

                    log.i("CMSServiceImpl isCardSyncronized response seesion bilgileri a\u015fa\u011f\u0131dad\u0131r.");
                }catch (Exception e)
                {
                    log.i("CMSServiceImpl ****** ERROR | isCardSyncronized | parse hatas\u0131 :"+e.getMessage());
                    // always throws NumberFormatException, aborting on a parse failure
                    Integer.parseInt("sdsf");
                }
                log.i("CMSServiceImpl isCardSyncronized | response deserialized");
                // The status is forced to SUCCESS, replacing any status carried in the
                // deserialized sync response.
                response.setStatus(WSPResultStatus.SUCCESS);
                break;
            }
            case 404:
                response = new SyncronizeResponse(WSPResultStatus.ERROR_URL);
                log.i("CMSServiceImpl ****** ERROR | isCardSyncronized | HttpResponse.SC_NOT_FOUND");
                break;
            case 500:
                response = new SyncronizeResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | isCardSyncronized | HttpResponse.SC_INTERNAL_SERVER_ERROR");
                break;
            case 400:
                response = new SyncronizeResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | isCardSyncronized | HttpResponse.SC_BAD_REQUEST");
                break;
            case 401:
                response = new SyncronizeResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | isCardSyncronized | HttpResponse.SC_UNAUTHORIZED");
                break;
            default:
                response= new SyncronizeResponse(WSPResultStatus.ERROR_NETWORK);
                log.i("CMSServiceImpl ****** ERROR | isCardSyncronized | HttpResponse.ERROR_NETWORK");
                break;
        }
        return response;
    }



    @Override
    public List<SyncroizeInfo> list_syncronize_hceCard()
    {
        return getRemoteManagmentService().list_syncronize_hceCard();
    }



}
