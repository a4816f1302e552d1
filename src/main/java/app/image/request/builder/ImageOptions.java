package app.image.request.builder;

import android.graphics.drawable.Drawable;

import oO0O00O.OOO0000.o0oOoO0o.O000000O.o0O0oooO;
import oO0O00O.OOO0000.o0oOoO0o.O000000O.o0oo000O.ooO00.oo000o0;
import oO0O00O.OOO0000.o0oOoO0o.O000000O.oo00O0oo.OOO0000;
import oO0O00O.OOO0000.o0oOoO0o.O000000O.ooO00o0o;
import oO0O00O.OOO0000.o0oOoO0o.o0OoO0OO;
import oO0O00O.OOO0000.o0oOoO0o.ooooOoO.oO0O00O_2;

/**
 * Every override but oo000o0 calls the oO0O00O_2 method and casts the result back, so chained
 * calls keep the ImageOptions type. Each cast throws ClassCastException unless the superclass
 * returns an ImageOptions.
 */
public final class ImageOptions extends oO0O00O_2 implements Cloneable {
    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o O00(o0O0oooO option) {
        // Forwards to oOoO0ooo with true rather than to super.O00.
        return (ImageOptions) super.oOoO0ooo(option, true);
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o O000000O() {
        return (ImageOptions) super.O000000O();
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o O00O000_4() {
        return (ImageOptions) super.O00O000_4();
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o OOO0000(Drawable drawable) {
        return (ImageOptions) super.OOO0000(drawable);
    }

    @Override
    public Object clone() {
        // Returns what O00O000_4 returns, so clone and O00O000_4 behave the same; Object.clone is
        // never called.
        return (ImageOptions) super.O00O000_4();
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o o00oOoo(boolean flag) {
        return (ImageOptions) super.o00oOoo(flag);
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o o00oo0OO(Class<?> cls) {
        return (ImageOptions) super.o00oo0OO(cls);
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o o00oo0o0(boolean flag) {
        return (ImageOptions) super.o00oo0o0(flag);
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o o0O0oooO(int value) {
        return (ImageOptions) super.o0O0oooO(value);
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o o0OOO0oO() {
        return (ImageOptions) super.o0OOO0oO();
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o o0OoO0OO(OOO0000 option) {
        return (ImageOptions) super.o0OoO0OO(option);
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o o0oOooO() {
        return (ImageOptions) super.o0oOooO();
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o o0oo000O(ooO00o0o key, Object value) {
        return (ImageOptions) super.o0oo000O(key, value);
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o oO0oOo(oo000o0 option) {
        return (ImageOptions) super.oO0oOo(option);
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o oOO0OO00() {
        return (ImageOptions) super.oOO0OO00();
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o oo000O(oO0O00O.OOO0000.o0oOoO0o.O000000O.oo000o0 option) {
        return (ImageOptions) super.oo000O(option);
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o oo000o0() {
        // Skips the superclass: it only sets o00oo0o0_3 and returns this same instance rather than
        // a new one.
        o00oo0o0_3 = true;
        return this;
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o oo00O0oo(o0OoO0OO option) {
        return (ImageOptions) super.oo00O0oo(option);
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o oo0OOo0O() {
        return (ImageOptions) super.oo0OOo0O();
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o oo0o0000(int width, int height) {
        return (ImageOptions) super.oo0o0000(width, height);
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o ooO00() {
        return (ImageOptions) super.ooO00();
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o ooO00o0o() {
        return (ImageOptions) super.ooO00o0o();
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o ooO0O0OO(int value) {
        return (ImageOptions) super.ooO0O0OO(value);
    }

    @Override
    public oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o ooooOoO(Drawable drawable) {
        return (ImageOptions) super.ooooOoO(drawable);
    }

    @Override
    public ImageOptions o0oOoO0o(oO0O00O.OOO0000.o0oOoO0o.ooooOoO.o0oOoO0o<?> other) {
        // The only override that declares ImageOptions as its return type, so callers need no
        // cast.
        return (ImageOptions) super.o0oOoO0o(other);
    }

}
