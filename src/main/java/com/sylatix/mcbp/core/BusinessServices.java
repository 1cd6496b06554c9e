/*
 * Puts a CMS service, an RNS service and an optional LDE business logic service behind one class
 * that the UI layer calls. Most request methods pass an anonymous ExecutorListener to a threaded
 * executor. In that listener, onPreExecute sends the UI listener a start callback, and onRun
 * passes the shared public requestMap to the CMS service and stores the response in a field.
 * onPostExecute then reads that field and turns its status into listener callbacks. So callers
 * fill requestMap before starting a request, and onPostExecute depends on onRun having stored a
 * response. The other methods call the CMS, remote management, RNS or LDE services directly and
 * return their values; initializeMPA and registerToCMS decide whether the wallet needs
 * registration and store the activation data the CMS returns.
 */
package com.sylatix.mcbp.core;

import com.sylatix.mcbp.core.lde.GetAllCardResult;
import com.sylatix.mcbp.core.lde.LDEState;
import com.sylatix.mcbp.core.lde.TransactionLog;
import com.sylatix.mcbp.core.lde.WipeWalletResult;
import com.sylatix.mcbp.core.lde.data.DcSuk;
import com.sylatix.mcbp.core.lde.services.LDEBusinessLogicService;
import com.sylatix.mcbp.core.lde.services.LDERemoteManagementService;
import com.sylatix.mcbp.core.mcbpcards.MCBPCard;
import com.sylatix.mcbp.core.mcbpcards.profile.SyncroizeInfo;
import com.sylatix.mcbp.core.mcbpcards.profile.VisaKey;
import com.sylatix.mcbp.remotemanagement.CMSService;
import com.sylatix.mcbp.remotemanagement.HCETokenResponse;
import com.sylatix.mcbp.remotemanagement.MCBPNotificationManager;
import com.sylatix.mcbp.remotemanagement.RNSService;
import com.sylatix.mcbp.remotemanagement.RegisterResult;
import com.sylatix.mcbp.mirabex.ManageWalletResult;
import com.sylatix.mcbp.mirabex.wspresponse.CampainResponse;
import com.sylatix.mcbp.mirabex.wspresponse.ChangeMobilePinResponse;
import com.sylatix.mcbp.mirabex.wspresponse.HCESingleton;
import com.sylatix.mcbp.mirabex.wspresponse.ResAddHCECardResponse;
import com.sylatix.mcbp.mirabex.wspresponse.ResGetCampaignResponse;
import com.sylatix.mcbp.mirabex.wspresponse.ResGetWaitingJobsResponse;
import com.sylatix.mcbp.mirabex.wspresponse.ResHCECardResponse;
import com.sylatix.mcbp.mirabex.wspresponse.ResTransactionHistory;
import com.sylatix.mcbp.mirabex.wspresponse.SyncronizeResponse;
import com.sylatix.mcbp.userinterface.InitializationListener;
import com.sylatix.mcbp.userinterface.SyncronizeListener;
import com.sylatix.mcbp.userinterface.UIListener;
import com.sylatix.mcbp.userinterface.WSPChangeMobilePINListener;
import com.sylatix.mcbp.userinterface.WSPGetCampaingsListener;
import com.sylatix.mcbp.userinterface.WSPGetCardsListener;
import com.sylatix.mcbp.userinterface.WSPInitiateListener;
import com.sylatix.mcbp.userinterface.WSPManageListener;
import com.sylatix.mcbp.userinterface.WSPRegisterListener;
import com.sylatix.mcbp.userinterface.WSPTransactionHistoryListener;
import com.sylatix.mcbp.utils.MCBPTimerFactory;
import com.sylatix.mobile_api.bytes.ByteArray;
import com.sylatix.mobile_api.task.ExecutorListener;
import com.sylatix.mobile_api.task.ThreadedExecutorFactory;
import com.sylatix.mobile_api.utils.logs.Logger;
import com.sylatix.mobile_api.utils.logs.LoggerFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Business logic entry point of the mobile payment application. Runs CMS
 * requests on background executors and reports their results to the given
 * UI listeners.
 */
public class BusinessServices
{
	
	/**
	 * The logger is obtained with a null argument to getLogger, so log lines are told apart by the
	 * LOG_TAG prefix and the method name that each message spells out.
	 */
	private final Logger log = LoggerFactory.getInstance().getLogger( null );
	
	/**
	 * Used by initializeMPA to check for a registration id and to start RNS registration when none
	 * is stored, and by getRegID to return that id.
	 */
	private final RNSService rnsService;
	/**
	 * Null when the four-argument constructor is used. initializeMPA then reports UNINITIALIZED
	 * and setContactlessDefault returns -1, but getAllCards, getCards and getTransactionLogs
	 * dereference it directly and so need the six-argument constructor.
	 */
	private final LDEBusinessLogicService ldeBusinessService;
	/**
	 * Carries out the remote requests. Most asynchronous methods call setRequestMap on it with the
	 * shared requestMap immediately before the request, inside onRun.
	 */
	private final CMSService cms;
	
	private final MCBPTimerFactory tf;
	/**
	 * getThreadedExecutor() is called once per request, and each call submits a new anonymous
	 * ExecutorListener whose three phases share that listener's private fields.
	 */
	private final ThreadedExecutorFactory threadFactory;
	
	/**
	 * Assigned by initializeMPA on each call. The callbacks inside initializeMPA refer to the
	 * final parameter of the same name, which shadows this field within that method.
	 */
	private InitializationListener initListener;
	
	/**
	 * Null when the four-argument constructor is used; getDefaultCardsManager returns it
	 * unchanged, so callers must handle null in that case.
	 */
	private final DefaultCardsManager defaultCardsManager;
	
	/**
	 * Ends with a space so that the prefix stays apart from the message text in every log line
	 * built by concatenation.
	 */
	public static final String LOG_TAG = "BusinessServices ";
	
	/**
	 * Message of the UnsupportedOperationException thrown by retrieveUserInformation.
	 */
	private final static String NOT_YET_SUPPORTED = "Not yet supported";
	private final static String LDE_ERROR = "LDE Error";
	/**
	 * Generic Turkish message for the user. Listeners get it on ERROR_URL, as the fallback text
	 * when an ERROR_MCBP provisioning response has no error object, and from registerToCMS when
	 * the activation data fails validation.
	 */
	private static final String PLEASE_CHECK_URL = "Teknik nedenlerden ötürü işleminizi gerçekleştiremiyoruz, lütfen daha sonra tekrar deneyin.";
	
	/**
	 * Create BusinessServices instance and plugged with:
	 * 
	 * @param rnsService
	 * @param tf
	 * @param cmsClient
	 * @param threadFactory
	 * @param ldeBusinessService
	 * @param defaultCardsManager
	 */
	public BusinessServices( RNSService rnsService,
	        MCBPTimerFactory tf,
	        CMSService cmsClient,
	        ThreadedExecutorFactory threadFactory,
	        LDEBusinessLogicService ldeBusinessService,
	        DefaultCardsManager defaultCardsManager )
	{
		// The six collaborators are kept exactly as passed. requestMap starts as an empty HashMap,
		// so callers can add request parameters before the first asynchronous call.
		this.rnsService = rnsService;
		this.tf = tf;
		this.cms = cmsClient;
		this.threadFactory = threadFactory;
		this.ldeBusinessService = ldeBusinessService;
		this.defaultCardsManager = defaultCardsManager;
		this.requestMap = new HashMap<String, String>();
	}
	
	/**
	 * Builds an instance without an LDE service or a default cards manager, and both stay null.
	 * Methods that dereference ldeBusinessService directly must not be called on such an instance,
	 * though setContactlessDefault and initializeMPA guard against the null.
	 */
	public BusinessServices( RNSService rnsService,
	        MCBPTimerFactory tf,
	        CMSService cmsClient,
	        ThreadedExecutorFactory threadFactory )
	{
		this.rnsService = rnsService;
		this.tf = tf;
		this.cms = cmsClient;
		this.threadFactory = threadFactory;
		this.ldeBusinessService = null;
		this.defaultCardsManager = null;
		requestMap = new HashMap<>();
	}
	
