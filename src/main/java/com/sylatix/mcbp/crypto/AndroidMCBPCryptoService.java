/*
 * Implements the MCBP crypto API on top of the standard Java Cryptography Architecture, covering
 * AES (ECB, CTR and a hand-built CBC-MAC), DES and triple DES, SHA hashes, HMACs, a DES-based MAC,
 * random bytes and an RSA private-key operation. RSA works in two steps: initRSAPrivateKey or
 * clearRSAKey builds a private key and stores a ready cipher in the static RSACipher field, and
 * RSA() later encrypts with whatever key was stored last, across all instances. mac builds its
 * result from DESCBC and DES. Library exceptions are mostly rethrown as MMPPCryptoException, and
 * several methods pass keys or inputs to Utils.clearByteArray on every exit path.
 */
package com.sylatix.mcbp.crypto;

import com.sylatix.mobile_api.bytes.AndroidByteArray;
import com.sylatix.mobile_api.bytes.ByteArray;
import com.sylatix.mobile_api.bytes.ByteArrayFactory;
import com.sylatix.mobile_api.bytes.DefaultByteArrayImpl;
import com.sylatix.mobile_api.utils.Utils;
import com.sylatix.mobile_api.utils.logs.LoggerFactory;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Default implementation for {@link MCBPCryptoService}.
 */
public class AndroidMCBPCryptoService extends MCBPCryptoService {

	// Commonly used constants
	private static final String HMAC_SHA512 = "HmacSHA512";
	private static final String DEFAULT_ENCODING = "UTF-8";
	/**
	 * Message used when the M2C counter does not encode to one or two bytes.
	 */
	private static final String INVALID_M2C = "Invalid M2C";
	/**
	 * Shared by every instance and set only by initRSAPrivate, so it is null until a key has been
	 * loaded, and each new key replaces the previous one for all callers.
	 */
	private static Cipher RSACipher;

	// UTILS
	/**
	 * XOR two byte ranges of the given length.
	 *
	 * @param a source 1
	 * @param index1 offset 1
	 * @param b source 2
	 * @param index2 offset 2
	 * @param length Length of the binary string
	 * @return binary value of XORed
	 */
	private static byte[] doXor(byte[] a, int index1, byte[] b, int index2, int length) {
		// Reads length bytes from a starting at index1 and from b starting at index2; callers must
		// keep both ranges in bounds or an ArrayIndexOutOfBoundsException escapes.
		byte[] result = new byte[length];

		for (int i = 0; i < result.length; i++) {
			result[i] = (byte) (a[i + index1] ^ b[i + index2]);
		}
		return result;
	}

	/**
	 * Initialize internal cipher with the specified RSA private key.
	 *
	 * @param privateKey Private key to configure the cipher
	 * @throws MMPPCryptoException when the cipher cannot be initialized
	 */
	private void initRSAPrivate(RSAPrivateKey privateKey) throws MMPPCryptoException {
		try {
			// Initialised in ENCRYPT_MODE with the private key, so RSA() produces private-key
			// (signature-style) output rather than decrypting.
			RSACipher = Cipher.getInstance("RSA");
			RSACipher.init(Cipher.ENCRYPT_MODE, privateKey);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			throw new MMPPCryptoException();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
			throw new MMPPCryptoException();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
			throw new MMPPCryptoException();
		}
	}

	// /
	// Global cryptographic functions
	// /

	@Override
	public ByteArray AES(ByteArray value, ByteArray key, boolean encrypt) throws MMPPCryptoException {
		SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
		try {
			// ECB with NoPadding means value must be a whole number of 16-byte blocks, otherwise
			// IllegalBlockSizeException is mapped to MMPPCryptoException.
			Cipher c = Cipher.getInstance("AES/ECB/NoPadding");
			if (encrypt)
				c.init(Cipher.ENCRYPT_MODE, secretKeySpec);
			else
				c.init(Cipher.DECRYPT_MODE, secretKeySpec);
			byte[] retbytes = c.doFinal(value.getBytes());

			return new DefaultByteArrayImpl(retbytes);
		} catch (NoSuchAlgorithmException e) {
			throw new MMPPCryptoException(e.toString());
		} catch (NoSuchPaddingException e) {
			throw new MMPPCryptoException(e.toString());
		} catch (InvalidKeyException e) {
			throw new MMPPCryptoException(e.toString());
		} catch (BadPaddingException e) {
			throw new MMPPCryptoException(e.toString());
		} catch (IllegalBlockSizeException e) {
			throw new MMPPCryptoException(e.toString());
		} finally {
			// Runs after both success and failure, so the key is handed to clearByteArray even
			// when an exception is thrown.
			Utils.clearByteArray(key);
		}
	}

