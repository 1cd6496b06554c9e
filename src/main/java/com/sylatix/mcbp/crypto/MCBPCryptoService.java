package com.sylatix.mcbp.crypto;

import com.sylatix.mobile_api.bytes.ByteArray;

/**
 * Common API to used by the MCBP library for any cryptographic operations.
 */
public abstract class MCBPCryptoService {

	/** Service instance */
	private static MCBPCryptoService instance;

	/**
	 * Getter on the instance.
	 *
	 * @return the instance
	 */
	public static MCBPCryptoService getInstance() {
		return instance;
	}

	/**
	 * Singleton pattern: set the adapter to the given instance.
	 * 
	 * @param instance The instance to set.
	 */
	public static void setInstance(MCBPCryptoService instance) {
		MCBPCryptoService.instance = instance;
	}

	// /
	// Global cryptographic functions
	// /

	/**
	 * AES - Advanced Encryption Standard.
	 * 
	 * @param value Value to encrypt/decrypt.
	 * @param key Key to use for encrypt/decrypt operation.
	 * @param encrypt Defines if it is an encrypt or decrypt operation: true to encrypt, false to decrypt.
	 * @return The encrypted/decrypted value.
	 * @throws MMPPCryptoException Whenever this process fails
	 */
	public abstract ByteArray AES(ByteArray value, ByteArray key, boolean encrypt) throws MMPPCryptoException;

	/**
	 * The AES CBC MAC, truncated to 8 bytes.
	 * 
	 * @param value The value to authenticate.
	 * @param kb The key to use for the encryption.
	 * @return The computed MAC.
	 * @throws MMPPCryptoException Whenever this process fails
	 */
	public abstract ByteArray AESCBCMAC(ByteArray value, ByteArray kb) throws MMPPCryptoException;

	/**
	 * DES - Data Encryption Standard.
	 * 
	 * @param value Value to encrypt/decrypt.
	 * @param key Key to use for encrypt/decrypt operation.
	 * @param encrypt Defines if it is an encrypt or decrypt operation: true to encrypt, false to decrypt.
	 * @return The encrypted/decrypted value.
	 * @throws MMPPCryptoException Whenever this process fails
	 */
	public abstract ByteArray DES(ByteArray value, ByteArray key, boolean encrypt) throws MMPPCryptoException;

	/**
	 * DES3 - Data Encryption Standard Triple Encryption.
	 * 
	 * @param value Value to encrypt/decrypt.
	 * @param key Key to use for encrypt/decrypt operation.
	 * @param encrypt Defines if it is an encrypt or decrypt operation: true to encrypt, false to decrypt.
	 * @return The encrypted/decrypted value.
	 * @throws MMPPCryptoException Whenever this process fails
	 */
	public abstract ByteArray DES3(ByteArray value, ByteArray key, boolean encrypt) throws MMPPCryptoException;

	/**
	 * DESCBC- - Data Encryption Standard using CBC.
	 * 
	 * @param message Value to encrypt/decrypt.
	 * @param key Key to use for encrypt/decrypt operation.
	 * @param encrypt Defines if it is an encrypt or decrypt operation: true to encrypt, false to decrypt.
	 * @return The encrypted/decrypted value.
	 * @throws MMPPCryptoException Whenever this process fails
	 */
	public abstract ByteArray DESCBC(ByteArray message, ByteArray key, boolean encrypt) throws MMPPCryptoException;

	/**
	 * RSA.
	 * 
	 * @param message Message to encrypt.
	 * @return The encrypted message.
	 * @throws MMPPCryptoException Whenever this process fails
	 */
	public abstract ByteArray RSA(ByteArray message) throws MMPPCryptoException;

	/**
	 * The hash function SHA-1.
	 * 
	 * @param value The binary value used to generate the hash.
	 * @return Binary value of hash
	 * @throws MMPPCryptoException Whenever the process fails.
	 */
	public abstract ByteArray SHA1(ByteArray value) throws MMPPCryptoException;

	/**
	 * The hash function SHA256.
	 * 
	 * @param value The binary value used to generate the hash.
	 * @return Binary value of hash
	 * @throws MMPPCryptoException when SHA256 generation fails
	 */
	public abstract ByteArray SHA256(ByteArray value) throws MMPPCryptoException;

	/**
	 * Encrypt/Decrypt using CTR mode.
	 * 
	 * @param input Input to encrypt/decrypt
	 * @param key Key to be used
	 * @param m2c The M2C counter placed in the IV
	 * @param generator_counter Flag placed at the start of the IV
	 * @param encrypt defines if encryption or decryption is to be performed
	 * @return The resulting byte array
	 * @throws MMPPCryptoException If an exception is caught during processing.
	 */
	public abstract ByteArray encryptDecryptUsingCTRMode(ByteArray input, ByteArray key, int m2c, boolean generator_counter, boolean encrypt) throws MMPPCryptoException;

	/**
	 * Generates a random byte array.
	 * 
	 * @param bytes Size (in bytes) of the requested number.
	 * @return Random number as a byte array.
	 */
	public abstract ByteArray generateRandom(int bytes);

	/**
	 * Generates a SHA-256 hash of the data.
	 * 
	 * @param data Data to hash
	 * @return Generated 32 bytes array
	 */
	public abstract ByteArray generateTruncatedHash(ByteArray data);

	/**
	 * Create the RSA private key from its constituent parts.
	 * 
	 * @param prime1Hex P1
	 * @param prime2Hex P2
	 * @param publicKeyExpHex e
	 * @param prime1ExpHex DP1
	 * @param prime2ExpHex DP2
	 * @return the size of the modulus
	 * @throws MMPPCryptoException whenever an error happened during the process.
	 */
	public abstract int initRSAPrivateKey(ByteArray prime1Hex, ByteArray prime2Hex, ByteArray publicKeyExpHex, ByteArray prime1ExpHex, ByteArray prime2ExpHex)
			throws MMPPCryptoException;

	/**
	 * The MAC authentication function.
	 * 
	 * @param data The input data to operate with.
	 * @param key The input key to operate with.
	 * @return The authenticated value.
	 * @throws MMPPCryptoException Whenever this process fails
	 */
	public abstract ByteArray mac(ByteArray data, ByteArray key) throws MMPPCryptoException;

	/**
	 * SHA256 MAC: Apply the HMAC-SHA256 on the input
	 * 
	 * @param input The input to apply the SHA256 mac with
	 * @param key The SHA256 key
	 * 
	 * @return The HMAC-SHA256 of the input
	 * @throws MMPPCryptoException Whenever this process fails
	 */

	public abstract ByteArray macSHA256(ByteArray input, ByteArray key) throws MMPPCryptoException;
	/**
	 * SHA512 MAC: Apply the HMAC-SHA512 on the input and reduce it to a decimal code
	 * @param input The input to authenticate
	 * @param key The HMAC key
	 * @return the sum of the HMAC bytes as a zero-padded decimal string
	 * @throws MMPPCryptoException Whenever this process fails
	 */
	public abstract String macSHA512(byte[] input, byte[] key) throws MMPPCryptoException;

}
