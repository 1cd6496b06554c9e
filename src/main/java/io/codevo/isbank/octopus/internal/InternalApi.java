package io.codevo.isbank.octopus.internal;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks types that belong to the SDK's inside and are not meant for the host app. */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface InternalApi {
}
