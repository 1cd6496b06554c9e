package io.codevo.isbank.sealmfa

/** The name a migration is logged under. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class StorageTag(val value: String)
