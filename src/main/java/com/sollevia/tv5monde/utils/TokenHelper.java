package com.sollevia.tv5monde.utils;

import android.util.Log;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class TokenHelper {

    private static final String FIELD_DELIMITER = "~";
    private static final String HMAC_SHA_256 = "HmacSHA256";

    public static String generateToken(long duration, long timeDeltaSeconds, final String encryptionKey) {
        String returnValue = "";
        try {
            final byte[] key = hexToBytes(encryptionKey);
            Mac mac = Mac.getInstance(HMAC_SHA_256);
            SecretKeySpec secret = new SecretKeySpec(key, HMAC_SHA_256);
            mac.init(secret);
            final String data =
                    "st=" + duration
                            + FIELD_DELIMITER +
                            "exp=" + (duration
                            + timeDeltaSeconds)
                            + FIELD_DELIMITER +
                            "acl=/*";
            final byte[] digest = mac.doFinal(data.getBytes());
            returnValue = data + FIELD_DELIMITER + "hmac=" + bytesToHex(digest);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            Log.e("VideoToken", "generateToken: " + e.getMessage());
        }

        return returnValue;
    }

    /**
     * When generateToken fails, the result is just the hdnea= prefix.
     */
    public static String generateTokenForStreaming(long duration, long timeDeltaSeconds, final String encryptionKey) {
        return "hdnea=" + generateToken(duration, timeDeltaSeconds, encryptionKey);
    }

    public static String generateTokenForDownload(long duration, long timeDeltaSeconds, final String encryptionKey) {
        return "dltkn=" + generateToken(duration, timeDeltaSeconds, encryptionKey);
    }

    /**
     * Reads two hex digits per byte, so "7f" becomes 127; it expects an even number of digits, at
     * least two.
     */
    private static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        int i = 0;
        do {
            String hexElt = hex.substring(i, i + 2);
            int value = Integer.valueOf(hexElt, 16);
            char c = (char) value;
            bytes[i / 2] = (byte) c;
            i += 2;
        } while (i < hex.length());
        return bytes;
    }

    private static String bytesToHex(byte[] bytes) {
        final char[] hexArray = "0123456789abcdef".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // Masking with 0xFF turns a negative byte such as -1 into 255, which keeps both
            // indexes within 0 to 15.
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }
}
