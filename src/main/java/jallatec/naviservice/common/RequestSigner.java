/*
 * Static helpers that produce a nonce, a timestamp and a signature for a cloud request. The nonce
 * is a 32-character hex UUID with the dashes removed. The timestamp is formatted in GMT with the
 * US locale, so day and month names do not depend on device settings. sign hashes the joined
 * fields as UTF-8 bytes.
 */
package jallatec.naviservice.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Signing headers of the cloud requests: a random nonce, the request time as an HTTP Date and a
 * SHA-256 digest (Base64) over ihuid, timestamp, nonce and body.
 */
public class RequestSigner {

    public static String generateNonce() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String generateTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    public static String sign(String ihuid, String timestamp, String body, String nonce) {
        // The joining order differs from the parameter order: nonce comes before body. A null
        // argument is joined as the text null.
        String content = ihuid + "\n" + timestamp + "\n" + nonce + "\n" + body;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
