package app.image.request.builder;

import android.content.Context;
import android.graphics.drawable.Drawable;

import oO0O00O.OOO0000.o0oOoO0o.O000000O.o0O0oooO;
import oO0O00O.OOO0000.o0oOoO0o.O000000O.o0oo000O.ooO00.oo000o0;
import oO0O00O.OOO0000.o0oOoO0o.O000000O.oo00O0oo.OOO0000;
import oO0O00O.OOO0000.o0oOoO0o.O000000O.ooO00o0o;
import oO0O00O.OOO0000.o0oOoO0o.o0OoO0OO;
import oO0O00O.OOO0000.o0oOoO0o.ooO0O0OO;
import oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o00oo0OO;

/**
 * Every override casts the superclass result back to ImageRequestBuilder so chained calls keep
 * this type; the cast fails with ClassCastException if the superclass ever returns another builder
 * type.
 */
public class ImageRequestBuilder<TranscodeType> extends ooO0O0OO<TranscodeType> implements Cloneable {
    public ImageRequestBuilder(oO0O00O.OOO0000.o0oOoO0o.ooO00 loader, oO0O00O.OOO0000.o0oOoO0o.OOO0000 requestManager, Class<TranscodeType> cls, Context context) {
        super(loader, requestManager, cls, context);
    }

    @Override
    public Object clone() {
        // Routes clone() through O00O000_4, so both calls return the same ImageRequestBuilder copy
        // type.
        return O00O000_4();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> O00O000_4() {
        return (ImageRequestBuilder) super.O00O000_4();
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o O00(o0O0oooO value) {
        // Calls oOoO0ooo with true as the second argument rather than going through super.O00.
        return (ImageRequestBuilder) oOoO0ooo(value, true);
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o O000000O() {
        return (ImageRequestBuilder) super.O000000O();
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o OOO0000(Drawable drawable) {
        return (ImageRequestBuilder) super.OOO0000(drawable);
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o o00oOoo(boolean flag) {
        return (ImageRequestBuilder) super.o00oOoo(flag);
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o o00oo0OO(Class cls) {
        return (ImageRequestBuilder) super.o00oo0OO(cls);
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o o00oo0o0(boolean flag) {
        return (ImageRequestBuilder) super.o00oo0o0(flag);
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o o0O0oooO(int value) {
        return (ImageRequestBuilder) super.o0O0oooO(value);
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o o0OOO0oO() {
        return (ImageRequestBuilder) super.o0OOO0oO();
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o o0OoO0OO(OOO0000 value) {
        return (ImageRequestBuilder) super.o0OoO0OO(value);
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o o0oOoO0o(oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o options) {
        // Forwards to oOO0Oo0_3, so o0oOoO0o and oOO0Oo0_3 share one code path.
        return (ImageRequestBuilder) super.oOO0Oo0_3(options);
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o o0oOooO() {
        return (ImageRequestBuilder) super.o0oOooO();
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o o0oo000O(ooO00o0o key, Object value) {
        return (ImageRequestBuilder) super.o0oo000O(key, value);
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o oO0oOo(oo000o0 value) {
        return (ImageRequestBuilder) super.oO0oOo(value);
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o oOO0OO00() {
        return (ImageRequestBuilder) super.oOO0OO00();
    }

    @Override
    public ooO0O0OO oOO0Oo0_3(oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o options) {
        return (ImageRequestBuilder) super.oOO0Oo0_3(options);
    }

    @Override
    public ooO0O0OO oOOo00O(Object obj) {
        // Goes through oo0OOOoo rather than super.oOOo00O.
        return (ImageRequestBuilder) oo0OOOoo(obj);
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o oo000O(oO0O00O.OOO0000.o0oOoO0o.O000000O.oo000o0 value) {
        return (ImageRequestBuilder) super.oo000O(value);
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o oo000o0() {
        // Sets the flag directly instead of delegating to the superclass.
        o00oo0o0_3 = true;
        // Returns this same instance without a cast, so callers get back the builder they called
        // on.
        return this;
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o oo00O0oo(o0OoO0OO value) {
        return (ImageRequestBuilder) super.oo00O0oo(value);
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o oo0OOo0O() {
        return (ImageRequestBuilder) super.oo0OOo0O();
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o oo0o0000(int first, int second) {
        return (ImageRequestBuilder) super.oo0o0000(first, second);
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o ooO00() {
        return (ImageRequestBuilder) super.ooO00();
    }

    /**
     * Typed alias for ooO00 that spares callers a cast.
     */
    public ImageRequestBuilder<TranscodeType> withDefaults() {
        return (ImageRequestBuilder) super.ooO00();
    }

    /**
     * Typed alias for OOO0000(Drawable), with the same effect as that override.
     */
    public ImageRequestBuilder<TranscodeType> withDrawable(Drawable drawable) {
        return (ImageRequestBuilder) super.OOO0000(drawable);
    }

    /**
     * Typed alias for ooooOoO(Drawable), with the same effect as that override.
     */
    public ImageRequestBuilder<TranscodeType> withSecondaryDrawable(Drawable drawable) {
        return (ImageRequestBuilder) super.ooooOoO(drawable);
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o ooO00o0o() {
        return (ImageRequestBuilder) super.ooO00o0o();
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o ooO0O0OO(int value) {
        return (ImageRequestBuilder) super.ooO0O0OO(value);
    }

    @Override
    public ooO0O0OO oooO0ooO(o00oo0OO value) {
        return (ImageRequestBuilder) super.oooO0ooO(value);
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o ooooOoO(Drawable drawable) {
        return (ImageRequestBuilder) super.ooooOoO(drawable);
    }
}
