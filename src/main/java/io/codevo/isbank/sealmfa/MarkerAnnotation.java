package io.codevo.isbank.sealmfa;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks the service interfaces that the container hands out. */
@Retention(RetentionPolicy.CLASS)
public @interface MarkerAnnotation {
}
