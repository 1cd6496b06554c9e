package io.codevo.isbank.octopus.internal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import io.codevo.isbank.octopus.runtime.RuntimeIntegrityStatus;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stops accessibility services from reading this app while the policy and the runtime status call
 * for it. There are two means: a proxy put in place of the AccessibilityManager client field, and
 * a delegate on each activity's root view.
 */
@SuppressLint("PrivateApi")
public final class AccessibilityGuard extends BaseScheduler {

    private final Context          context;
    private final RemoteConfigStore configStore;
    private final RuntimeStatusSource  statusSource;
    private final MutualAuthAction mutualAuthAction;

    private final List hookHandles = new ArrayList();

    private PolicyListener       policyListener;
    private ScreenStateListener  screenListener;
    private AccessibilityGuard.ActivityListener activityListener;

    private boolean        started    = false;
    private boolean        hooked     = false;
    /**
     * All flags clear until onInit or a policy event supplies the resolved config.
     */
    private DetectionFlags policy       = new DetectionFlags(0);

    private View.AccessibilityDelegate delegate = new GuardedAccessibilityDelegate();

    private AccessibilityGuard(Context context,
            RemoteConfigStore configStore,
            RuntimeStatusSource statusSource,
            EventBus eventBus,
            MutualAuthAction mutualAuthAction) {

        super(eventBus);

        this.context         = context;
        this.configStore     = configStore;
        this.statusSource    = statusSource;
        this.mutualAuthAction = mutualAuthAction;

        // Must exist before the register call below. onInit may already have started the guard on
        // the serial executor.
        policyListener = new PolicyListener();
        installHooks();
        onInit();

        eventBus.register(AppExecutors.getSerialExecutor(), ModelWrapper.class,
                policyListener);
    }

    /**
     * Never active before start. ALWAYS_ENABLED wins even with a null status. Otherwise a status
     * flag counts only when the matching policy flag is set.
     */
    private boolean isGuardActive(RuntimeIntegrityStatus status) {
        if (!started) {
            return false;
        }

        if (policy.hasFlag(DetectionFlags.DetectionFlag.ALWAYS_ENABLED)) {
            return true;
        }

        if (status == null) {
            return false;
        }

        if (status.isMalwareDetected() && policy.hasFlag(DetectionFlags.DetectionFlag.MALWARE_DETECTED)) {
            return true;
        }

        if (status.isAccessibilityEnabled() && policy.hasFlag(DetectionFlags.DetectionFlag.ACCESSIBILITY_ENABLED)) {
            return true;
        }

        // Needs both conditions at once, unlike the two single-flag checks above.
        return status.isMalwareDetected() && status.isAccessibilityEnabled()
                && policy.hasFlag(DetectionFlags.DetectionFlag.MALWARE_AND_ACCESSIBILITY_ENABLED);
    }

    private void disableHooks() {

        Logger3.debug("#HAM13#");

        // restore() does nothing for a handle that is not installed, so calling this repeatedly is
        // harmless.
        for (ServiceProxyHandle handle : (List<ServiceProxyHandle>) hookHandles) {
            handle.restore();
        }
    }

    public static AccessibilityGuard create(Context context,
            RemoteConfigStore configStore,
            RuntimeStatusSource statusSource,
            EventBus eventBus,
            MutualAuthAction mutualAuthAction) {
        return new AccessibilityGuard(context, configStore, statusSource, eventBus,
                mutualAuthAction);
    }

