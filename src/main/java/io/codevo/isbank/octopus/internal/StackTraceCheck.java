/*
 * Inspects the current call stack for frames whose class, or class and method, match decrypted
 * names, and reports each hit as a CheckEntry. The IntervalSchedule annotation declares a
 * one-minute interval. Findings go to the callback as a ListResult2 flagged false; no findings
 * yield the inherited emptyResult.
 */
package io.codevo.isbank.octopus.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@ModuleAnnotations.IntervalSchedule(interval = 1, timeUnit = TimeUnit.MINUTES)
public class StackTraceCheck extends AbstractGenericResultProvider<String> {
    @Override
    public void addCallback(Request2.Callback2 callback) {
        try {
            // The exception is thrown only to capture the stack at this point, so its first frame
            // is this method.
            throw new Exception();
        } catch (Exception e) {
            List<CheckEntry<?>> reports = new ArrayList<>();
            StackTraceElement[] traces = e.getStackTrace();
            int match = 0;
            for (var trace : traces) {
                String className = (String) ConfigKeys6.keyFirst.decrypt();
                // Because of the short-circuit, match rises only on frames of this class. An entry
                // is added for every occurrence after the first, so three such frames give entries
                // "2" and "3".
                if (className.equals(trace.getClassName()) && ++match > 1) {
                    reports.add(new CheckEntry<>(className,
                            String.valueOf(match),
                            (String) ConfigKeys6.keySeventh.decrypt()));
                }
                className = (String) ConfigKeys6.keySecond.decrypt();
                String method = (String) ConfigKeys6.keyFourth.decrypt();
                if (className.equals(trace.getClassName()) && method.equals(trace.getMethodName())) {
                    reports.add(new CheckEntry<>(className,
                            method,
                            (String) ConfigKeys6.keyEighth.decrypt()));
                }
                className = (String) ConfigKeys6.keyThird.decrypt();
                method = (String) ConfigKeys6.keyFifth.decrypt();
                if (className.equals(trace.getClassName()) && method.equals(trace.getMethodName())) {
                    reports.add(new CheckEntry<>(className,
                            method,
                            (String) ConfigKeys6.keyNinth.decrypt()));
                }
                // Reuses the class name from keyThird to test a second method of that same class.
                method = (String) ConfigKeys6.keySixth.decrypt();
                if (className.equals(trace.getClassName()) && method.equals(trace.getMethodName())) {
                    reports.add(new CheckEntry<>(className,
                            method,
                            (String) ConfigKeys6.keyTenth.decrypt()));
                }
            }
            if (!reports.isEmpty()) {
                callback.onComplete(new ListResult2<>(false, reports));
            } else {
                callback.onComplete(emptyResult());
            }
        }
    }

    @Override
    public String getId() {
        return (String) EncryptedKeys.keyA.decrypt();
    }
}
