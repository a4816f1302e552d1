package com.app.scenes.ui.scene.model.file;

import android.view.View;

import app.scene.registry.CleanCardBase;
import app.scenes.model.FileMenuItem;
import app.ui.base.BaseRecyclerAdapter;
import com.vellafen.sceneslib.ui.scenes.model.file.FileMenuFragment;

/**
 * A tap on a file menu row runs the card of that row.
 */
public final class ClickListener implements BaseRecyclerAdapter.OnItemClickListener<FileMenuItem> {

    public final FileMenuFragment fragment;

    public ClickListener(FileMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position, FileMenuItem item) {
        CleanCardBase card = ((FileViewModel) fragment.getViewModel()).cardOf(item.type);
        if (card != null) {
            card.onActivate(v.getContext());
        }
    }
}
