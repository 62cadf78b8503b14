package th.co.zaltefen.fungus.security;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import th.co.zaltefen.fungus.admin.Debugger;
import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.exception.FungusException;

/**
 * Encryption of request bodies with the key agreed in the key exchange. The AES-256 key is the
 * SHA-256 digest of the Diffie-Hellman shared secret; the gateway's 16-byte initial vector goes
 * with it. Bodies are encrypted with AES/CBC/PKCS5Padding and sent as Base64 text.
 */
public final class FungusSecurity {

	private static final Charset UTF_8 = Charset.forName("UTF-8");
	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
	private static final int IV_LENGTH = 16;

	private static SecretKeySpec key;
	private static IvParameterSpec initialVector;

	private FungusSecurity() {
	}

	/**
	 * Makes the AES key from the shared secret and keeps it with the initial vector. False, with
	 * the earlier key kept, when the secret is missing or the vector is not 16 bytes.
	 */
	public static synchronized boolean createFungusKeyAES(byte[] sharedSecret, byte[] iv) {
		if (sharedSecret == null || sharedSecret.length == 0 || iv == null || iv.length != IV_LENGTH) {
			Debugger.logE("Invalid key material for AES.");
			return false;
		}
		try {
			byte[] digest = MessageDigest.getInstance("SHA-256").digest(sharedSecret);
			SecretKeySpec newKey = new SecretKeySpec(digest, "AES");
			IvParameterSpec newIv = new IvParameterSpec(iv);
			Cipher.getInstance(TRANSFORMATION).init(Cipher.ENCRYPT_MODE, newKey, newIv);
			key = newKey;
			initialVector = newIv;
			return true;
		} catch (GeneralSecurityException e) {
			Debugger.logE("Create AES key failed: " + e.getMessage());
			return false;
		}
	}

	/**
	 * The body to send: the UTF-8 text itself, or when secure its encryption in Base64 text.
	 * Throws 90001 when a secure body is asked for before any key exchange, 90005 when
	 * encryption fails.
	 */
	public static synchronized byte[] getFungusEncryptData(String data, boolean secure) throws FungusException {
		byte[] plain = (data == null ? "" : data).getBytes(UTF_8);
		if (!secure) {
			return plain;
		}
		if (key == null) {
			throw new FungusException(FungusCode.ERROR_CODE_90001, "No key exchanged yet.");
		}
		try {
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, key, initialVector);
			return Base64.encode(cipher.doFinal(plain), Base64.NO_WRAP);
		} catch (GeneralSecurityException e) {
			throw new FungusException(FungusCode.ERROR_CODE_90005, "Encryption failed: " + e.getMessage());
		}
	}
}
