/*
 * Implements the SDK core. It wires up storage, keys, networking, monitors and the checkup manager
 * inside initialize, then exposes them through getters. initialize builds the components in
 * dependency order: preferences, then cache, then keys, then request signer, then network. Those
 * feed the remote config, the monitors and finally the checkup manager and the upload scheduler.
 * Most component fields stay null until initialize completes. runChecks depends on that state: it
 * registers listeners on the shared event bus, starts an upload, and blocks until three result
 * events arrive or each wait times out.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;

import io.codevo.isbank.octopus.Octopus;
import io.codevo.isbank.octopus.OctopusCore;
import io.codevo.isbank.octopus.checkup.CheckupParams;
import io.codevo.isbank.octopus.event.OctopusEventRegistry;
import io.codevo.isbank.octopus.internal.token.OctopusIdTokenTask;
import io.codevo.isbank.octopus.provider.OctopusInitProvider;
import io.codevo.isbank.octopus.push.OctopusPushHandler;
import io.codevo.isbank.octopus.task.Task;
import io.codevo.isbank.octopus.task.TaskCompletionSource;
import io.codevo.isbank.octopus.util.Supplier;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class OctopusImpl3 extends OctopusCore {
    private final Context context;
    /**
     * Reuses the event bus created by the init provider when one exists, so events from early
     * components reach this instance. Otherwise it creates a bus backed by the serial executor.
     */
    private final EventBus eventBus = OctopusInitProvider.getEventBus() != null ? OctopusInitProvider.getEventBus() : new EventBus(AppExecutors.getSerialExecutor());
    private final ScanCache scanCache = new ScanCache();
    /**
     * Collects requests in 10-second windows. startPeriodic is called in setupNetwork, and the
     * buffer is then handed to NetworkRequest.
     */
    private final BatchBuffer batchBuffer = new BatchBuffer<>(10L, TimeUnit.SECONDS, new BatchBuffer.BatchConsumer<RequestBuilder2>() {
        @Override
        public void accept(ArrayDeque<RequestBuilder2> requests) {
            // Batched requests are not processed here.
        }
    });

    private CryptoKeyManager cryptoKeys;

    private TouchFilterOverlay touchFilter;

    private AudioModeMonitor audioMonitor;

    private CheckupManager checkupManager;

    private EventDispatcher eventDispatcher;

    private LocalCache localCache;

    private PushMessageHandler2 pushHandler;

    private NetworkRequest networkRequest;

    private UploadScheduler uploadScheduler;

    private AppComponents hostContext;

    private FileUploader fileUploader;

    private RequestSigner requestSigner;

    private OctopusPreferences preferences;

    private CallStateMonitor callStateMonitor;

    private ActivitySecureFlagManager secureFlagManager;

    private RemoteConfigStore remoteConfig;

    public OctopusImpl3(Context context) {
        this.context = context;
    }

    /**
     * Must run after requestSigner is assigned, because the signer is passed into
     * NetworkRequest.create. initialize keeps that order.
     */
    private void setupNetwork(Builder config) {
        batchBuffer.startPeriodic();
        // The first pin list is empty, so only the configured certificate pins feed the pinner and
        // the pinning verifier.
        CertPinner certPinner = CertPinner.create(Collections.emptyList(), config.getCertificatePins());
        SSLContext sslContext = SslContextFactory.createSslContext(context, certPinner);
        // Creates the socket factory lazily and caches it. If sslContext is null, every call
        // returns null, and the next call checks again.
        Supplier fallbackSocketFactory = new Supplier<SSLSocketFactory>() {
            private SSLSocketFactory cachedFactory;

            @Override
            public SSLSocketFactory get() {
                if (this.cachedFactory != null) {
                    return this.cachedFactory;
                } else {
                    if (sslContext != null) {
                        this.cachedFactory = sslContext.getSocketFactory();
                    }

                    return this.cachedFactory;
                }
            }
        };
        // A socket factory supplied in the config takes priority. The fallback is still passed as
        // a separate argument.
        Supplier socketFactory = config.getSocketFactorySupplier() != null ? config.getSocketFactorySupplier() : fallbackSocketFactory;
        this.networkRequest = NetworkRequest.create(this.requestSigner, config.getServerUrl(), socketFactory, fallbackSocketFactory, new PinningVerifier.PinningVerifierFactory(certPinner), context, batchBuffer, config.getRequestTimeout());
    }

    @Override
    public Task checkup(CheckupParams checkupParams) {
        // Always returns a task that has already failed with an IllegalStateException.
        return new FailedTask<>().getTask();
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public CheckupManager getCheckupManager() {
        return this.checkupManager;
    }

    @Override
    public EventBus getEventBus() {
        return this.eventBus;
    }

    @Override
    public LocalCache getDeviceInfo() {
        return this.localCache;
    }

    @Override
    public OctopusEventRegistry getEventRegistry() {
        return this.eventDispatcher;
    }

    @Override
    public OctopusIdTokenTask getIdToken(String appContext) {
        // Like checkup, always returns a token task that is already completed with an
        // IllegalStateException.
        return new CompletedTokenTask(new IllegalStateException((String) ApiKeys5.apiKey.decrypt()));
    }

    @Override
    public OctopusPushHandler getPushHandler() {
        return this.pushHandler;
    }

    @Override
    public void ensureInitialized() {
        initialize();
    }

    @Override
    public UUID getSessionId() {
        // The session id is created on first request and kept until resetSessionId runs.
        if (sessionId == null) {
            sessionId = UUID.randomUUID();
        }
        return sessionId;
    }

    @Override
    public void resetSession() {
        Logger3.info("#MSOI01#");
        // callStateMonitor and eventDispatcher are assigned only by a successful initialize.
        // Calling this earlier throws a NullPointerException.
        this.callStateMonitor.reset();
        this.eventDispatcher.clearScanState();
        resetSessionId();
        Logger3.info("#ORS02#" + getSessionId());
    }

    @Override
    protected Octopus setUp() {
        // If an Octopus instance already exists, initialize returns early, and this object is
        // returned with its components unset.
        initialize();
        return this;
    }

    @Override
    protected boolean isCompatible(Octopus other) {
        return other instanceof OctopusCore;
    }

    public void runChecks(boolean forceImmediate) {
        // Clears the stored key hashes before each run.
        this.scanCache.clearKeyHashes();
        try {
            CountDownLatch startupLatch = new CountDownLatch(1);
            CountDownLatch configLatch = new CountDownLatch(1);
            CountDownLatch syncLatch = new CountDownLatch(1);

            // Blocks until the remote config is ready, because the tag list it provides drives the
            // upload below.
            this.remoteConfig.awaitReady();
            List tagNames = ListMapper.mapper.map(this.remoteConfig.getTagList());

            // Each listener counts down its own latch when its event type arrives. The listeners
            // are registered before scheduling so that events fired during schedule are not
            // missed.
            this.eventBus.register(NoOpMarker.class, new LatchReleaseListener(startupLatch));
            this.eventBus.register(DateMapHolder.class, new ConfigUpdateListener(configLatch, this.localCache));
            this.eventBus.register(NullListener.class, new LatchListener(syncLatch));

            Logger3.debug("#PHAW08#");
            this.uploadScheduler.schedule(tagNames, forceImmediate, true);

            // The waits run one after another, up to 2 minutes each, so a run with no responses
            // blocks for about 6 minutes. The first two logs show true when the event arrived.
            Logger3.debug("#PHAW05#" + startupLatch.await(2L, TimeUnit.MINUTES));
            Logger3.debug("#PHAW06#" + configLatch.await(2L, TimeUnit.MINUTES));
            // Negated, so this logs true when the sync wait timed out.
            Logger3.debug("#PHAW19#" + !syncLatch.await(2L, TimeUnit.MINUTES));
        } catch (InterruptedException error) {
            Logger3.errorWithThrowable("#PHAW07#", error);
            // Restores the interrupt flag after logging, so callers further up the stack can still
            // see the interruption.
            Thread.currentThread().interrupt();
        }
    }

    public void initialize() {
        try {
            if (Octopus.instance != null) {
                Logger3.debug("#PHAW20#");
                return;
            }

            ConfigLoader loader = Octopus.createConfigLoader(context, "");
            // Blocks until the config loader has finished, before the parsed config is read.
            loader.awaitLoaded();
            OctopusImpl parsedConfig = loader.getConfig();

            // When no config is parsed, only a warning is logged, and every component field stays
            // null.
            if (parsedConfig != null) {
                Builder builder = new Builder(context, parsedConfig);
                Logger3.init(this.context, builder.getServerUrl(), builder.getCertificatePins(), builder.getClientId(), builder.getSocketFactorySupplier());
                Logger3.debug("#PHAW03#");

                // Prefers the tracker from the init provider. Otherwise it creates one tied to
                // this instance's event bus.
                ActivityTracker tracker = OctopusInitProvider.getActivityTracker();
                if (tracker == null) {
                    tracker = ActivityTracker.create(this.getContext(), this.eventBus);
                }

                // Order matters from here on: preferences feed the cache, both feed the key
                // manager, and the keys feed the signer that setupNetwork needs.
                this.preferences = OctopusPreferences.create(this.context, builder.getPreferencesName(), builder.getClientId());

                this.localCache = LocalCache.create(this.context, this.preferences);
                this.cryptoKeys = CryptoKeyManager.create(this.context, builder.getPublicKey(), this.preferences, this.localCache);
                this.requestSigner = RequestSigner.forKeys(this.cryptoKeys);

                this.setupNetwork(builder);

                this.hostContext = new OctopusEnvironment(this.context, tracker, this.eventBus, this.preferences, this.localCache);
                // Publishes the environment through a global holder, so code that cannot reach
                // this instance can still reach it.
                GlobalPushServiceHolder.setInstance(this.hostContext);

                // Response handling runs on the serial executor.
                this.networkRequest.addSuccessListener(AppExecutors.getSerialExecutor(), ResponseDispatcher.create(this.hostContext));

                this.remoteConfig = RemoteConfigStore.create(this.context, this.preferences, this.localCache, this.eventBus);
                this.fileUploader = FileUploader.create(builder.getServerUrl(), this.cryptoKeys);
                this.callStateMonitor = CallStateMonitor.create(this.context, this.eventBus, this.preferences, this.remoteConfig);
                this.touchFilter = TouchFilterOverlay.create(this.eventBus, this.remoteConfig, this.preferences);
                this.secureFlagManager = ActivitySecureFlagManager.create(tracker, this.eventBus);
                this.audioMonitor = AudioModeMonitor.create(this.context, this.secureFlagManager, this.remoteConfig, this.eventBus);

                // Needs every component built above, so it must stay after them. uploadScheduler
                // in turn needs the checkup manager.
                this.checkupManager = CheckupManager.create(
                        this.cryptoKeys,
                        this.networkRequest,
                        this.fileUploader,
                        this.callStateMonitor,
                        this.preferences,
                        this.scanCache,
                        this.remoteConfig,
                        this.eventBus,
                        this.localCache,
                        this.touchFilter,
                        this.audioMonitor
                );

                this.uploadScheduler = UploadScheduler.create(this.context, this.checkupManager, this.scanCache, this.preferences);
                this.pushHandler = new PushMessageHandler2();
                this.eventDispatcher = new EventDispatcher(new EventQueue());
            } else {
                Logger3.warn("#PHAW15#");
            }
        } catch (Exception error) {
            Logger3.errorWithThrowable("#PHAW04#", error);
        }
    }

    private static class FailedTask<T> extends TaskCompletionSource<T> {
        /**
         * Sets the failure at construction, so the task is already failed when getTask returns it.
         */
        FailedTask() {
            setException(new IllegalStateException((String) ApiKeys5.apiKey.decrypt()));
        }
    }

    private static class LatchReleaseListener implements ResponseCallback<NoOpMarker> {
        private final CountDownLatch latch;

        private LatchReleaseListener(CountDownLatch latch) {
            this.latch = latch;
        }

        @Override
        public void onResult(NoOpMarker result) {
            this.latch.countDown();
        }
    }

    private static class ConfigUpdateListener implements ResponseCallback<DateMapHolder> {
        private final CountDownLatch latch;
        private final LocalCache localCache;

        private ConfigUpdateListener(CountDownLatch latch, LocalCache localCache) {
            this.latch = latch;
            this.localCache = localCache;
        }

        /**
         * Dates are saved only when the result carries them. The latch counts down either way, so
         * runChecks is released even when there are no dates.
         */
        @Override
        public void onResult(DateMapHolder result) {
            if (result.hasDates()) {
                this.localCache.saveDates(result.getDates());
            }
            this.latch.countDown();
        }
    }

    private static class LatchListener implements ResponseCallback<NullListener> {
        private final CountDownLatch latch;

        private LatchListener(CountDownLatch latch) {
            this.latch = latch;
        }

        @Override
        public void onResult(NullListener result) {
            this.latch.countDown();
        }
    }
}