	/**
	 * Initialize the mobile payment application.<br/>
	 * Registers the application at the RNS service when no registration id is
	 * stored yet, then notifies the listener whether a registration is needed
	 * or the MPA is ready.
	 * 
	 * @param initListener {@link InitializationListener} to dispatch
	 *            initialization information
	 * @param activationCode value passed on to the RNS registration
	 */
	public void initializeMPA( final InitializationListener initListener, final String activationCode )
	{
		this.initListener = initListener;
		// The phases share the state field: onRun reads the LDE state, onPreExecute may start RNS
		// registration, and onPostExecute turns the stored state into onRegistrationNeeded or
		// onMPAReady.
		threadFactory.getThreadedExecutor().execute( new ExecutorListener()
		{
			// Assigned only in onRun. onPostExecute compares it with UNINITIALIZED alone, so any
			// other value leads to onMPAReady.
			private LDEState state;
			
			@Override
			public void onRun()
			{
				// A missing LDE service and a null state both map to UNINITIALIZED. An instance
				// built with the four-argument constructor therefore always ends in
				// onRegistrationNeeded.
				if( ( ldeBusinessService != null )
				        && ( ldeBusinessService.getLDEState() != null ) )
				{
					state = ldeBusinessService.getLDEState();
				}
				else
				{
					state = LDEState.UNINITIALIZED;
				}
			}
			
			@Override
			public void onPreExecute()
			{
				
				// no registration id stored yet: register the application first
				if( ( rnsService.getRegistrationId() == null )
				        || ( rnsService.getRegistrationId().length() == 0 ) )
				{
					log.i( LOG_TAG + "initializeMPA | onPreExecute | GCM registerApplication starts..." );
					// The activationCode goes to registerApplication as its second argument. Of
					// the registration callbacks, only onNetWorkError acts, passing null to
					// initListener.onError; activation, session and activation-error callbacks are
					// ignored. None of them changes the state field that onPostExecute reads.
					rnsService.registerApplication( new WSPRegisterListener()
					{
						@Override
						public void onWalletActivated()
						{
						}
						
						@Override
						public void onSessionError( String errorDesc, String responseCode )
						{
						}
						
						@Override
						public void onNetWorkError()
						{
							initListener.onError( null );
							
						}
						
						@Override
						public void onActivationStarted()
						{
						}
						
						@Override
						public void onActivationError( String errorMessage )
						{
						}
					}, activationCode );
					log.i( LOG_TAG + "initializeMPA | onPreExecute | GCM registerApplication finished." );
				}
			}
			
			@Override
			public void onPostExecute()
			{
				// Every state except UNINITIALIZED counts as ready here, so a new LDEState value
				// reaches onMPAReady unless this branch is extended.
				if( state == LDEState.UNINITIALIZED )
				{
					log.i( LOG_TAG + "initializeMPA | onPostExecute | LDEState is UNINITIALIZED" );
					initListener.onRegistrationNeeded();
				}
				else
				{
					log.i( LOG_TAG + "initializeMPA | onPostExecute | LDEState is INITIALIZED" );
					initListener.onMPAReady();
				}
			}
			
		} );
	}
	
	/**
	 * Not supported yet.
	 * 
	 * @throws UnsupportedOperationException always
	 */
	public UserInformationResult retrieveUserInformation()
	{
		throw new UnsupportedOperationException( NOT_YET_SUPPORTED );
	}
	
	/**
	 * Checks walletId, mkConf and mkMac in that order and returns false at the first one that is
	 * null or has length zero, logging which field failed. For example, walletId "W1" with an
	 * empty mkConf logs the MkConf message and returns false without looking at mkMac.
	 * registerToCMS uses the result to decide whether to persist anything.
	 */
	private boolean validateActivationData( RegisterResult registerResult )
	{
		if( registerResult.getWalletId() == null
				|| registerResult.getWalletId().length() == 0 )
		{
			log.i( LOG_TAG + "****** ERROR | registerToCMS | validateActivationData | WalletId is not valid!" );
			return false;
		}
		if( registerResult.getMkConf() == null
				|| registerResult.getMkConf().length() == 0 )
		{
			log.i( LOG_TAG + "****** ERROR | registerToCMS | validateActivationData | MkConf is not valid!" );
			return false;
		}
		if( registerResult.getMkMac() == null || registerResult.getMkMac().length() == 0 )
		{
			log.i( LOG_TAG + "****** ERROR | registerToCMS | validateActivationData | MkMac is not valid!" );
			return false;
		}
		return true;
	}
	
	/**
	 * getWalletId does not return this field; it reads the wallet id from the remote management
	 * service table on each call.
	 */
	public String walletId;
	/**
	 * Request parameters shared by the asynchronous calls. It is public so callers can fill it
	 * before starting a request. This class never clears it, so entries put in for one request are
	 * still there for the next unless the caller removes them.
	 */
	public Map<String, String> requestMap;
	/**
	 * Holds the card set through setCurrentCard; getCurrentCard returns it, and it stays null
	 * until set.
	 */
	private MCBPCard currentCard;
	
	/**
	 * Runs on the calling thread and returns the CMS service's answer for this card id and these
	 * ATC bytes unchanged.
	 */
	public boolean update_visa_key_atc( String dcId, byte[] atc )
	{
		return cms.update_visa_key_atc( dcId, atc );
	}
	
	/**
	 * Opens a manage session for one card on the executor. digitalCardId is turned into a string
	 * with toString(), so it must be non-null, and isUpdateProvision is passed through unchanged.
	 */
	public void initiateManage( final WSPManageListener initiateListener, final Object digitalCardId, final boolean isUpdateProvision )
	{
		threadFactory.getThreadedExecutor().execute( new ExecutorListener()
		{
			private ManageWalletResult result;
			
			@Override
			public void onRun()
			{
				log.i( LOG_TAG + "initiateManage | onRun starts..." );
				// onPostExecute replaces this response with the result held in HCESingleton, so
				// what the listener sees comes from the singleton, not from this return value.
				result = cms.openManageSession( "", 0, 0, digitalCardId.toString(), isUpdateProvision );
			}
			
			@Override
			public void onPreExecute()
			{
				log.i( LOG_TAG + "initiateManage | onPreExecute" );
				// Marks the shared HCESingleton as having a process started before onRun opens the
				// session.
				HCESingleton.getInstance().isProcessStarted = true;
				// Copies the wallet id stored by the remote management service into the CMS
				// service before the session request in onRun.
				cms.setWalletId( cms.getRemoteManagmentService().getTableWalletid() );
				
			}
			
			@Override
			public void onPostExecute()
			{
				// the outcome of the manage session is read from the singleton
				result = HCESingleton.getInstance().result;
				// processType and responseCode are copied from the singleton onto the result.
				// onInitiateStartedForManage receives processType before any success or error
				// callback, so every outcome reported below follows that first callback.
				result.processType = HCESingleton.getInstance().processType;
				initiateListener.onInitiateStartedForManage( result.processType );
				result.responseCode = HCESingleton.getInstance().responseCode;
				log.i( LOG_TAG + "HCESingleton.getInstance().responseCode : " + HCESingleton.getInstance().responseCode );
				log.i( LOG_TAG + "esult.responseCode : " + result.responseCode );
				// A result that is not marked as fully done goes to onInitiateError with its
				// message and response code, whatever its status. The status switch is reached
				// only when all operations succeeded.
				if( result.isAllOperationsSuccessfullyDone == false )
				{
					log.i( LOG_TAG + "****** ERROR | initiateManage | onPostExecute" );
					initiateListener.onInitiateError( result.errorMessage, result.responseCode );
				}
				else
				{
					log.i( LOG_TAG + "initiateManage | onPostExecute starts..." );
					// ERROR_MCBP and ERROR_URL pass a null response code, unlike the failure
					// branch above. A status without a case here produces no callback after
					// onInitiateStartedForManage.
					switch( result.status )
					{
						case SUCCESS:
							
							log.i( LOG_TAG + "initiateManage | onPostExecute | ManageWallet final response is SUCCESS" );
							
							if( result.isSessionOUT() )
							{
								log.i( LOG_TAG + "****** ERROR | initiateManage | session out" );
								initiateListener.onSessionError( result.getrError().getDescription(), result.getrError().getCode() );
								return;
							}
							
							// Reports the card id the singleton recorded as last provisioned or
							// deleted, not the digitalCardId argument of this call.
							initiateListener.onInitiateManageSuccess( HCESingleton.getInstance().digitalCardID_Lastly_Provisioned_or_Deleted );
							break;
						
						case ERROR_NETWORK:
							initiateListener.onNetWorkError();
							log.i( LOG_TAG + "****** ERROR | initiateManage | onPostExecute ERROR_NETWORK" );
							break;
						
						case ERROR_MCBP:
							initiateListener.onInitiateError( result.errorMessage, null );
							log.i( LOG_TAG + "****** ERROR | initiateManage | onPostExecute ERROR_MCBP" );
							break;
						
						case ERROR_URL:
							initiateListener.onInitiateError( PLEASE_CHECK_URL, null );
							log.i( LOG_TAG + "****** ERROR | initiateManage | onPostExecute ERROR_URL" );
							break;
						
						default:
							break;
							
					}
				}
			}
		} );
		
	}
	
	/**
	 * The get and insert of the stored user id run on the calling thread and return the CMS
	 * service's values unchanged.
	 */
	public String getParakodUserID()
	{
		return cms.getParakodUserID();
		
	}
	
	public boolean insertParakodUserID( String userId )
	{
		return cms.insertParakodUserID( userId );
	}
	
	/**
	 * Dereferences ldeBusinessService, so the instance must come from the six-argument
	 * constructor.
	 */
	public GetAllCardResult getAllCards()
	{
		return ldeBusinessService.getAllCards();
	}
	
