/*
 * Collects analytics events, checks them against remote config and the event-collection-disabled
 * flag, and sends them to the event manager and the APM dispatch manager. Calls from the public
 * API, from internal events and from session callbacks all build an EventBuilder and meet in
 * collectEvent(EventBuilder). That method holds an event back until both a device id and a
 * customer id exist, then stamps the event with those ids, device properties and the started
 * session. The constructor subscribes this object to update-block, session, application-state,
 * customer and event-collection changes. Location and super-attribute calls are forwarded to
 * managers obtained from CoreDependencies.
 */
package com.valranix.appconnect.sdk.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.analytics.screentracking.AppConnectNoOpScreenTrackerClient;
import com.valranix.appconnect.sdk.analytics.screentracking.AppConnectScreenTrackerProvider;
import com.valranix.appconnect.sdk.analytics.screentracking.ScreenTrackerClient;
import com.valranix.appconnect.sdk.analytics.screentracking.ScreenTrackingAttributeNames;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.analytics.session.SessionStateSubscriber;
import com.valranix.appconnect.sdk.analytics.state.ApplicationStateSubscriber;
import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.core.customer.AppConnectCustomerManager;
import com.valranix.appconnect.sdk.core.customer.CustomerManager;
import com.valranix.appconnect.sdk.core.customer.CustomerManagerEventCollectorImpl;
import com.valranix.appconnect.sdk.core.event.AppConnectEventManager;
import com.valranix.appconnect.sdk.core.event.AttributeBuilder;
import com.valranix.appconnect.sdk.core.event.CartAttributes;
import com.valranix.appconnect.sdk.core.event.ClearCartAttributes;
import com.valranix.appconnect.sdk.core.event.DeeplinkLaunchedAttributes;
import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.core.event.EventBuilder;
import com.valranix.appconnect.sdk.core.event.PurchaseAttributes;
import com.valranix.appconnect.sdk.core.event.SearchAttributes;
import com.valranix.appconnect.sdk.core.event.StartCheckoutAttributes;
import com.valranix.appconnect.sdk.core.event.ViewCategoryAttributes;
import com.valranix.appconnect.sdk.core.event.ViewProductAttributes;
import com.valranix.appconnect.sdk.core.event.WishListAttributes;
import com.valranix.appconnect.sdk.core.event.validationrules.EventNameCustomEventRule;
import com.valranix.appconnect.sdk.core.event.validationrules.ValidatorResult;
import com.valranix.appconnect.sdk.internal.MessageBuilder;
import com.valranix.appconnect.sdk.network.models.ClientSession;
import com.valranix.appconnect.sdk.network.models.DeviceProperty;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.snapshot.SnapshotData;
import com.valranix.appconnect.sdk.util.DelayedTaskExecutor;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.packaging.AppConnectPackageManager;
import com.valranix.appconnect.sdk.util.subscription.SelectiveObservableField;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;
import com.valranix.appconnect.sdk.util.subscription.SubscriptionManager;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class AppConnectCoreImpl implements
        AppConnectCore,
        SessionStateSubscriber,
        ApplicationStateSubscriber {

    /**
     * Subscribers for snapshot data; notifySnapshotDataSubscribers passes each snapshot to all of
     * them unless event collection is disabled.
     */
    @NonNull
    private final SubscriptionManager<SnapshotData> snapshotSubscriptions = new SubscriptionManager<>();

    /**
     * Picked once in the constructor from remote config at that moment; a later change to
     * isSdkEnabled does not swap the client.
     */
    @NonNull
    private final ScreenTrackerClient screenTrackerClient;

    @NonNull
    private final RemoteConfig remoteConfig;

    @NonNull
    private final AppConnectEventManager eventManager;

    @NonNull
    private final ApmDispatchManager apmDispatchManager;

    @NonNull
    private final CustomerManager customerManager;

    @NonNull
    private final Logger logger;

    /**
     * Kept so that most getters and delegating methods read the dependency again on every call
     * instead of caching it in a field.
     */
    private final CoreDependencies coreProvider;

    AppConnectCoreImpl(@NonNull CoreDependencies coreProvider) {
        this.coreProvider = coreProvider;

        // Needs only coreProvider, which is set just above; its callback goes through
        // collectEvent, which uses customerManager and eventManager, and those are assigned
        // further down.
        subscribeToUpdateBlockedChanges();

        eventManager = coreProvider.getEventManager();
        apmDispatchManager = coreProvider.getApmDispatchManager();
        remoteConfig = coreProvider.getRemoteConfig();
        logger = coreProvider.getLogger();

        // With the SDK disabled, a no-op client stands in, so getScreenTrackerClient and
        // onSessionExpired never have to check for null.
        if (remoteConfig.isSdkEnabled()) {
            screenTrackerClient = AppConnectScreenTrackerProvider
                    .createScreenTrackerClient(
                            this,
                            coreProvider.getApplicationContext(),
                            coreProvider.getActivityStateMonitor(),
                            logger
                    );
        } else {
            screenTrackerClient = new AppConnectNoOpScreenTrackerClient();
        }

        // Makes onSessionStart and onSessionExpired fire, which emit the client session start and
        // stop events.
        coreProvider.getSessionStateController().subscribeSessionStateChanges(this);
        coreProvider.getApplicationStateMonitor().subscribeToApplicationState(
                this /* subscriber */,
                true
        );

        // Built here rather than taken from coreProvider; its customer id gates every event that
        // passes through collectEvent(EventBuilder).
        customerManager = new CustomerManager(
                coreProvider.getCustomerStorage(),
                new CustomerManagerEventCollectorImpl(this),
                logger
        );

        customerManager.subscribeToCustomerUpdateEvents(
                new CreateLocationEffectUpdater(this)
        );

        // Must come last: the subscriber may run at once and call collectInternalEvent, which
        // needs customerManager and eventManager to be set.
        subscribeToEventCollectionChanges();
    }

    private void subscribeToUpdateBlockedChanges() {
        coreProvider
                .getUpdateBlockStateMonitor()
                .subscribeToStateChanges(new Subscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean isUpdateBlocked) {
                        // true selects UPDATE_BLOCKED and false selects UPDATE_UNBLOCKED;
                        // dispatchEvents then sends it right away, and it does nothing while
                        // collection is disabled.
                        String eventName = isUpdateBlocked
                                ? AppConnectEventNames.UPDATE_BLOCKED.eventName()
                                : AppConnectEventNames.UPDATE_UNBLOCKED.eventName();

                        collectInternalEvent(eventName);
                        dispatchEvents();
                    }
                });
    }

    /**
     * Location setters and clearers hold no state here; each one forwards to the location
     * attribute manager.
     */
    @Override
    public void clearCity() {
        coreProvider.getLocationAttributeManager().clearCity();
    }

    @Override
    public void clearContinent() {
        coreProvider.getLocationAttributeManager().clearContinent();
    }

    @Override
    public void clearCoordinates() {
        coreProvider.getLocationAttributeManager().clearCoordinates();
    }

    @Override
    public void clearCountry() {
        coreProvider.getLocationAttributeManager().clearCountry();
    }

    @Override
    public void clearRegion() {
        coreProvider.getLocationAttributeManager().clearRegion();
    }

    @Override
    public void clearSuperAttribute(@NonNull String attributeKey) {
        coreProvider.getSuperAttributeManager().clear(attributeKey);
    }

    /**
     * Every commerce event goes through collectCommerceEvent, so it is dropped when either the SDK
     * or commerce is disabled in remote config.
     */
    @Override
    public void collectAddToCartEvent(@NonNull CartAttributes cartAttributes) {
        collectCommerceEvent(EventBuilder
                .newBuilder(AppConnectEventNames.ADD_TO_CART.eventName())
                .addAttributes(cartAttributes)
        );
    }

    @Override
    public void collectAddToWishListEvent(@NonNull WishListAttributes wishListAttributes) {
        collectCommerceEvent(EventBuilder
                .newBuilder(AppConnectEventNames.ADD_TO_WISH_LIST.eventName())
                .addAttributes(wishListAttributes)
        );
    }

    @Override
    public void collectClearCartEvent(@NonNull ClearCartAttributes clearCartAttributes) {
        collectCommerceEvent(EventBuilder
                .newBuilder(AppConnectEventNames.CLEAR_CART.eventName())
                .addAttributes(clearCartAttributes)
        );
    }

    @Override
    public void collectDeeplinkLaunchedEvent(
            @NonNull DeeplinkLaunchedAttributes deeplinkLaunchedAttribute) {
        // Uses the internal path, which skips both the custom-event checks and the commerce gate.
        collectInternalEvent(AppConnectEventNames.DEEPLINK_LAUNCHED.eventName(),
                deeplinkLaunchedAttribute);
    }

    @Override
    public void collectEvent(@NonNull String eventName) {
        collectEvent(eventName, null);
    }

    @Override
    public void collectEvent(
            @NonNull String eventName,
            @Nullable AttributeBuilder attributeBuilder
    ) {
        // Only user-named custom events pass these two checks; internal events call
        // collectEvent(EventBuilder) directly and skip the remote-config flag and the name rule.
        if (!remoteConfig.isCustomEventsEnabled()) {
            logger.debug("Custom event collection is disabled by remote config."
                    + " " + eventName + " will be dropped.");
            return;
        }
        ValidatorResult validatorResult = new EventNameCustomEventRule().isValid(eventName);
        if (validatorResult.isInvalid()) {
            logger.error(eventName + " will be dropped. " + validatorResult.getReason());
            return;
        }
        // The remaining checks (disabled flag, device id, customer id) are applied in the
        // EventBuilder overload.
        collectEvent(EventBuilder.newBuilder(eventName).addAttributes(attributeBuilder));
    }

    @Override
    public void collectEvent(@NonNull Event event) {
        // A prebuilt Event goes to the event manager as it is, with no disabled-flag check and no
        // wait for ids.
        eventManager.addEvent(event);
    }

    @Override
    public void collectEvent(@NonNull EventBuilder eventBuilder) {
        // Checked before waiting for ids, and checked again when a deferred retry re-enters this
        // method, so an event held back while collection gets disabled is still dropped.
        if (getAppConnectConfig().isEventCollectingDisabled()) {
            logger.debug(MessageBuilder
                    .start("Event collection is disabled (or paused), dropping event with name ")
                    .append(eventBuilder.getEventName())
                    .toString()
            );
            return;
        }

        final String deviceId = coreProvider.getDeviceManager().getDevice().getDeviceId();

        // Each held-back event registers its own callback that reruns the whole method. For
        // example, three events collected before the device id exists leave three callbacks, and
        // each one re-enters here when the id arrives.
        if (TextUtils.isEmpty(deviceId)) {
            coreProvider.getInternalLogger().debug("Device id unavailable, waiting for callback");
            coreProvider.getDeviceManager().addDeviceIdAvailabilityCallback(new Subscriber<Void>() {
                @Override
                public void onNext(Void value) {
                    collectEvent(eventBuilder);
                }
            });
            return;
        }

        // Checked after the device id, so one event can wait twice: first for the device id, then,
        // on the retry, for the customer id.
        if (customerManager.isCustomerIdUnavailable()) {
            coreProvider.getInternalLogger().debug("Customer id unavailable, waiting for callback");
            customerManager.subscribeToCustomerIdAvailability(new Subscriber<Void>() {
                @Override
                public void onNext(Void value) {
                    collectEvent(eventBuilder);
                }
            });
            return;
        }

        // Runs before the session is read below, so an expiry applied here is already reflected in
        // getStartedClientSession.
        getSessionStateController().expireSessionInBackgroundIfNecessary();

        // Built anew for each event from the current device and package state, so a change such as
        // a new language shows up in later events.
        DeviceProperty deviceProperty = DeviceProperty.buildFromDeviceHelper(
                coreProvider.getDeviceManager(),
                coreProvider.getPackageManager()
        );
        Event event = eventBuilder.build(
                customerManager.getCustomerId(),
                deviceProperty,
                coreProvider.getSessionStateController().getStartedClientSession(),
                deviceId
        );

        eventManager.addEvent(event);
    }

    @Override
    public void collectInternalEvent(
            @NonNull String eventName,
            @Nullable AttributeBuilder attributeBuilder,
            @NonNull Map<String, Object> providedAttributes) {
        // The internal variant also merges providedAttributes; no custom-event name validation or
        // remote-config custom-event check applies.
        collectEvent(EventBuilder
                .newBuilder(eventName)
                .addAttributes(attributeBuilder)
                .addProvidedAttributes(providedAttributes));
    }

    @Override
    public void collectInternalEvent(@NonNull String eventName) {
        collectInternalEvent(eventName, null);
    }

    @Override
    public void collectInternalEvent(@NonNull String eventName,
            @Nullable AttributeBuilder attributeBuilder) {
        collectEvent(EventBuilder
                .newBuilder(eventName)
                .addAttributes(attributeBuilder)
        );
    }

    @Override
    public void collectPurchaseEvent(@NonNull PurchaseAttributes purchaseAttributes) {
        collectCommerceEvent(EventBuilder
                .newBuilder(AppConnectEventNames.PURCHASE.eventName())
                .addAttributes(purchaseAttributes)
        );
    }

    @Override
    public void collectRemoveFromCartEvent(@NonNull CartAttributes cartAttributes) {
        collectCommerceEvent(EventBuilder
                .newBuilder(AppConnectEventNames.REMOVE_FROM_CART.eventName())
                .addAttributes(cartAttributes)
        );
    }

    @Override
    public void collectRemoveFromWishListEvent(@NonNull WishListAttributes wishListAttributes) {
        collectCommerceEvent(EventBuilder
                .newBuilder(AppConnectEventNames.REMOVE_FROM_WISH_LIST.eventName())
                .addAttributes(wishListAttributes)
        );
    }

    @Override
    public void collectSearchEvent(@NonNull SearchAttributes searchAttributes) {
        collectCommerceEvent(EventBuilder
                .newBuilder(AppConnectEventNames.SEARCH.eventName())
                .addAttributes(searchAttributes)
        );
    }

    @Override
    public void collectStartCheckoutEvent(@NonNull StartCheckoutAttributes startCheckoutAttributes) {
        collectCommerceEvent(EventBuilder
                .newBuilder(AppConnectEventNames.START_CHECKOUT.eventName())
                .addAttributes(startCheckoutAttributes)
        );
    }

    @Override
    public void collectViewCategoryEvent(@NonNull ViewCategoryAttributes viewCategoryAttributes) {
        collectCommerceEvent(EventBuilder
                .newBuilder(AppConnectEventNames.VIEW_CATEGORY.eventName())
                .addAttributes(viewCategoryAttributes)
        );
    }

    @Override
    public void collectViewProductEvent(@NonNull ViewProductAttributes viewProductAttributes) {
        collectCommerceEvent(EventBuilder
                .newBuilder(AppConnectEventNames.VIEW_PRODUCT.eventName())
                .addAttributes(viewProductAttributes)
        );
    }

    @Override
    public void dispatchEvents() {
        // Both pipelines are flushed together and skipped together while collection is disabled.
        if (getAppConnectConfig().isEventCollectingDisabled()) {
            return;
        }
        eventManager.dispatch();
        apmDispatchManager.dispatch();
    }

    @Override
    public AppConnectConfig getAppConnectConfig() {
        return coreProvider.getAppConnectConfig();
    }

    @Override
    @NonNull
    public AppConnectCustomerManager getCustomerManager() {
        return customerManager;
    }

    @Override
    public DelayedTaskExecutor getDelayedTaskExecutor() {
        return coreProvider.getDelayedTaskExecutor();
    }

    @Override
    public AppConnectDeviceManager getDeviceManager() {
        return coreProvider.getDeviceManager();
    }

    @Override
    public AppConnectPackageManager getPackageManager() {
        return coreProvider.getPackageManager();
    }

    @Override
    @NonNull
    public ScreenTrackerClient getScreenTrackerClient() {
        return screenTrackerClient;
    }

    @Override
    public AppConnectSessionStateController getSessionStateController() {
        return coreProvider.getSessionStateController();
    }

    /**
     * Same gate as dispatchEvents; each manager decides for itself whether a dispatch is due.
     */
    @Override
    public void heuristicCheckForDispatch() {
        if (getAppConnectConfig().isEventCollectingDisabled()) {
            return;
        }
        eventManager.heuristicCheckForDispatch();
        apmDispatchManager.heuristicCheckForDispatch();
    }

    @Override
    public void notifySnapshotDataSubscribers(@NonNull SnapshotData snapshotData) {
        // While collection is disabled, snapshots are discarded rather than kept for later
        // subscribers.
        if (getAppConnectConfig().isEventCollectingDisabled()) {
            logger.debug("Event collection is disabled, dropping snapshot.");
            return;
        }
        snapshotSubscriptions.notifySubscribers(snapshotData);
    }

    @Override
    public void onApplicationStateChanged(int newState) {
        if (getAppConnectConfig().isEventCollectingDisabled()) {
            return;
        }

        // Every other state value falls through to default and does nothing.
        switch (newState) {
            // 2: application went to background
            case 2:
                logger.debug("Application went to Background, "
                        + "scheduling soft immediate event dispatching");

                eventManager.softImmediateDispatch();
                apmDispatchManager.softImmediateDispatch();
                break;
            default:
                break;
        }
    }

    /**
     * Emits the client session stop event for an expired session. The builder and view id are
     * prepared before the disabled check, and a deferred retry calls this method again with the
     * same session, so both are rebuilt then. The event carries the session's stop time rather
     * than the current time, and it is dispatched at once.
     */
    @Override
    public void onSessionExpired(ClientSession session) {

        // Create clientSessionStop event builder
        EventBuilder stopSessionEventBuilder = EventBuilder
                .newBuilder(AppConnectEventNames.CLIENT_SESSION_STOP.eventName());

        // Get lastVisibleViewId from client
        final String lastVisibleViewId = screenTrackerClient.getLastVisibleViewIdBeforeBackground();

        // Only apply last viewId if Screen Tracking is enabled and a viewId is available
        if (getAppConnectConfig().getScreenTrackingConfig().isEnabled() && !TextUtils.isEmpty(lastVisibleViewId)) {
            // The view id is added only when screen tracking is enabled in config and the client
            // reports a non-empty id.
            stopSessionEventBuilder.addAttributes(ScreenTrackingAttributeNames.VIEW_ID.getAttributeName(), lastVisibleViewId);
        }

        // When collection is disabled the stop event is dropped, not deferred.
        if (getAppConnectConfig().isEventCollectingDisabled()) {
            return;
        }

        final String deviceId = coreProvider.getDeviceManager().getDevice().getDeviceId();

        // The retry passes the same session object, so the stop time is taken from that session
        // even if it runs much later.
        if (TextUtils.isEmpty(deviceId)) {
            coreProvider.getInternalLogger().debug("Device id unavailable, waiting for callback");
            coreProvider.getDeviceManager().addDeviceIdAvailabilityCallback(new Subscriber<Void>() {
                @Override
                public void onNext(Void value) {
                    onSessionExpired(session);
                }
            });
            return;
        }

        if (customerManager.isCustomerIdUnavailable()) {
            coreProvider.getInternalLogger().debug("Customer id unavailable, waiting for callback");
            customerManager.subscribeToCustomerIdAvailability(new Subscriber<Void>() {
                @Override
                public void onNext(Void value) {
                    onSessionExpired(session);
                }
            });
            return;
        }

        final String customerId = customerManager.getCustomerId();

        // Unlike collectEvent(EventBuilder), this overload is given the session's stop date and
        // the expired session, not the started one.
        Event event = stopSessionEventBuilder.build(
                customerId,
                DeviceProperty.buildFromDeviceHelper(coreProvider.getDeviceManager(), coreProvider.getPackageManager()),
                session,
                session.getStopDateTime(),
                deviceId
        );

        eventManager.addEvent(event, true);

        // Sends the stop event right away instead of waiting for a heuristic or background
        // dispatch.
        this.dispatchEvents();
    }

    @Override
    public void onSessionStart(ClientSession clientSession) {
        // Goes through the common path, so the start event also waits for device and customer ids
        // and respects the disabled flag.
        collectInternalEvent(AppConnectEventNames
                .CLIENT_SESSION_START.eventName(), null);
    }

    @Override
    public void onSessionStartFailed() {
        // Do nothing
    }

    @Override
    public void setCity(@NonNull String city) {
        coreProvider.getLocationAttributeManager().setCity(city);
    }

    @Override
    public void setContinent(@NonNull String continent) {
        coreProvider.getLocationAttributeManager().setContinent(continent);
    }

    @Override
    public void setCoordinates(double latitude, double longitude) {
        coreProvider.getLocationAttributeManager().setCoordinates(latitude, longitude);
    }

    @Override
    public void setCountry(@NonNull String country) {
        coreProvider.getLocationAttributeManager().setCountry(country);
    }

    @Override
    public void setEventCollectionDisabled(boolean isDisabled) {
        // Writing the flag notifies the subscriber set up in subscribeToEventCollectionChanges,
        // which re-checks the language when collection is turned back on.
        getAppConnectConfig().setEventCollectingDisabled(isDisabled);
    }

    @Override
    public void setRegion(@NonNull String region) {
        coreProvider.getLocationAttributeManager().setRegion(region);
    }

    @Override
    public void setSuperAttribute(@NonNull String attributeKey, @NonNull String value) {
        // Each setSuperAttribute overload forwards the typed value unchanged to the
        // super-attribute manager.
        coreProvider.getSuperAttributeManager().set(attributeKey, value);
    }

    @Override
    public void setSuperAttribute(@NonNull String attributeKey, @NonNull Date value) {
        coreProvider.getSuperAttributeManager().set(attributeKey, value);
    }

    @Override
    public void setSuperAttribute(@NonNull String attributeKey, int value) {
        coreProvider.getSuperAttributeManager().set(attributeKey, value);
    }

    @Override
    public void setSuperAttribute(@NonNull String attributeKey, long value) {
        coreProvider.getSuperAttributeManager().set(attributeKey, value);
    }

    @Override
    public void setSuperAttribute(@NonNull String attributeKey, float value) {
        coreProvider.getSuperAttributeManager().set(attributeKey, value);
    }

    @Override
    public void setSuperAttribute(@NonNull String attributeKey, double value) {
        coreProvider.getSuperAttributeManager().set(attributeKey, value);
    }

    @Override
    public void setSuperAttribute(@NonNull String attributeKey, boolean value) {
        coreProvider.getSuperAttributeManager().set(attributeKey, value);
    }

    /**
     * Unlike onApplicationStateChanged, this is not gated by the disabled flag.
     */
    @Override
    public void softImmediateDispatch() {
        eventManager.softImmediateDispatch();
        apmDispatchManager.softImmediateDispatch();
    }

    @Override
    public void subscribeToAPMDispatchRequests(@NonNull Subscriber<ApmDispatchManager.Request> subscriber) {
        apmDispatchManager.subscribeToRequests(subscriber);
    }

    @Override
    public void subscribeToEvents(Subscriber<Event> subscriber, List<String> eventNames) {
        // Event subscriptions live in the event subscription manager; this class only forwards
        // subscribe and unsubscribe.
        coreProvider.getEventSubscriptionManager().subscribeToEvents(subscriber, eventNames);
    }

    @Override
    public void subscribeToSnapshotData(
            @NonNull Subscriber<SnapshotData> subscriber) {
        snapshotSubscriptions.subscribe(subscriber);
    }

    @Override
    public void unsubscribeFromEvents(Subscriber<Event> subscriber) {
        coreProvider.getEventSubscriptionManager().unsubscribeFromEvents(subscriber);
    }

    @Override
    public void updateLanguage(@NonNull Locale locale) {
        // The disabled flag is passed to setLanguage. UPDATE_LANGUAGE is collected only when
        // setLanguage reports a change: for example, a French locale while French is already
        // stored gives false, and no event.
        boolean eventCollectingDisabled = getAppConnectConfig().isEventCollectingDisabled();
        boolean isUpdated = coreProvider.getDeviceManager().setLanguage(locale.getLanguage(),
                eventCollectingDisabled);
        if (isUpdated) {
            collectInternalEvent(AppConnectEventNames.UPDATE_LANGUAGE.eventName());
        }
    }

    /**
     * Public but not part of the overridden interface; both isSdkEnabled and isCommerceEnabled
     * must be true for the event to reach collectEvent.
     */
    public void collectCommerceEvent(@NonNull EventBuilder eventBuilder) {
        if (!remoteConfig.isSdkEnabled() || !remoteConfig.isCommerceEnabled()) {
            return;
        }
        collectEvent(eventBuilder);
    }

    /**
     * Update device language when event collection becomes enabled
     */
    private void subscribeToEventCollectionChanges() {
        // The config flag is observable, so this subscriber hears every later change to it.
        final SelectiveObservableField<Boolean, String> eventCollectingDisabledConfig =
                getAppConnectConfig().getEventCollectingDisabled();

        final Subscriber<Boolean> subscriber = new Subscriber<Boolean>() {
            @Override
            public void onNext(Boolean isDisabled) {
                // On enabling, the device manager's own current language is applied again with the
                // flag false; an UPDATE_LANGUAGE event follows only if setLanguage reports a
                // change.
                if (!isDisabled) {
                    String language = coreProvider.getDeviceManager().getLanguage();
                    boolean isUpdated = coreProvider.getDeviceManager().setLanguage(language, false);
                    if (isUpdated) {
                        collectInternalEvent(AppConnectEventNames.UPDATE_LANGUAGE.eventName());
                    }
                }
            }
        };

        eventCollectingDisabledConfig.subscribeToAllChanges(subscriber);

        // The current value is fed in once here so the check also runs at construction; a null
        // value skips it.
        Boolean isDisabled = eventCollectingDisabledConfig.getValue();
        if (isDisabled != null) {
            subscriber.onNext(isDisabled);
        }
    }
}
