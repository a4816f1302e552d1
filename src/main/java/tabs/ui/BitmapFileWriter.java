/*
 * Rx source that writes a bitmap to the given path as PNG and emits that path once the file is
 * written; a failed compress or any I/O error is thrown from subscribe, and RxJava delivers it to
 * the subscriber as an error.
 */
package tabs.ui;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class BitmapFileWriter<T> implements ObservableOnSubscribe<String> {

    @Override
    public final void subscribe(ObservableEmitter<String> emitter) throws IOException {
        File file = new File(this.path);
        if (file.exists()) {
            file.delete();
        }

        // The finally block closes this stream whether compress succeeds or the IOException below
        // is thrown.
        FileOutputStream fos = new FileOutputStream(file);
        try {
            if (this.bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)) {
                fos.flush();
                // The bitmap is recycled only after a successful write, so the caller can no
                // longer use it once the path is emitted.
                this.bitmap.recycle();
            } else {
                throw new IOException("Bitmap could not be written to " + this.path);
            }
        } finally {
            fos.close();
        }

        String content = this.path;
        emitter.onNext(content);
    }

    public BitmapFileWriter(String path, Bitmap bitmap) {
        this.path = path;
        this.bitmap = bitmap;
    }

    public final String path;
    public final Bitmap bitmap;
}
