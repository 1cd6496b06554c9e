package io.codevo.isbank.logvault;

import java.io.IOException;
import java.net.URL;
import java.util.Date;
import java.util.UUID;

interface LogPublisher<T> {
    LogUploader createUploader(URL url, String logId, String bundleId, Date start, Date end, Supplier supplier, UUID uuid);

    void publish(T entry) throws IOException;
}