	/**
	 * Runs on the calling thread; the list comes straight from the CMS service for this card id.
	 */
	public List<DcSuk> getAllSuksByDCID( String digitalCardId )
	{
		return cms.getAllSuksByDCID( digitalCardId );
	}
	
	/**
	 * Fetches the card list from the remote service. onStarted is sent first, then, depending on
	 * status and flags, one of onSessionError, onError, onNetWorkError or onSuccess with the list.
	 */
	public void getHCECardsFromWSP( final WSPGetCardsListener initiateListener )
	{
		threadFactory.getThreadedExecutor().execute( new ExecutorListener()
		{
			private ResHCECardResponse result;
			
			@Override
			public void onRun()
			{
				log.i( LOG_TAG + "getHCECardsFromWSP | onRun starts..." );
				// Passes the shared requestMap to the CMS service just before the request, so the
				// request uses what the caller has put in the map.
				cms.setRequestMap( requestMap );
				result = cms.getHCECardsFromService();
			}
			
			@Override
			public void onPreExecute()
			{
				log.i( LOG_TAG + "getHCECardsFromWSP | onPreExecute" );
				initiateListener.onStarted();
			}
			
			@Override
			public void onPostExecute()
			{
				
				log.i( LOG_TAG + "getHCECardsFromWSP | onPostExecute starts..." );
				// SUCCESS is checked in two layers: the session-out flag is tested first and
				// returns, then isSuccess false goes to onError with the server description. Only
				// a SUCCESS that passes both reaches onSuccess. For example, status SUCCESS with
				// the session in and isSuccess false gives onError and no onSuccess.
				switch( result.getStatus() )
				{
					case SUCCESS:
						log.i( LOG_TAG + "getHCECardsFromWSP | onPostExecute | response is SUCCESS" );
						if( result.isSessionOUT() )
						{
							log.i( LOG_TAG + "****** ERROR | getHCECardsFromWSP | session out" );
							initiateListener.onSessionError( result.getrError().getDescription(), result.getrError().getCode() );
							return;
						}
						if( result.isSuccess() == false )
						{
							initiateListener.onError( result.getrError().getDescription() );
							log.i( LOG_TAG + "****** ERROR | getHCECardsFromWSP | isSuccess ERROR_MCBP" );
							break;
						}
						initiateListener.onSuccess( result.getcList() );
						break;
					
					case ERROR_NETWORK:
						initiateListener.onNetWorkError();
						log.i( LOG_TAG + "****** ERROR | getHCECardsFromWSP | onPostExecute ERROR_NETWORK" );
						break;
					case ERROR_MCBP:
						// ERROR_MCBP passes the description from the response's error object,
						// while ERROR_URL always sends the generic message; a status without a
						// case gets no callback after onStarted.
						initiateListener.onError( result.getrError().getDescription() );
						log.i( LOG_TAG + "****** ERROR | getHCECardsFromWSP | onPostExecute ERROR_MCBP" );
						break;
					case ERROR_URL:
						initiateListener.onError( PLEASE_CHECK_URL );
						log.i( LOG_TAG + "****** ERROR | getHCECardsFromWSP | onPostExecute ERROR_URL" );
						break;
					default:
						break;
						
				}
			}
		} );
		
	}
	
	/**
	 * Requests debit card provisioning through cms.initiateDebitCardProvision. It reports through
	 * the WSPInitiateListener start, session, error and success callbacks; onInitiateSuccess
	 * carries no data.
	 */
	public void initiateDebitCardProvision( final WSPInitiateListener initiateListener )
	{
		threadFactory.getThreadedExecutor().execute( new ExecutorListener()
		{
			private ResAddHCECardResponse result;
			
			@Override
			public void onRun()
			{
				log.i( LOG_TAG + "initiateProvision | onRun starts..." );
				cms.setRequestMap( requestMap );
				result = cms.initiateDebitCardProvision();
			}
			
			@Override
			public void onPreExecute()
			{
				log.i( LOG_TAG + "initiateProvision | onPreExecute" );
				initiateListener.onInitiateStarted();
			}
			
			@Override
			public void onPostExecute()
			{
				
				log.i( LOG_TAG + "initiateProvision | onPostExecute starts..." );
				switch( result.getStatus() )
				{
					case SUCCESS:
						log.i( LOG_TAG + "initiateProvision | onPostExecute | initiateProvision response is SUCCESS" );
						if( result.isSessionOUT() )
						{
							log.i( LOG_TAG + "****** ERROR | initiateProvision | session out" );
							// In this SUCCESS branch, the session-out and isSuccess-false paths
							// call the listener only when an error object is present. With none,
							// the listener gets onInitiateStarted and no closing callback.
							if( result.getrError() != null )
								initiateListener.onSessionError( result.getrError().getDescription(), result.getrError().getCode() );
							return;
						}
						
						if( result.isSuccess() == false )
						{
							if( result.getrError() != null )
								initiateListener.onInitiateError( result.getrError().getDescription() );
							log.i( LOG_TAG + "****** ERROR | initiateProvision | onPostExecute ERROR_MCBP" );
							break;
						}
						initiateListener.onInitiateSuccess();
						break;
					
					case ERROR_NETWORK:
						initiateListener.onNetWorkError();
						log.i( LOG_TAG + "****** ERROR | initiateProvision | onPostExecute ERROR_NETWORK" );
						break;
					case ERROR_MCBP:
						// For ERROR_MCBP a missing error object falls back to PLEASE_CHECK_URL, so
						// this status always ends with onInitiateError.
						if( result.getrError() != null )
							initiateListener.onInitiateError( result.getrError().getDescription() );
						else
							initiateListener.onInitiateError( PLEASE_CHECK_URL );
						log.i( LOG_TAG + "****** ERROR | initiateProvision | onPostExecute ERROR_MCBP" );
						break;
					case ERROR_URL:
						initiateListener.onInitiateError( PLEASE_CHECK_URL );
						log.i( LOG_TAG + "****** ERROR | initiateProvision | onPostExecute ERROR_URL" );
						break;
					default:
						break;
						
				}
			}
		} );
		
	}
	
	/**
	 * Same flow as initiateDebitCardProvision, but it calls cms.initiateProvision. A failed
	 * SUCCESS response always ends in onInitiateError, with the empty string when no description
	 * is available.
	 */
	public void initiateProvision( final WSPInitiateListener initiateListener )
	{
		threadFactory.getThreadedExecutor().execute( new ExecutorListener()
		{
			private ResAddHCECardResponse result;
			
			@Override
			public void onRun()
			{
				log.i( LOG_TAG + "initiateProvision | onRun starts..." );
				cms.setRequestMap( requestMap );
				result = cms.initiateProvision();
			}
			
			@Override
			public void onPreExecute()
			{
				log.i( LOG_TAG + "initiateProvision | onPreExecute" );
				initiateListener.onInitiateStarted();
			}
			
			@Override
			public void onPostExecute()
			{
				
				log.i( LOG_TAG + "initiateProvision | onPostExecute starts..." );
				switch( result.getStatus() )
				{
					case SUCCESS:
						log.i( LOG_TAG + "initiateProvision | onPostExecute | initiateProvision response is SUCCESS" );
						if( result.isSessionOUT() )
						{
							log.i( LOG_TAG + "****** ERROR | initiateProvision | session out" );
							if( result.getrError() != null )
								initiateListener.onSessionError( result.getrError().getDescription(), result.getrError().getCode() );
							return;
						}
						
						if( result.isSuccess() == false )
						{
							// For example, isSuccess false with getrError() null gives
							// onInitiateError(""), and so does an error whose description is null;
							// a description of "X" gives onInitiateError("X").
							if( result.getrError() == null )
							{
								initiateListener.onInitiateError( "" );
							}
							else if( result.getrError().getDescription() == null )
							{
								initiateListener.onInitiateError( "" );
							}
							else
								initiateListener.onInitiateError( result.getrError().getDescription() );
							log.i( LOG_TAG + "****** ERROR | initiateProvision | onPostExecute ERROR_MCBP" );
							break;
						}
						initiateListener.onInitiateSuccess();
						break;
					
					case ERROR_NETWORK:
						initiateListener.onNetWorkError();
						log.i( LOG_TAG + "****** ERROR | initiateProvision | onPostExecute ERROR_NETWORK" );
						break;
					case ERROR_MCBP:
						if( result.getrError() != null )
							initiateListener.onInitiateError( result.getrError().getDescription() );
						else
							initiateListener.onInitiateError( PLEASE_CHECK_URL );
						log.i( LOG_TAG + "****** ERROR | initiateProvision | onPostExecute ERROR_MCBP" );
						break;
					case ERROR_URL:
						initiateListener.onInitiateError( PLEASE_CHECK_URL );
						log.i( LOG_TAG + "****** ERROR | initiateProvision | onPostExecute ERROR_URL" );
						break;
					default:
						break;
						
				}
			}
		} );
		
	}
	
	/**
	 * Dereferences ldeBusinessService and returns the LDE service's array unchanged; it needs the
	 * six-argument constructor.
	 */
	public MCBPCard[] getCards()
	{
		return ldeBusinessService.getCards();
		
	}
	
