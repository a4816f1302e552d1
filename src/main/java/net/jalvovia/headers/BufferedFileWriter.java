/*
 * Opens a file for reading and writing and wraps its descriptor in a buffered output stream, so
 * flushed bytes land at the RandomAccessFile's current position. Callers can seek through file and
 * write through output, and close hands both to HeaderParser.closeQuietly.
 */
package net.jalvovia.headers;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import sdk.download.lib.core.downloader.exception.HttpException;
import sdk.download.lib.core.downloader.utils.HeaderParser;

public class BufferedFileWriter implements Closeable {
    public RandomAccessFile file;
    public FileDescriptor fileDescriptor;
    public BufferedOutputStream output;

    /**
     * A positive size sets the buffer, clamped so 4096 becomes 8192 and 200000 becomes 131072;
     * zero or negative uses the stream's default size. Any IOException is rethrown as
     * HttpException code 1039.
     */
    public BufferedFileWriter(File file, int size) throws HttpException {
        try {
            this.file = new RandomAccessFile(file, "rw");
            this.fileDescriptor = this.file.getFD();
            if (size > 0) {
                // clamp the buffer size to 8 KiB .. 128 KiB
                if (size < 8192) {
                    size = 8192;
                } else if (size > 131072) {
                    size = 131072;
                }
                this.output = new BufferedOutputStream(new FileOutputStream(this.file.getFD()), size);
            } else {
                this.output = new BufferedOutputStream(new FileOutputStream(this.file.getFD()));
            }
        } catch (IOException e) {
            throw new HttpException(1039, e);
        }
    }

    @Override
    public void close() {
        HeaderParser.closeQuietly(output, file);
    }
}
