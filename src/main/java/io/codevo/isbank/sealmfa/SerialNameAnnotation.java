/*
 * Runtime-visible annotation carrying one string value, limited to classes by both the Java
 * meta-annotations and their Kotlin counterparts.
 */
package io.codevo.isbank.sealmfa;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {
        ElementType.TYPE
})
@kotlin.annotation.Retention()
@kotlin.annotation.Target(
        allowedTargets = {
                kotlin.annotation.AnnotationTarget.CLASS
        }
)
public @interface SerialNameAnnotation {
    String value();
}