	/**
	 * Uses the same start callback and layered status handling as getHCECardsFromWSP, giving
	 * result.gettList() to onSuccess.
	 */
	public void getTransactionHistory( final WSPTransactionHistoryListener initiateListener )
	{
		threadFactory.getThreadedExecutor().execute( new ExecutorListener()
		{
			private ResTransactionHistory result;
			
			@Override
			public void onRun()
			{
				log.i( LOG_TAG + "getTransactionHistory | onRun starts..." );
				cms.setRequestMap( requestMap );
				result = cms.getTransactionHistory();
			}
			
			@Override
			public void onPreExecute()
			{
				log.i( LOG_TAG + "getTransactionHistory | onPreExecute" );
				initiateListener.onStarted();
			}
			
			@Override
			public void onPostExecute()
			{
				
				log.i( LOG_TAG + "getTransactionHistory | onPostExecute starts..." );
				switch( result.getStatus() )
				{
					case SUCCESS:
						log.i( LOG_TAG + "getTransactionHistory | onPostExecute | response is SUCCESS" );
						if( result.isSessionOUT() )
						{
							log.i( LOG_TAG + "****** ERROR | getTransactionHistory | session out" );
							initiateListener.onSessionError( result.getrError().getDescription(), result.getrError().getCode() );
							return;
						}
						if( result.isSuccess() == false )
						{
							initiateListener.onError( result.getrError().getDescription() );
							log.i( LOG_TAG + "****** ERROR | getTransactionHistory | isSuccess ERROR_MCBP" );
							break;
						}
						initiateListener.onSuccess( result.gettList() );
						break;
					
					case ERROR_NETWORK:
						initiateListener.onNetWorkError();
						log.i( LOG_TAG + "****** ERROR | getTransactionHistory | onPostExecute ERROR_NETWORK" );
						break;
					case ERROR_MCBP:
						initiateListener.onError( result.getrError().getDescription() );
						log.i( LOG_TAG + "****** ERROR | getTransactionHistory | onPostExecute ERROR_MCBP" );
						break;
					case ERROR_URL:
						initiateListener.onError( PLEASE_CHECK_URL );
						log.i( LOG_TAG + "****** ERROR | getTransactionHistory | onPostExecute ERROR_URL" );
						break;
					default:
						break;
						
				}
			}
		} );
		
	}
	
	/**
	 * Requests card deletion. A SUCCESS that passes the session and isSuccess checks calls
	 * onInitiateSuccess, which carries no card id, so the caller must track which card it asked to
	 * delete.
	 */
	public void initiateDelete( final WSPInitiateListener initiateListener )
	{
		threadFactory.getThreadedExecutor().execute( new ExecutorListener()
		{
			private ResAddHCECardResponse result;
			
			@Override
			public void onRun()
			{
				log.i( LOG_TAG + "initiateDelete | onRun starts..." );
				cms.setRequestMap( requestMap );
				result = cms.initiateDelete();
			}
			
			@Override
			public void onPreExecute()
			{
				log.i( LOG_TAG + "initiateDelete | onPreExecute" );
				initiateListener.onInitiateStarted();
			}
			
			@Override
			public void onPostExecute()
			{
				
				log.i( LOG_TAG + "initiateDelete | onPostExecute starts..." );
				switch( result.getStatus() )
				{
					case SUCCESS:
						log.i( LOG_TAG + "initiateDelete | onPostExecute | initiateDelete response is SUCCESS" );
						if( result.isSessionOUT() )
						{
							log.i( LOG_TAG + "****** ERROR | initiateDelete | session out" );
							initiateListener.onSessionError( result.getrError().getDescription(), result.getrError().getCode() );
							return;
						}
						if( result.isSuccess() == false )
						{
							initiateListener.onInitiateError( result.getrError().getDescription() );
							log.i( LOG_TAG + "****** ERROR | initiateDelete | isSuccess ERROR_MCBP" );
							break;
						}
						initiateListener.onInitiateSuccess();
						break;
					
					case ERROR_NETWORK:
						initiateListener.onNetWorkError();
						log.i( LOG_TAG + "****** ERROR | initiateDelete | onPostExecute ERROR_NETWORK" );
						break;
					case ERROR_MCBP:
						initiateListener.onInitiateError( result.getrError().getDescription() );
						log.i( LOG_TAG + "****** ERROR | initiateDelete | onPostExecute ERROR_MCBP" );
						break;
					case ERROR_URL:
						initiateListener.onInitiateError( PLEASE_CHECK_URL );
						log.i( LOG_TAG + "****** ERROR | initiateDelete | onPostExecute ERROR_URL" );
						break;
					default:
						break;
						
				}
			}
		} );
		
	}
	
	/**
	 * Requests a resume. The response type is HCETokenResponse, and the layered status handling
	 * matches initiateDelete.
	 */
	public void initiateResume( final WSPInitiateListener initiateListener )
	{
		threadFactory.getThreadedExecutor().execute( new ExecutorListener()
		{
			private HCETokenResponse result;
			
			@Override
			public void onRun()
			{
				log.i( LOG_TAG + "initiateResume | onRun starts..." );
				cms.setRequestMap( requestMap );
				result = cms.initiateResume();
			}
			
			@Override
			public void onPreExecute()
			{
				log.i( LOG_TAG + "initiateResume | onPreExecute" );
				initiateListener.onInitiateStarted();
			}
			
			@Override
			public void onPostExecute()
			{
				
				log.i( LOG_TAG + "initiateResume | onPostExecute starts..." );
				switch( result.getStatus() )
				{
					case SUCCESS:
						log.i( LOG_TAG + "initiateResume | onPostExecute | initiateResume response is SUCCESS" );
						if( result.isSessionOUT() )
						{
							log.i( LOG_TAG + "****** ERROR | initiateResume | session out" );
							initiateListener.onSessionError( result.getrError().getDescription(), result.getrError().getCode() );
							return;
						}
						if( result.isSuccess() == false )
						{
							initiateListener.onInitiateError( result.getrError().getDescription() );
							log.i( LOG_TAG + "****** ERROR | initiateResume | onPostExecute ERROR_MCBP" );
							break;
						}
						initiateListener.onInitiateSuccess();
						break;
					
					case ERROR_NETWORK:
						initiateListener.onNetWorkError();
						log.i( LOG_TAG + "****** ERROR | initiateResume | onPostExecute ERROR_NETWORK" );
						break;
					case ERROR_MCBP:
						initiateListener.onInitiateError( result.getrError().getDescription() );
						log.i( LOG_TAG + "****** ERROR | initiateResume | onPostExecute ERROR_MCBP" );
						break;
					case ERROR_URL:
						initiateListener.onInitiateError( PLEASE_CHECK_URL );
						log.i( LOG_TAG + "****** ERROR | initiateResume | onPostExecute ERROR_URL" );
						break;
					default:
						break;
						
				}
			}
		} );
		
	}
	
	/**
	 * Sends no callbacks and has no listener. onRun only calls cms.goOnlineForSync for the card,
	 * no setRequestMap call comes before it, and the caller is never told the outcome.
	 */
	public void goOnlineForSync( final String digitalCardId )
	{
		threadFactory.getThreadedExecutor().execute( new ExecutorListener()
		{
			
			@Override
			public void onRun()
			{
				cms.goOnlineForSync( digitalCardId );
			}
			
			@Override
			public void onPreExecute()
			{
			}
			
			@Override
			public void onPostExecute()
			{
			}
		} );
		
	}
	
	/**
	 * Requests a suspend with the same HCETokenResponse handling as initiateResume; success is
	 * reported only through onInitiateSuccess, which carries no data.
	 */
	public void initiateSuspend( final WSPInitiateListener initiateListener )
	{
		threadFactory.getThreadedExecutor().execute( new ExecutorListener()
		{
			private HCETokenResponse result;
			
			@Override
			public void onRun()
			{
				log.i( LOG_TAG + "initiateSuspend | onRun starts..." );
				cms.setRequestMap( requestMap );
				result = cms.initiateSuspend();
			}
			
			@Override
			public void onPreExecute()
			{
				log.i( LOG_TAG + "initiateSuspend | onPreExecute" );
				initiateListener.onInitiateStarted();
			}
			
			@Override
			public void onPostExecute()
			{
				
				log.i( LOG_TAG + "initiateSuspend | onPostExecute starts..." );
				switch( result.getStatus() )
				{
					case SUCCESS:
						log.i( LOG_TAG + "initiateSuspend | onPostExecute | initiateSuspend response is SUCCESS" );
						if( result.isSessionOUT() )
						{
							log.i( LOG_TAG + "****** ERROR | initiateSuspend | session out" );
							initiateListener.onSessionError( result.getrError().getDescription(), result.getrError().getCode() );
							return;
						}
						if( result.isSuccess() == false )
						{
							initiateListener.onInitiateError( result.getrError().getDescription() );
							log.i( LOG_TAG + "****** ERROR | initiateSuspend | onPostExecute ERROR_MCBP" );
							break;
						}
						initiateListener.onInitiateSuccess();
						break;
					
					case ERROR_NETWORK:
						initiateListener.onNetWorkError();
						log.i( LOG_TAG + "****** ERROR | initiateSuspend | onPostExecute ERROR_NETWORK" );
						break;
					
					case ERROR_MCBP:
						initiateListener.onInitiateError( result.getrError().getDescription() );
						log.i( LOG_TAG + "****** ERROR | initiateSuspend | onPostExecute ERROR_MCBP" );
						break;
					
					case ERROR_URL:
						initiateListener.onInitiateError( PLEASE_CHECK_URL );
						log.i( LOG_TAG + "****** ERROR | initiateSuspend | onPostExecute ERROR_URL" );
						break;
					default:
						break;
						
				}
			}
		} );
		
	}
	
