package com.valranix.appconnect.sdk.analytics.screentracking;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valranix.appconnect.sdk.AppConnectIdContainer;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.analytics.state.ApplicationStateSubscriber;
import com.valranix.appconnect.sdk.analytics.state.ApplicationStateTracker;
import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes;
import com.valranix.appconnect.sdk.core.event.ScreenTrackingExtraAttributes;
import com.valranix.appconnect.sdk.snapshot.SnapshotData;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps one CustomTrackedView per view id in trackedViews from the start call until the matching
 * stop call. It also answers last-visible-view queries from lastVisibleEvent and writes that
 * event's view id to preferences when the app goes to background.
 */
final class ScreenTrackerImpl implements ScreenTrackerClient, ApplicationStateSubscriber,
    ActivityTrackerViewFreezeCallback {

  @NonNull
  private final AppConnectActivityTracker activityTracker;

  @NonNull
  private final AppConnectFragmentTracker fragmentTracker;

  @NonNull
  private final AppConnectScreenTrackingConfig config;

  @NonNull
  private final ScreenTrackingStorage preferences;

  /**
   * Backed by the ConcurrentHashMap given to the constructor. Its iterators do not throw
   * ConcurrentModificationException, so onFreeze and onThaw can loop while starts and stops add or
   * remove entries.
   */
  @NonNull
  private final Map<Integer, CustomTrackedView> trackedViews;

  @NonNull
  private final CurrentTimeProvider timeProvider;

  @NonNull
  private final CustomViewStorage viewIdResolver;

  @NonNull
  private final AppConnectCore core;

  @NonNull
  private final ScreenTrackingEventCollector eventCollector;

  @NonNull
  private final AppConnectIdContainer idContainer;

  @NonNull
  private final Logger logger;

  /**
   * Stays null until it is assigned outside this class. Every getter reads it once into a local,
   * so the null check and the attribute read see the same event.
   */
  @Nullable
  Event lastVisibleEvent;

  /**
   * Creates a {@link ScreenTrackerImpl} for tracking view changes in the current application.
   *
   * @param config             {@link AppConnectScreenTrackingConfig} object that holds the
   *                           screen tracking
   *                           configuration.
   * @param activityTracker    {@link ActivityTrackerManager} object for tracking activities.
   * @param fragmentTracker    {@link AppConnectFragmentTracker} object for tracking fragments.
   * @param trackedViews       The view map storage object for keeping the custom tracked views.
   * @param eventCollector     {@link ScreenTrackingEventCollector} used for tracking the view
   *                           events.
   * @param preferences        {@link ScreenTrackingPreferences} used for saving the last visible
   *                           view information for the coming sessions.
   * @param timeProvider       {@link CurrentTimeProvider} object that provides the current system
   *                           time.
   * @param viewIdResolver     {@link CustomViewStorage} object that resolves view ids and holds
   *                           the fragment storage.
   * @param contextProvider    {@link ApplicationContextProvider} object that holds the current
   *                           application context.
   * @param core               {@link AppConnectCore} which collect analytic event and notify
   *                           snapshot data.
   * @param idgenerationManager {@link AppConnectIdContainer} object that provides the resource
   *                           ids.
   * @param stateTracker       {@link ApplicationStateTracker} object for keeping track of the
   *                           application state.
   * @param logger             {@link Logger} object for logging.
   */
  ScreenTrackerImpl(
      @NonNull final AppConnectScreenTrackingConfig config,
      @NonNull final ActivityTrackerManager activityTracker,
      @NonNull final AppConnectFragmentTracker fragmentTracker,
      @NonNull final ConcurrentHashMap<Integer, CustomTrackedView> trackedViews,
      @NonNull final ScreenTrackingEventCollector eventCollector,
      @NonNull final ScreenTrackingPreferences preferences,
      @NonNull final CurrentTimeProvider timeProvider,
      @NonNull final CustomViewStorage viewIdResolver,
      @NonNull final ApplicationContextProvider contextProvider,
      @NonNull final AppConnectCore core,
      @NonNull final ApplicationStateTracker stateTracker,
      @NonNull final AppConnectIdContainer idgenerationManager,
      @NonNull final Logger logger) {

    this.core = core;
    this.config = config;
    this.activityTracker = activityTracker;
    this.fragmentTracker = fragmentTracker;
    this.trackedViews = trackedViews;
    this.eventCollector = eventCollector;
    this.preferences = preferences;
    this.timeProvider = timeProvider;
    this.viewIdResolver = viewIdResolver;
    this.idContainer = idgenerationManager;
    this.logger = logger;
    // The freeze callback is set before the tracker is subscribed to activity lifecycle events, so
    // any freeze or thaw it raises reaches this instance.
    activityTracker.setFreezeCallback(this);
    contextProvider
        .subscribeActivityLifecycle(activityTracker);
    contextProvider
        .subscribeActivityLifecycle(new FragmentIdActivityLifecycleTracker(
            viewIdResolver.getFragmentStorage()));
    // Only VIEW_START events are delivered to the EventSubscriber; VIEW_STOP events are not
    // subscribed here.
    core.subscribeToEvents(
            new EventSubscriber(this),
            Collections.singletonList(
                    AppConnectEventNames.VIEW_START.eventName()));
    stateTracker.subscribeToApplicationState(this, true);
  }

  @Nullable
  @Override
  public final Activity getContainerActivityFromView(final View view) {

    // Handle Special context wrapper objects, such as themed activities, etc.
    Context context;
    // Activity is itself a ContextWrapper, so a themed wrapper around an Activity is unwrapped one
    // getBaseContext step at a time. The walk returns null once it reaches a context that is not a
    // wrapper without meeting an Activity.
    for (context = view.getContext(); context instanceof ContextWrapper; context =
        ((ContextWrapper) context).getBaseContext()) {

      if (context instanceof Activity) {

        return (Activity) context;
      }
    }
    return null;
  }

  @Nullable
  @Override
  public final Fragment getContainerFragmentFromView(@NonNull final View view) {

    View currentView = view;
    // Fragments are found through a view tag stored under this resource id. The walk climbs parent
    // views until one carries a Fragment tag.
    final int tagId = this.idContainer.getIdResFragmentContainerViewTag();
    while (currentView != null) {
      Fragment fragment;
      try {
        final Object tag = currentView.getTag(tagId);
        // A tag that is missing or is not a Fragment counts as no fragment, and the walk moves on
        // to the parent.
        fragment = (tag instanceof Fragment) ? (Fragment) tag : null;
      } catch (ClassCastException e) {
        return null;
      }
      if (fragment == null) {
        final ViewParent parent = currentView.getParent();
        if (parent != null) {
          // The root's parent is a ViewParent that is not a View, so the walk ends there and the
          // method returns null.
          currentView = (parent instanceof View)  ? (View) parent : null;
        } else {
          currentView = null;
        }
      } else {
        return fragment;
      }
    }
    return null;
  }

  @Override
  public final Activity getCurrentActivity() {

    // The cast always succeeds because the constructor accepts only an ActivityTrackerManager for
    // this field.
    return ((ActivityTrackerManager) this.activityTracker).getCurrentActivity();
  }

  @Nullable
  @Override
  public final String getLastVisibleViewClass() {

    final Event event = lastVisibleEvent;
    if (event == null) {
      return null;
    }

    // Returns null when the event has no view class attribute. A stored value that is not a String
    // throws ClassCastException.
    return (String) event.getAttributes()
        .get(ScreenTrackingAttributeNames.VIEW_CLASS.getAttributeName());
  }

  @Nullable
  @Override
  public final String getLastVisibleViewId() {

    final Event event = lastVisibleEvent;
    if (event == null) {
      return null;
    }

    return (String) event.getAttributes()
        .get(ScreenTrackingAttributeNames.VIEW_ID.getAttributeName());
  }

  @Nullable
  @Override
  public final String getLastVisibleViewIdBeforeBackground() {

    // Reads the value saved by onApplicationStateChanged, so it can outlive the current process,
    // unlike the in-memory getters.
    return this.preferences.getLastViewId();
  }

  @Nullable
  @Override
  public final String getLastVisibleViewLabel() {

    final Event event = lastVisibleEvent;
    if (event == null) {
      return null;
    }

    return (String) event.getAttributes()
        .get(ScreenTrackingAttributeNames.VIEW_LABEL.getAttributeName());
  }

  @Nullable
  @Override
  public final ScreenTrackingAttributes getScreenTrackingAttributes(final Activity activity) {

    return ((ActivityTrackerManager) this.activityTracker).getScreenTrackingAttributes(activity);
  }

  @Override
  public final void onApplicationStateChanged(final int state) {

    // State 2: the application went to background
    if (state == 2) {
      final Event event = lastVisibleEvent;
      // With no visible event yet, nothing is written and the previously stored id is kept. An
      // event without a view id attribute stores null.
      if (event != null) {
        preferences.setLastViewId((String) event.getAttributes()
            .get(ScreenTrackingAttributeNames.VIEW_ID.getAttributeName()));
      }
    }
  }

  @Override
  public final void onFragmentViewCreated(
      @NonNull Fragment fragment,
      @NonNull View view) {

    this.fragmentTracker.onViewCreated(fragment, view);
  }

  @Override
  public final void onFreeze(final Activity activity) {
    // Freezes every entry whose b() returns true. onThaw below handles exactly the entries whose
    // b() returns false.
    for (CustomTrackedView trackedView : trackedViews.values()) {
      if (trackedView != null && trackedView.b()) {
        trackedView.freeze();
      }
    }
  }

  @Override
  public final void onThaw(final Activity activity) {
    for (CustomTrackedView trackedView : trackedViews.values()) {
      if (trackedView != null && !trackedView.b()) {
        trackedView.thaw();
      }
    }
  }

  /**
   * Called when you want to start a custom tracked view for a specific activity.
   *
   * @param activity             The activity object which represents the view.
   * @param viewLabel            The view label for the activity.
   * @param extraAttributes      Extra screen tracking attributes
   */
  @Override
  public final void viewStarted(
      @NonNull final Activity activity,
      @NonNull final String viewLabel,
      @Nullable final ScreenTrackingExtraAttributes extraAttributes) {

    startCustomView(activity, viewLabel, extraAttributes);
  }

  /**
   * Called when you want to stop a custom tracked view for the specific activity.
   *
   * @param activity        The activity object which represents the view.
   * @param viewLabel       The view label for the activity.
   * @param extraAttributes Extra screen tracking attributes
   */
  @Override
  public final void viewStopped(
      @NonNull final Activity activity,
      @NonNull final String viewLabel,
      @Nullable final ScreenTrackingExtraAttributes extraAttributes) {

    stopCustomView(activity, viewLabel, extraAttributes);
  }

  /**
   * Called when you want to start a custom tracked view for a specific fragment.
   *
   * @param fragment             The fragment object which represents the view.
   * @param viewLabel            The view label for the fragment.
   * @param extraAttributes      Extra screen tracking attributes
   */
  @Override
  public final void viewStarted(
      @NonNull final android.app.Fragment fragment,
      @NonNull final String viewLabel,
      @Nullable final ScreenTrackingExtraAttributes extraAttributes) {

    startCustomView(fragment, viewLabel, extraAttributes);
  }

  /**
   * Called when you want to stop a custom tracked view for the specific fragment.
   *
   * @param fragment        The fragment object which represents the view.
   * @param viewLabel       The view label for the fragment.
   * @param extraAttributes Extra screen tracking attributes
   */
  @Override
  public final void viewStopped(
      @NonNull final android.app.Fragment fragment,
      @NonNull final String viewLabel,
      @Nullable final ScreenTrackingExtraAttributes extraAttributes) {

    stopCustomView(fragment, viewLabel, extraAttributes);
  }

  /**
   * Called when you want to start a custom tracked view for a specific objects.
   *
   * @param view                 The view object which represents the view.
   * @param viewLabel            The view label for the view.
   * @param extraAttributes      Extra screen tracking attributes
   */
  @Override
  public final void viewStarted(
      @NonNull final View view,
      @NonNull final String viewLabel,
      @Nullable final ScreenTrackingExtraAttributes extraAttributes
  ) {

    startCustomView(view, viewLabel, extraAttributes);
  }

  /**
   * Called when you want to stop a custom tracked view for the specific view.
   *
   * @param view        The view object which represents the view.
   * @param viewLabel   The view label for the view.
   * @param extraAttributes Extra screen tracking attributes
   */
  @Override
  public final void viewStopped(
      @NonNull final View view,
      @NonNull final String viewLabel,
      @Nullable final ScreenTrackingExtraAttributes extraAttributes) {

    stopCustomView(view, viewLabel, extraAttributes);
  }

  /**
   * Called when you want to start a custom tracked view for a specific objects.
   *
   * @param fragment             The fragment object which represents the view.
   * @param viewLabel            The view label for the fragment.
   * @param extraAttributes Extra screen tracking attributes
   */
  @Override
  public final void viewStarted(
      @NonNull final Fragment fragment,
      @NonNull final String viewLabel,
      @Nullable final ScreenTrackingExtraAttributes extraAttributes) {

    startCustomView(fragment, viewLabel, extraAttributes);
    // The label is recorded even when startCustomView returned early because tracking is disabled,
    // or ignored the start as a duplicate.
    fragmentTracker.onRecordFragmentViewLabel(fragment, viewLabel);
  }

  /**
   * Called when you want to stop a custom tracked view for the specific fragment.
   *
   * @param fragment        The fragment object which represents the view.
   * @param viewLabel       The view label for the fragment.
   * @param extraAttributes Extra screen tracking attributes
   */
  @Override
  public final void viewStopped(
      @NonNull final Fragment fragment,
      @NonNull final String viewLabel,
      @Nullable final ScreenTrackingExtraAttributes extraAttributes) {

    stopCustomView(fragment, viewLabel, extraAttributes);
  }

  /**
   * Called when you want to start a custom tracked view for a specific activity.
   *
   * @param activity The activity object which represents the view.
   * @param viewLabel The view label for the activity.
   */
  @Override
  public final void viewStarted(
      @NonNull final Activity activity,
      @NonNull final String viewLabel) {

    startCustomView(activity, viewLabel, null);
  }

  /**
   * Called when you want to stop a custom tracked view for the specific activity.
   *
   * @param activity The activity object which represents the view.
   * @param viewLabel The view label for the activity.
   */
  @Override
  public final void viewStopped(
      @NonNull final Activity activity,
      @NonNull final String viewLabel) {

    stopCustomView(activity, viewLabel, null);
  }

  /**
   * Called when you want to start a custom tracked view for a specific fragment.
   *
   * @param fragment The fragment object which represents the view.
   * @param viewLabel The view label for the fragment.
   */
  @Override
  public final void viewStarted(@NonNull final Fragment fragment, @NonNull final String viewLabel) {

    startCustomView(fragment, viewLabel, null);
    fragmentTracker.onRecordFragmentViewLabel(fragment, viewLabel);
  }

  /**
   * Called when you want to stop a custom tracked view for the specific fragment.
   *
   * @param fragment The fragment object which represents the view.
   * @param viewLabel The view label for the fragment.
   */
  @Override
  public final void viewStopped(@NonNull final Fragment fragment, @NonNull final String viewLabel) {

    stopCustomView(fragment, viewLabel, null);
  }

  /**
   * Called when you want to start a custom tracked view for the specific fragment.
   *
   * @param fragment The fragment object which represents the view.
   * @param viewLabel The view label for the fragment.
   */
  @Override
  public final void viewStarted(
      @NonNull final android.app.Fragment fragment,
      @NonNull final String viewLabel) {

    startCustomView(fragment, viewLabel, null);
  }

  /**
   * Called when you want to stop a custom tracked view for the specific fragment.
   *
   * @param fragment The fragment object which represents the view.
   * @param viewLabel The view label for the fragment.
   */
  @Override
  public final void viewStopped(
      @NonNull final android.app.Fragment fragment,
      @NonNull final String viewLabel) {

    stopCustomView(fragment, viewLabel, null);
  }

  /**
   * Called when you want to start a custom tracked view for a specific objects.
   *
   * @param view The view object which represents the view.
   * @param viewLabel The view label for the view.
   */
  @Override
  public final void viewStarted(@NonNull final View view, @NonNull final String viewLabel) {

    startCustomView(view, viewLabel, null);
  }

  /**
   * Called when you want to stop a custom tracked view for the specific view.
   *
   * @param view The view object which represents the view.
   * @param viewLabel The view label for the view.
   */
  @Override
  public final void viewStopped(@NonNull final View view, @NonNull final String viewLabel) {

    stopCustomView(view, viewLabel, null);
  }

  /**
   * Called when you want to start the custom tracked view with specific screen
   * tracking attributes.
   *
   * @param viewAttributes Custom attributes for the view you want to start tracking.
   */
  @Override
  public final void viewStarted(@NonNull final ScreenTrackingAttributes viewAttributes) {

    // When tracking is disabled, a start neither creates a map entry nor emits anything.
    if (!config.isEnabled()) {
      return;
    }
    final int viewId = viewIdResolver.getViewId2(viewAttributes);
    CustomTrackedView customTrackedView = trackedViews.get(viewId);
    if (customTrackedView == null) {
      // A new view is built only when no entry exists for this id. An existing entry keeps its
      // original attributes, and the ones passed here are discarded.
      customTrackedView = new CustomTrackedView(
          viewAttributes,
          eventCollector,
          timeProvider,
          viewId,
          logger);
    }
    //If there is an active tracked view, ignores the viewStart function.
    if (customTrackedView.b()) {
      this.logger.error(
              "Custom tracked view is already active, ignoring viewStart for "
                      + customTrackedView);
    } else {
      trackedViews.put(customTrackedView.getId(), customTrackedView);
      customTrackedView.start();
    }

  }

  /**
   * Called when you want to stop a custom tracked view with specific screen tracking attributes.
   *
   * @param viewAttributes Screen tracking attributes.
   */
  @Override
  public final void viewStopped(@NonNull final ScreenTrackingAttributes viewAttributes) {

    // The disabled check applies only to logging here. A view started while tracking was enabled
    // can still be stopped after it is turned off.
    final int viewId = viewIdResolver.getViewId2(viewAttributes);
    CustomTrackedView customTrackedView = trackedViews.get(viewId);
    if (customTrackedView == null) {
      if (config.isEnabled()) {
        this.logger.error(
                "Can't find a previously tracked custom view, screen tracking attributes "
                        + viewAttributes);
      }
    } else {
      // Attributes are replaced before the b() check, so even a stop that is ignored overwrites
      // the stored attributes.
      customTrackedView.setAttributes(viewAttributes);
      //If there is no active tracked view, ignores the viewStop function.
      if (!customTrackedView.b()) {
        this.logger.error(
                "Custom tracked view is not active, ignoring viewStop for " + customTrackedView);
      } else {
        //Remove view id from the map.
        trackedViews.remove(viewId);
        // The entry is removed before stop() runs, so a later start for the same id constructs a
        // new CustomTrackedView instead of reusing this one.
        customTrackedView.stop();
      }
    }
  }

  private void startCustomView(
      @NonNull final Object object,
      @NonNull final String viewLabel,
      @Nullable final ScreenTrackingExtraAttributes extraAttributes) {

    if (!config.isEnabled()) {
      return;
    }
    // Start and stop calls for the same object must resolve to the same id; otherwise the stop
    // finds no entry and only logs an error.
    final int viewId = viewIdResolver.getViewId2(object);
    CustomTrackedView customTrackedView = trackedViews.get(viewId);

    if (customTrackedView == null) {
      // Uses the simple class name, e.g. "LoginActivity" for an Activity subclass. Label and
      // extras are applied only when a new entry is created, so a repeated start with different
      // values changes nothing.
      final String viewClass = object.getClass().getSimpleName();
      final ScreenTrackingAttributes viewAttributes = new ScreenTrackingAttributes(
          viewClass,
          viewLabel);

      if (extraAttributes != null) {
        viewAttributes.setExtras(extraAttributes.getExtras());
      }

      customTrackedView = new CustomTrackedView(
          viewAttributes,
          eventCollector,
          timeProvider,
          viewId,
          logger);
    }

    //If there is an active tracked view, ignores the viewStart function.
    if (customTrackedView.b()) {
      this.logger.error(
          "Custom tracked view is already active, ignoring viewStart for " + customTrackedView);
    } else {
      trackedViews.put(customTrackedView.getId(), customTrackedView);
      customTrackedView.start();
    }

    // Snapshot subscribers are notified on every start that passes the enabled check, including
    // starts ignored because the view is already active.
    final SnapshotData snapshotData = SnapshotData
        .newInstance(object, customTrackedView.getViewId());
    if (snapshotData != null) {
      core.notifySnapshotDataSubscribers(snapshotData);
    } else {
      this.logger.verbose(
          "Snapshot subscribers will not be notified since the object type is not supported.");
    }
  }

  private void stopCustomView(
      @NonNull final Object object,
      @NonNull final String viewLabel,
      @Nullable final ScreenTrackingExtraAttributes extraAttributes) {

    final int viewId = viewIdResolver.getViewId2(object);
    final CustomTrackedView customTrackedView = trackedViews.get(viewId);

    if (customTrackedView == null) {
      if (config.isEnabled()) {
        // The label is used only in this message; the lookup relies solely on the id resolved from
        // the object.
        this.logger.error("Can't find a previously tracked custom view with viewLabel " + viewLabel);
      }
    } else {
      if (extraAttributes == null) {
        // Extras on the object returned by a() are always overwritten at stop. A stop without
        // extras leaves an empty map rather than the extras given at start.
        customTrackedView.a().setExtras(Collections.emptyMap());
      } else {
        customTrackedView.a().setExtras(extraAttributes.getExtras());
      }

      //If there is no active tracked view, ignores the viewStop function.
      if (!customTrackedView.b()) {
        this.logger.error(
            "Custom tracked view is not active, ignoring viewStop for " + customTrackedView);
      } else {
        //Remove view id from the map.
        trackedViews.remove(viewId);
        customTrackedView.stop();
      }
    }
  }

  @Nullable
  @Override
  public final ScreenTrackingAttributes getScreenTrackingAttributes(final Fragment fragment) {

    return this.fragmentTracker.getScreenTrackingAttributes(fragment);
  }
}
