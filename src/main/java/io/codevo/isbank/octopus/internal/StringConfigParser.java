package io.codevo.isbank.octopus.internal;

/**
 * The setting's text is the message; it is valid when there is any text.
 */
public class StringConfigParser implements StringParser<ValidityCheck> {

    @Override
    public ValidityCheck parse(String value) {
        return new Text(value);
    }

    @Override
    public ValidityCheck describe() {
        return new Text(null);
    }

    private static final class Text implements ValidityCheck {
        private final String message;

        private Text(String message) {
            this.message = message;
        }

        @Override
        public boolean isValid() {
            return StringUtils.isNotEmpty(message);
        }

        @Override
        public String getMessage() {
            return message;
        }
    }
}