	/**
	 * Asks the remote service for the card's sync state. On full success, onSuccess receives
	 * result.getIsCardAvail(), which is logged just before the callback.
	 */
	public void isCardSyncronized( final SyncronizeListener syncronizeListener )
	{
		threadFactory.getThreadedExecutor().execute( new ExecutorListener()
		{
			private SyncronizeResponse result;
			
			@Override
			public void onRun()
			{
				log.i( LOG_TAG + "isCardSyncronized | onRun starts..." );
				cms.setRequestMap( requestMap );
				result = cms.isCardSyncronized();
			}
			
			@Override
			public void onPreExecute()
			{
				log.i( LOG_TAG + "isCardSyncronized | onPreExecute" );
				syncronizeListener.onStarted();
			}
			
			@Override
			public void onPostExecute()
			{
				
				log.i( LOG_TAG + "isCardSyncronized | onPostExecute starts..." );
				switch( result.getStatus() )
				{
					case SUCCESS:
						log.i( LOG_TAG + "isCardSyncronized | onPostExecute | response is SUCCESS" );
						if( result.isSessionOUT() )
						{
							log.i( LOG_TAG + "****** ERROR | isCardSyncronized | session out" );
							syncronizeListener.onSessionError( result.getrError().getDescription(), result.getrError().getCode() );
							return;
						}
						if( result.isSuccess() == false )
						{
							syncronizeListener.onError( result.getrError().getDescription() );
							log.i( LOG_TAG + "****** ERROR | isCardSyncronized | isSuccess ERROR_MCBP" );
							break;
						}
						
						log.i( LOG_TAG + "****** ERROR | isCardSyncronized | IsCardAvail = " + result.getIsCardAvail() );
						syncronizeListener.onSuccess( result.getIsCardAvail() );
						break;
					
					case ERROR_NETWORK:
						syncronizeListener.onNetWorkError();
						log.i( LOG_TAG + "****** ERROR | isCardSyncronized | onPostExecute ERROR_NETWORK" );
						break;
					case ERROR_MCBP:
						syncronizeListener.onError( result.getrError().getDescription() );
						log.i( LOG_TAG + "****** ERROR | isCardSyncronized | onPostExecute ERROR_MCBP" );
						break;
					case ERROR_URL:
						syncronizeListener.onError( PLEASE_CHECK_URL );
						log.i( LOG_TAG + "****** ERROR | isCardSyncronized | onPostExecute ERROR_URL" );
						break;
					default:
						break;
						
				}
			}
		} );
		
	}
	
	/**
	 * Sends the limit update described by requestMap. The listener callbacks match initiateDelete,
	 * except for the null-description handling under ERROR_MCBP.
	 */
	public void updateHCECardLimit( final WSPInitiateListener initiateListener )
	{
		
		threadFactory.getThreadedExecutor().execute( new ExecutorListener()
		{
			private ResAddHCECardResponse result;
			
			@Override
			public void onRun()
			{
				log.i( LOG_TAG + "updateHCECardLimit | onRun starts..." );
				cms.setRequestMap( requestMap );
				result = cms.updateHCECardLimit();
			}
			
			@Override
			public void onPreExecute()
			{
				log.i( LOG_TAG + "updateHCECardLimit | onPreExecute" );
				initiateListener.onInitiateStarted();
			}
			
			@Override
			public void onPostExecute()
			{
				
				log.i( LOG_TAG + "updateHCECardLimit | onPostExecute starts..." );
				switch( result.getStatus() )
				{
					case SUCCESS:
						log.i( LOG_TAG + "updateHCECardLimit | onPostExecute | response is SUCCESS" );
						if( result.isSessionOUT() )
						{
							log.i( LOG_TAG + "****** ERROR | updateHCECardLimit | session out" );
							initiateListener.onSessionError( result.getrError().getDescription(), result.getrError().getCode() );
							return;
						}
						if( result.isSuccess() == false )
						{
							initiateListener.onInitiateError( result.getrError().getDescription() );
							log.i( LOG_TAG + "****** ERROR | updateHCECardLimit | isSuccess ERROR_MCBP" );
							break;
						}
						initiateListener.onInitiateSuccess();
						break;
					
					case ERROR_NETWORK:
						initiateListener.onNetWorkError();
						log.i( LOG_TAG + "****** ERROR | updateHCECardLimit | onPostExecute ERROR_NETWORK" );
						break;
					case ERROR_MCBP:
						// For example, an ERROR_MCBP response whose error has a null description
						// gives onInitiateError(""); a non-null description is passed through.
						if( result.getrError().getDescription() == null )
							initiateListener.onInitiateError( "" );
						else
							initiateListener.onInitiateError( result.getrError().getDescription() );
						log.i( LOG_TAG + "****** ERROR | updateHCECardLimit | onPostExecute ERROR_MCBP" );
						break;
					case ERROR_URL:
						initiateListener.onInitiateError( PLEASE_CHECK_URL );
						log.i( LOG_TAG + "****** ERROR | updateHCECardLimit | onPostExecute ERROR_URL" );
						break;
					default:
						break;
						
				}
			}
		} );
		
	}
	
	/**
	 * Changing the PIN counts as successful only when isSuccess() is true and the response code
	 * equals "0000"; any other SUCCESS-status response is handled as an error.
	 */
	public void changeMobilePIN( final WSPChangeMobilePINListener changeMobilePINListener )
	{
		threadFactory.getThreadedExecutor().execute( new ExecutorListener()
		{
			private ChangeMobilePinResponse result;
			
			@Override
			public void onRun()
			{
				log.i( LOG_TAG + "changeMobilePIN | onRun starts..." );
				cms.setRequestMap( requestMap );
				result = cms.changeMobilePIN();
			}
			
			@Override
			public void onPreExecute()
			{
				log.i( LOG_TAG + "changeMobilePIN | onPreExecute" );
				changeMobilePINListener.onStarted();
			}
			
			@Override
			public void onPostExecute()
			{
				
				log.i( LOG_TAG + "changeMobilePIN | onPostExecute starts..." );
				switch( result.getStatus() )
				{
					case SUCCESS:
						log.i( LOG_TAG + "changeMobilePIN | onPostExecute | response is SUCCESS" );
						if( result.isSessionOUT() )
						{
							log.i( LOG_TAG + "****** ERROR | changeMobilePIN | session out" );
							changeMobilePINListener.onSessionError( result.getrError().getDescription(), result.getrError().getCode() );
							return;
						}
						// For example, isSuccess true with response code "0001" goes to the else
						// branch and calls onError with the error description, or with "" when the
						// error or its description is null.
						if( result.isSuccess() && result.getResponseCode().equals( "0000" ) )
						{
							log.i( LOG_TAG + "changeMobilePIN | onPostExecute | Manage HELLO REQUEST is starting..." );
							// requestMap is passed to the CMS service again before onSuccess.
							// onSuccess receives the response data and the listener itself as its
							// second argument.
							cms.setRequestMap( requestMap );
							changeMobilePINListener.onSuccess( result.getData(), changeMobilePINListener );
						}
						else
						{
							if( result.getrError() == null )
								changeMobilePINListener.onError( "" );
							else if( result.getrError().getDescription() == null )
								changeMobilePINListener.onError( "" );
							else
								changeMobilePINListener.onError( result.getrError().getDescription() );
							log.i( LOG_TAG + "****** ERROR | changeMobilePIN | isSuccess ERROR_MCBP" );
							break;
						}
						break;
					
					case ERROR_NETWORK:
						changeMobilePINListener.onNetWorkError();
						log.i( LOG_TAG + "****** ERROR | changeMobilePIN | onPostExecute ERROR_NETWORK" );
						break;
					case ERROR_MCBP:
						changeMobilePINListener.onError( result.getrError().getDescription() );
						log.i( LOG_TAG + "****** ERROR | changeMobilePIN | onPostExecute ERROR_MCBP" );
						break;
					case ERROR_URL:
						changeMobilePINListener.onError( PLEASE_CHECK_URL );
						log.i( LOG_TAG + "****** ERROR | changeMobilePIN | onPostExecute ERROR_URL" );
						break;
					default:
						break;
						
				}
			}
		} );
		
	}
	