	@Override
	public ByteArray AESCBCMAC(ByteArray value, ByteArray key) throws MMPPCryptoException {

		try {
			byte[] input = value.getBytes();
			int inputSize = value.getLength();
			// Always adds between 1 and 16 bytes: a 20-byte input gives 20 + 12 = 32, and a
			// 16-byte input gives 16 + 16 = 32, a full extra block.
			int realSize = inputSize + (16 - (inputSize % 16));
			byte[] inputData = new byte[realSize];
			for (int i = 0; i < inputSize; i++) {
				inputData[i] = input[i];
			}
			for (int i = inputSize; i < realSize; i++) {
				// The first pad byte is 0x80 and the rest stay zero, so the end of the data can be
				// told apart from trailing zero bytes.
				if (i == inputSize) {
					inputData[i] = (byte) 0x80;
				} else {
					inputData[i] = 0;
				}
			}
			SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
			byte[] iv = new byte[16];
			Arrays.fill(iv, (byte) 0);
			// With a zero IV and a single block per doFinal, each call acts as one raw AES block
			// encryption, because doFinal returns the cipher to its initialised state.
			Cipher c_kb = Cipher.getInstance("AES/CBC/NoPadding");
			c_kb.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
			iv = new byte[16];
			Arrays.fill(iv, (byte) 0);
			// Manual CBC chaining: each block is XORed with the previous ciphertext held in iv and
			// then encrypted, so after the loop iv holds the last ciphertext block.
			for (int i = 0; i < realSize / 16; i++) {
				iv = doXor(inputData, 16 * i, iv, 0, 16);
				iv = c_kb.doFinal(iv);
			}

			// Only the first 8 of the 16 bytes of the final block are returned as the MAC.
			byte[] CMAC = new byte[8];
			System.arraycopy(iv, 0, CMAC, 0, 8);

			return new DefaultByteArrayImpl(CMAC);
		} catch (Exception e) {
			throw new MMPPCryptoException(e.toString());
		}
	}

