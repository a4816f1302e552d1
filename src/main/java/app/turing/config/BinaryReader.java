package app.turing.config;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Reads the tagged fields that BinaryWriter wrote. */
public final class BinaryReader {
    private final Map<Integer, String> strings = new HashMap<>();

    public BinaryReader(byte[] data) {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        try {
            while (in.available() > 0) {
                int tag = in.readUnsignedByte();
                strings.put(tag, in.readUTF());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text under tag; "" when absent, unless it is required, which then fails. */
    public String readString(int tag, boolean required) {
        String value = strings.get(tag);
        if (value == null && required) {
            throw new IllegalStateException("missing field " + tag);
        }
        return value == null ? "" : value;
    }
}
