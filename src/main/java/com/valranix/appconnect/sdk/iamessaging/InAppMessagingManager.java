/*
 * Fetches in-app messages for the current client session, arms them against tracked events and
 * shows them on the current activity. A fetch is requested from the API when a session starts or
 * messaging becomes available. applyInAppMessages replaces the controllers map, whose entries are
 * looked up by message id, and subscribes triggerSubscriber to every trigger event name. A
 * matching event schedules a TriggerRunnable on the main looper after the trigger's delay, and
 * displayInAppMessage then opens a standard or custom presentation. The controllers map is the
 * shared state: it is only ever swapped for a new map, and it is emptied on session expiry, on
 * unavailability and on an empty message list.
 */
package com.valranix.appconnect.sdk.iamessaging;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.analytics.screentracking.ScreenTrackerClient;
import com.valranix.appconnect.sdk.analytics.session.SessionStateSubscriber;
import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.network.callbacks.AppConnectStoreFileCallBack;
import com.valranix.appconnect.sdk.network.models.ClientSession;
import com.valranix.appconnect.sdk.network.models.InAppMessage;
import com.valranix.appconnect.sdk.network.models.InAppMessageContent;
import com.valranix.appconnect.sdk.network.models.InAppMessageCustomContent;
import com.valranix.appconnect.sdk.network.models.InAppMessageTrigger;
import com.valranix.appconnect.sdk.registry.AppConnectInstanceRegistry;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.MainLooperDelayedTaskExecutor;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.UrlUtils;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;
import com.valranix.appconnect.sdk.util.subscription.SubscriptionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.Contract;

