package io.codevo.isbank.octopus.internal;

public class ExceptionChecker {

    // Triggers the initializer when the stack trace or message contains any of the watched markers.
    public static void checkException(Exception exc) {
        String message = exc.getMessage();
        // Every matching frame calls initialize() again, so one exception can trigger it several
        // times. The text is lowercased before comparing, so only lowercase markers can match.
        for (StackTraceElement stackTraceElement : exc.getStackTrace()) {
            if (stackTraceElement != null) {
                String lowerCase = stackTraceElement.toString().toLowerCase();
                if (lowerCase.contains((CharSequence) EncodedKeysSetA.keyFive.decrypt()) || lowerCase.contains((CharSequence) EncodedKeysSetA.keyOne.decrypt()) || lowerCase.contains((CharSequence) EncodedKeysSetA.keyTwo.decrypt()) || lowerCase.contains((CharSequence) EncodedKeysSetA.keyThree.decrypt()) || lowerCase.contains((CharSequence) EncodedKeysSetA.keyFour.decrypt())) {
                    AppInitializer.initialize();
                }
            }
        }
        // A null message skips the message check, but the stack trace is still scanned.
        if (message != null) {
            String lowerCase = message.toLowerCase();
            if (lowerCase.contains((CharSequence) EncodedKeysSetA.keyFive.decrypt()) || lowerCase.contains((CharSequence) EncodedKeysSetA.keyOne.decrypt()) || lowerCase.contains((CharSequence) EncodedKeysSetA.keyTwo.decrypt()) || lowerCase.contains((CharSequence) EncodedKeysSetA.keyThree.decrypt()) || lowerCase.contains((CharSequence) EncodedKeysSetA.keyFour.decrypt())) {
                AppInitializer.initialize();
            }
        }
    }
}
