/*
 * Reads the stream on the calling thread into one buffer that is reused on every call, so each
 * next overwrites the previous result and recycle has nothing to do.
 */
package app.io.prefetch;

import java.io.IOException;
import java.io.InputStream;

import app.io.buffer.Buffer;
import app.io.util.IoUtils;

/**
 * Synchronous Stream Reader
 */
public class SyncSource implements PrefetchSource {


  public final InputStream input;
  public final Buffer buffer;


  public SyncSource(InputStream raw, int bufferSize) {
    this.input = raw;
    this.buffer = new Buffer(bufferSize);
  }

  @Override
  public Buffer next() throws IOException {
    // InputStream.read stores -1 here at end of stream.
    buffer.length = input.read(buffer.data);
    return buffer;
  }

  @Override
  public void recycle(Buffer buffer) {
  }

  @Override
  public void close() {
    IoUtils.closeQuietly(input);
  }
}
