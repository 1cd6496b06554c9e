/*
 * Check annotated with a ten-minute interval schedule. It runs a decrypted shell command and reads
 * its whole output, then scans each line for a process whose name matches a decrypted list and
 * whose comma-separated label field contains a decrypted label. The first matching line completes
 * the callback with the matches found on it; otherwise the default result is sent. Every path
 * completes the callback exactly once.
 */
package io.codevo.isbank.octopus.internal;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

@ModuleAnnotations.IntervalSchedule(interval = 10L, timeUnit = TimeUnit.MINUTES)
public class ProcessScanCheck extends BaseResultProvider<String> {

    private String[] runProcessList() {
        String[] output = null;
        InputStream in = null;
        Process psOutput = null;
        try {
            psOutput = Runtime.getRuntime().exec((String) NetworkKeys2.keySecond.decrypt());

            in = psOutput.getInputStream();
            if (in != null) {
                // The \A delimiter makes the scanner return the entire stream as one token. Empty
                // output throws NoSuchElementException, which is caught, so the method returns
                // null.
                output = new Scanner(in).useDelimiter("\\A").next().split("\n");
            }

        } catch (IOException | NoSuchElementException ignored) {
            // do nothing
        } finally {
            // The stream is closed and the process destroyed even after a failure, so no child
            // process is left running.
            IoUtils.closeQuietly(in);
            if (psOutput != null) {
                psOutput.destroy();
            }
        }

        return output;
    }

    @Override
    public void addCallback(Request2.Callback2 callback) {
        String[] psResult = runProcessList();
        if (null == psResult) {
            callback.onComplete(createDefault());
            return;
        }

        for (String line : psResult) {
            // Splitting on a single space means runs of spaces produce empty fields. Fields 1 and
            // 3 line up only when the output is single-space separated: "a b c d" gives comm "b"
            // and label "d".
            String[] lineSplit = line.split(" ");
            if (lineSplit.length >= 4) {
                String commPart = lineSplit[1];
                String labelPart = lineSplit[3];

                List detected = new ArrayList<>();
                for (String process : (String[]) ApiKeysExtra.encryptedKeyK.decrypt()) {
                    if (commPart.equalsIgnoreCase(process)) {
                        // One line can yield several entries when more than one comma-separated
                        // label part matches.
                        for (String labelPartSplit : labelPart.split(",")) {
                            if (labelPartSplit.equalsIgnoreCase((String) NetworkKeys2.keyThird.decrypt())) {
                                detected.add(new JsonEntry(process, labelPartSplit, (String) NetworkKeys2.keyFirst.decrypt()));
                            }
                        }
                    }
                }

                // Only the first line with a match is reported; later lines are not scanned.
                if (!detected.isEmpty()) {
                    callback.onComplete(new ListResult2(false, detected));
                    return;
                }
            }
        }

        callback.onComplete(createDefault());
    }

    @Override
    public String getId() {
        return (String) EncodedKeysD.processScanId.decrypt();
    }
}
