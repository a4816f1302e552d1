package app.io.buffer;

/** A chunk of read bytes: data, how many of them hold input (-1 at its end), and the next buffer in a chain. */
public final class Buffer {
    public final byte[] data;
    public int length;
    public Buffer next;

    public Buffer(int size) {
        this.data = new byte[size];
    }
}