    /**
     * Views may only be touched on the main thread. Callers run on the serial executor.
     */
    private void postDelegate(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> applyDelegate(activity));
    }

    private void applyStatus(RuntimeIntegrityStatus status) {
        // Set before the hooks change, because the delegate and the listeners read it.
        hooked = isGuardActive(status);

        Logger3.debug("#HAM03#" + hooked);

        if (hooked) {
            if (policy.hasFlag(DetectionFlags.DetectionFlag.HOOK_ENABLED)) {
                enableHooks();
            } else {
                disableHooks();
            }

            if (policy.hasFlag(DetectionFlags.DetectionFlag.DELEGATE_ENABLED)) {
                delegateActivities();
            }
        } else {
            disableHooks();
        }
    }

    private void installHooks() {
        installAccessibilityProxy();
    }

    /**
     * Keeps the field's original value so restore() can put it back. The proxy is only created
     * here and is not swapped in until install(). If any reflective step fails, the failure is
     * logged and no handle is added.
     */
    private void installAccessibilityProxy() {
        try {
            var accService = (AccessibilityManager)context
                    .getSystemService(Context.ACCESSIBILITY_SERVICE);

            final var interfaces = new Class[] {
                    Class.forName((String) ReflectionNames.INTERFACE_NAME.decrypt()) };

            var client = accService.getClass()
                    .getDeclaredField((String) ReflectionNames.FIELD_NAME.decrypt());
            client.setAccessible(true);

            final var originalClient = client
                    .get(accService);

            var proxy2 = Proxy.newProxyInstance(Context.class.getClassLoader(),
                    interfaces, new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args)
                                throws IllegalAccessException, InvocationTargetException {
                            // Calls with no arguments are answered with null and never reach the
                            // original client.
                            if ((args == null) || (args.length == 0) || (method == null)) {
                                return null;
                            }

                            // Outgoing events are dropped.
                            if ("sendAccessibilityEvent".equals(method.getName())
                                    && void.class.equals(method.getReturnType())) {
                                return null;
                            }

                            // Client registration is answered locally with 0 and never forwarded.
                            if ("addClient".equals(method.getName())
                                    && long.class.equals(method.getReturnType())) {
                                return 0;
                            }

                            // Interaction connections are refused with -1.
                            if ("addAccessibilityInteractionConnection".equals(method.getName())
                                    && int.class.equals(method.getReturnType())) {
                                return -1;
                            }

                            // Any other call whose first argument is an event forwards a blank
                            // event instead. AccessibilityEvent.obtain() is deprecated from API
                            // 30, hence the version branch.
                            if (args[0] instanceof AccessibilityEvent) {
                                args[0] = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                                        ? AccessibilityEvents.createAccessibilityEvent()
                                        : AccessibilityEvent.obtain();
                            }

                            return method.invoke(originalClient, args);
                        }
                    });

            ServiceProxyHandle handle = new ServiceProxyHandle(accService, client, originalClient,
                    proxy2);

            hookHandles.add(handle);
        } catch (Exception e) {
            Logger3.errorWithThrowable("#HAM05#", e);
        }
    }

    /**
     * Each call creates and adds a new handle, so hookHandles grows by one per enable.
     */
    private void enableHooks() {

        Logger3.debug("#HAM12#");

        installAccessibilityProxy();

        for (ServiceProxyHandle handle : (List<ServiceProxyHandle>) hookHandles) {
            handle.install();
        }
    }

    private void delegateActivities() {

        var activities = (Collection<Activity>) mutualAuthAction.getActiveActivities();

        for (Activity activity : activities) {
            try {
                postDelegate(activity);
            } catch (Throwable t) {
                Logger3.errorWithThrowable("#HAM15#" + activity.getComponentName(), t);
            }
        }
    }

    /**
     * The window root view is preferred so the delegate covers the whole hierarchy. The content
     * view is the fallback.
     */
    private void applyDelegate(Activity activity) {

        if (activity == null)
            return;

        try {
            View rootView = activity
                    .findViewById(android.R.id.content);

            if (rootView == null) {
                return;
            }

            var view2 = rootView.getRootView();

            Logger3.debug("#HAM16#" + activity.getComponentName());

            if (view2 != null) {
                view2.setAccessibilityDelegate(delegate);
            } else {
                rootView.setAccessibilityDelegate(delegate);
            }
        } catch (Throwable t) {
            Logger3.errorWithThrowable("#HAM17#" + activity.getComponentName(), t);
        }
    }

    /**
     * Runs on the same serial executor as the listeners, so policy and started change in one order
     * with events.
     */
    @Override
    protected void onInit() {
        AppExecutors.getSerialExecutor().execute(new Runnable() {
            @Override
            public void run() {
                var policy2 = (DetectionFlags)configStore
                        .resolve(CheckTypes.checkType10);

                policy = policy2;

                Logger3.debug("#HAM14#" + policy.getValue());

                if (policy.isThreatDetected()) {
                    start();
                } else {
                    stop();
                }
            }
        });
    }

    @Override
    protected void doWork() {
        // started makes this idempotent.
        if (started) {
            return;
        }

        Logger3.debug("#HAM01#" + policy.getValue());

        started = true;

        screenListener = new ScreenStateListener();
        activityListener = new ActivityListener();

        eventBus.register(AppExecutors.getSerialExecutor(), RuntimeIntegrityResult.class,
                screenListener);
        eventBus.register(AppExecutors.getSerialExecutor(), ActivityWrapper.class,
                activityListener);

        // Applies the current status at once instead of waiting for the next integrity event.
        applyStatus(statusSource.getRuntimeStatus());
    }

    @Override
    protected void onCleanup() {
        if (!started) {
            return;
        }

        Logger3.debug("#HAM02#" + policy.getValue());

        started = false;

        // Listeners are removed before the hooks are restored, so no event can re-enable them in
        // between.
        eventBus.unregister(RuntimeIntegrityResult.class, screenListener);
        eventBus.unregister(ActivityWrapper.class, activityListener);

        screenListener   = null;
        activityListener = null;

        disableHooks();
    }

    @Override
    protected String[] getWatchedPaths() {
        return new String[] { (String) ApiKeys.keyJ.decrypt() };
    }

    /**
     * Checks hooked and the flag on every call. A delegate left attached after stop therefore
     * passes everything through.
     */
    private class GuardedAccessibilityDelegate extends View.AccessibilityDelegate {

        @Override
        public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
            return new AccessibilityNodeProvider() {
                @Override
                public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
                    if (hooked && policy.hasFlag(DetectionFlags.DetectionFlag.DELEGATE_ENABLED)) {
                        // With no node info, services see no content under this view.
                        return null;
                    }

                    return super.createAccessibilityNodeInfo(virtualViewId);
                }
            };
        }

        @Override
        public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child,
                AccessibilityEvent event) {
            if (hooked && policy.hasFlag(DetectionFlags.DetectionFlag.DELEGATE_ENABLED)) {
                // Returning false keeps the child's event from going any further.
                return false;
            }

            return super.onRequestSendAccessibilityEvent(host, child, event);
        }
    }

    /**
     * The installed flag makes install() and restore() idempotent. On IllegalAccessException the
     * flag stays as it was.
     */
    private static class ServiceProxyHandle {
        private final Object target;
        private final Field field;
        private final Object original;
        private final Object proxy;
        private boolean installed;

        ServiceProxyHandle(Object target, Field field, Object original, Object proxy) {
            this.target   = target;
            this.field    = field;
            this.original = original;
            this.proxy    = proxy;
            this.installed = false;
        }

        public void restore() {

            if (!installed) {
                return;
            }

            try {
                field.set(target, original);
                installed = false;
            } catch (IllegalAccessException e) {
                Logger3.errorWithThrowable("#HAM10#", e);
            }
        }

        public void install() {
            if (installed) {
                return;
            }

            try {
                field.set(target, proxy);
                installed = true;
            } catch (IllegalAccessException e) {
                Logger3.errorWithThrowable("#HAM10#", e);
            }
        }
    }

    private class PolicyListener
            implements
            ResponseCallback<ModelWrapper> {
        @Override
        public void onResult(ModelWrapper result) {
            policy = result.getModel();

            Logger3.debug("#HAM04#" + policy.getValue());

            // A policy without a threat does not stop a running guard here.
            if (policy.isThreatDetected()) {
                if (!started) {
                    start();
                } else {
                    applyStatus(statusSource.getRuntimeStatus());
                }
            }
        }
    }

    private class ScreenStateListener
            implements
            ResponseCallback<RuntimeIntegrityResult> {
        @Override
        public void onResult(RuntimeIntegrityResult result) {

            Logger3.debug("#HAM11#");

            // Once hooked, later integrity results are ignored. Only a policy update re-evaluates.
            if (hooked) {
                return;
            }

            applyStatus(result.getStatus());
        }
    }

    private class ActivityListener
            implements
            ResponseCallback<ActivityWrapper> {
        @Override
        public void onResult(ActivityWrapper wrapper) {
            final Activity activity = wrapper.getActivity();

            if (activity == null) {
                return;
            }

            if (hooked && policy.hasFlag(DetectionFlags.DetectionFlag.DELEGATE_ENABLED)) {
                // postDelegate posts again, so the delegate is applied two main-loop turns after
                // this event.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            postDelegate(activity);
                        } catch (Exception e) {
                            Logger3.errorWithThrowable("#HAM15#" + activity.getComponentName(), e);
                        }
                    }
                });
            }
        }
    }
}
