/*
 * Runs a shell command and collects its standard output lines, and parses the output of one such
 * command into a key-to-value map.
 */
package io.codevo.isbank.octopus.internal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ShellUtils {

    public static List runCommand(String command) {
        BufferedReader reader = null;
        Process process = null;

        try {
            process = Runtime.getRuntime().exec(command);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            List values = new LinkedList();
            String line;

            // Standard output is read to the end before waitFor, so the child cannot stall on a
            // full output pipe; standard error is not read.
            while ((line = reader.readLine()) != null) {
                values.add(line);
            }

            process.waitFor();
            return values;
        } catch (IOException e) {
            return null;
        } catch (InterruptedException e) {
            return null;
        } finally {
            IoUtils.close(reader);
            if (process != null) {
                process.destroy();
            }
        }
    }

    // Parses output lines of the form "[key]: [value]".
    public static Map getSystemProperties() {
        final Map props = new HashMap();
        final List list =
                runCommand((String) EncryptedStringsThree.cipherText.decrypt());
        if (list == null) {
            return null;
        }

        for (final Object item : list) {
            // Brackets are removed and the line is split on ": ", e.g. "[a.b]: [1]" gives key
            // "a.b" and value "1". Lines without ": " are skipped, text after a second ": " is
            // dropped, and a repeated key keeps the last value.
            final String[] tokens = ((String) item).replaceAll("\\[", "")
                    .replaceAll("]", "").split(": ");
            if (tokens.length > 1) {
                props.put(tokens[0], tokens[1]);
            }
        }

        return props;
    }

}
