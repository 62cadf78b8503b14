package th.co.zaltefen.security;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Diffie-Hellman key agreement over a prime group given as hexadecimal text: the prime p and its
 * primitive root g. Each instance draws its own private exponent x; the public key is g^x mod p
 * and the shared secret with another party's public key y is y^x mod p. Keys travel as
 * hexadecimal text, the shared secret comes back as bytes the length of p.
 */
public class KeyExchange {

	/** Groups smaller than this are refused. */
	private static final int MIN_PRIME_BITS = 512;

	private static final SecureRandom RANDOM = new SecureRandom();

	private BigInteger prime;
	private BigInteger privateKey;
	private BigInteger publicKey;

	public KeyExchange() {
	}

	/**
	 * Takes the group and draws a key pair. False, with no key pair, when a value is no hex
	 * number, the prime is under 512 bits or not prime, or the root is not between 1 and p - 1.
	 */
	public boolean isInitialKeySuccessed(String primeValue, String primitiveValue) {
		BigInteger p;
		BigInteger g;
		try {
			p = new BigInteger(primeValue.trim(), 16);
			g = new BigInteger(primitiveValue.trim(), 16);
		} catch (RuntimeException e) {
			return false;
		}
		if (p.bitLength() < MIN_PRIME_BITS || !p.isProbablePrime(32)) {
			return false;
		}
		if (g.compareTo(BigInteger.ONE) <= 0 || g.compareTo(p.subtract(BigInteger.ONE)) >= 0) {
			return false;
		}
		BigInteger x;
		do {
			x = new BigInteger(p.bitLength() - 1, RANDOM);
		} while (x.compareTo(BigInteger.ONE) <= 0);
		prime = p;
		privateKey = x;
		publicKey = g.modPow(x, p);
		return true;
	}

	/**
	 * This side's public key in hex, or "" before isInitialKeySuccessed has succeeded.
	 */
	public String getPublicKey() {
		return publicKey == null ? "" : publicKey.toString(16);
	}

	/**
	 * The secret shared with the holder of otherPublicKey (hex), as many bytes as p has, big-endian
	 * with leading zeros kept. Null when no key pair exists or the other key is no hex number or
	 * not between 1 and p - 1, which a forged or truncated key would be.
	 */
	public byte[] getDHKeyExchanges(String otherPublicKey) {
		if (privateKey == null || otherPublicKey == null) {
			return null;
		}
		BigInteger y;
		try {
			y = new BigInteger(otherPublicKey.trim(), 16);
		} catch (NumberFormatException e) {
			return null;
		}
		if (y.compareTo(BigInteger.ONE) <= 0 || y.compareTo(prime.subtract(BigInteger.ONE)) >= 0) {
			return null;
		}
		byte[] secret = y.modPow(privateKey, prime).toByteArray();
		int length = (prime.bitLength() + 7) / 8;
		byte[] out = new byte[length];
		if (secret.length > length) {
			System.arraycopy(secret, secret.length - length, out, 0, length);
		} else {
			System.arraycopy(secret, 0, out, length - secret.length, secret.length);
		}
		return out;
	}
}
