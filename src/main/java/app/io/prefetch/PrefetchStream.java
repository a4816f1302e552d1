/*
 * Reads an input stream ahead of its consumer on a background task, through a bounded pool of
 * buffers passed along two linked lists. The reader task takes empty buffers from the spare list,
 * fills them and appends them to the filled list. The consumer takes them with next and must hand
 * each one back through recycle. Each side takes a whole shared list at once and keeps the rest in
 * a private list, so it locks only once per batch. A buffer with length -1 marks end of input, and
 * any read error is reported by next only after all queued buffers are handed out.
 */
package app.io.prefetch;

import java.io.InputStream;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import android.os.Process;

import app.io.buffer.Buffer;
import app.io.buffer.StreamClosedException;
import app.io.concurrent.CityAdapter;
import app.io.error.StreamException;
import app.io.util.IoUtils;

/**
 * Prefetch Stream Reader<br/>
 * Use background thread to read stream continuously
 */
public class PrefetchStream implements PrefetchSource {

  public final InputStream source;
  public final int bufferSize;
  public final int maxBuffers;

  public final Object queueLock = new Object();
  /**
   * Recycled buffers from recycle, guarded by queueLock; allocatedCount counts buffers created so
   * far and stays at or below maxBuffers.
   */
  public Buffer spareHead;
  public Buffer spareTail;
  public int allocatedCount;

  public final Object stateLock = new Object();
  /**
   * Buffers the reader has filled, guarded by stateLock; endOfInput is set once the reader task
   * has finished.
   */
  public Buffer filledHead;
  public Buffer filledTail;
  public volatile boolean endOfInput;

  public volatile boolean closed;
  /**
   * freeHead is private to the reader thread and readHead is private to the consumer; each holds
   * the rest of a batch taken from a shared list.
   */
  public Buffer freeHead;
  public Buffer readHead;
  public volatile Throwable readError;
  public volatile Future future;
  private final AtomicBoolean started = new AtomicBoolean();

  public PrefetchStream(InputStream source, int bufferSize, int buffers) {

    this.source = source;
    this.bufferSize = bufferSize;
    // The pool size is clamped to 1..64, so 0 becomes 1 and 100 becomes 64.
    if (buffers < 1)
      buffers = 1;
    if (buffers > 64)
      buffers = 64;
    this.maxBuffers = buffers;

    future = CityAdapter.getExecutor().submit(readerTask);
  }


  /**
   * Tries the private free list first, then the whole spare list, then a new allocation under the
   * cap, and only then waits; with maxBuffers 2 and nothing recycled, the third call blocks until
   * recycle or close.
   */
  public static Buffer obtainBuffer(PrefetchStream s) throws InterruptedException, StreamClosedException {
    // reuse buffer in local queue
    Buffer result = s.freeHead;
    if (result != null) {
      if (s.closed)
        throw new StreamClosedException("");

      s.freeHead = result.next;
      result.next = null;

    } else {
      synchronized (s.queueLock) {
        // get buffer from queue
        if (s.closed)
          throw new StreamClosedException("");

        result = s.spareHead;
        if (result != null) {
          s.freeHead = result.next;
          // The head is returned and the rest moves to the reader's private list, leaving the
          // shared list empty.
          s.spareHead = s.spareTail = null;
          result.next = null;

        } else if (s.allocatedCount < s.maxBuffers) {
          // allocate a new buffer
          s.allocatedCount++;
          result = new Buffer(s.bufferSize);

        } else {
          // wait for recycled buffers
          while (result == null) {
            // The loop is needed because close also notifies, and after that wake-up the spare
            // list may still be empty.
            s.queueLock.wait();
            if (s.closed)
              throw new StreamClosedException("");

            result = s.spareHead;
          }

          s.freeHead = result.next;
          s.spareHead = s.spareTail = null;
          result.next = null;
        }
      }
    }
    return result;
  }


  public final Runnable readerTask = new Runnable() {
    @Override
    public void run() {

      // The started flag lets run execute only once and tells close whether the task ever began.
      if (!started.compareAndSet(false, true))
        return;
      Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
      do {
        try {
          Buffer newBuffer = obtainBuffer(PrefetchStream.this);

          // read data from stream
          newBuffer.length = source.read(newBuffer.data);

          // migrate to filled queue
          synchronized (stateLock) {
            // Only the empty-to-non-empty change notifies, because the consumer waits only while
            // the filled list is empty.
            if (filledTail == null) {
              filledTail = newBuffer;
              filledHead = newBuffer;
              stateLock.notify();

            } else {
              filledTail.next = newBuffer;
              filledTail = newBuffer;
            }
          }

          // reach the end of input
          if (newBuffer.length == -1)
            break;

        } catch (Throwable e) {
          // An interrupt from close ends a wait with InterruptedException, and it is recorded here
          // like any other error.
          readError = e;
          e.printStackTrace();
          break;
        }

      } while (true);

      synchronized (stateLock) {
        endOfInput = true;
        stateLock.notify();
      }

      IoUtils.closeQuietly(source);
    }
  };


  @Override
  public Buffer next() {
    try {
      Buffer local = readHead;
      if (local != null) {
        readHead = local.next;
        local.next = null;

      } else {
        // read buffer from queue
        synchronized (stateLock) {
          local = filledHead;
          if (local == null) {
            // This waits until a buffer arrives or the reader has finished, so the buffer with
            // length -1 is handed out before any exception.
            do {
              if (endOfInput) {
                Throwable error = readError;
                if(error == null) throw new StreamException(1069, "async reader terminated!");
                if(error instanceof StreamClosedException) throw new StreamException(1068, "async reader closed!");
                IoUtils.rethrow(error,"async_read");
                // fallback if the error was not rethrown
                throw new IllegalMonitorStateException();
              }
              stateLock.wait();
            } while ((local = filledHead) == null);
          }

          readHead = local.next;
          filledHead = filledTail = null;
          local.next = null;
        }
      }

      return local;
    } catch (Throwable e) {
      // propagate checked exceptions without declaring them
      throw sneakyThrow(e);
    }
  }


  @Override
  public void recycle(Buffer ref) {

    synchronized (queueLock) {
      // Notifying only on the empty-to-non-empty change is enough, because the reader waits only
      // while the spare list is empty.
      if (spareTail == null) {
        spareTail = ref;
        spareHead = spareTail;
        queueLock.notify();

      } else {
        spareTail.next = ref;
        spareTail = ref;
      }
    }
  }

  @Override
  public void close() {


    // Setting closed under queueLock wakes a reader blocked in obtainBuffer so that it throws
    // StreamClosedException.
    synchronized (queueLock) {
      // mark stream was closed
      closed = true;
      // wake up the reading thread
      queueLock.notify();
    }

    Future local = future;
    if (local != null) {
      try {
        local.cancel(true);
      } catch (Throwable ignored) {
      }
      future = null;
      // If this succeeds, the task had not started and now never will, so close records the error
      // and marks end of input itself; next then reports code 1068.
      if (started.compareAndSet(false, true)) {
        // the reader task never ran, so finish its end-of-input work here
        readError = new StreamClosedException("");
        synchronized (stateLock) {
          endOfInput = true;
          stateLock.notify();
        }
        IoUtils.closeQuietly(source);
      }
    }
  }

  /**
   * The unchecked cast is erased at runtime, so checked exceptions pass through undeclared; the
   * return type lets callers write throw.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
