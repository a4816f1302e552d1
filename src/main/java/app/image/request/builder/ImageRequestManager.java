package app.image.request.builder;

import android.content.Context;
import android.graphics.Bitmap;

import oO0O00O.OOO0000.o0oOoO0o.OOO0000;
import oO0O00O.OOO0000.o0oOoO0o.oO0Oo0oo.oO0Oo0oo;
import oO0O00O.OOO0000.o0oOoO0o.oO0Oo0oo.oooOOooO;
import oO0O00O.OOO0000.o0oOoO0o.ooO0O0OO;
import oO0O00O.OOO0000.o0oOoO0o.ooooOoO.oO0O00O_2;

public class ImageRequestManager extends OOO0000 {
    public ImageRequestManager(oO0O00O.OOO0000.o0oOoO0o.ooO00 loader, oooOOooO host, oO0Oo0oo registry, Context context) {
        super(loader, host, registry, context);
    }

    @Override
    public ooO0O0OO oO0O00O() {
        // Builds a Bitmap-typed request first, then applies the OOO0000.O000000O options to it.
        return (ImageRequestBuilder) o00oo0OO(Bitmap.class).oOO0Oo0_3(OOO0000.O000000O);
    }

    @Override
    public ooO0O0OO o0OoO0OO() {
        return (ImageRequestBuilder) super.o0OoO0OO();
    }

    @Override
    public void o0OOO0oO(oO0O00O_2 requestOptions) {
        // Wrap plain options so the superclass always receives DrawableOptions.
        oO0O00O_2 drawableOptions;
        if (requestOptions instanceof DrawableOptions) {
            drawableOptions = requestOptions;
        } else {
            // Merges the given options into a fresh DrawableOptions through o0oOoO0o.
            drawableOptions = new DrawableOptions().o0oOoO0o(requestOptions);
        }
        super.o0OOO0oO(drawableOptions);
    }

    @Override
    public ooO0O0OO oO0oOo(Object obj) {
        // Starts from the builder from o0OoO0OO(), then passes obj to it.
        return (ImageRequestBuilder) o0OoO0OO().oOOo00O(obj);
    }

    @Override
    public ooO0O0OO o00oo0OO(Class cls) {
        // Every builder this manager creates is an ImageRequestBuilder, which the casts in this
        // class depend on.
        return new ImageRequestBuilder<>(o0OoO0OO_3, this, cls, oo0OOo0O);
    }
}
