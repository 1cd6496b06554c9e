/*
 * Chooses a working combination of key store, key type, encryption algorithm and signature
 * algorithm by testing candidates on a probe key, and runs that choice on a background executor.
 * Construction submits negotiate at once, and each getter that needs the outcome blocks on that
 * Future and throws IllegalStateException if it ended in Failure. negotiate either rebuilds the
 * combination from four integer indexes kept in SecureStorage or searches for one through
 * findWorkingConfiguration and tryNegotiate. When it searches, it stores the winner's indexes and
 * clears the recalculate flag. savePreferences and loadPreferredResult share one index table, so
 * they must change together.
 */
package io.codevo.isbank.sealmfa

import android.content.Context
import io.codevo.isbank.sealmfa.CryptoAlgorithm.CipherAlgorithm
import io.codevo.isbank.sealmfa.KeyStoreProvider2.DefaultKeyStoreProvider
import io.codevo.isbank.sealmfa.KeyStoreProvider2.FlaggedKeyStoreProvider
import io.codevo.isbank.sealmfa.SealAlgorithm.BaseAlgorithm
import io.codevo.isbank.sealmfa.SealAlgorithm.CipherSpec
import io.codevo.isbank.sealmfa.SealAlgorithm.MacSpec
import io.codevo.isbank.sealmfa.SigningAlgorithm.EcSigningAlgorithm
import io.codevo.isbank.sealmfa.SigningAlgorithm.RsaSigningAlgorithm
import java.security.KeyPair
import java.util.concurrent.Callable
import java.util.concurrent.Future

/**
 * alias is the entry that isKeyAliasPresent looks up, while probe keys are created under the
 * companion keyAlias. useFallback lets DefaultKeyStoreProvider be tried after both flagged stores.
 */
