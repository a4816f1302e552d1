package app.game.phrase.db.entity;

import java.util.Objects;

/**
 * One row of the phrase table: a four-character idiom and its characters one by one, word1 first.
 */
public final class PhraseEntity {
    public final long id;
    public final String phrase;
    public final String word1;
    public final String word2;
    public final String word3;
    public final String word4;

    public PhraseEntity(long id, String phrase, String word1, String word2, String word3, String word4) {
        this.id = id;
        this.phrase = phrase;
        this.word1 = word1;
        this.word2 = word2;
        this.word3 = word3;
        this.word4 = word4;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhraseEntity)) {
            return false;
        }
        PhraseEntity other = (PhraseEntity) o;
        return id == other.id && Objects.equals(phrase, other.phrase) && Objects.equals(word1, other.word1)
                && Objects.equals(word2, other.word2) && Objects.equals(word3, other.word3) && Objects.equals(word4, other.word4);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, phrase, word1, word2, word3, word4);
    }

    @Override
    public String toString() {
        return "PhraseEntity(id=" + id + ", phrase=" + phrase + ")";
    }
}
