package com.app.scenes.ui.scene.model.file;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.cleanup.home.cards.ApkManagerItem;
import app.cleanup.home.cards.AudioManagerItem;
import app.cleanup.home.cards.BigFileItem;
import app.cleanup.home.cards.PhotoCleanItem;
import app.cleanup.home.cards.VideoCleanCard;
import app.cleanup.home.cards.ZipManagerItem;
import app.scene.registry.CleanCardBase;
import app.scenes.model.FileMenuItem;
import app.scenes.model.SceneInfo;
import app.ui.base.binding.BaseViewModel;

/**
 * The file manager menu: one row for each kind of file the manager cards look after (photos,
 * videos, installation packages, music, archives, big files), with the card's icon, title,
 * description and scene code.
 */
public final class FileViewModel extends BaseViewModel {

    public final List<CleanCardBase> cards = Arrays.asList(new PhotoCleanItem(), new VideoCleanCard(),
            new ApkManagerItem(), new AudioManagerItem(), new ZipManagerItem(), new BigFileItem());

    public final MutableLiveData<List<FileMenuItem>> fileMenuList = new MutableLiveData<>();

    public FileViewModel() {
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