	/**
	 * Unlike changeMobilePIN, onRun makes no setRequestMap call before the request. The map is
	 * passed only after a successful "0000" response, just before onSuccess.
	 */
	public void setMobilePIN( final WSPChangeMobilePINListener setMobilePINListener )
	{
		threadFactory.getThreadedExecutor().execute( new ExecutorListener()
		{
			private ChangeMobilePinResponse result;
			
			@Override
			public void onRun()
			{
				log.i( LOG_TAG + "setMobilePIN | onRun starts..." );
				result = cms.setMobilePIN();
			}
			
			@Override
			public void onPreExecute()
			{
				log.i( LOG_TAG + "setMobilePIN | onPreExecute" );
				setMobilePINListener.onStarted();
			}
			
			@Override
			public void onPostExecute()
			{
				
				log.i( LOG_TAG + "setMobilePIN | onPostExecute starts..." );
				switch( result.getStatus() )
				{
					case SUCCESS:
						log.i( LOG_TAG + "setMobilePIN | onPostExecute | response is SUCCESS" );
						if( result.isSessionOUT() )
						{
							log.i( LOG_TAG + "****** ERROR | setMobilePIN | session out" );
							setMobilePINListener.onSessionError( result.getrError().getDescription(), result.getrError().getCode() );
							return;
						}
						if( result.isSuccess() && result.getResponseCode().equals( "0000" ) )
						{
							log.i( LOG_TAG + "setMobilePIN | onPostExecute | Manage HELLO REQUEST is starting..." );
							// Same success step as changeMobilePIN: the map is passed again and
							// the listener receives the response data together with itself.
							cms.setRequestMap( requestMap );
							
							setMobilePINListener.onSuccess( result.getData(), setMobilePINListener );
						}
						else
						{
							// Only a null error object becomes ""; an error whose description is
							// null is passed to onError as null.
							if( result.getrError() == null )
								setMobilePINListener.onError( "" );
							else
								setMobilePINListener.onError( result.getrError().getDescription() );
							log.i( LOG_TAG + "****** ERROR | setMobilePIN | isSuccess ERROR_MCBP" );
							break;
						}
						break;
					
					case ERROR_NETWORK:
						setMobilePINListener.onNetWorkError();
						log.i( LOG_TAG + "****** ERROR | setMobilePIN | onPostExecute ERROR_NETWORK" );
						break;
					case ERROR_MCBP:
						setMobilePINListener.onError( result.getrError().getDescription() );
						log.i( LOG_TAG + "****** ERROR | setMobilePIN | onPostExecute ERROR_MCBP" );
						break;
					case ERROR_URL:
						setMobilePINListener.onError( PLEASE_CHECK_URL );
						log.i( LOG_TAG + "****** ERROR | setMobilePIN | onPostExecute ERROR_URL" );
						break;
					default:
						break;
						
				}
			}
		} );
		
	}
	
	/**
	 * Resets the PIN with the same "0000" success rule and null-to-empty error mapping as
	 * changeMobilePIN, but its ERROR_MCBP handling differs.
	 */
	public void resetMobilePIN( final WSPChangeMobilePINListener resetMobilePINListener )
	{
		threadFactory.getThreadedExecutor().execute( new ExecutorListener()
		{
			private ChangeMobilePinResponse result;
			
			@Override
			public void onRun()
			{
				log.i( LOG_TAG + "resetMobilePIN | onRun starts..." );
				cms.setRequestMap( requestMap );
				result = cms.resetMobilePIN();
			}
			
			@Override
			public void onPreExecute()
			{
				log.i( LOG_TAG + "resetMobilePIN | onPreExecute" );
				resetMobilePINListener.onStarted();
			}
			
			@Override
			public void onPostExecute()
			{
				
				log.i( LOG_TAG + "resetMobilePIN | onPostExecute starts..." );
				switch( result.getStatus() )
				{
					case SUCCESS:
						log.i( LOG_TAG + "resetMobilePIN | onPostExecute | response is SUCCESS" );
						if( result.isSessionOUT() )
						{
							log.i( LOG_TAG + "****** ERROR | resetMobilePIN | session out" );
							resetMobilePINListener.onSessionError( result.getrError().getDescription(), result.getrError().getCode() );
							return;
						}
						if( result.isSuccess() && result.getResponseCode().equals( "0000" ) )
						{
							log.i( LOG_TAG + "resetMobilePIN | onPostExecute | Manage HELLO REQUEST is starting..." );
							cms.setRequestMap( requestMap );
							
							resetMobilePINListener.onSuccess( result.getData(), resetMobilePINListener );
						}
						else
						{
							if( result.getrError() == null )
								resetMobilePINListener.onError( "" );
							else if( result.getrError().getDescription() == null )
								resetMobilePINListener.onError( "" );
							else
								resetMobilePINListener.onError( result.getrError().getDescription() );
							log.i( LOG_TAG + "****** ERROR | resetMobilePIN | isSuccess ERROR_MCBP" );
							break;
						}
						break;
					
					case ERROR_NETWORK:
						resetMobilePINListener.onNetWorkError();
						log.i( LOG_TAG + "****** ERROR | resetMobilePIN | onPostExecute ERROR_NETWORK" );
						break;
					case ERROR_MCBP:
						// ERROR_MCBP calls onError only when the result, its error and the
						// description are all non-null. Otherwise the listener receives no
						// callback after onStarted.
						if( result != null && result.getrError() != null && result.getrError().getDescription() != null )
						{
							resetMobilePINListener.onError( result.getrError().getDescription() );
							log.i( LOG_TAG + "****** ERROR | resetMobilePIN | onPostExecute ERROR_MCBP" );
						}
						break;
					case ERROR_URL:
						resetMobilePINListener.onError( PLEASE_CHECK_URL );
						log.i( LOG_TAG + "****** ERROR | resetMobilePIN | onPostExecute ERROR_URL" );
						break;
					default:
						break;
						
				}
			}
		} );
		
	}
	
	/**
	 * Opens a manage session for the card with isUpdateProvision false. Unlike initiateManage, it
	 * reads the outcome directly from onRun's result, without HCESingleton and without a start
	 * callback. digitalCardId must be non-null because toString() is called on it.
	 */
	public void setMobilePINFromWallet( final WSPManageListener manageListener, final Object digitalCardId )
	{
		threadFactory.getThreadedExecutor().execute( new ExecutorListener()
		{
			
			private ManageWalletResult result;
			
			@Override
			public void onPreExecute()
			{
				log.i( LOG_TAG + "initiateManage | onPreExecute" );
			}
			
			@Override
			public void onRun()
			{
				log.i( LOG_TAG + "initiateManage | onRun starts..." );
				result = cms.openManageSession( "", 0, 0, digitalCardId.toString(), false );
			}
			
			@Override
			public void onPostExecute()
			{
				// Failures pass a null response code, and success calls
				// onInitiateManageSuccess(null) instead of giving a card id.
				if( result.isAllOperationsSuccessfullyDone == false )
				{
					log.i( LOG_TAG + "****** ERROR | initiateManage | onPostExecute" );
					manageListener.onInitiateError( result.errorMessage, null );
				}
				else
				{
					log.i( LOG_TAG + "initiateManage | onPostExecute starts..." );
					switch( result.status )
					{
						case SUCCESS:
							
							log.i( LOG_TAG + "initiateManage | onPostExecute | ManageWallet final response is SUCCESS" );
							
							if( result.isSessionOUT() )
							{
								log.i( LOG_TAG + "****** ERROR | initiateManage | session out" );
								manageListener.onSessionError( result.getrError().getDescription(), result.getrError().getCode() );
								return;
							}
							
							manageListener.onInitiateManageSuccess( null );
							
							break;
						
						case ERROR_NETWORK:
							manageListener.onNetWorkError();
							log.i( LOG_TAG + "****** ERROR | initiateManage | onPostExecute ERROR_NETWORK" );
							break;
						
						case ERROR_MCBP:
							manageListener.onInitiateError( result.errorMessage, null );
							log.i( LOG_TAG + "****** ERROR | initiateManage | onPostExecute ERROR_MCBP" );
							break;
						
						case ERROR_URL:
							manageListener.onInitiateError( PLEASE_CHECK_URL, null );
							log.i( LOG_TAG + "****** ERROR | initiateManage | onPostExecute ERROR_URL" );
							break;
						
						default:
							break;
							
					}
				}
				
			}
		} );
		
	}
	
	/**
	 * Returns null for instances built with the four-argument constructor.
	 */
	public LDEBusinessLogicService getLDEBusinessLogicService()
	{
		return ldeBusinessService;
	}
	
	/**
	 * Fetched from the CMS service on every call. The fingerprint, wallet id and default card
	 * helpers below, and isMPAReady, all go through it.
	 */
	public LDERemoteManagementService getRemoteManagmentService()
	{
		return cms.getRemoteManagmentService();
		
	}
	
	public boolean insertDevicefingerprint( String deviceFingerprint )
	{
		return getRemoteManagmentService().insertDevicefingerprint( deviceFingerprint );
		
	}
	
