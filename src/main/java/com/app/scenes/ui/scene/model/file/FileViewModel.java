package com.app.scenes.ui.scene.model.file;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.scene.registry.CleanCardBase;
import app.scene.registry.SceneRegistry;
import app.scenes.model.FileMenuItem;
import app.scenes.model.SceneInfo;
import app.ui.base.binding.BaseViewModel;

/**
 * The file manager menu: one row for each kind of file the manager cards look after (photos,
 * videos, installation packages, music, archives, big files), with the card's icon, title,
 * description and scene code.
 */
public final class FileViewModel extends BaseViewModel {

    /** The file manager cards, as the registry holds them: photo, video, APK, audio, archive, big file. */
    public final List<CleanCardBase> cards = new ArrayList<>();

    public final MutableLiveData<List<FileMenuItem>> fileMenuList = new MutableLiveData<>();

    public FileViewModel() {
        for (int id : new int[] {15, 16, 17, 18, 19, 20}) {
            cards.add(SceneRegistry.getInstance().getScene(id));
        }
        List<FileMenuItem> items = new ArrayList<>();
        for (CleanCardBase card : cards) {
            SceneInfo info = card.getInfo();
            items.add(new FileMenuItem(card.getIconRes(), info.title, info.description, info.type));
        }
        fileMenuList.setValue(items);
    }

    /**
     * The card of the row with that scene code; null for none.
     */
    public CleanCardBase cardOf(String type) {
        for (CleanCardBase card : cards) {
            if (card.getInfo().type.equals(type)) {
                return card;
            }
        }
        return null;
    }
}
