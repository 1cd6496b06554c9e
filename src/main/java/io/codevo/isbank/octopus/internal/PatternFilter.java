/*
 * Splits one configured parameter on semicolons into regular expressions and uses them to screen
 * requests. matches2 returns false only for a ServiceMarker-annotated request whose whole id
 * matches a pattern, and true otherwise. For example, the value "a.*;;b" gives the patterns "a.*"
 * and "b": id "abc" returns false, while "bx" returns true because it does not fully match "b".
 */
package io.codevo.isbank.octopus.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * TLDR {@link CallLogFilter} that skips checks whose id matches one of the configured patterns.
 */
public final class PatternFilter implements CallLogFilter {

    private final List<Pattern> patterns;

    private PatternFilter(final ParamResolver resolver) {
        patterns = new ArrayList<>();
        try {
            final String types = (String) resolver.resolve(CheckTypes.checkType22);
            if (StringUtils.isEmpty(types)) {
                return;
            }
            // Empty segments, including those left by doubled or trailing semicolons, are skipped
            // below.
            final String[] parts = types.split(";");
            for (final String part : parts) {
                if (StringUtils.isNotEmpty(part)) {
                    patterns.add(Pattern.compile(part));
                }
            }
        } catch (final Throwable t) {
            Logger3.warnWithThrowable("#CAF01#", t);
        }
    }

    public static PatternFilter create(final ParamResolver configResolver) {
        return new PatternFilter(configResolver);
    }

    /**
     * Returns false for an annotated check whose id matches one of the configured patterns.
     */
    @Override
    public boolean matches2(final Request2 callback) {
        // With no patterns configured, every request passes.
        if ((patterns == null) || patterns.isEmpty()) {
            return true;
        }
        // Only request classes carrying the runtime-visible ServiceMarker annotation are filtered.
        // All others pass.
        if (!callback.getClass().isAnnotationPresent(ModuleAnnotations.ServiceMarker.class)) {
            return true;
        }
        try {
            for (final Pattern pattern : patterns) {
                final Matcher matcher = pattern.matcher(callback.getId());
                // matches() requires the whole id to match, not just a substring.
                if (matcher.matches()) {
                    Logger3.info("#CAF03#" + callback.getId());
                    callback.getId();
                    return false;
                }
            }
            return true;
        } catch (final Throwable ignored) {/* true in case of exception */}
        return true;
    }

}
