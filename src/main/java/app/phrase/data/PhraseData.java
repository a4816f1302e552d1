/*
 * Immutable value that holds two coordinates, the x and y PhraseEntity objects, a keyword, and the
 * word and answer lists. The constructor rejects null for every reference field through Kotlin
 * intrinsics. equals, hashCode and toString then compare, mix and print all seven fields in the
 * same order.
 */
package app.phrase.data;

import java.util.List;

import app.common.util.text.StringUtils;
import app.game.phrase.db.entity.PhraseEntity;
import kotlin.jvm.internal.Intrinsics;

public final class PhraseData {

    public final int xCoord;

    public final int yCoord;

    public final PhraseEntity xPhrase;

    public final PhraseEntity yPhrase;

    public final String keyword;

    public final List<PhraseItem> wordList;
    public final List<PhraseAnswer> answerList;

    public PhraseData(int xCoord, int yCoord, PhraseEntity xPhrase, PhraseEntity yPhrase, String keyword, List<PhraseItem> wordList, List<PhraseAnswer> answerList) {
        // Throws on any null reference; the wordList check reports its name as list.
        Intrinsics.checkNotNullParameter(xPhrase, "xPhrase");
        Intrinsics.checkNotNullParameter(yPhrase, "yPhrase");
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        Intrinsics.checkNotNullParameter(wordList, "list");
        Intrinsics.checkNotNullParameter(answerList, "answerList");
        this.xCoord = xCoord;
        this.yCoord = yCoord;
        this.xPhrase = xPhrase;
        this.yPhrase = yPhrase;
        this.keyword = keyword;
        this.wordList = wordList;
        this.answerList = answerList;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PhraseData) {
                PhraseData other = (PhraseData)o;
                // Fields are compared in declaration order; Intrinsics.areEqual accepts null on
                // either side, and the lists compare with their own equals.
                if (this.xCoord == other.xCoord && this.yCoord == other.yCoord && Intrinsics.areEqual(this.xPhrase, other.xPhrase) && Intrinsics.areEqual(this.yPhrase, other.yPhrase) && Intrinsics.areEqual(this.keyword, other.keyword) && Intrinsics.areEqual(this.wordList, other.wordList) && Intrinsics.areEqual(this.answerList, other.answerList)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Each field's hash is added and the sum is multiplied by 31 before the next field. For
        // x=1 and y=2 the start is (1*31+2)*31 = 1023.
        int result = (this.xCoord * 31 + this.yCoord) * 31;
        PhraseEntity side = this.xPhrase;
        int answerHash = 0;
        int hash;
        // Once the constructor checks have passed, the null branches only keep a null field's hash
        // at 0.
        if (side != null) {
            hash = side.hashCode();
        } else {
            hash = 0;
        }

        hash = (result + hash) * 31;
        side = this.yPhrase;
        if (side != null) {
            hash += side.hashCode();
        }

        hash *= 31;
        String keywordValue = this.keyword;
        // result is reused here to hold the keyword hash.
        if (keywordValue != null) {
            result = keywordValue.hashCode();
        } else {
            result = 0;
        }

        result = (hash + result) * 31;
        List words = this.wordList;
        if (words != null) {
            hash = words.hashCode();
        } else {
            hash = 0;
        }

        hash = (result + hash) * 31;
        List answers = this.answerList;
        if (answers != null) {
            answerHash = answers.hashCode();
        }

        hash += answerHash;
        return hash;
    }

    @Override
    public String toString() {
        // Prints the word list under the label list, which matches the constructor's check name.
        return StringUtils.newBuilder("PhraseData(x=").append(this.xCoord).append(", y=").append(this.yCoord).append(", xPhrase=").append(this.xPhrase).append(", yPhrase=").append(this.yPhrase).append(", keyword=").append(this.keyword).append(", list=").append(this.wordList).append(", answerList=").append(this.answerList).append(")").toString();
    }
}
