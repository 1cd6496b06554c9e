package io.codevo.isbank.octopus.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

/**
 * Container for runtime-retained, class-level annotations that are read reflectively from module
 * classes.
 */
public @interface ModuleAnnotations {

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE})
    public @interface ApiLevelRange {
        // The default range starts at API 18. The 10000 upper bound leaves the range effectively
        // open-ended.
        int minApiLevel() default 18;

        int maxApiLevel() default 10000;
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE})
    public @interface DurationSchedule {
        // Duration and unit go together, for example duration = 1 with timeUnit = MINUTES.
        long duration();

        TimeUnit timeUnit();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE})
    public @interface ExcludedMarker {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE})
    public @interface FeatureMarker {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE})
    public @interface IntervalSchedule {
        // Repeat interval together with its unit. SuspiciousPathCheck uses 1 minute.
        long interval();

        TimeUnit timeUnit();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE})
    public @interface ManualOnlyMarker {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE})
    public @interface ModuleDependencies {
        // Module classes that the annotated module depends on.
        Class[] value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE})
    public @interface ProcessMarker {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE})
    public @interface ServiceMarker {
    }
}
