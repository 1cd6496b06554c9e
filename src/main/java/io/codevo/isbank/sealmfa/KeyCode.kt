package io.codevo.isbank.sealmfa

/**
 * One step of an authorization (written from AuthorizationChain): the primary prompter, the
 * secondary one and the NFC prompter, in the order the chain is given.
 */
enum class KeyCode {
    CodeZero,
    CodeOne,
    CodeTwo
}
