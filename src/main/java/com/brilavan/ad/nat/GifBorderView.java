/*
 * Plays the drawable named native_msg_gif_border as a looping GIF. The constructor decodes it once
 * into a Movie and closes the stream. onMeasure derives per-axis scale factors from the measure
 * spec, onLayout centres the scaled image, and onDraw picks the frame from elapsed time and then
 * invalidates itself. The result is a redraw loop that lasts as long as playing is true.
 */
package com.brilavan.ad.nat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import app.io.util.IoUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

@SuppressLint("AppCompatCustomView")
public class GifBorderView extends View {

    public boolean playing = false;
    public long startTime = 0;
    public InputStream gifStream = null; // the GIF being displayed
    public Movie movie = null; // for GIF animation

    public int scaledWidth;
    public int scaledHeight;
    public float scaleX = 1.0f; // horizontal scale applied when drawing
    public float scaleY = 1.0f; // vertical scale applied when drawing
    public float offsetX; // the left bound when drawing the image
    public float offsetY; // the top bound when drawing the image

    public Paint paint;


    public GifBorderView(Context context) {
        this(context, null);
    }

    public GifBorderView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Movie drawing needs software rendering, so hardware acceleration is turned off for this
        // view.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        paint = new Paint();

        playing = true;
        int id = context.getResources().getIdentifier("native_msg_gif_border", "drawable", context.getPackageName());

        gifStream = getContext().getResources().openRawResource(id);
        try {
            movie = Movie.decodeStream(gifStream);
        } catch (Exception e) {
            e.printStackTrace();
            // If stream decoding throws, the bytes still left in the same stream are copied in
            // 1024-byte chunks and decoded from an array instead. The finally block closes the
            // stream on both paths.
            InputStream inputStream = gifStream;
            ByteArrayOutputStream outStream = new ByteArrayOutputStream(1024);
            byte[] buffer = new byte[1024];
            int len;
            try {
                while ((len = inputStream.read(buffer)) >= 0) {
                    outStream.write(buffer, 0, len);
                }
            } catch (IOException e2) {
                //ignore
            }
            byte[] data = outStream.toByteArray();
            movie = Movie.decodeByteArray(data, 0, data.length);
        } finally {
            IoUtils.closeQuietly(gifStream);
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!playing)
            return;

        long now = SystemClock.uptimeMillis();
        // A startTime of 0 marks the first drawn frame, so that frame becomes time zero.
        if (startTime == 0) {
            startTime = now;
        }

        if (movie != null) {

            paint.setAntiAlias(true);

            int dur = movie.duration();
            // A zero duration would make the modulo below divide by zero, so 1000 ms is used
            // instead.
            if (dur == 0) {
                dur = 1000;
            }
            // Elapsed time wraps at the duration to loop the animation; for example, 2500 ms
            // elapsed with a 1000 ms GIF shows the frame at 500 ms.
            int relTime = (int) ((now - startTime) % dur);
            movie.setTime(relTime);
            canvas.saveLayer(0, 0, getWidth(), getHeight(), paint);
            canvas.scale(scaleX, scaleY);
            // The canvas is already scaled, so the view-pixel offsets are divided by the scale to
            // land at the same screen position.
            movie.draw(canvas, offsetX / scaleX, offsetY / scaleY);
            canvas.restore();
            // Requests the next frame, which keeps the animation running.
            invalidate();
        }
    }

    /**
     * centers the scaled movie inside the view
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Centres the image when the view is larger than the scaled movie; for example, a width of
        // 320 with scaledWidth 300 gives offsetX 10.
        offsetX = (this.getWidth() - scaledWidth) / 2.0f;
        offsetY = (this.getHeight() - scaledHeight) / 2.0f;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie != null) {
            int movieWidth = movie.width();
            int movieHeight = movie.height();

            float scaleW = 1.0f;
            float scaleH = 1.0f;
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            // With a bounded spec, the movie is stretched or shrunk so that it exactly fills the
            // spec size, and each axis is scaled independently. For example, a 100x50 movie with
            // specs of 300 and 200 gets scales of 3 and 4 and measures 300x200. An UNSPECIFIED
            // axis keeps a scale of 1.
            if (widthMode != MeasureSpec.UNSPECIFIED) {
                int maximumWidth = MeasureSpec.getSize(widthMeasureSpec);
                if (movieWidth > maximumWidth) {
                    scaleW = (float) maximumWidth / (float) movieWidth;
                } else {
                    scaleW = (float) maximumWidth / (float) movieWidth;
                }
            }
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            if (heightMode != MeasureSpec.UNSPECIFIED) {
                int maximumHeight = MeasureSpec.getSize(heightMeasureSpec);
                if (movieHeight > maximumHeight) {
                    scaleH = (float) maximumHeight / (float) movieHeight;
                } else {
                    scaleH = (float) maximumHeight / (float) movieHeight;
                }
            }
            scaleY = scaleH;
            scaleX = scaleW;
            scaledWidth = (int) (movieWidth * scaleX);
            scaledHeight = (int) (movieHeight * scaleY);

            setMeasuredDimension(scaledWidth, scaledHeight);
        } else {
            // Without a decoded movie, the view falls back to its suggested minimum size.
            setMeasuredDimension(getSuggestedMinimumWidth(), getSuggestedMinimumHeight());
        }
    }
}
