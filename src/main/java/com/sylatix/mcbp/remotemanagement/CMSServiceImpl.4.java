package com.sylatix.mcbp.remotemanagement;
import com.sylatix.mcbp.core.lde.containers.EnvironmentContainer;
import com.sylatix.mcbp.core.lde.services.LDERemoteManagementService;
import com.sylatix.mcbp.core.mcbpcards.profile.VisaKey;
import com.sylatix.mcbp.mirabex.MyDateUtil;
import com.sylatix.mcbp.mirabex.TestLog;
import com.sylatix.mcbp.mirabex.wspresponse.CampainResponse;
import com.sylatix.mcbp.mirabex.wspresponse.ResAddHCECardResponse;
import com.sylatix.mcbp.mirabex.wspresponse.ResGetWaitingJobsResponse;
import com.sylatix.mcbp.mirabex.wspresponse.ResHCECardResponse;
import com.sylatix.mcbp.mirabex.wspresponse.ResTransactionHistory;
import com.sylatix.mcbp.utils.http.HttpFactory;
import com.sylatix.mcbp.utils.http.HttpPostRequest;
import com.sylatix.mcbp.utils.http.HttpResponse;
import com.sylatix.mcbp.utils.json.MCBPJsonFactory;
import com.sylatix.mobile_api.bytes.ByteArray;
import com.sylatix.mobile_api.utils.logs.Logger;
import com.sylatix.mobile_api.utils.logs.LoggerFactory;

/**
 * Client for the remote card management service. Each fetch method builds a POST request, sends
 * it, and maps the HTTP status to a WSPResultStatus, deserializing the body only on 200. The
 * mapping is the same in every method, so changing it in one makes callers see different results
 * for the same HTTP code.
 */
public class CMSServiceImpl implements CMSService {
    private final LDERemoteManagementService remoteManagementService;
    private final HttpFactory httpFactory;
    private final MCBPJsonFactory jsonFactory;
    private final MCBPNotificationManager notificationManager;
    private final EnvironmentContainer envContainer;


    private final Logger log = LoggerFactory.getInstance().getLogger(null);

    /**
     * Fetches the campaign list. The result has status SUCCESS only after a 200 with a parseable
     * body. An unparseable 200 body leaves this method as a NumberFormatException, not as an error
     * status.
     */
    @Override
    public CampainResponse getCampaingList() {
        CampainResponse campainResponse = new CampainResponse(WSPResultStatus.ERROR_MCBP);
        log.i("CMSServiceImpl getCampaingList | building request");
        HttpPostRequest postRequest = buildGetCampainListRequest();
        log.i("CMSServiceImpl getCampaingList | sending request");
        // The response is used without a null check, so the HTTP client must return a response
        // object even when the network fails.
        HttpResponse response = httpFactory.getClient().post(postRequest);
        log.i("CMSServiceImpl getCampaingList | response code : " + response.getStatusCode());

        // 404 gives ERROR_URL. 400, 401 and 500 give ERROR_MCBP. Any other code, including other
        // 2xx and 3xx codes, gives ERROR_NETWORK.
        switch (response.getStatusCode()) {
            case 200:
                log.i("CMSServiceImpl getCampaingList | response received");
                try {
                    campainResponse = jsonFactory.deserializeCampainResponse(response.getContent());
                }catch (Exception e){
                    // Log the parse error message here, because the exception thrown next says
                    // nothing about the original cause.
                    log.i("CMSServiceImpl ****** ERROR | getCampaingList | parse hatas\u0131 :"+e.getMessage());
                    // throws NumberFormatException on purpose
                    Integer.parseInt("sdsf");
                }
                // Reached only when deserialization succeeded, since a failure throws above.
                log.i("CMSServiceImpl getCampaingList | response deserialized");
                // SUCCESS replaces whatever status the deserialized payload carried.
                campainResponse.setStatus(WSPResultStatus.SUCCESS);
                break;
            case 404:
                campainResponse =new CampainResponse(WSPResultStatus.ERROR_URL);
                log.i("CMSServiceImpl ****** ERROR | getCampaingList | HttpResponse.SC_NOT_FOUND");
                break;
            case 500:
                campainResponse =new CampainResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | getCampaingList | HttpResponse.SC_INTERNAL_SERVER_ERROR");
                break;
            case 400:
                campainResponse =new CampainResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | getCampaingList | HttpResponse.SC_BAD_REQUEST");
                break;
            case 401:
                campainResponse =new CampainResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | getCampaingList | HttpResponse.SC_UNAUTHORIZED");
                break;
            default:
                campainResponse =new CampainResponse(WSPResultStatus.ERROR_NETWORK);
                log.i("CMSServiceImpl ****** ERROR | getCampaingList | HttpResponse.ERROR_NETWORK");

        }

        return campainResponse;
    }

