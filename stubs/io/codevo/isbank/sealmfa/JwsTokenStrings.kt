package io.codevo.isbank.sealmfa

/*
 * Stand-in for the vendor's hidden-string table of the Seal sign-in (MFA) SDK that JwsToken reads,
 * which this tree lacks. It holds no text and decodes nothing: every hidden value is the empty
 * string.
 */
internal val malformedJws: EncryptedString<String> = EncryptedString.empty()
internal val malformedToken: EncryptedString<String> = EncryptedString.empty()
internal val missingData: EncryptedString<String> = EncryptedString.empty()
internal val missingSigningAlgorithm: EncryptedString<String> = EncryptedString.empty()
internal val ecCurveNotSupported: EncryptedString<String> = EncryptedString.empty()
internal val certificateType: EncryptedString<String> = EncryptedString.empty()
internal val payloadSuffix: EncryptedString<String> = EncryptedString.empty()
internal val payloadSuffixFormat: EncryptedString<String> = EncryptedString.empty()
internal val signatureSha256: EncryptedString<String> = EncryptedString.empty()
internal val signatureSha384: EncryptedString<String> = EncryptedString.empty()
internal val signatureSha512: EncryptedString<String> = EncryptedString.empty()
internal val jwsNoSignatureLengthSpecified: EncryptedString<String> = EncryptedString.empty()
internal val missingToken: EncryptedString<String> = EncryptedString.empty()
internal val jwsNoSignatureToVerify: EncryptedString<String> = EncryptedString.empty()
internal val jwsKeyIsNotPublic: EncryptedString<String> = EncryptedString.empty()
internal val jwsDoesntMatchAlg: EncryptedString<String> = EncryptedString.empty()
internal val publicKeyIsNotOnCurve: EncryptedString<String> = EncryptedString.empty()
internal val signatureNotValidForCurve: EncryptedString<String> = EncryptedString.empty()
internal val signatureAlgorithmMismatch: EncryptedString<String> = EncryptedString.empty()
