/*
 * Produces an ID token asynchronously as soon as it is constructed, and exposes it through
 * listener methods backed by one TaskCompletionSource. start waits for device setup. In debug mode
 * it builds a plain token, unless the integrity check has completed without being fresh. Every
 * other case goes to requestToken, which builds a status token carrying the runtime integrity
 * status and an error code naming the branch taken. Token building runs on the serial executor,
 * and failures from the builder or the integrity task fail the exposed task.
 */
package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.internal.token.OctopusIdTokenTask;
import io.codevo.isbank.octopus.runtime.RuntimeIntegrityStatus;
import io.codevo.isbank.octopus.task.OnCompleteListener;
import io.codevo.isbank.octopus.task.OnFailureListener;
import io.codevo.isbank.octopus.task.OnSuccessListener;
import io.codevo.isbank.octopus.task.Task;
import io.codevo.isbank.octopus.task.TaskCompletionSource;

public class OctopusIdTokenTaskImpl implements OctopusIdTokenTask {

    final IntegrityTokenFactory tokenSigner;
    final IntegrityMonitor integrityClient;

    private final EventBus deviceChecker;
    private final CheckupManager deviceInfo;
    private final TaskCompletionSource taskSource;
    /**
     * When true, complete waits until the integrity task has finished, whatever its outcome,
     * before setting the result.
     */
    private boolean finished = false;

    public OctopusIdTokenTaskImpl(String taskId, EventBus deviceChecker, IntegrityTokenFactory tokenSigner, CheckupManager deviceInfo, IntegrityMonitor integrityClient) {
        this.deviceChecker = deviceChecker;
        this.tokenSigner = tokenSigner;
        this.deviceInfo = deviceInfo;
        this.integrityClient = integrityClient;
        this.taskSource = new TaskCompletionSource();
        // Work starts inside the constructor, so listeners added afterwards attach to a task that
        // may already be running or done.
        start(taskId);
    }

    final void fail(Exception e) {
        this.taskSource.setException(e);
    }

    private void start(final String taskId) {
        Logger3.verbose("#OI02#" + taskId);
        deviceChecker.post(new NoOpResult());
        deviceInfo.awaitInit().addOnSuccessListener(AppExecutors.getSerialExecutor(), new OnSuccessListener<Options>() {
            @Override
            public void onSuccess(Options options) {
                if (!options.isDebug()) {
                    requestToken(taskId, ErrorCode.CANNOT_CREATE_DEVICE);
                } else {
                    AppExecutors.getSerialExecutor().submit(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // A check that has completed but is no longer fresh leads to a
                                // status token instead of a plain one; a check still running gets
                                // a plain token.
                                if (integrityClient.isCompleted() && !integrityClient.isFresh()) {
                                    requestToken(taskId, ErrorCode.CANNOT_SEND_SCAN_RESULTS);
                                } else {
                                    // buildToken may throw WrappedException, which fails the task
                                    // instead of falling back to a status token.
                                    String token = tokenSigner.buildToken(taskId);
                                    Logger3.verbose("#OI03#");
                                    complete(token);
                                }
                            } catch (WrappedException e) {
                                Logger3.verboseWithThrowable("#OI04#", e);
                                fail(e);
                            }
                        }

                    });
                }
            }
        }).addOnFailureListener(AppExecutors.getSerialExecutor(), new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // If device setup fails, a status token tagged DEVICE_PREPARATION_FAILED is still
                // produced rather than failing the task.
                requestToken(taskId, ErrorCode.DEVICE_PREPARATION_FAILED);
            }
        });
    }

    // Builds a token that carries the runtime integrity status and the given error code.
    final void requestToken(final String taskId, final ErrorCode errorCode) {
        // Once the check is done, its status is read directly; otherwise the token waits for the
        // integrity task and fails if that task fails.
        if (integrityClient.isCompleted()) {
            Logger3.debug("#OI12#" + taskId);
            AppExecutors.getSerialExecutor().submit(new Runnable() {
                @Override
                public void run() {
                    RuntimeIntegrityStatus status = integrityClient.getRuntimeStatus();
                    try {
                        String token = tokenSigner.buildStatusToken(taskId, status, errorCode);
                        Logger3.debug("#OI13#");
                        complete(token);
                    } catch (WrappedException e) {
                        Logger3.errorWithThrowable("#OI14#", e);
                        fail(e);
                    }
                }
            });
        } else {
            Logger3.debug("#OI15#" + taskId);
            AppExecutors.getSerialExecutor().submit(new Runnable() {
                @Override
                public void run() {
                    integrityClient.getTask().addOnSuccessListener(new OnSuccessListener<RuntimeIntegrityStatus>() {
                        @Override
                        public void onSuccess(RuntimeIntegrityStatus status) {
                            try {
                                String token = tokenSigner.buildStatusToken(taskId, status, errorCode);
                                Logger3.debug("#OI16#");
                                complete(token);
                            } catch (WrappedException e) {
                                Logger3.errorWithThrowable("#OI17#", e);
                                fail(e);
                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            Logger3.errorWithThrowable("#OI18#", e);
                            fail(e);
                        }
                    });
                }
            });
        }
    }

    final void complete(final String token) {
        if (finished) {
            // This listener runs on success or failure of the integrity task and sets the token as
            // the result in both cases.
            this.integrityClient.getTask().addOnCompleteListener(new OnCompleteListener<RuntimeIntegrityStatus>() {
                @Override
                public void onComplete(Task<RuntimeIntegrityStatus> t) {
                    taskSource.setResult(token);
                }
            });
        } else {
            this.taskSource.setResult(token);
        }
    }

    @Override
    public OctopusIdTokenTask addOnFailureListener(OnFailureListener listener) {
        // Both listener methods register on the underlying task and return this, so calls can be
        // chained.
        this.taskSource.getTask().addOnFailureListener(listener);
        return this;
    }

    @Override
    public OctopusIdTokenTask addOnSuccessListener(OnSuccessListener listener) {
        this.taskSource.getTask().addOnSuccessListener(listener);
        return this;
    }
}
