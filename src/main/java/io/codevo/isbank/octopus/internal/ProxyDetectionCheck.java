/*
 * Reads a host and port from two JVM system properties, connects with short timeouts, sends one
 * command line and scans the reply lines with a regular expression. Each non-empty capture group
 * on a matching line becomes a JsonEntry. Any entries produce a ListPayload with false. A missing
 * host, no matches or any error all lead to successResult.
 */
package io.codevo.isbank.octopus.internal;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@ModuleAnnotations.IntervalSchedule(interval = 10, timeUnit = TimeUnit.SECONDS)
@ModuleAnnotations.ApiLevelRange
@ModuleAnnotations.ManualOnlyMarker
public class ProxyDetectionCheck extends AbstractResultCheck<String> {

    @Override
    public void addCallback(Request2.Callback2 callback) {
        String host = System.getProperty((String) EncryptedStringsC.propertyNameKey.decrypt());
        if (StringUtils.isEmpty(host)) {
            callback.onComplete(successResult());
            return;
        }

        // A missing or unparsable port becomes -1, which InetSocketAddress rejects with
        // IllegalArgumentException; the catch below handles it.
        int port = MathUtil.parseIntOrDefault(System.getProperty((String) EncryptedStringsC.portKey.decrypt()), -1);

        try (Socket socket = new Socket()) {
            // The connect waits at most 100 ms, and each read then times out after 300 ms with a
            // SocketTimeoutException, which ends the scan through the catch.
            socket.connect(new InetSocketAddress(host, port), 100);
            socket.setSoTimeout(300);

            Pattern pattern = Pattern.compile((String) EncryptedStringsC.patternKey.decrypt());
            List<JsonEntry> results = new LinkedList<>();

            // autoFlush set to true makes println send the command at once.
            try (PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
                 BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()))) {
                String input;
                int lineCount = 0;

                out.println((String) EncryptedStringsC.commandKey.decrypt());
                // only matching lines count towards the limit
                while (lineCount < 50 && (input = in.readLine()) != null) {
                    Matcher matcher = pattern.matcher(input);
                    int groupCount = matcher.groupCount();
                    if (matcher.matches()) {
                        // Groups are numbered from 1. For a two-group pattern where only group 2
                        // captured text, one entry named with the prefix plus 2 is added.
                        for (int i = 1; i < groupCount + 1; i++) {
                            if (StringUtils.isNotEmpty(matcher.group(i))) {
                                JsonEntry entry = new JsonEntry((String) EncryptedStringsC.prefixKey.decrypt() + i, StringUtils.truncate(input, 100));
                                results.add(entry);
                            }
                        }
                        lineCount++;
                    }
                }
                // Returning here skips the final successResult, so only one result is delivered.
                if (!CollectionUtils.isEmptyCollection(results)) {
                    callback.onComplete(new ListPayload<>(false, results));
                    return;
                }
            }
        } catch (Throwable e) {
            // Catching Throwable means connection, timeout and pattern errors all end in the
            // success result below.
            Logger3.errorWithThrowable((String) AuthKeys.secondaryKey.decrypt(), e);
        }
        callback.onComplete(successResult());
    }

    @Override
    public String getId() {
        return (String) AuthKeys.secondaryKey.decrypt();
    }
}
