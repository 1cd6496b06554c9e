package io.codevo.isbank.sealmfa

/** The storage version that a migration (or a chain of them) brings the preferences to. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class SealVersion(val value: Int)
