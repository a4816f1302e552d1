package com.mc.cpyr.module_mirorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.main.game.scratchers.databinding.ScratchersBinding;
import com.mc.cpyr.module_mirorio.R;

/** Binding of the scratch page (layout scratch_fragment_mirorio): its views by id, no variables. */
public final class ScratchFragmentMirorioBinding extends ScratchersBinding {

    private ScratchFragmentMirorioBinding(View root) {
        super(root, root.findViewById(R.id.scratch_toolbar), root.findViewById(R.id.scratch_container),
                new ScratchIncludeBinding(root.findViewById(R.id.scratch_inc)));
    }

    public static ScratchFragmentMirorioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ScratchFragmentMirorioBinding(inflater.inflate(R.layout.scratch_fragment_mirorio, parent, attachToParent));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