	public String getDevicefingerprint()
	{
		return getRemoteManagmentService().getDevicefingerprint();
	}
	
	/**
	 * Reads the wallet id table on each call; this class keeps no copy of the value.
	 */
	public String getWalletId()
	{
		return getRemoteManagmentService().getTableWalletid();
	}
	
	/**
	 * The default card id is inserted, read and deleted through the remote management service, not
	 * the LDE service.
	 */
	public boolean insert_defaultCard( String digitalCardId )
	{
		return cms.getRemoteManagmentService().insert_defaultCard( digitalCardId );
	}
	
	/**
	 * A sync record pairs a digital card id with a remote service entry id; the insert, delete and
	 * list calls go straight to the CMS service.
	 */
	public boolean insert_syncronize_hceCard( String digitalCardId, String remoteServiceEntryId )
	{
		return cms.insert_syncronize_hceCard( digitalCardId, remoteServiceEntryId );
	}
	
	public boolean delete_syncronize_hceCard( String digitalCardId )
	{
		return cms.delete_syncronize_hceCard( digitalCardId );
	}
	
	public String get_defaultCard()
	{
		return cms.getRemoteManagmentService().get_defaultCard();
	}
	
	public boolean delete_defaultCard()
	{
		log.i( LOG_TAG + "****** ERROR | Delete DefaultCard" );
		return cms.getRemoteManagmentService().delete_defaultCard();
	}
	
	public List<SyncroizeInfo> list_syncronize_hceCard()
	{
		return cms.list_syncronize_hceCard();
	}
	
	/**
	 * Unlike most requests here, no setRequestMap call comes before this one. Success is reported
	 * through onInitiateSuccess, which carries none of the jobs the response holds.
	 */
	public void getWaitingJobs( final WSPInitiateListener initiateListener )
	{
		threadFactory.getThreadedExecutor().execute( new ExecutorListener()
		{
			private ResGetWaitingJobsResponse result;
			
			@Override
			public void onRun()
			{
				log.i( LOG_TAG + "getWaitingJobs | onRun starts..." );
				
				result = cms.getWaitingJobs();
			}
			
			@Override
			public void onPreExecute()
			{
				log.i( LOG_TAG + "getWaitingJobs | onPreExecute" );
				initiateListener.onInitiateStarted();
			}
			
			@Override
			public void onPostExecute()
			{
				
				log.i( LOG_TAG + "getWaitingJobs | onPostExecute starts..." );
				switch( result.getStatus() )
				{
					case SUCCESS:
						log.i( LOG_TAG + "getWaitingJobs | onPostExecute | response is SUCCESS" );
						if( result.isSessionOUT() )
						{
							log.i( LOG_TAG + "****** ERROR | getWaitingJobs | session out" );
							initiateListener.onSessionError( result.getrError().getDescription(), result.getrError().getCode() );
							return;
						}
						if( result.isSuccess() == false )
						{
							initiateListener.onInitiateError( result.getrError().getDescription() );
							log.i( LOG_TAG + "****** ERROR | getWaitingJobs | isSuccess ERROR_MCBP" );
							break;
						}
						initiateListener.onInitiateSuccess();
						break;
					
					case ERROR_NETWORK:
						initiateListener.onNetWorkError();
						log.i( LOG_TAG + "****** ERROR | getWaitingJobs | onPostExecute ERROR_NETWORK" );
						break;
					case ERROR_MCBP:
						initiateListener.onInitiateError( result.getrError().getDescription() );
						log.i( LOG_TAG + "****** ERROR | getWaitingJobs | onPostExecute ERROR_MCBP" );
						break;
					case ERROR_URL:
						initiateListener.onInitiateError( PLEASE_CHECK_URL );
						log.i( LOG_TAG + "****** ERROR | getWaitingJobs | onPostExecute ERROR_URL" );
						break;
					default:
						break;
						
				}
			}
		} );
		
	}
	
	/**
	 * Runs on the calling thread and returns the CMS service's wipe result unchanged.
	 */
	public WipeWalletResult remoteWipeWallet()
	{
		return cms.remoteWipeWallet();
	}
	
	/**
	 * Opens a manage session on the calling thread with isUpdateProvision fixed to false, and
	 * drops whatever the CMS service returns.
	 */
	public void openManageSession( String digitalCardId, Integer numberOfMagicCard, int mpaAppInstance, String messageContext )
	{
		cms.openManageSession( digitalCardId, numberOfMagicCard, mpaAppInstance, messageContext, false );
	}
	
	public VisaKey getVisaKeyPayInfo( String dcId )
	{
		return cms.getVisaKeyPayInfo( dcId );
	}
	
	/**
	 * Returns -1 without touching any card when there is no LDE service, and otherwise the LDE
	 * service's return value. For example, an instance built with four arguments returns -1L for
	 * any card passed in.
	 */
	public long setContactlessDefault( MCBPCard defaultCard )
	{
		if( ldeBusinessService != null )
		{
			return ldeBusinessService.setContactlessDefaultCard( defaultCard );
		}
		return -1L;
	}
	
	/**
	 * Dereferences ldeBusinessService, so it needs the six-argument constructor; the list comes
	 * from the LDE service for the given entry id.
	 */
	public List<TransactionLog> getTransactionLogs( String dsIDEntryInDB )
	{
		return ldeBusinessService.getTransactionLogs( dsIDEntryInDB );
	}
	
	/**
	 * Passes the listener to the CMS service; unRegisterUIListener registers null there in its
	 * place.
	 */
	public void registerListener( UIListener listener )
	{
		cms.registerUIListener( listener );
	}
	
	public void unRegisterUIListener()
	{
		cms.registerUIListener( null );
	}
	
	/**
	 * Same start callback and layered status handling as getHCECardsFromWSP, but it calls
	 * cms.getCampaigns and gives result.getcList() to onSuccess.
	 */
	public void getCampaigns( final WSPGetCampaingsListener initiateListener )
	{
		
		threadFactory.getThreadedExecutor().execute( new ExecutorListener()
		{
			private ResGetCampaignResponse result;
			
			@Override
			public void onRun()
			{
				log.i( LOG_TAG + "getCampaigns | onRun starts..." );
				cms.setRequestMap( requestMap );
				result = cms.getCampaigns();
			}
			
			@Override
			public void onPreExecute()
			{
				log.i( LOG_TAG + "getCampaigns | onPreExecute" );
				initiateListener.onStarted();
			}
			
			@Override
			public void onPostExecute()
			{
				
				log.i( LOG_TAG + "getCampaigns | onPostExecute starts..." );
				switch( result.getStatus() )
				{
					case SUCCESS:
						log.i( LOG_TAG + "getCampaigns | onPostExecute | response is SUCCESS" );
						if( result.isSessionOUT() )
						{
							log.i( LOG_TAG + "****** ERROR | getCampaigns | session out" );
							initiateListener.onSessionError( result.getrError().getDescription(), result.getrError().getCode() );
							return;
						}
						if( result.isSuccess() == false )
						{
							initiateListener.onError( result.getrError().getDescription() );
							log.i( LOG_TAG + "****** ERROR | getCampaigns | isSuccess ERROR_MCBP" );
							break;
						}
						initiateListener.onSuccess( result.getcList() );
						break;
					
					case ERROR_NETWORK:
						initiateListener.onNetWorkError();
						log.i( LOG_TAG + "****** ERROR | getHCECardsFromWSP | onPostExecute ERROR_NETWORK" );
						break;
					case ERROR_MCBP:
						initiateListener.onError( result.getrError().getDescription() );
						log.i( LOG_TAG + "****** ERROR | getHCECardsFromWSP | onPostExecute ERROR_MCBP" );
						break;
					case ERROR_URL:
						initiateListener.onError( PLEASE_CHECK_URL );
						log.i( LOG_TAG + "****** ERROR | getHCECardsFromWSP | onPostExecute ERROR_URL" );
						break;
					default:
						break;
						
				}
			}
		} );
		
	}
	
