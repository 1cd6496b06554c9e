package io.codevo.isbank.sealmfa

/** What a [StageHandler] is given before it runs. */
interface StageParameters
