package app.io.prefetch;

import java.io.IOException;

import app.io.buffer.Buffer;

/**
 * Prefetch Stream Reader
 */
public interface PrefetchSource {

  /**
   * Read buffer from source Stream.<br/>
   * You must call {@link #recycle(Buffer)} to release buffer
   *
   * @return buffer contain data
   *
   * @throws IOException if an error occurs
   */
  Buffer next() throws IOException;


  /**
   * Recycle buffer which not used any more.<br/>
   *
   * @param ref not used buffer reference
   */
  void recycle(Buffer ref);

  /**
   * Close the underlying input stream.
   */
  void close();
}
