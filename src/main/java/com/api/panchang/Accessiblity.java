package com.api.panchang;

import java.text.Normalizer;

/**
 * Prepares text for display before setText, in both font modes.
 */
public class Accessiblity {
    /**
     * Returns the text in composed Unicode form (NFC), the form in which a font's character map
     * holds each letter, so text from the database and from strings.xml shows whole in the bundled
     * font and the default one alike.
     */
    public static String getstring_font_encoded(String text) {
        // Normalizer.normalize throws NullPointerException on null text, so callers must pass a
        // string; empty text comes back empty.
        return Normalizer.normalize(text, Normalizer.Form.NFC);
    }
}