class KeyNegotiator(
	val context: Context,
	val alias: String,
	val useFallback: Boolean,
	val preferences: SecureStorage,
) {
	/**
	 * findWorkingConfiguration tries these in this order, software before hardware.
	 * DefaultKeyStoreProvider is not listed and is reached only through useFallback.
	 */
	val environments: Array<FlaggedKeyStoreProvider> = arrayOf(
		FlaggedKeyStoreProvider.SoftwareKeyStoreProvider,
		FlaggedKeyStoreProvider.HardwareKeyStoreProvider,
	)

	/**
	 * tryNegotiate tries the key types in this order within each environment. MacSpecV2 is absent,
	 * so a search never selects it, although the index tables map it to 4.
	 */
	val keyTypes: Array<SealAlgorithm.BaseAlgorithm> = arrayOf(
		CipherSpec.CipherSpecV1,
		CipherSpec.CipherSpecV2,
		CipherSpec.CipherSpecV3,
		MacSpec.MacSpecV1,
	)

	/**
	 * Ordered from the longest digest down and used only for CipherSpec types, because
	 * findSignatureAlgorithm casts to EcSigningAlgorithm for them.
	 */
	val ecSignatureAlgorithms: Array<EcSigningAlgorithm> = arrayOf(
		SigningAlgorithm.EcSigningAlgorithm.EcSha512Algorithm,
		SigningAlgorithm.EcSigningAlgorithm.EcSha384Algorithm,
		SigningAlgorithm.EcSigningAlgorithm.EcSha256Algorithm,
	)

	/**
	 * findEncryptionAlgorithm tries these for MacSpec keys: OAEP from SHA-512 down, then
	 * SecondaryCipher, then PrimaryCipher.
	 */
	val rsaCipherAlgorithms: Array<CipherAlgorithm> = arrayOf(
		CipherAlgorithm.OaepSha512Cipher,
		CipherAlgorithm.OaepSha384Cipher,
		CipherAlgorithm.OaepSha256Cipher,
		CipherAlgorithm.SecondaryCipher,
		CipherAlgorithm.PrimaryCipher,
	)

	/**
	 * Unlike the EC list this starts at SHA-256, so the first RSA digest that signs successfully
	 * is the shortest one that works.
	 */
	val rsaSignatureAlgorithms: Array<RsaSigningAlgorithm> = arrayOf(
		SigningAlgorithm.RsaSigningAlgorithm.RsaSha256Algorithm,
		SigningAlgorithm.RsaSigningAlgorithm.RsaSha384Algorithm,
		SigningAlgorithm.RsaSigningAlgorithm.RsaSha512Algorithm,
	)

	// Probe payload used to test generated keys with each algorithm
	val maskedData = byteArrayOf(0x01, 0x02, 0x03)

	/**
	 * Declared after the arrays and maskedData so they are initialised before negotiate can run on
	 * the executor. Volatile so that a Future replaced by restartNegotiation is seen by other
	 * threads.
	 */
	@Volatile
	var negotiation: Future<NegotiationResult> = SealExecutors.executorInstance.submit(
		Callable { negotiate() })

	/**
	 * Rebuilds the Success purely from stored indexes, without generating or testing any key, so
	 * it trusts that the stored combination still works.
	 */
	fun loadPreferredResult(): NegotiationResult.Success {
		SealLog.log("\$CP03\$")
		// Each preference getter reads storage, so the values are copied into locals once and the
		// log and the mappings see the same numbers.
		val preferredEnvironment = preferredEnvironment
		val preferredKeyType = preferredKeyType
		val preferredEncryptionStrategy = preferredEncryptionStrategy
		val preferredSignatureStrategy = preferredSignatureStrategy
		SealLog.log(
			"\$CP04\$ $preferredEnvironment - $preferredKeyType - $preferredEncryptionStrategy - $preferredSignatureStrategy",
		)

		// A null or unknown index falls to else and throws; for example, a stored environment of 3
		// throws environmentError, which negotiate turns into Failure.
		val keyStoreProvider: KeyStoreProvider2 = when (preferredEnvironment) {
			0 -> FlaggedKeyStoreProvider.SoftwareKeyStoreProvider
			1 -> FlaggedKeyStoreProvider.HardwareKeyStoreProvider
			2 -> DefaultKeyStoreProvider(this.preferences)
			else -> throw IllegalStateException(SealErrors.environmentError.message)
		}

		val algorithm: SealAlgorithm.BaseAlgorithm = when (preferredKeyType) {
			0 -> CipherSpec.CipherSpecV3
			1 -> CipherSpec.CipherSpecV2
			2 -> CipherSpec.CipherSpecV1
			3 -> MacSpec.MacSpecV1
			4 -> MacSpec.MacSpecV2
			else -> throw IllegalStateException(SealErrors.keyTypeError.message)
		}

		val encryptionAlgorithm: CryptoAlgorithm = when (preferredEncryptionStrategy) {
			0 -> CryptoAlgorithm.KeyAgreementAlgorithm.KeyAgreementImpl
			1 -> CryptoAlgorithm.CipherAlgorithm.PrimaryCipher
			2 -> CryptoAlgorithm.CipherAlgorithm.SecondaryCipher
			3 -> CryptoAlgorithm.CipherAlgorithm.OaepSha256Cipher
			4 -> CryptoAlgorithm.CipherAlgorithm.OaepSha384Cipher
			5 -> CryptoAlgorithm.CipherAlgorithm.OaepSha512Cipher
			else -> throw IllegalStateException(SealErrors.encryptionError.message)
		}

		// The strategy is derived from the algorithm's subtype, so indexes 1 to 5 all yield
		// RsaOaepCipher and 0 yields SealCipherProcessor.
		val encryptionStrategy: ValueConverter = when (encryptionAlgorithm) {
			is CryptoAlgorithm.KeyAgreementAlgorithm.KeyAgreementImpl -> SealCipherProcessor(encryptionAlgorithm)
			is CryptoAlgorithm.CipherAlgorithm -> RsaOaepCipher(encryptionAlgorithm)
		}

		val signatureAlgorithm: SigningAlgorithm = when (preferredSignatureStrategy) {
			0 -> SigningAlgorithm.EcSigningAlgorithm.EcSha256Algorithm
			1 -> SigningAlgorithm.EcSigningAlgorithm.EcSha384Algorithm
			2 -> SigningAlgorithm.EcSigningAlgorithm.EcSha512Algorithm
			3 -> SigningAlgorithm.RsaSigningAlgorithm.RsaSha512Algorithm
			4 -> SigningAlgorithm.RsaSigningAlgorithm.RsaSha384Algorithm
			5 -> SigningAlgorithm.RsaSigningAlgorithm.RsaSha256Algorithm
			else -> throw IllegalStateException(SealErrors.signatureError.message)
		}
		// EC algorithms (indexes 0 to 2) get RsaSignatureStrategy and RSA ones (3 to 5) get
		// RsaSigner, matching how findSignatureAlgorithm pairs them.
		val signatureStrategy: SignatureOperations = when (signatureAlgorithm) {
			is EcSigningAlgorithm -> RsaSignatureStrategy(signatureAlgorithm)
			is RsaSigningAlgorithm -> RsaSigner(signatureAlgorithm)
		}

		// Flagged stores generate keys through KeyPairManager and the default store through
		// KeyStoreSealIssuer, the same split that tryNegotiate uses.
		val keyGenerationStrategy: KeyGenerationStrategy = when (keyStoreProvider) {
			is FlaggedKeyStoreProvider -> KeyPairManager(context, keyStoreProvider, algorithm)
			is DefaultKeyStoreProvider -> KeyStoreSealIssuer(keyStoreProvider, algorithm)
		}

		return NegotiationResult.Success(
			preferredEnvironment = keyStoreProvider,
			preferredKey = algorithm,
			preferredKeyGenerationStrategy = keyGenerationStrategy,
			preferredEncryptionAlgorithm = encryptionAlgorithm,
			preferredEncryptionStrategy = encryptionStrategy,
			preferredSignatureAlgorithm = signatureAlgorithm,
			preferredSignatureStrategy = signatureStrategy,
		)
	}

	/**
	 * Called only after a search has succeeded and savePreferences has stored the result.
	 */
	fun clearRecalculateFlag() {
		preferences.putBoolean(PreferenceKeys.PreferenceKey.SHOULD_RECALCULATE.key, false)
	}

	/**
	 * An absent flag reads as false, so by default cached preferences are reused.
	 */
	val shouldRecalculate: Boolean
		get() = preferences.getBooleanWithFallback(PreferenceKeys.PreferenceKey.SHOULD_RECALCULATE.key, false) ?: false

	val keyGenerationStrategy: KeyGenerationStrategy
		get() {
			// Blocks the calling thread until negotiation has finished.
			val result = negotiation.get()
			if (result is NegotiationResult.Failure) {
				throw IllegalStateException(result.cause)
			}
			// The cast cannot fail, because NegotiationResult has only Success and Failure and
			// Failure has already thrown.
			val success = result as NegotiationResult.Success
			return success.preferredKeyGenerationStrategy
		}

	val signatureStrategy: SignatureOperations
		get() {
			val result = negotiation.get()
			if (result is NegotiationResult.Failure) {
				throw IllegalStateException(result.cause)
			}
			val success = result as NegotiationResult.Success
			return success.preferredSignatureStrategy
		}

	/**
	 * Null when never saved; hasCachedPreferences requires all four indexes to be non-null before
	 * they are reused.
	 */
	val preferredEnvironment: Int?
		get() = preferences.getIntegerWithFallback(PreferenceKeys.PreferenceKey.PREFERRED_ENVIRONMENT.key, false)

	val preferredKeyType: Int?
		get() = preferences.getIntegerWithFallback(PreferenceKeys.PreferenceKey.PREFERRED_KEY_TYPE.key, false)

	val preferredEncryptionStrategy: Int?
		get() = preferences.getIntegerWithFallback(PreferenceKeys.PreferenceKey.PREFERRED_ENCRYPTION_STRATEGY.key, false)

	val preferredSignatureStrategy: Int?
		get() = preferences.getIntegerWithFallback(PreferenceKeys.PreferenceKey.PREFERRED_SIGNATURE_STRATEGY.key, false)

	/**
	 * Uses its own numbering, in which PrimaryCipher is 0 and KeyAgreementImpl is 5, not the
	 * stored one. It also blocks, and throws, through the encryptionAlgorithm getter.
	 */
	val encryptionAlgorithmIndex: Int
		get() = when (encryptionAlgorithm) {
			CryptoAlgorithm.CipherAlgorithm.PrimaryCipher -> 0
			CryptoAlgorithm.CipherAlgorithm.SecondaryCipher -> 1
			CryptoAlgorithm.CipherAlgorithm.OaepSha256Cipher -> 2
			CryptoAlgorithm.CipherAlgorithm.OaepSha384Cipher -> 3
			CryptoAlgorithm.CipherAlgorithm.OaepSha512Cipher -> 4
			CryptoAlgorithm.KeyAgreementAlgorithm.KeyAgreementImpl -> 5
		}

	/**
	 * Produces the result that the Future holds; it runs on the executor, both at construction and
	 * for each restartNegotiation.
	 */
	fun negotiate(): NegotiationResult {
		// runCatching catches any throw from loading, searching or saving, logs it and returns it
		// as Failure, so a failed negotiation still completes the Future normally.
		return runCatching {
			// If we have preferred values
			// and not marked as "should recalculate"
			// or we marked as "should recalculate" but the key still exists
			// we load the preferred configuration
			// otherwise we find a working configuration
			if (hasCachedPreferences() && (!shouldRecalculate || isKeyAliasPresent())) {
				loadPreferredResult()
			} else {
				SealLog.log("\$CP00\$")
				val success = findWorkingConfiguration()
				// Saving comes before clearing the flag, so if saving throws, the flag stays set
				// and the next negotiation searches again.
				savePreferences(success)
				clearRecalculateFlag()
				SealLog.log("\$CP01\$")
				success
			}
		}.fold(
			onSuccess = { success -> success },
			onFailure = { f ->
				SealLog.logError("\$CP08\$", f)
				val message = SealErrors.lazyMessage
				SealLogDelegate.errorWithCause(
					MessageResolver.resolve(message.primary, message.secondary) as String,
					f,
				)
				NegotiationResult.Failure(f)
			},
		)
	}

	/**
	 * Blocks; null on success, otherwise the caught Throwable.
	 */
	val failure: Throwable?
		get() = when (val result = negotiation.get()) {
			is NegotiationResult.Success -> null
			is NegotiationResult.Failure -> result.cause
		}

	val hasFailed: Boolean
		get() = negotiation.get() is NegotiationResult.Failure

	val encryptionStrategy: ValueConverter
		get() {
			val result = negotiation.get()
			if (result is NegotiationResult.Failure) {
				throw IllegalStateException(result.cause)
			}
			val success = result as NegotiationResult.Success
			return success.preferredEncryptionStrategy
		}

	val encryptionAlgorithm: CryptoAlgorithm
		get() {
			val result = negotiation.get()
			if (result is NegotiationResult.Failure) {
				throw IllegalStateException(result.cause)
			}
			val success = result as NegotiationResult.Success
			return success.preferredEncryptionAlgorithm
		}

	val environment: KeyStoreProvider2
		get() {
			val result = negotiation.get()
			if (result is NegotiationResult.Failure) {
				throw IllegalStateException(result.cause)
			}
			val success = result as NegotiationResult.Success
			return success.preferredEnvironment
		}

	val signatureAlgorithm: SigningAlgorithm
		get() {
			val result = negotiation.get()
			if (result is NegotiationResult.Failure) {
				throw IllegalStateException(result.cause)
			}
			val success = result as NegotiationResult.Success
			return success.preferredSignatureAlgorithm
		}

	/**
	 * The previous Future is not cancelled. Getters called afterwards wait on the new one.
	 */
	fun restartNegotiation() {
		negotiation = SealExecutors.executorInstance.submit(Callable { negotiate() })
	}

	/**
	 * True only when all four indexes have been stored.
	 */
	fun hasCachedPreferences(): Boolean {
		return preferredEnvironment != null && preferredKeyType != null &&
				preferredEncryptionStrategy != null && preferredSignatureStrategy != null
	}

	/**
	 * The software store is always queried; because && binds tighter than ||, the default store is
	 * opened only when that lookup is false and useFallback is true.
	 */
	fun isKeyAliasPresent(): Boolean {
		val softwareKeyStoreProvider = FlaggedKeyStoreProvider.SoftwareKeyStoreProvider

		val softwareLookup = softwareKeyStoreProvider.useKeyStore { keyStore ->
			keyStore.containsAlias(alias)
		}

		// The fallback key store is only consulted when the software lookup failed
		return softwareLookup || useFallback && DefaultKeyStoreProvider(preferences).useKeyStore { keyStore ->
			keyStore.containsAlias(alias)
		}
	}

	/**
	 * Removes any entry under keyAlias. A missing entry is skipped, and any exception is captured
	 * in the Result rather than thrown.
	 */
	fun restartNegotiationAlias(keyStoreProvider: KeyStoreProvider2): Result<Unit> {
		return runCatching {
			keyStoreProvider.useKeyStore { keyStore ->
				if (keyStore.containsAlias(keyAlias)) {
					keyStore.deleteEntry(keyAlias)
				}
			}
		}
	}

	/**
	 * For each key type it generates a probe key, finds a signature algorithm, then checks
	 * encryption. The first type that passes every step wins; otherwise it moves on to the next.
	 */
	fun tryNegotiate(keyStoreProvider: KeyStoreProvider2): NegotiationResult.Success? {
		for (type in keyTypes) {
			val result: Result<NegotiationResult.Success?> = runCatching {
				// The Result is ignored. Deleting first clears any probe key that an earlier
				// failed type left behind.
				restartNegotiationAlias(keyStoreProvider)

				val keyGenerationStrategy: KeyGenerationStrategy = when (keyStoreProvider) {
					is FlaggedKeyStoreProvider ->
						KeyPairManager(context, keyStoreProvider, type)

					is DefaultKeyStoreProvider ->
						KeyStoreSealIssuer(keyStoreProvider, type)
				}

				// A null key pair skips to the next type without logging.
				val kp = keyGenerationStrategy.generateKey(keyAlias, maskedData).keyPair
					?: return@runCatching null

				when (type) {
					is CipherSpec -> {
						val sigAlgResult = findSignatureAlgorithm(kp, type, ecSignatureAlgorithms)
							?: return@runCatching null
						val (signatureOperations, signatureAlgorithm) = sigAlgResult

						val conversionAlgorithm = CryptoAlgorithm.KeyAgreementAlgorithm.KeyAgreementImpl

						// CipherSpec keys use only key agreement for encryption, so if agreement
						// fails the type is rejected.
						if (!canAgree(kp, conversionAlgorithm)) {
							return@runCatching null
						}

						// The probe key is deleted again before returning, so a successful search
						// leaves no entry under keyAlias.
						restartNegotiationAlias(keyStoreProvider)

						NegotiationResult.Success(
							preferredEnvironment = keyStoreProvider,
							preferredKey = type,
							preferredKeyGenerationStrategy = keyGenerationStrategy,
							preferredEncryptionAlgorithm = conversionAlgorithm,
							preferredEncryptionStrategy = SealCipherProcessor(),
							preferredSignatureAlgorithm = signatureAlgorithm,
							preferredSignatureStrategy = signatureOperations,
						)
					}

					is MacSpec -> {
						val sigAlgResult = findSignatureAlgorithm(kp, type, rsaSignatureAlgorithms)
							?: return@runCatching null
						val (signatureOperations, signatureAlgorithm) = sigAlgResult

						val encAlgResult = findEncryptionAlgorithm(kp)
							?: return@runCatching null
						val (convertStrategy, conversionAlgorithm) = encAlgResult

						restartNegotiationAlias(keyStoreProvider)

						NegotiationResult.Success(
							preferredEnvironment = keyStoreProvider,
							preferredKey = type,
							preferredKeyGenerationStrategy = keyGenerationStrategy,
							preferredEncryptionAlgorithm = conversionAlgorithm,
							preferredEncryptionStrategy = convertStrategy,
							preferredSignatureAlgorithm = signatureAlgorithm,
							preferredSignatureStrategy = signatureOperations,
						)
					}
				}
			}

			// If success has value, return it, else if failure, log it
			if (result.isSuccess && result.getOrNull() != null) {
				// Returns the first non-null Success. A null result without an exception means the
				// type was rejected and is not logged.
				return result.getOrNull()
			} else {
				result.exceptionOrNull()?.let { e ->
					SealLog.logError("\$CP09\$", e)
				}
			}
		}

		// Null when every key type failed, which makes findWorkingConfiguration move to the next
		// environment.
		return null
	}

	/**
	 * Encrypts maskedData with the public key and decrypts it with the private key, returning the
	 * first algorithm whose round trip gives back the same three bytes.
	 */
	fun findEncryptionAlgorithm(kp: KeyPair): Pair<ValueConverter, CryptoAlgorithm>? {
		rsaCipherAlgorithms.forEach { cryptoAlgorithm ->
			val res = runCatching {
				val responseStrategy = RsaOaepCipher(cryptoAlgorithm)

				val shared = responseStrategy.convert(
					EncryptRequest.RSAES(
						maskedData,
						kp.public,
					),
				).value

				val originalData =
					responseStrategy.convert(CipherOperation.RsaesOperation(shared, kp.private)).value

				// A mismatch throws, which runCatching catches, so the loop goes on to the next
				// algorithm.
				when (true) {
					originalData.contentEquals(maskedData) -> {
					}

					else -> throw IllegalStateException("NM")
				}

				responseStrategy to cryptoAlgorithm
			}
			if (res.isSuccess) {
				return res.getOrNull()
			}
		}
		return null
	}

	/**
	 * Agrees the private key with its own public key. Only whether init and doPhase succeed
	 * matters; the agreement object is discarded.
	 */
	fun canAgree(kp: KeyPair, cryptoAlgorithm: CryptoAlgorithm.KeyAgreementAlgorithm): Boolean {
		val res = runCatching {
			val agreement = cryptoAlgorithm.createCipher()
			agreement.init(kp.private)
			agreement.doPhase(kp.public, true)
			agreement
		}

		// After a failure it makes one more attempt, creating the agreement with
		// createCipherWith(kp.private). The result of that second attempt is the answer.
		if (res.isFailure) {
			// retry with an agreement created for the private key
			val res = runCatching {
				val agreement = cryptoAlgorithm.createCipherWith(
					kp.private,
				)
				agreement.init(kp.private)
				agreement.doPhase(kp.public, true)
				agreement
			}
			return res.isSuccess
		}
		return res.isSuccess
	}

	/**
	 * Returns the first algorithm in the array that can sign maskedData with the private key,
	 * paired with its strategy, or null if none can.
	 */
	fun findSignatureAlgorithm(
		kp: KeyPair,
		type: SealAlgorithm.BaseAlgorithm,
		algorithms: Array<out SigningAlgorithm>,
	): Pair<SignatureOperations, SigningAlgorithm>? {
		algorithms.forEach { algorithm ->
			val res = runCatching {
				// Callers must pass ecSignatureAlgorithms for CipherSpec and
				// rsaSignatureAlgorithms for MacSpec. A mismatched array fails the cast, is
				// caught, and makes every entry fail.
				val strategy: SignatureOperations = when (type) {
					is CipherSpec -> RsaSignatureStrategy(algorithm as EcSigningAlgorithm)
					is MacSpec -> RsaSigner(algorithm as RsaSigningAlgorithm)
				}
				// The signature is discarded; only the absence of an exception is tested.
				strategy.sign(kp.private, maskedData)
				strategy to algorithm
			}
			if (res.isSuccess) {
				return res.getOrNull()
			}
		}
		return null
	}

	/**
	 * Inverse of loadPreferredResult's tables. For example, software, CipherSpecV1,
	 * KeyAgreementImpl and EcSha512Algorithm store 0-2-0-2, which loadPreferredResult maps back to
	 * the same objects.
	 */
	fun savePreferences(success: NegotiationResult.Success) {
		val environmentIndex = when (success.preferredEnvironment) {
			is FlaggedKeyStoreProvider.SoftwareKeyStoreProvider -> 0
			is FlaggedKeyStoreProvider.HardwareKeyStoreProvider -> 1
			is DefaultKeyStoreProvider -> 2
		}

		val keyTypeIndex = when (success.preferredKey) {
			is CipherSpec.CipherSpecV3 -> 0
			is CipherSpec.CipherSpecV2 -> 1
			is CipherSpec.CipherSpecV1 -> 2
			is MacSpec.MacSpecV1 -> 3
			is MacSpec.MacSpecV2 -> 4
		}

		val encryptionIndex = when (success.preferredEncryptionAlgorithm) {
			is CryptoAlgorithm.CipherAlgorithm.PrimaryCipher -> 1
			is CryptoAlgorithm.CipherAlgorithm.SecondaryCipher -> 2
			is CryptoAlgorithm.CipherAlgorithm.OaepSha256Cipher -> 3
			is CryptoAlgorithm.CipherAlgorithm.OaepSha384Cipher -> 4
			is CryptoAlgorithm.CipherAlgorithm.OaepSha512Cipher -> 5
			is CryptoAlgorithm.KeyAgreementAlgorithm.KeyAgreementImpl -> 0
		}
		val signatureIndex = when (success.preferredSignatureAlgorithm) {
			is SigningAlgorithm.RsaSigningAlgorithm.RsaSha256Algorithm -> 5
			is SigningAlgorithm.RsaSigningAlgorithm.RsaSha384Algorithm -> 4
			is SigningAlgorithm.RsaSigningAlgorithm.RsaSha512Algorithm -> 3
			is SigningAlgorithm.EcSigningAlgorithm.EcSha256Algorithm -> 0
			is SigningAlgorithm.EcSigningAlgorithm.EcSha384Algorithm -> 1
			is SigningAlgorithm.EcSigningAlgorithm.EcSha512Algorithm -> 2
		}
		SealLog.log(
			"\$CP02\$ $environmentIndex - $keyTypeIndex - $encryptionIndex - $signatureIndex",
		)
		// The four writes are separate calls, and hasCachedPreferences only treats the cache as
		// present once all four exist.
		preferences.putInteger(PreferenceKeys.PreferenceKey.PREFERRED_ENVIRONMENT.key, environmentIndex)
		preferences.putInteger(PreferenceKeys.PreferenceKey.PREFERRED_KEY_TYPE.key, keyTypeIndex)
		preferences.putInteger(PreferenceKeys.PreferenceKey.PREFERRED_ENCRYPTION_STRATEGY.key, encryptionIndex)
		preferences.putInteger(PreferenceKeys.PreferenceKey.PREFERRED_SIGNATURE_STRATEGY.key, signatureIndex)
	}

	/**
	 * Tries each flagged environment in order and returns the first Success that tryNegotiate
	 * gives.
	 */
	fun findWorkingConfiguration(): NegotiationResult.Success {
		environments.forEach { environment ->
			val config = tryNegotiate(environment)
			if (config != null) {
				return config
			}
		}

		SealLog.log("\$CP05\$")

		// The default store is tried only after both flagged stores have failed and only when
		// useFallback is set.
		if (useFallback) {
			SealLog.log("\$CP06\$")

			val config = tryNegotiate(DefaultKeyStoreProvider(preferences))
			if (config != null) {
				return config
			}
		}
		SealLog.log("\$CP07\$")
		val message = SealErrors.lazyMessage
		// The throw reaches negotiate's runCatching and becomes Failure, and no preferences are
		// saved.
		throw IllegalStateException(MessageResolver.resolve(message.primary, message.secondary) as String)
	}

	/**
	 * Sealed, so each when over a result handles exactly Success and Failure.
	 */
	sealed interface NegotiationResult {
		data class Success(
			val preferredEnvironment: KeyStoreProvider2,
			val preferredKey: BaseAlgorithm,
			val preferredKeyGenerationStrategy: KeyGenerationStrategy,
			val preferredEncryptionAlgorithm: CryptoAlgorithm,
			val preferredEncryptionStrategy: ValueConverter,
			val preferredSignatureAlgorithm: SigningAlgorithm,
			val preferredSignatureStrategy: SignatureOperations,
		) : NegotiationResult

		data class Failure(val cause: Throwable) : NegotiationResult
	}

	companion object {
		/**
		 * Every probe key is generated and deleted under this alias during negotiation.
		 */
		const val keyAlias = "JkY2JlY2"
	}
}
