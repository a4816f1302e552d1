package app.game.phrase.model;

import app.client.modules.phrase.bean.CityAdapter;
import app.client.modules.phrase.bean.SocialAgent;

/**
 * The idiom game's counters as the page shows them: result is the total config (right answers of
 * all days), progress the day config (answers today and right answers toward the next reward).
 */
public final class PhraseConfigData {
    public final CityAdapter result;
    public final SocialAgent progress;

    public PhraseConfigData(CityAdapter result, SocialAgent progress) {
        this.result = result;
        this.progress = progress;
    }
}
