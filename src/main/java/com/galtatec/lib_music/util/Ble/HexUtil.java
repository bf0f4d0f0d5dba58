/*
 * Renders bytes as lowercase hex, two digits per byte, and a null array as an empty string.
 */
package com.galtatec.lib_music.util.Ble;

/**
 * Bytes as hex text, for the log.
 */
public class HexUtil {

    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // The mask turns the byte -1 into 255, written ff.
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }
}
