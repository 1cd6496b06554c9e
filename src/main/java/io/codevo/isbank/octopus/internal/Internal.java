package io.codevo.isbank.octopus.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks the SDK's own check and provider classes. */
@Retention(RetentionPolicy.CLASS)
public @interface Internal {
}