	/**
	 * Differs from getCampaigns only in the CMS call and the response type, CampainResponse; both
	 * give getcList() to the same listener type.
	 */
	public void getCampaingList( final WSPGetCampaingsListener initiateListener )
	{
		
		threadFactory.getThreadedExecutor().execute( new ExecutorListener()
		{
			private CampainResponse result;
			
			@Override
			public void onRun()
			{
				log.i( LOG_TAG + "getCampaingList | onRun starts..." );
				cms.setRequestMap( requestMap );
				result = cms.getCampaingList();
			}
			
			@Override
			public void onPreExecute()
			{
				log.i( LOG_TAG + "getCampaingList | onPreExecute" );
				initiateListener.onStarted();
			}
			
			@Override
			public void onPostExecute()
			{
				
				log.i( LOG_TAG + "getCampaingList | onPostExecute starts..." );
				switch( result.getStatus() )
				{
					case SUCCESS:
						log.i( LOG_TAG + "getCampaingList | onPostExecute | response is SUCCESS" );
						if( result.isSessionOUT() )
						{
							log.i( LOG_TAG + "****** ERROR | getCampaingList | session out" );
							initiateListener.onSessionError( result.getrError().getDescription(), result.getrError().getCode() );
							return;
						}
						if( result.isSuccess() == false )
						{
							initiateListener.onError( result.getrError().getDescription() );
							log.i( LOG_TAG + "****** ERROR | getCampaingList | isSuccess ERROR_MCBP" );
							break;
						}
						initiateListener.onSuccess( result.getcList() );
						break;
					
					case ERROR_NETWORK:
						initiateListener.onNetWorkError();
						log.i( LOG_TAG + "****** ERROR | getCampaingList | onPostExecute ERROR_NETWORK" );
						break;
					case ERROR_MCBP:
						initiateListener.onError( result.getrError().getDescription() );
						log.i( LOG_TAG + "****** ERROR | getCampaingList | onPostExecute ERROR_MCBP" );
						break;
					case ERROR_URL:
						initiateListener.onError( PLEASE_CHECK_URL );
						log.i( LOG_TAG + "****** ERROR | getCampaingList | onPostExecute ERROR_URL" );
						break;
					default:
						break;
						
				}
			}
		} );
		
	}
	
	/**
	 * Only stores the reference; it triggers no request and no LDE update.
	 */
	public void setCurrentCard( MCBPCard curentCard )
	{
		this.currentCard = curentCard;
	}
	
	/**
	 * Follows initiateDebitCardProvision, including the error callbacks that depend on an error
	 * object being present, but calls cms.initiatePrePaidCardProvision; its log lines use the
	 * initiateProvision tag.
	 */
	public void initiatePrepaidCardProvision( final WSPInitiateListener initiateListener )
	{
		
		threadFactory.getThreadedExecutor().execute( new ExecutorListener()
		{
			private ResAddHCECardResponse result;
			
			@Override
			public void onRun()
			{
				log.i( LOG_TAG + "initiateProvision | onRun starts..." );
				cms.setRequestMap( requestMap );
				result = cms.initiatePrePaidCardProvision();
			}
			
			@Override
			public void onPreExecute()
			{
				log.i( LOG_TAG + "initiateProvision | onPreExecute" );
				initiateListener.onInitiateStarted();
			}
			
			@Override
			public void onPostExecute()
			{
				
				log.i( LOG_TAG + "initiateProvision | onPostExecute starts..." );
				switch( result.getStatus() )
				{
					case SUCCESS:
						log.i( LOG_TAG + "initiateProvision | onPostExecute | initiateProvision response is SUCCESS" );
						if( result.isSessionOUT() )
						{
							log.i( LOG_TAG + "****** ERROR | initiateProvision | session out" );
							if( result.getrError() != null )
								initiateListener.onSessionError( result.getrError().getDescription(), result.getrError().getCode() );
							return;
						}
						
						if( result.isSuccess() == false )
						{
							if( result.getrError() != null )
								initiateListener.onInitiateError( result.getrError().getDescription() );
							log.i( LOG_TAG + "****** ERROR | initiateProvision | onPostExecute ERROR_MCBP" );
							break;
						}
						initiateListener.onInitiateSuccess();
						break;
					
					case ERROR_NETWORK:
						initiateListener.onNetWorkError();
						log.i( LOG_TAG + "****** ERROR | initiateProvision | onPostExecute ERROR_NETWORK" );
						break;
					case ERROR_MCBP:
						if( result.getrError() != null )
							initiateListener.onInitiateError( result.getrError().getDescription() );
						else
							initiateListener.onInitiateError( PLEASE_CHECK_URL );
						log.i( LOG_TAG + "****** ERROR | initiateProvision | onPostExecute ERROR_MCBP" );
						break;
					case ERROR_URL:
						initiateListener.onInitiateError( PLEASE_CHECK_URL );
						log.i( LOG_TAG + "****** ERROR | initiateProvision | onPostExecute ERROR_URL" );
						break;
					default:
						break;
						
				}
			}
		} );
	}
	
	/**
	 * Returns the RNS registration id, which initializeMPA treats as missing when it is null or
	 * empty.
	 */
	public String getRegID()
	{
		return rnsService.getRegistrationId();
	}
	
	/**
	 * Forwards the card id to the CMS service's setDc_id.
	 */
	public void setCMSService_DcId( String dc_ID )
	{
		cms.setDc_id( dc_ID );
	}
	
	public MCBPNotificationManager getNotificationManager()
	{
		return cms.getNotificationManager();
		
	}
	public ByteArray getMobileKeyMac(){
		return cms.getMobileKeyMac();
	}
	public DefaultCardsManager getDefaultCardsManager(){
		return defaultCardsManager;
	}
	/**
	 * Counts as ready when the remote management table holds a non-empty wallet id. For example,
	 * null or "" gives false, and "W1" gives true.
	 */
	public boolean isMPAReady(){
		String dcId = getRemoteManagmentService().getTableWalletid();
		return dcId !=null && dcId.length() > 0;
	}
	public MCBPCard getCurrentCard(){
		return currentCard;
	}
	/**
	 * Registers the wallet with the CMS through the remote management service, using requestMap as
	 * the request parameters. On valid activation data, onRun stores the returned data before
	 * onPostExecute reports the outcome.
	 */
	public void registerToCMS(final WSPRegisterListener listener) {
		threadFactory.getThreadedExecutor().execute( new ExecutorListener()
		{
			private RegisterResult registerResult;
			private boolean activationDataValid;
			
			@Override
			public void onRun()
			{
				// The new RegisterResult is passed to register, and the object register returns
				// replaces it; the status is read from that returned object.
				registerResult = new RegisterResult();
				registerResult = cms.getRemoteManagmentService().register( requestMap, registerResult );
				switch( registerResult.status )
				{
					case SUCCESS:
						log.i( LOG_TAG + "**** OK!!!! | registerToCMS | onRun | register success" );
						// Only SUCCESS sets activationDataValid. For any other status it keeps its
						// default of false, which onPostExecute reads only in the SUCCESS branch.
						activationDataValid = validateActivationData( registerResult );
						if( activationDataValid )
						{
							log.i( LOG_TAG + "**** OK!!!! | registerToCMS | onRun | inserting serverMessageInfo/cinfo..." );
							// Stores cinfo, then config, then the wallet entries. Nothing is
							// stored when validation fails: for example, a SUCCESS with an empty
							// mkMac stores nothing and later produces onActivationError.
							getRemoteManagmentService().insertServerMessageCinfo( registerResult.getCInfo() );
							log.i( LOG_TAG + "**** OK!!!! | registerToCMS | onRun | inserting serverMessageInfo/cinfo succeed." );
							log.i( LOG_TAG + "**** OK | registerToCMS | onRun | inserting config..." );
							getRemoteManagmentService().inserConfig( registerResult.getConfig() );
							log.i( LOG_TAG + "**** OK!!!! | registerToCMS | onRun | inserting config succeed." );
							
							log.i( LOG_TAG + "**** OK | registerToCMS | onRun | inserting wallet entry..." );
							getRemoteManagmentService().insertWalletEntries( registerResult );
						}
						break;
					
					case ERROR_MCBP:
						log.i( LOG_TAG + "**** ERROR | registerToCMS | onRun | register failed" );
						break;
					
					default:
						break;
				}
			}
			
			@Override
			public void onPreExecute()
			{
				// Sent before the registration request in onRun.
				listener.onActivationStarted();
			}
			
			@Override
			public void onPostExecute()
			{
				// The listener outcome follows status and, for SUCCESS, the activation data check.
				// A SUCCESS whose session is out gets
				// onSessionError and no onWalletActivated. Statuses other than the three handled
				// produce no callback after onActivationStarted.
				switch( registerResult.status )
				{
					case SUCCESS:
						log.i( LOG_TAG + "**** OK!!!! | registerToCMS | onPostExecute | CMS register succeed" );
						if( registerResult.isSessionOUT() )
						{
							log.i( LOG_TAG + "**** ERROR!!!!\n\nSession is OUT..." );
							listener.onSessionError( registerResult.getrError().getDescription(), registerResult.getrError().getCode() );
							return;
						}
						// Invalid activation data is reported with the generic message rather than
						// a server description.
						if( !activationDataValid )
						{
							listener.onActivationError( PLEASE_CHECK_URL );
							return;
						}
						listener.onWalletActivated();
						break;
					
					case ERROR_MCBP:
						log.i( LOG_TAG + "**** ERROR!!!! | registerToCMS | CMS register failed : " + registerResult.errorMessage );
						listener.onActivationError( registerResult.errorMessage );
						break;
					// onRun's switch has no ERROR_NETWORK case, so nothing is stored and only this
					// callback tells the listener.
					case ERROR_NETWORK:
						log.i(  LOG_TAG + "**** ERROR!!!! | registerToCMS | Network Error : " );
						listener.onNetWorkError();
						break;
					default:
						break;
				}
			}
		} );
	}
}
