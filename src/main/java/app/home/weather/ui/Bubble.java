/*
 * Holds one bubble's state as a plain value object: a visibility flag, an int type, a required
 * view and an optional text view. Equality, hashing and toString all use these four fields, so two
 * bubbles with the same flag, type and views compare equal.
 */
package app.home.weather.ui;

import android.view.View;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class Bubble {
    public boolean visibility;
    public int type;
    @NotNull
    public View view;
    @Nullable
    public TextView textIv;

    public Bubble(boolean visibility,int type, @NotNull View view, @Nullable TextView textIv) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.visibility = visibility;
        this.type = type;
        this.view = view;
        this.textIv = textIv;
    }

    @NotNull
    public String toString() {
        return "Bubble(visibility=" + this.visibility + ", type=" + this.type + ", view=" + this.view + ", textIv=" + this.textIv + ')';
    }

    public int hashCode() {

        int result = this.visibility ? 1 : 0;
        // The fields are folded in order with multiplier 31; for example, visibility true, type 2,
        // a view hash of 10 and no text view give ((1*31+2)*31+10)*31+0 = 32023.
        result = ((result * 31 + this.type) * 31 + (this.view != null ? this.view.hashCode() : 0)) * 31 + (this.textIv != null?this.textIv.hashCode():0);
        return result;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof Bubble) {
            Bubble bubble = (Bubble) other;
            // All fields are public and mutable, so reassigning any of them changes the result of
            // equals and hashCode for this instance.
            return this.visibility == bubble.visibility &&  this.type == bubble.type && Intrinsics.areEqual(this.view, bubble.view) && Intrinsics.areEqual(this.textIv, bubble.textIv);
        } else {
            return false;
        }
    }
}
