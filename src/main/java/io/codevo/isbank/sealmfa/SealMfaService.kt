package io.codevo.isbank.sealmfa

/** The Seal service that a step handler works for. */
interface SealMfaService
