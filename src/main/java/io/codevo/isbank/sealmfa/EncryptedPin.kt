package io.codevo.isbank.sealmfa

/** A hashed PIN (written from SealPinProcessor); empty when there was no PIN. */
class EncryptedPin(val hash: ByteArray = ByteArray(0))
