package app.ads.core.base.interfaces;

/** A text codec: encodes plain text and decodes it back. */
public interface Codec {
    String encode(String plain);

    String decodeToString(String encoded);
}