class InAppMessagingManager implements
    InAppMessagingClient,
    SessionStateSubscriber,
    InAppMessagingBroadcastSubscriber,
    InAppMessagingBroadcastProvider,
    Callback<Boolean>,
    OnInAppMessageDisplayCallback {

  /**
   * Holds subscribers added through subscribeToMessages; this class only adds and removes them.
   */
  final SubscriptionManager<InAppMessageContent> messageSubscriptions;

  /**
   * Used for broadcasts from onComplete and prepareCustomContents, and for broadcast
   * subscriptions.
   */
  final InAppMessageBroadcaster broadcastManager;

  final AppConnectDeviceManager deviceManager;

  /**
   * Stores downloaded custom content files by file name; hasRecord on it decides both whether to
   * download and whether a custom message can be shown.
   */
  final InAppFileStore fileStore;

  /**
   * Never changed in place, only reassigned as a whole. Lookups by message id return null for any
   * message the current map does not hold.
   */
  @NonNull
  Map<String, InAppMessageController> controllers;

  /**
   * For each controller, every trigger it reports as satisfied by the event schedules its own
   * delayed run. If two triggers of one message match the same event, the message is scheduled
   * twice.
   */
  private final Subscriber<Event> triggerSubscriber = new Subscriber<Event>() {
    @Override
    public void onNext(@NonNull Event object) {
      for (InAppMessageController controller : controllers.values()) {
        final List<InAppMessageTrigger> satisfiedTriggers = controller.getSatisfiedTriggers(object);
        for (InAppMessageTrigger trigger : satisfiedTriggers) {
          final InAppMessage message = controller.getInAppMessage();
          serviceProvider.getLogger().debug(
              "In App Message with id " + message.getInappMessageId() +
                  " is triggered. Scheduled to be delivered in " +
                  trigger.getDelay() + "ms."
          );
          // The delay is treated as seconds and converted, so a trigger delay of 3 runs the
          // TriggerRunnable 3000 ms later. A new executor is created for each scheduled run.
          new MainLooperDelayedTaskExecutor().run(
              new TriggerRunnable(InAppMessagingManager.this, controller, message, object),
              TimeUnit.SECONDS.toMillis(trigger.getDelay())
          );
        }
      }
    }
  };

  @NonNull
  final ComponentHolder serviceProvider;

  /**
   * Stays null until set through setOnInAppMessageButtonClickListener.
   */
  @Nullable
  private InAppMessageButtonClickListener buttonClickListener;

  /**
   * Session, availability and language listeners are all registered from the constructor. Session
   * listening starts only if messaging is enabled at this point, but the availability subscriber
   * can add or remove it later.
   */
  InAppMessagingManager(@NonNull final InAppMessagingDependencies serviceProvider) {

    this.serviceProvider = serviceProvider;
    messageSubscriptions = new SubscriptionManager<>();
    broadcastManager = serviceProvider.getBroadcaster();
    deviceManager = serviceProvider.getDeviceManager();

    fileStore = new InAppFileStore(
        serviceProvider.getStorage(),
        serviceProvider.getLogger() );
    // Starts empty, so display callbacks and trigger events received before any messages are
    // applied find no controller.
    controllers = Collections.emptyMap();

    if ( serviceProvider.getConfig().getInAppMessagingConfig().isEnabled() ) {
      serviceProvider
          .getSessionStateController()
          .subscribeSessionStateChanges( this );
    }

    serviceProvider
        .getConfig()
        .getInAppMessagingConfig()
        .subscribeOnAvailability( new AvailabilitySubscriber( this, serviceProvider ) );

    deviceManager
        .subscribeLanguageChanges( new LanguageChangeListener( this ) );
  }

  /**
   * The enabled flag is read again on each session start, so a session that starts while messaging
   * is disabled fetches nothing.
   */
  @Override
  public void onSessionStart( ClientSession clientSession ) {
    if ( serviceProvider.getConfig().getInAppMessagingConfig().isEnabled() ) {
      requestInAppMessages( this );
    }
  }

  /**
   * Only the controllers are dropped; the trigger subscription stays in place. With an empty map,
   * later events find no controllers and schedule nothing.
   */
  @Override
  public void onSessionExpired( ClientSession clientSession ) {
    serviceProvider.getLogger().debug(
        "Cleaning up the in-app storage and respective local variables for the expired session",
        clientSession
    );
    controllers = Collections.emptyMap();
  }

  @Override
  public void onSessionStartFailed() {
    // no op
  }

  /**
   * Returns null when no session has started.
   */
  @Nullable
  @Override
  public String getCurrentSessionId() {
    final ClientSession clientSession = serviceProvider
        .getSessionStateController()
        .getStartedClientSession();
    return clientSession != null ? clientSession.getSessionId() : null;
  }

  /**
   * Returns itself, because this class also implements the broadcast subscriber interface.
   */
  @Override
  public InAppMessagingBroadcastSubscriber getInAppMessagingBroadcast() {
    return this;
  }

  @Override
  @Contract(pure = true)
  @Nullable
  public InAppMessageButtonClickListener getOnInAppMessageButtonClickListener() {
    return buttonClickListener;
  }

  /**
   * The controller is found by message id in the current map. If the map was replaced after the
   * message was shown, for example by session expiry, only an error is logged.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  @Override
  public void onMessageDisplaySuccess( @NonNull String inAppMessageId ) {
    final InAppMessageController controller = controllers.get( inAppMessageId );
    if ( controller == null ) {
      serviceProvider
          .getLogger()
          .error( "InAppMessage displayed but controller not found. ID: " + inAppMessageId );
      return;
    }

    controller.onDisplaySuccess();
  }

  /**
   * Same lookup as onMessageDisplaySuccess; a missing controller is logged and the failure is not
   * passed on.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  @Override
  public void onMessageDisplayFailed( @NonNull String inAppMessageId ) {
    final InAppMessageController controller = controllers.get( inAppMessageId );
    if ( controller == null ) {
      serviceProvider
          .getLogger()
          .error( "InAppMessage display failed but controller not found. ID: " + inAppMessageId );
      return;
    }

    controller.onDisplayFailed();
  }

  /**
   * Passing null removes the listener.
   */
  @Override
  public void setOnInAppMessageButtonClickListener(
      @Nullable InAppMessageButtonClickListener buttonClickListener ) {
    this.buttonClickListener = buttonClickListener;
  }

  @Override
  public void subscribeToMessages( final Subscriber<InAppMessageContent> subscriber ) {
    messageSubscriptions.subscribe( subscriber );
  }

  @Override
  public void unsubscribeFromMessages( Subscriber<InAppMessageContent> subscriber ) {
    messageSubscriptions.unSubscribe( subscriber );
  }

  @Override
  public void subscribe( Subscriber<InAppMessageBroadcastModel> subscriber ) {
    broadcastManager.subscribe( subscriber );
  }

  @Override
  public void unsubscribe( Subscriber<InAppMessageBroadcastModel> subscriber ) {
    broadcastManager.unsubscribe( subscriber );
  }

  /**
   * The request is sent even without a started session, with a null session id. The response is
   * handled asynchronously by InAppMessagesCallback.
   */
  static void requestInAppMessages( @NonNull final InAppMessagingManager manager ) {
    final ClientSession clientSession = manager
        .serviceProvider
        .getSessionStateController()
        .getStartedClientSession();
    manager.serviceProvider
        .getApiService()
        .getInAppMessages(
            manager.deviceManager.getDevice()
                .getDeviceId(),
            clientSession == null ? null : clientSession.getSessionId(),
            2500,
            0
        )
        .enqueue( new InAppMessagesCallback(
            manager,
            manager.serviceProvider.getLogger()
        ) );

  }

  /**
   * Trigger runs already scheduled on the main looper are not cancelled here; each one holds its
   * own controller reference.
   */
  static void clearInAppMessages( @NonNull final InAppMessagingManager manager ) {
    // Drop the controllers and stop listening to the trigger events
    manager.controllers = Collections.emptyMap();
    manager
        .serviceProvider
        .getCore()
        .unsubscribeFromEvents( manager.triggerSubscriber );
  }

  /**
   * A null list and an empty list are handled alike: both clear the controllers and stop trigger
   * events.
   */
  static void applyInAppMessages( @NonNull final InAppMessagingManager manager,
      @Nullable final List<InAppMessage> inAppMessages ) {
    if ( CollectionUtil.isEmpty( inAppMessages ) ) {
      // Clear the existing controllers + stop listening to the events
      // as there are no imapps to display.
      manager.controllers = Collections.emptyMap();
      manager
          .serviceProvider
          .getCore()
          .unsubscribeFromEvents( manager.triggerSubscriber );
    }
    else {
      // Initialize new controllers and start listening to the events
      // as imapps provided.
      manager.controllers = InAppMessageController.createControllers(
          inAppMessages,
          ApplicationContextProvider.getInstance(),
          manager,
          manager.serviceProvider.getControllerStore(),
          manager.deviceManager,
          manager.serviceProvider
              .getConfig()
              .getInstanceId(),
          manager.serviceProvider
              .getLogger()
      );

      // Event names are collected from every trigger of every message, and duplicates are kept:
      // two messages triggered by the same event add that name twice. The initial capacity is the
      // message count, not the trigger count.
      manager
          .serviceProvider
          .getCore()
          .subscribeToEvents(
              manager.triggerSubscriber,
              new ArrayList<String>( inAppMessages.size() ) {{
                for ( InAppMessage inAppMessage : inAppMessages ) {
                  for ( InAppMessageTrigger trigger : inAppMessage.getTriggers() ) {
                    add( trigger.getEventName() );
                  }
                }
              }}
          );
    }
  }

  /**
   * Resolves each message's custom content for the current device language and drops null results.
   * For example, three messages of which one resolves to null give a list of two.
   */
  static List<InAppMessageCustomContent> toCustomContents( @NonNull final InAppMessagingManager manager,
      @Nullable final List<InAppMessage> inAppMessages ) {
    if ( CollectionUtil.isEmpty( inAppMessages ) ) {
      return Collections.emptyList();
    }

    final List<InAppMessageCustomContent> contents = new ArrayList<>( inAppMessages.size() );
    for ( InAppMessage message : inAppMessages ) {
      final InAppMessageCustomContent content =
          InAppContentResolver.resolveCustomContent( message, manager.deviceManager.getLanguage() );
      if ( content != null ) {
        contents.add( content );
      }
    }

    return contents;
  }

  /**
   * The Boolean value is ignored; a broadcast is started whether it is true or false.
   */
  @Override
  public void onComplete( @NonNull final Boolean aBoolean ) {
    broadcastManager.broadcast(
        ApplicationContextProvider.getInstance(),
        serviceProvider.getMessageStore(),
        serviceProvider.getContentStore(),
        serviceProvider.getBroadcastConfig()
    );
  }

  /**
   * Starts an asynchronous read of the stored records first, then resolves the custom contents.
   * HTML contents that have no stored file are downloaded. When hasRecord is false, downloads
   * still happen but nothing reports to the tracker.
   */
  static void prepareCustomContents( @NonNull final InAppMessagingManager manager,
      @Nullable final List<InAppMessage> messages,
      final boolean hasRecord ) {

    manager.fileStore.getTopRecords(
        new TopRecordsCallback( manager, messages ),
        -1
    );

    final List<InAppMessageCustomContent> contents = toCustomContents( manager, messages );

    // With no custom content, a broadcast happens right away, but only when hasRecord is true.
    if ( contents.isEmpty() ) {
      manager
          .serviceProvider
          .getLogger()
          .verbose( "Custom inapp content not found" );

      if ( hasRecord ) {
        manager.broadcastManager.broadcast(
            ApplicationContextProvider.getInstance(),
            manager.serviceProvider.getMessageStore(),
            manager.serviceProvider.getContentStore(),
            manager.serviceProvider.getBroadcastConfig()
        );
      }
      return;
    }

    // The tracker is sized to the number of resolved contents. When hasRecord is true, every
    // content reports to it exactly once, either through a download callback or through an
    // immediate onComplete. For example, three contents with one needing download give two
    // immediate completions and one download callback.
    final ContentDownloadTracker downloadCallback = new ContentDownloadTracker(
        manager,
        contents.size()
    );
    for ( InAppMessageCustomContent content : contents ) {
      if ( content == null ) {
        continue;
      }
      final String url = content.getUrl();
      final boolean isHtml = UrlUtils.isHtml( url );
      final String filename = UrlUtils.getFileNameFromUrl( url );

      // A URL with no file name counts as not stored, so it is downloaded if it is HTML.
      final boolean fileExist =
          filename != null && manager.fileStore.hasRecord( filename );

      // Only HTML URLs are ever downloaded here; other URLs, and HTML already stored, take the
      // else branch.
      if ( isHtml && !fileExist ) {

        manager
            .serviceProvider
            .getApiService()
            .getInAppMessageContent( url )
            .enqueue( new AppConnectStoreFileCallBack(
                manager.fileStore,
                hasRecord ? downloadCallback.createCallback() : null,
                new InAppFileValidationRule(),
                manager.serviceProvider.getLogger()
            ) );

        manager
            .serviceProvider
            .getLogger()
            .verbose( String.format(
                "Custom inapp content should be download. Request sent" +
                    "isHtml:%s hasRecord:%s %s",
                isHtml,
                fileExist,
                url
            ) );
      }
      else {
        // Counted as done at once, so the tracker's total still matches the number of contents
        // when nothing needs downloading.
        if ( hasRecord ) {
          downloadCallback.onComplete( true );
        }
        manager
            .serviceProvider
            .getLogger()
            .verbose( String.format(
                "Custom inapp content found but wont download. " +
                    "isHtml:%s hasRecord:%s %s",
                isHtml,
                fileExist,
                url
            ) );
      }
    }
  }

  /**
   * Standard contents take precedence over custom contents. If a message has neither, nothing is
   * shown and the controller is not told. In the standard path, a missing activity is reported
   * through getCurrentActivityOrNotifyFailure, not through the controller passed in.
   */
  static void displayInAppMessage( @NonNull final InAppMessagingManager manager,
      @NonNull final InAppMessageController inAppMessageController,
      @NonNull final InAppMessage inAppMessage,
      @NonNull final String triggerEvent ) {
    final ScreenTrackerClient screenTrackerClient = manager.serviceProvider.getScreenTrackerClient();
    final Logger logger = manager.serviceProvider.getLogger();
    if ( !CollectionUtil.isEmpty( inAppMessage.getContents() ) ) {
      final AppConnectConfig appConnectConfig = manager.serviceProvider.getConfig();
      final Logger contentLogger = manager.serviceProvider.getLogger();
      final Activity currentActivity = getCurrentActivityOrNotifyFailure(
          screenTrackerClient,
          appConnectConfig,
          contentLogger,
          inAppMessage
      );
      if ( currentActivity != null ) {
        currentActivity.startActivity( InAppMessageActivity.newIntent(
            currentActivity,
            inAppMessage,
            triggerEvent,
            appConnectConfig.getInstanceId()
        ) );
      }
    }
    else if ( !CollectionUtil.isEmpty( inAppMessage.getCustomContents() ) ) {
      // custom
      final Logger customLogger = manager.serviceProvider.getLogger();
      final InAppMessageCustomContent content = InAppContentResolver.resolveCustomContent(
          inAppMessage,
          manager.deviceManager.getLanguage()
      );
      if ( content != null ) {
        final String filename = UrlUtils.getFileNameFromUrl( content.getUrl() );
        // An empty file name is logged here and then falls through to the generic failure below.
        if ( TextUtils.isEmpty( filename ) ) {
          customLogger.error( "InAppMessageCustomContent filename is empty" );
        }
        else if ( manager.fileStore.hasRecord( filename ) ) {
          // Checked before the location, so a device without WebView fails every custom location.
          if ( !manager.serviceProvider.getDeviceCapabilities().hasWebView() ) {
            manager.serviceProvider.getLogger().error(
                "WebView not supported on this device, skipping custom in-app"
            );
            inAppMessageController.onDisplayFailed();
            return;
          }
          final InAppMessageCustomContent customContent =
              InAppContentResolver.resolveCustomContent( inAppMessage, manager.deviceManager.getLanguage() );
          // A null resolution leaves the location null, which falls into the unknown-location
          // branch and fails the display.
          final String location = customContent == null ? null : customContent.getLocation();

          if ( "FULLSCREEN".equals( location ) ) {
            AppConnectConfig appConnectConfig = manager.serviceProvider.getConfig();
            Logger customInAppLogger = manager.serviceProvider.getLogger();
            final Activity currentActivity = getCurrentActivityOrNotifyFailure(
                screenTrackerClient,
                appConnectConfig,
                customInAppLogger,
                inAppMessage
            );
            if ( currentActivity != null ) {
              currentActivity.startActivity( InAppMessageCustomActivity.newIntent(
                  appConnectConfig.getInstanceId(),
                  currentActivity,
                  inAppMessage,
                  triggerEvent
              ) );
            }
            // Returns even when there is no activity, because the helper has already reported the
            // failure.
            return;
          }

          // The manager itself is handed to the displayer; as an OnInAppMessageDisplayCallback,
          // its display success and failure methods look up the controller by message id.
          if ( "TOP".equals( location ) || "BOTTOM".equals( location ) ) {
            final CustomInAppDisplayer customInAppDisplayer =
                manager.serviceProvider.getCustomInAppDisplayer();
            final AppConnectConfig config = manager.serviceProvider.getConfig();
            final String language = manager
                .deviceManager
                .getLanguage();
            final Logger logger1 = manager.serviceProvider.getLogger();
            final Activity currentActivity = getCurrentActivityOrNotifyFailure(
                screenTrackerClient,
                config,
                logger1,
                inAppMessage
            );
            if ( currentActivity != null ) {
              customInAppDisplayer.display(
                  currentActivity,
                  inAppMessage,
                  triggerEvent,
                  config,
                  language,
                  manager,
                  logger1
              );
            }
          }
          else {
            // invalid location
            inAppMessageController.onDisplayFailed();
            logger.error( "Unknown location type. Inapp skipped." );
          }
          // Returning here keeps the generic failure below for cases where the content, file name
          // or file is missing.
          return;
        }
        else {
          customLogger.error( "InAppMessageCustomContent file is not found. Filename: " + filename );
        }
      }
      // Reached when the localized content is null, the file name is empty or the file is not
      // stored.
      manager.serviceProvider.getLogger().error( "Localized custom content not found. skipping to display inapp" );
      inAppMessageController.onDisplayFailed();
    }
  }

  /**
   * Returns the current activity, or reports the display failure of the message and returns null
   * when there is none.
   */
  @Nullable
  private static Activity getCurrentActivityOrNotifyFailure( @NonNull final ScreenTrackerClient screenTrackerClient,
      @NonNull final AppConnectConfig config,
      @NonNull final Logger logger,
      @NonNull final InAppMessage inAppMessage ) {
    // Failure is reported through the registry by instance id rather than directly, so the manager
    // registered for that instance receives onMessageDisplayFailed. If no instance is registered,
    // the failure is only logged.
    final Activity currentActivity = screenTrackerClient.getCurrentActivity();
    if ( currentActivity == null ) {
      logger.error( "Current activity is null, cannot display in-app message." );
      final AppConnect appConnect = AppConnectInstanceRegistry.getRegistry().get( config.getInstanceId() );
      if ( appConnect != null ) {
        logger.debug( "Notifying in-app message display failed" );
        ( (InAppMessagingManager) appConnect.getInAppMessaging() )
            .onMessageDisplayFailed( inAppMessage.getInappMessageId() );
      }
    }
    return currentActivity;
  }
}
