package io.codevo.isbank.octopus.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The permission that a data source needs, from API level apiGte on. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface PermissionRequirement {
    String value();

    int apiGte() default 0;
}
