package io.codevo.isbank.sealmfa

/** The parameters a [ParamsBuilder] has collected, read-only (written from ParamsBuilder.build). */
class ParamsMap(private val params: Map<String, String>) : Map<String, String> by params
