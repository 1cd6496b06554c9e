package io.codevo.isbank.octopus.internal;

/**
 * The two settings that RemoteConfigStore.applyForcedParams sets to a fixed value, read as their
 * raw text.
 */
final class CheckupSources {

    static final ModuleSource firstForced = new Forced(ApiKeys.firstForcedKey);

    static final ModuleSource secondForced = new Forced(ApiKeys.secondForcedKey);

    private CheckupSources() {
    }

    private static final class Forced implements ModuleSource<String> {
        private final HiddenValue<String> name;

        private Forced(HiddenValue<String> name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name.decrypt();
        }

        @Override
        public StringParser<String> createTask() {
            return new PassThroughStringConverter();
        }
    }
}