	@Override
	public ByteArray DES(ByteArray value, ByteArray key, boolean encrypt) throws MMPPCryptoException {
		SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "DES");
		try {
			// Single DES in ECB with no padding, so value must be a multiple of 8 bytes; unlike
			// AES and DES3, this method does not pass the key to clearByteArray.
			Cipher c = Cipher.getInstance("DES/ECB/noPadding");
			if (encrypt)
				c.init(Cipher.ENCRYPT_MODE, secretKeySpec);
			else
				c.init(Cipher.DECRYPT_MODE, secretKeySpec);
			byte[] retbytes = c.doFinal(value.getBytes());
			return new DefaultByteArrayImpl(retbytes);
		} catch (NoSuchAlgorithmException | NoSuchPaddingException | IllegalBlockSizeException | BadPaddingException | InvalidKeyException e) {
			throw new MMPPCryptoException();
		}
	}

	@Override
	public ByteArray DES3(ByteArray value, ByteArray key, boolean encrypt) throws MMPPCryptoException {
		SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "DESede");

		try {
			// CBC with an all-zero 8-byte IV on every call, so the same input and key always give
			// the same output.
			Cipher c = Cipher.getInstance("DESede/CBC/noPadding");
			IvParameterSpec iv = new IvParameterSpec(new byte[8]);
			if (encrypt)
				c.init(Cipher.ENCRYPT_MODE, secretKeySpec, iv);
			else
				c.init(Cipher.DECRYPT_MODE, secretKeySpec, iv);
			byte[] retbytes = c.doFinal(value.getBytes());

			return new DefaultByteArrayImpl(retbytes);
		} catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | InvalidKeyException | IllegalBlockSizeException
				| BadPaddingException e) {
			// do nothing
		} finally {
			Utils.clearByteArray(key);
		}
		// Reached only when one of the caught exceptions was swallowed above; the finally block
		// has already passed the key to clearByteArray.
		throw new MMPPCryptoException();
	}

	@Override
	public ByteArray DESCBC(ByteArray value, ByteArray key, boolean encrypt) throws MMPPCryptoException {
		try {
			// DESKeySpec uses the first 8 bytes of the key and throws InvalidKeyException if fewer
			// are present.
			DESKeySpec keySpec = new DESKeySpec(key.getBytes());
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			SecretKey secretKey = keyFactory.generateSecret(keySpec);
			Cipher c = Cipher.getInstance("DES/CBC/noPadding");
			IvParameterSpec iv = new IvParameterSpec(new byte[8]);
			if (encrypt)
				c.init(Cipher.ENCRYPT_MODE, secretKey, iv);
			else
				c.init(Cipher.DECRYPT_MODE, secretKey, iv);
			byte[] retbytes = c.doFinal(value.getBytes());

			return new DefaultByteArrayImpl(retbytes);

		} catch (InvalidKeySpecException | NoSuchAlgorithmException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException
				| InvalidAlgorithmParameterException | NoSuchPaddingException e) {
			// do nothing
		}
		throw new MMPPCryptoException();
	}

	@Override
	public ByteArray RSA(ByteArray message) throws MMPPCryptoException {
		try {
			// If no key has been loaded, RSACipher is null and the resulting NullPointerException
			// falls into the generic catch below, which also ends in MMPPCryptoException.
			return new DefaultByteArrayImpl(RSACipher.doFinal(message.getBytes()));
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		throw new MMPPCryptoException();
	}

	@Override
	public ByteArray SHA1(ByteArray value) throws MMPPCryptoException {

		try {
			MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
			sha1.update(value.getBytes());
			return new DefaultByteArrayImpl(sha1.digest());
		} catch (NoSuchAlgorithmException e) {
		}
		throw new MMPPCryptoException();
	}

	@Override
	public ByteArray SHA256(ByteArray value) throws MMPPCryptoException {

		try {
			MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
			return new DefaultByteArrayImpl(sha256.digest(value.getBytes()));
		} catch (NoSuchAlgorithmException e) {
		} finally {
			// The input value, not a key, is passed to clearByteArray here after hashing, on
			// success and on failure alike.
			Utils.clearByteArray(value);
		}

		throw new MMPPCryptoException();
	}

	/**
	 * Replaces the RSA private key of the cipher with a freshly generated one.
	 *
	 * @param numBits Size of the generated key, 768 when 0
	 */
	public void clearRSAKey(int numBits) {
		try {
			// A value of 0 selects a 768-bit key; failures are only printed, so the previously
			// stored cipher stays in place if generation fails.
			if (numBits == 0)
				numBits = 768;
			KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
			kpg.initialize(numBits);
			initRSAPrivate((RSAPrivateKey) kpg.genKeyPair().getPrivate());
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (MMPPCryptoException e) {
			e.printStackTrace();
		}
	}

	@Override
	public ByteArray encryptDecryptUsingCTRMode(ByteArray input, ByteArray key, int m2c, boolean generator_counter, boolean encrypt) throws MMPPCryptoException {

		// Builds the 16-byte CTR initial counter block: byte 0 is the flag, bytes 1 to 3 hold the
		// counter right-aligned, and bytes 4 to 15 are zero.
		ByteBuffer bb = ByteBuffer.wrap(new byte[16]);
		String m2cHex = ByteArrayFactory.getInstance().integerToHex(m2c);
		ByteArray m2cBA = ByteArrayFactory.getInstance().fromHexString(m2cHex);
		byte[] m2cBByte = m2cBA.getBytes();

		if (generator_counter) {	// The counter generator flag is put first
			bb.put((byte) 1);
		} else {
			bb.put((byte) 0);
		}

		// Then the counter is appended, either over 2 bytes (BE) or over 1 byte.
		switch (m2cBByte.length) {
			// One counter byte such as 0x05 gives IV bytes 1 to 3 of 00 00 05; two bytes such as
			// 0x01 0x2C give 00 01 2C; any other length is rejected.
			case 1:
				bb.put((byte) 0);
				bb.put((byte) 0);
				bb.put(m2cBByte);	// M2C is over 1 byte
				break;
			case 2:
				bb.put((byte) 0);
				bb.put(m2cBByte);	// M2C is over 2 bytes, Big Endian.
				break;
			default:
				throw new MMPPCryptoException(INVALID_M2C);
		}

		// Pads the buffer to exactly 16 bytes, since 1 + 3 + 12 = 16.
		bb.put(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});

		SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
		IvParameterSpec ivParameterSpec = new IvParameterSpec(bb.array());

		try {
			Cipher c = Cipher.getInstance("AES/CTR/NoPadding");
			if (encrypt)
				c.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
			else
				c.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);

			byte[] retbytes;
			if (encrypt)
				retbytes = c.doFinal(input.getBytes());
			else
				retbytes = c.doFinal(input.getBytes());
			return new DefaultByteArrayImpl(retbytes);
		} catch (NoSuchAlgorithmException e) {
			throw new MMPPCryptoException(e.getMessage());
		} catch (NoSuchPaddingException e) {
			throw new MMPPCryptoException(e.getMessage());
		} catch (InvalidKeyException e) {
			throw new MMPPCryptoException(e.getMessage());
		} catch (InvalidAlgorithmParameterException e) {
			throw new MMPPCryptoException(e.getMessage());
		} catch (IllegalBlockSizeException e) {
			throw new MMPPCryptoException(e.getMessage());
		} catch (BadPaddingException e) {
			throw new MMPPCryptoException(e.getMessage());
		}
	}

	@Override
	public ByteArray generateRandom(int bytes) {
		LoggerFactory.getInstance().getLogger(null);
		byte[] byteTab = new byte[bytes];
		try {
			// A single seed byte is drawn before the output; if SHA1PRNG is unavailable, the
			// platform default SecureRandom fills the buffer instead.
			SecureRandom sr = SecureRandom.getInstance("SHA1PRNG");
			byte[] seed = new byte[1];
			sr.nextBytes(seed);
			sr.nextBytes(byteTab);
		} catch (NoSuchAlgorithmException e) {
			new SecureRandom().nextBytes(byteTab);
		}

		return new DefaultByteArrayImpl(byteTab, bytes);
	}

	@Override
	public ByteArray generateTruncatedHash(ByteArray aid) {
		// create secureDigest
		byte[] secureDigest = null;
		try {
			MessageDigest mac = MessageDigest.getInstance("SHA-256");
			// Returns the full 32-byte SHA-256 digest; if SHA-256 is unavailable, secureDigest
			// stays null and null is passed to AndroidByteArray.
			secureDigest = mac.digest(aid.getBytes());

		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		return new AndroidByteArray(secureDigest);
	}

	@Override
	public int initRSAPrivateKey(ByteArray prime1Hex, ByteArray prime2Hex, ByteArray publicKeyExpHex, ByteArray prime1ExpHex, ByteArray prime2ExpHex) throws MMPPCryptoException {

		try {
			BigInteger p1 = new BigInteger(prime1Hex.getHexString(), 16);
			BigInteger p2 = new BigInteger(prime2Hex.getHexString(), 16);
			BigInteger publicKeyExp = new BigInteger(publicKeyExpHex.getHexString(), 16);
			BigInteger prime1Exp = new BigInteger(prime1ExpHex.getHexString(), 16);
			BigInteger prime2Exp = new BigInteger(prime2ExpHex.getHexString(), 16);
			BigInteger modulus = p1.multiply(p2);
			// The private exponent is the inverse of e modulo lcm(p1-1, p2-1), computed as (p1-1)
			// times (p2-1)/gcd(p1-1, p2-1); for example p1=11 and p2=13 give lcm(10, 12) = 120.
			BigInteger privateKeyExp = publicKeyExp.modInverse((p1.subtract(BigInteger.ONE).multiply((p2.subtract(BigInteger.ONE)).divide((p1.subtract(BigInteger.ONE)).gcd(p2.subtract(BigInteger.ONE))))));
			// The CRT coefficient is the inverse of p2 modulo p1, which matches how
			// RSAPrivateCrtKeySpec orders p1 and p2 as its primes P and Q.
			BigInteger qInv = p2.modInverse(p1);
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			RSAPrivateCrtKeySpec privateRsaKeySpec = new RSAPrivateCrtKeySpec(modulus, publicKeyExp, privateKeyExp, p1, p2, prime1Exp, prime2Exp, qInv);
			RSAPrivateKey privateKey = (RSAPrivateKey) keyFactory.generatePrivate(privateRsaKeySpec);
			this.initRSAPrivate(privateKey);
			// Integer division truncates, so a 1024-bit modulus returns 128 and a 1023-bit modulus
			// returns 127.
			return (modulus.bitLength() / 8);

		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			throw new MMPPCryptoException();
		} catch (InvalidKeySpecException e) {
			throw new MMPPCryptoException();
		} catch (MMPPCryptoException e) {
			throw new MMPPCryptoException();
		} catch (Exception e) {
			e.printStackTrace();
			throw new MMPPCryptoException();
		}

	}

	@Override
	public ByteArray mac(ByteArray data, ByteArray key) throws MMPPCryptoException {

		LoggerFactory.getInstance().getLogger(null);
		// Write the data
		byte[] macTab = new byte[(int) (Math.ceil(((double) data.getBytes().length + 1) / 8)) * 8];
		System.arraycopy(data.getBytes(), 0, macTab, 0, data.getLength());
		macTab[data.getLength()] = (byte) 0x80;

		// Splits the key in half, so a 16-byte key gives ka as bytes 0 to 7 and kb as bytes 8 to
		// 15.
		byte[] ka = Arrays.copyOfRange(key.getBytes(), 0, (key.getBytes()).length / 2);
		byte[] kb = Arrays.copyOfRange(key.getBytes(), (key.getBytes()).length / 2, key.getLength());

		// First step : process with DES CBC + the first key
		DefaultByteArrayImpl result = (DefaultByteArrayImpl) DESCBC(new DefaultByteArrayImpl(macTab), new DefaultByteArrayImpl(ka), true);

		// Second step : Decrypt last block with the second key
		ByteArray toTruncate = DES((DefaultByteArrayImpl) result.copyOfRange(result.getLength() - 8, result.getLength()),
				new DefaultByteArrayImpl(kb), false);

		// Then the last DES encrypt with the first key
		return DES(toTruncate, new DefaultByteArrayImpl(ka), true);
	}

	@Override
	public ByteArray macSHA256(ByteArray input, ByteArray key) throws MMPPCryptoException {
		// The key bytes are wrapped under the algorithm name AES and used as the HMAC-SHA256 key;
		// lookup or init failures are swallowed and end in MMPPCryptoException below.
		SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(), "AES");

		try {
			Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(signingKey);
			byte[] rawHmac = mac.doFinal(input.getBytes());
			return new DefaultByteArrayImpl(rawHmac);
		} catch (InvalidKeyException | NoSuchAlgorithmException e) {
		}

		throw new MMPPCryptoException();
	}

	@Override
	public String macSHA512(byte[] message, byte[] key) throws MMPPCryptoException {

		try {
			//KEY GENERATION USING HMAC_SHA512
			SecretKeySpec signingKey = new SecretKeySpec(key, HMAC_SHA512);

			Mac mac = Mac.getInstance(HMAC_SHA512);
			mac.init(signingKey);
			byte[] rawHmac = mac.doFinal(message);


			// Adds the 64 HMAC bytes as unsigned values, so the sum ranges from 0 to 64 * 255 =
			// 16320.
			double sum = 0;

			for (byte b : rawHmac) {
				sum += b & 0xFF;
			}


			String mac4digit = String.valueOf(new Double(sum).intValue());

			// Left-pads with zeros to at least four digits, so a sum of 987 becomes "0987", while
			// five-digit sums such as 12000 are returned unchanged.
			if (mac4digit.length() < 4) {
				for (int i = mac4digit.length(); i < 4; i++)
				{
					mac4digit = "0" + mac4digit;
				}
			}

			return mac4digit;
		} catch (InvalidKeyException | NoSuchAlgorithmException e) {
			throw new MMPPCryptoException();
		}
	}

}
