/*
 * The throws clause stays, so every caller must handle Exception even though none is thrown.
 */
package app.ads;

/**
 * Decoder of the splash's hidden strings. Hidden strings are not decoded in this build: decode
 * hands its argument back unchanged.
 */
public class StringCodec {
    public static String decode(String value) throws Exception {
        return value;
    }
}
