/*
 * Observer that routes a Float award amount to one of three dialogs on the owning MirorioFragment.
 * The dialog is chosen by the type fixed at construction: 0 is red packet, 1 is gold and 2 is gift
 * bag. MirorioFragment creates one per award LiveData and passes itself as owner.
 */
package com.mc.cpyr.module_mirorio.view.fragment;

import androidx.lifecycle.Observer;

public final class AwardConsumer<T> implements Observer {
    public final int type;
    public final Object owner;

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any other type throws a NullPointerException here, before the value or the
                    // owner is cast.
                    throw null;
                } else {
                    Float f = (Float) obj;
                    MirorioFragment mirorioFragment = (MirorioFragment) this.owner;
                    MirorioFragment.showGiftBagDialog(mirorioFragment, f.floatValue());
                }
            } else {
                Float f2 = (Float) obj;
                MirorioFragment mirorioFragment2 = (MirorioFragment) this.owner;
                MirorioFragment.showGoldDialog(mirorioFragment2, f2.floatValue());
            }
        } else {
            Float f3 = (Float) obj;
            MirorioFragment mirorioFragment3 = (MirorioFragment) this.owner;
            MirorioFragment.showRedPacketDialog(mirorioFragment3, f3.floatValue());
        }
    }

    public AwardConsumer(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }
}
