package io.codevo.isbank.sealmfa;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks the types and members that the host app may use. */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface PublicApi {
}
