package io.codevo.isbank.octopus.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks classes that are created by reflection, so shrinkers keep them. */
@Retention(RetentionPolicy.RUNTIME)
public @interface KeepForReflection {
}
