package io.codevo.isbank.octopus.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a data source whose constructor also takes the remote settings (InputMethodCheck). Nothing
 * in the tree reads it yet. Written from its one user.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface SettingsDependent {
}
