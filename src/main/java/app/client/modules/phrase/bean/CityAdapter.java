package app.client.modules.phrase.bean;

/**
 * The idiom game's total config, kept as JSON by PhraseConfigImpl: the right answers of all days.
 */
public final class CityAdapter {
    public int totalRight;
}
