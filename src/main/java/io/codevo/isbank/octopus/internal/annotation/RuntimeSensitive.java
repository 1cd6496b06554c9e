package io.codevo.isbank.octopus.internal.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks members whose values change at run time and must not be cached or inlined. */
@Retention(RetentionPolicy.CLASS)
public @interface RuntimeSensitive {
}
