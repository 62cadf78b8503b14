/*
 * Checks FungusSecurity against an independent decryption. Two KeyExchange objects on the bundle's
 * prime with generator "2" swap public keys and must reach the same secret. FungusSecurity builds
 * its AES key from the device side's secret and encrypts a JSON body. The test then decrypts it
 * with the gateway side's secret using AES/CBC/PKCS5Padding, a SHA-256 key and the same IV. This
 * passes only if FungusSecurity derives its key and output format the same way.
 */
package th.co.zaltefen.fungus.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ResourceBundle;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import th.co.zaltefen.security.KeyExchange;

@RunWith(RobolectricTestRunner.class)
public class FungusSecurityTest {

	@Test
	public void bodyEncryptedWithTheDeviceKeyOpensWithTheGatewayKey() throws Exception {
		// Both sides read the prime from the "resource.bundle" resource so they share the same
		// group.
		String prime = ResourceBundle.getBundle("resource.bundle").getString("prime");
		KeyExchange device = new KeyExchange();
		KeyExchange gateway = new KeyExchange();
		assertTrue(device.isInitialKeySuccessed(prime, "2"));
		assertTrue(gateway.isInitialKeySuccessed(prime, "2"));

		byte[] deviceSecret = device.getDHKeyExchanges(gateway.getPublicKey());
		byte[] gatewaySecret = gateway.getDHKeyExchanges(device.getPublicKey());
		// Each side combines its own private key with the other's public key; the results must be
		// byte for byte equal.
		assertArrayEquals(gatewaySecret, deviceSecret);

		// 16 ASCII bytes, the AES block size that CBC needs for its IV.
		byte[] iv = "k3Q9sLx0Pq7Wm2Za".getBytes(StandardCharsets.US_ASCII);
		assertTrue(FungusSecurity.createFungusKeyAES(deviceSecret, iv));
		String json = "{\"shortCode\":\"PRV-DRINK\",\"msisdn\":\"66812345678\"}";
		byte[] body = FungusSecurity.getFungusEncryptData(json, true);

		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE,
				new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(gatewaySecret), "AES"),
				new IvParameterSpec(iv));
		// The body is Base64 without line breaks, so it is decoded with NO_WRAP before the cipher
		// runs.
		byte[] plain = cipher.doFinal(Base64.decode(body, Base64.NO_WRAP));
		assertEquals(json, new String(plain, StandardCharsets.UTF_8));
	}
}
