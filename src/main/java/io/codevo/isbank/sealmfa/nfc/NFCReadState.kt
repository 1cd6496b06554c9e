package io.codevo.isbank.sealmfa.nfc

import io.codevo.isbank.sealmfa.PublicApi
import io.codevo.isbank.tapauth.nfc.OnProgressUpdateListener
import io.codevo.isbank.tapauth.nfc.ReadError
import io.codevo.isbank.emvauth.sdk.ReadError.Type

/** Represents the progress of an active NFC read session. */
@PublicApi sealed interface NFCReadState {
  /** Categorizes states indicating a successful phase of an NFC read. */
  @PublicApi enum class Success : NFCReadState {
    /** The scanner is accessing the tag. */
    ACCESSING,
    /** Data is being read from the tag. */
    READING_DATA,
    /** An image is being read from the tag. */
    READING_IMAGE,
    /** The read data is being used for authentication. */
    AUTHENTICATING,
    /** Reading and authentication are complete. */
    COMPLETED,
    /**
     * The semicolon closes the constant list so members can follow. Each constant is one shared
     * instance, so the mutable progress below is shared by every holder of that state.
     */
    ;

    /** The completion progress of the read. */
    var progress: Double = 0.0

    companion object {
      /** Maps a reader progress action to the matching success state. */
      fun fromAction(action: OnProgressUpdateListener.Action): Success =
        when (action) {
          // This has no else branch, so a new reader action will not compile until it is mapped
          // here. COMPLETED has no matching action and is never returned by this mapping.
          OnProgressUpdateListener.Action.ACCESSING -> ACCESSING
          OnProgressUpdateListener.Action.READING_DATA -> READING_DATA
          OnProgressUpdateListener.Action.READING_IMAGE -> READING_IMAGE
          OnProgressUpdateListener.Action.AUTHENTICATING -> AUTHENTICATING
        }
    }
  }

  /** Categorizes states indicating an error occurred during an NFC read. */
  @PublicApi sealed interface Error : NFCReadState {
    /** Enumerates potential errors that can occur while reading an identity document. */
    @PublicApi enum class IdentityDocument : Error {
      /** An unspecified error occurred. */
      GENERAL_ERROR,
      /** The connection to the NFC tag was lost during the operation. */
      TAG_LOST,
      /** Access control to the document failed. */
      ACCESS_CONTROL_FAILED,
      /** The challenge was invalid or rejected. */
      BAD_CHALLENGE,
      ;

      companion object {
        /** Maps an identity document read error to the matching error state. */
        fun fromReadError(error: ReadError): Error =
          when (error) {
            // These are distinct constants from the same-named ones under PaymentCard, so callers
            // must match on the enclosing type.
            ReadError.GENERAL_ERROR -> GENERAL_ERROR
            ReadError.TAG_LOST -> TAG_LOST
            ReadError.ACCESS_CONTROL_FAILED -> ACCESS_CONTROL_FAILED
            ReadError.BAD_CHALLENGE -> BAD_CHALLENGE
          }
      }
    }

    /** Enumerates potential errors that can occur while reading a payment card. */
    @PublicApi enum class PaymentCard : Error {
      /** The connection to the NFC tag could not be established. */
      UNABLE_TO_CONNECT_TO_TAG,
      /** The connection to the NFC tag was lost during the operation. */
      TAG_LOST,
      /** A data transmission failure occurred during communication with the card. */
      TRANSCEIVE_FAILED,
      /** An unspecified or generic error occurred. */
      GENERAL_ERROR,
      /** The challenge was invalid or rejected. */
      BAD_CHALLENGE,
      /** The NFC tag or card is of a type that is not supported. */
      TAG_NOT_SUPPORTED,
      /** The scanned NFC tag is not a payment card. */
      NOT_A_PAYMENT_CARD,
      /** The payment card presented is inactive. */
      INACTIVE_CARD,
      ;

      /**
       * The parameter is fully qualified because the imported ReadError is the identity document
       * reader's type. The mapping switches on the error's type.
       */
      companion object {
        /** Maps a payment card read error to the matching error state by its type. */
        fun fromReadError(error: io.codevo.isbank.emvauth.sdk.ReadError): Error =
          when (error.type) {
            Type.UNABLE_TO_CONNECT_TO_TAG -> UNABLE_TO_CONNECT_TO_TAG
            Type.TAG_LOST -> TAG_LOST
            Type.TRANSCEIVE_FAILED -> TRANSCEIVE_FAILED
            Type.GENERAL_ERROR -> GENERAL_ERROR
            Type.BAD_CHALLENGE -> BAD_CHALLENGE
            Type.TAG_NOT_SUPPORTED -> TAG_NOT_SUPPORTED
            Type.NOT_A_PAYMENT_CARD -> NOT_A_PAYMENT_CARD
            Type.INACTIVE_CARD -> INACTIVE_CARD
          }
      }
    }
  }
}
