package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.Octopus;
import io.codevo.isbank.octopus.OctopusServiceNotificationInfo;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public final class ConfigLoader {
    private final CountDownLatch loadedLatch = new CountDownLatch(1);
    private final OctopusPreferences settings;
    private final LocalCache fileStore;
    private Octopus.OctopusImpl result;

    /**
     * Loading starts on a worker thread right away. getConfig() can return null until
     * awaitLoaded() returns, and stays null if the file is missing or unparsable.
     */
    private ConfigLoader(OctopusPreferences settings, LocalCache fileStore) {
        this.settings = settings;
        this.fileStore = fileStore;
        AppExecutors.getWorkerExecutor().execute(() -> loadConfig(fileStore));
    }

    public static ConfigLoader create(OctopusPreferences settings, LocalCache fileStore) {
        return new ConfigLoader(settings, fileStore);
    }

    private void loadConfig(LocalCache fileStore) {
        try {
            byte[] data = fileStore.readFile("ois.lpr");
            result = new Octopus.OctopusImpl();
            result.handleJson(new JSONObject(new String(data)));
        } catch (Exception e) {
            result = null;
        } finally {
            loadedLatch.countDown();
        }
    }

    public void awaitLoaded() throws InterruptedException {
        loadedLatch.await();
    }

    /**
     * The stored retry count holds the hash of the last saved JSON, and a matching hash skips the
     * write.
     */
    public synchronized void saveConfig(Octopus.OctopusImpl config) {
        if (config == null) return;
        Integer retryCount = settings.getRetryCount();
        String json = config.toJson();
        int hash = StringUtils.hashString(json);
        // unchanged since the last save
        if (hash == retryCount) return;
        Logger3.debugFiltered("#OIS01#");
        // The in-memory config changes before the write. The stored hash changes only after a
        // successful write, so a failed save is retried on the next call.
        result = config;
        byte[] data = json.getBytes();
        try {
            fileStore.writeFile("ois.lpr", data);
            settings.setRetryCount(hash);
        }catch (Exception e) {
            Logger3.errorWithThrowable("#OIS02#", e);
        }
    }

    public void reportNotification(OctopusServiceNotificationInfo info) {
        settings.saveNotificationInfo(info);
    }

    public Octopus.OctopusImpl getConfig() {
        return result;
    }
}