    /**
     * Fetches the HCE card list. It uses the same status mapping and parse-failure behaviour as
     * getCampaingList, and adds timing logs around the request.
     */
    @Override
    public ResHCECardResponse getHCECardsFromService() {
        ResHCECardResponse hceResponse = new ResHCECardResponse(WSPResultStatus.ERROR_MCBP);
        log.i("CMSServiceImpl getHCECardsFromService | building request");
        // The send time is read once, passed to the request builder and logged. The logged send
        // time is therefore exactly the value the builder received.
        String sendTime = MyDateUtil.getCurrentTimeForLog();
        HttpPostRequest httpPostRequest = buildGetHCECardsFromWSPRequest(sendTime);
        log.i("CMSServiceImpl getHCECardsFromService | sending request");
        log.i("CMSServiceImpl getHCECardsFromService | request sent time (real) : " + sendTime);
        TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "getHCECardsFromService | request sent time (real) : " + sendTime, null);
        HttpResponse response = httpFactory.getClient().post(httpPostRequest);
        // Each log line reads the clock again, so the two receive-time entries can differ
        // slightly.
        log.i("CMSServiceImpl getHCECardsFromService | request get time (real) : " + MyDateUtil.getCurrentTimeForLog());
        TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "getHCECardsFromService | request get time (real) : " + MyDateUtil.getCurrentTimeForLog(), null);
        log.i("CMSServiceImpl getHCECardsFromService | response code : " + response.getStatusCode());

        switch (response.getStatusCode()) {
            case 200:
                log.i("CMSServiceImpl getHCECardsFromService | response received");
                try {
                    hceResponse = jsonFactory.deserializeHCECards(response.getContent());
                    // Logging the service's mobile time beside the local send and receive times
                    // lets all three be compared in the logs.
                    log.i("CMSServiceImpl getHCECardsFromService | request get time (from service) : " + hceResponse.getMobileTime());
                    TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "getHCECardsFromService | request get time (from service) : " + hceResponse.getMobileTime(), null);
                } catch (Exception e) {
                    log.i("CMSServiceImpl ****** ERROR | getHCECardsFromService | parse hatas\u0131 :" + e.getMessage());
                    // throws NumberFormatException on purpose
                    Integer.parseInt("sdsf");
                }
                log.i("CMSServiceImpl getHCECardsFromService | response deserialized");
                // Assumes the deserialized card list is non-null. A null list throws here, before
                // the status is set to SUCCESS.
                log.i("CMSServiceImpl getHCECardsFromService | Card Count :" + hceResponse.getcList().size());
                hceResponse.setStatus(WSPResultStatus.SUCCESS);
                break;
            case 404:
                hceResponse = new ResHCECardResponse(WSPResultStatus.ERROR_URL);
                log.i("CMSServiceImpl ****** ERROR | getHCECardsFromService | HttpResponse.SC_NOT_FOUND");
                break;
            case 500:
                hceResponse = new ResHCECardResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | getHCECardsFromService | HttpResponse.SC_INTERNAL_SERVER_ERROR");
                break;
            case 400:
                hceResponse = new ResHCECardResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | getHCECardsFromService | HttpResponse.SC_BAD_REQUEST");
                break;
            case 401:
                hceResponse = new ResHCECardResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | getHCECardsFromService | HttpResponse.SC_UNAUTHORIZED");
                break;
            default:
                hceResponse = new ResHCECardResponse(WSPResultStatus.ERROR_NETWORK);
                log.i("CMSServiceImpl ****** ERROR | getHCECardsFromService | HttpResponse.ERROR_NETWORK");

        }

        return hceResponse;
    }


    /**
     * Read from the environment's mobile keys. No network call is made.
     */
    @Override
    public ByteArray getMobileKeyMac(){
        return envContainer.getMobileKeys().getMacKey();
    }



    @Override
    public MCBPNotificationManager getNotificationManager() {
        return notificationManager;
    }

    @Override
    public String getParakodUserID() {
        // Goes through the getter rather than the field, so a subclass overriding
        // getRemoteManagmentService also changes what this returns.
        return getRemoteManagmentService().getParakodUserID();
    }

    @Override
    public LDERemoteManagementService getRemoteManagmentService() {
        return remoteManagementService;
    }




    /**
     * Fetches the transaction history. It follows the same pattern as getHCECardsFromService: one
     * send time is passed to the builder and logged, and an unparseable 200 body throws.
     */
    @Override
    public ResTransactionHistory getTransactionHistory() {
        ResTransactionHistory mResTransactionHistory = new ResTransactionHistory(WSPResultStatus.ERROR_MCBP);
        log.i("CMSServiceImpl getTransactionHistory | building request");
        String sendTime = MyDateUtil.getCurrentTimeForLog();
        HttpPostRequest postRequest = buildGetTransactionHistoryRequest(sendTime);
        log.i("CMSServiceImpl getTransactionHistory | sending request");
        log.i("CMSServiceImpl getTransactionHistory | request sent time (real) : " + sendTime);
        TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "getTransactionHistory | request sent time (real) : " + sendTime, null);
        HttpResponse response = httpFactory.getClient().post(postRequest);
        log.i("CMSServiceImpl getTransactionHistory | request get time (real) : " + MyDateUtil.getCurrentTimeForLog());
        TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "getTransactionHistory | request get time (real) : " + MyDateUtil.getCurrentTimeForLog(), null);
        log.i("CMSServiceImpl getTransactionHistory | response code : " + response.getStatusCode());

        switch (response.getStatusCode()) {
            case 200:
                log.i("CMSServiceImpl getTransactionHistory | response received");
                try {
                    // Both this deserialization and the mobile-time log must succeed. An exception
                    // from either one ends in the NumberFormatException below.
                    mResTransactionHistory = jsonFactory.deserializeTransactionHistory(response.getContent());

                    log.i("CMSServiceImpl getTransactionHistory | request get time (from service) : " + mResTransactionHistory.getMobileTime());
                    TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "getTransactionHistory | request get time (from service) : " + mResTransactionHistory.getMobileTime(), null);
                }catch (Exception e){
                    log.i("CMSServiceImpl ****** ERROR | getTransactionHistory | parse hatas\u0131 :"+e.getMessage());
                    // throws NumberFormatException on purpose
                    Integer.parseInt("sdsf");
                }
                log.i("CMSServiceImpl getTransactionHistory | response deserialized");
                // Reached only when deserialization succeeded, since a failure throws above.
                mResTransactionHistory.setStatus(WSPResultStatus.SUCCESS);
                break;
            case 404:
                mResTransactionHistory =new ResTransactionHistory(WSPResultStatus.ERROR_URL);
                log.i("CMSServiceImpl ****** ERROR | getTransactionHistory | HttpResponse.SC_NOT_FOUND");
                break;
            case 500:
                mResTransactionHistory =new ResTransactionHistory(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | getTransactionHistory | HttpResponse.SC_INTERNAL_SERVER_ERROR");
                break;
            case 400:
                mResTransactionHistory =new ResTransactionHistory(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | getTransactionHistory | HttpResponse.SC_BAD_REQUEST");
                break;
            case 401:
                mResTransactionHistory =new ResTransactionHistory(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | getTransactionHistory | HttpResponse.SC_UNAUTHORIZED");
                break;
            default:
                mResTransactionHistory =new ResTransactionHistory(WSPResultStatus.ERROR_NETWORK);
                log.i("CMSServiceImpl ****** ERROR | getTransactionHistory | HttpResponse.ERROR_NETWORK");

        }

        return mResTransactionHistory;
    }


    @Override
    public VisaKey getVisaKeyPayInfo(String payInfo) {
        // Delegates through the getter, like getParakodUserID.
        return getRemoteManagmentService().getVisaKeyPayInfo(payInfo);
    }


    /**
     * Fetches the waiting jobs. It uses the same status mapping and parse-failure behaviour as the
     * other fetch methods, without the timing logs.
     */
    @Override
    public ResGetWaitingJobsResponse getWaitingJobs() {
        ResGetWaitingJobsResponse response = new ResGetWaitingJobsResponse(WSPResultStatus.ERROR_MCBP);

        log.i("CMSServiceImpl getWaitingJobs | building request");
        HttpPostRequest postRequest = buildGetWaitingJobsRequest();
        log.i("CMSServiceImpl getWaitingJobs | sending request");
        HttpResponse httpResponse = httpFactory.getClient().post(postRequest);
        log.i("CMSServiceImpl getWaitingJobs | response code : " + httpResponse.getStatusCode());

        switch (httpResponse.getStatusCode()) {
            case 200:
                log.i("CMSServiceImpl getWaitingJobs | response received");
                try {
                    response = jsonFactory.deserializeWaitingJobs(httpResponse.getContent());
                }catch (Exception e){
                    log.i("CMSServiceImpl ****** ERROR | getWaitingJobs | parse hatas\u0131 :"+e.getMessage());
                    // throws NumberFormatException on purpose
                    Integer.parseInt("sdsf");
                }
                log.i("CMSServiceImpl getWaitingJobs | response deserialized");
                // Assumes the deserialized job list is non-null. A null list throws here, before
                // the status is set to SUCCESS.
                log.i("CMSServiceImpl getWaitingJobs | Job Count :" + response.getJobList().size());
                response.setStatus(WSPResultStatus.SUCCESS);
                break;
            case 404:
                response = new ResGetWaitingJobsResponse(WSPResultStatus.ERROR_URL);
                log.i("CMSServiceImpl ****** ERROR | getWaitingJobs | HttpResponse.SC_NOT_FOUND");
                break;
            case 500:
                response = new ResGetWaitingJobsResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | getWaitingJobs | HttpResponse.SC_INTERNAL_SERVER_ERROR");
                break;
            case 400:
                response = new ResGetWaitingJobsResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | getWaitingJobs | HttpResponse.SC_BAD_REQUEST");
                break;
            case 401:
                response = new ResGetWaitingJobsResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | getWaitingJobs | HttpResponse.SC_UNAUTHORIZED");
                break;
            default:
                response = new ResGetWaitingJobsResponse(WSPResultStatus.ERROR_NETWORK);
                log.i("CMSServiceImpl ****** ERROR | getWaitingJobs | HttpResponse.ERROR_NETWORK");

        }

        return response;
    }


    /**
     * Posts a sync request carrying the CMS MPA id as hex and the given user id. Nothing is
     * returned, and no status code changes what this method does.
     */
    @Override
    public void goOnlineForSync(String parakod_user_id) {
        HttpPostRequest request = buildGoOnlineSyncRequest(
                envContainer.getCMSMPA_ID().getHexString(), parakod_user_id);
        HttpResponse response = httpFactory.getClient().post(request);
        response.getStatusCode();
    }



    /**
     * Starts debit card provisioning, and the body is parsed with deserializeAddCard. It uses the
     * same status mapping and parse-failure behaviour as the fetch methods.
     */
    @Override
    public ResAddHCECardResponse initiateDebitCardProvision() {
        ResAddHCECardResponse addHCECardResponse = new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
        log.i("CMSServiceImpl initiateProvision | building request");
        // One send time is passed to the builder and logged, so the log matches what the request
        // was built with.
        String sendTime = MyDateUtil.getCurrentTimeForLog();
        HttpPostRequest postRequest = buildInitiateDebitProvisionRequest(sendTime);
        log.i("CMSServiceImpl initiateProvision | sending request");
        log.i("CMSServiceImpl initiateProvision | request sent time (real) : " + sendTime);
        TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "initiateProvision | request sent time (real) : " + sendTime, null);
        HttpResponse response = httpFactory.getClient().post(postRequest);
        log.i("CMSServiceImpl initiateProvision | request get time (real) : " + MyDateUtil.getCurrentTimeForLog());
        TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "initiateProvision | request get time (real) : " + MyDateUtil.getCurrentTimeForLog(), null);
        log.i("CMSServiceImpl initiateProvision | response code : " + response.getStatusCode());

        switch (response.getStatusCode()) {
            case 200:
                log.i("CMSServiceImpl initiateDebitProvision | response received");
                try {
                    addHCECardResponse = jsonFactory.deserializeAddCard(response.getContent());
                    log.i("CMSServiceImpl initiateDebitProvision | request get time (from service) : " + addHCECardResponse.getMobileTime());
                    TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "initiateProvision | request get time (from service) : " + addHCECardResponse.getMobileTime(), null);
                }catch (Exception e){
                    log.i("CMSServiceImpl ****** ERROR | initiateProvision | parse hatas\u0131 :"+e.getMessage());
                    // throws NumberFormatException on purpose
                    Integer.parseInt("sdsf");
                }
                log.i("CMSServiceImpl initiateProvision | response deserialized");
                // Reached only when deserialization succeeded. SUCCESS replaces any status from
                // the payload.
                addHCECardResponse.setStatus(WSPResultStatus.SUCCESS);
                break;
            case 404:
                addHCECardResponse =new ResAddHCECardResponse(WSPResultStatus.ERROR_URL);
                log.i("CMSServiceImpl ****** ERROR | initiateProvision | HttpResponse.SC_NOT_FOUND");
                break;
            case 500:
                addHCECardResponse =new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateProvision | HttpResponse.SC_INTERNAL_SERVER_ERROR");
                break;
            case 400:
                addHCECardResponse =new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateProvision | HttpResponse.SC_BAD_REQUEST");
                break;
            case 401:
                addHCECardResponse =new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateProvision | HttpResponse.SC_UNAUTHORIZED");
                break;
            default:
                addHCECardResponse =new ResAddHCECardResponse(WSPResultStatus.ERROR_NETWORK);
                log.i("CMSServiceImpl ****** ERROR | initiateProvision | HttpResponse.ERROR_NETWORK");
        }
        return addHCECardResponse;
    }


    /**
     * Starts card deletion. The result reuses the add-card response type, and the body is parsed
     * with deserializeDeleteCard.
     */
    @Override
    public ResAddHCECardResponse initiateDelete() {
        ResAddHCECardResponse addCardResponse;
        addCardResponse = new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
        log.i("CMSServiceImpl initiateDelete | building request");
        // One send time is passed to the builder and logged, so the log matches what the request
        // was built with.
        String sendTime = MyDateUtil.getCurrentTimeForLog();
        HttpPostRequest postRequest = buildInitiateDeleteRequest(sendTime);
        log.i("CMSServiceImpl initiateDelete | sending request");
        log.i("CMSServiceImpl initiateDelete | request sent time (real) : " + sendTime);
        TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "initiateDelete | request sent time (real) : " + sendTime, null);
        HttpResponse response = httpFactory.getClient().post(postRequest);
        log.i("CMSServiceImpl initiateDelete | request get time (real) : " + MyDateUtil.getCurrentTimeForLog());
        TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "initiateDelete | request get time (real) : " + MyDateUtil.getCurrentTimeForLog(), null);
        log.i("CMSServiceImpl initiateDelete | response code : " + response.getStatusCode());

        switch (response.getStatusCode()) {
            case 200:
                log.i("CMSServiceImpl initiateDelete | response received");
                 try {
                    addCardResponse = jsonFactory.deserializeDeleteCard(response.getContent());
                     log.i("CMSServiceImpl initiateDelete | request get time (from service) : " + addCardResponse.getMobileTime());
                     TestLog.getInstance().writeToFile(4, "CMSServiceImpl ", "initiateDelete | request get time (from service) : " + addCardResponse.getMobileTime(), null);
                }catch (Exception e){
                    log.i("CMSServiceImpl ****** ERROR | initiateDelete | parse hatas\u0131 :"+e.getMessage());
                    // throws NumberFormatException on purpose
                    Integer.parseInt("sdsf");
                }
                log.i("CMSServiceImpl initiateDelete | response deserialized");
                // Reached only when deserialization succeeded. SUCCESS replaces any status from
                // the payload.
                addCardResponse.setStatus(WSPResultStatus.SUCCESS);
                break;
            case 404:
                addCardResponse =new ResAddHCECardResponse(WSPResultStatus.ERROR_URL);
                log.i("CMSServiceImpl ****** ERROR | initiateDelete | HttpResponse.SC_NOT_FOUND");
                break;
            case 500:
                addCardResponse =new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateDelete | HttpResponse.SC_INTERNAL_SERVER_ERROR");
                break;
            case 400:
                addCardResponse =new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateDelete | HttpResponse.SC_BAD_REQUEST");
                break;
            case 401:
                addCardResponse =new ResAddHCECardResponse(WSPResultStatus.ERROR_MCBP);
                log.i("CMSServiceImpl ****** ERROR | initiateDelete | HttpResponse.SC_UNAUTHORIZED");
                break;
            default:
                addCardResponse =new ResAddHCECardResponse(WSPResultStatus.ERROR_NETWORK);
                log.i("CMSServiceImpl ****** ERROR | initiateDelete | HttpResponse.ERROR_NETWORK");

        }
        return addCardResponse;
    }


}
