package io.codevo.isbank.sealmfa

/** The start-up stage a [StageHandler] runs at. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class StageOrder(val value: Int)
