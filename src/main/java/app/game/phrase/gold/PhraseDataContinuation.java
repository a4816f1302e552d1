/*
 * Builds one round of a phrase puzzle as a coroutine body. invokeSuspend picks a column x and row
 * y, takes a first phrase and its word at y as the keyword, and looks up a second phrase that
 * shares that keyword. It lays both phrases onto a 4x4 card and adds the keyword to three wrong
 * answers. create and invoke follow the suspend-lambda contract: each invoke builds a fresh
 * instance around the given continuation before running the body. Both lookups use the store's one
 * lazily built PhraseRepository.
 */
package app.game.phrase.gold;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.game.phrase.db.entity.PhraseEntity;
import app.phrase.data.PhraseAnswer;
import app.phrase.data.PhraseItem;
import app.phrase.data.PhraseData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

@DebugMetadata(c = "com.mc.cpyr.module_phrase.data.PhraseRepository$getPhraseData$2", f = "PhraseRepository.kt", l = {}, m = "invokeSuspend")
public final class PhraseDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhraseStore repository;

    public PhraseDataContinuation(PhraseStore phraseStore, Continuation continuation) {
        super(2, continuation);
        this.repository = phraseStore;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> ca) {
        return (Continuation<Unit>) (Continuation) new PhraseDataContinuation(this.repository, ca);
    }

    @Override
    public final Object invoke(Object scope, Object ca) {
        return ((PhraseDataContinuation) (Continuation) create(scope, (Continuation<?>) ca)).invokeSuspend(Unit.INSTANCE);
    }

    // Retries until a crossing pair of phrases is found.
    @Override
    public final Object invokeSuspend(Object $result) {
        ArrayList<PhraseItem> card;
        int y;
        int x;
        String keyword;
        PhraseEntity xPhrase;
        PhraseEntity yPhrase;
        String message;
        PhraseData data;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure($result);
        do {
            PhraseStore store = this.repository;
            // Reset on every pass, so a pass whose lookup fails leaves the loop condition true and
            // tries again with new x and y; passes repeat for as long as a lookup returns null.
            data = null;
            IntRange range = RangesKt.until(0, 4);
            // Generate random number among [0, 3]
            x = RangesKt.random(range, Random.Default);
            y = RangesKt.random(range, Random.Default);

            // The logged level is the fixed 1.0F that is also passed to findPhrase and
            // searchPhrases.
            Log.i("PhraseRepository", "getOncePhraseData: x:" + x + ", y:" + y + ", level:" + 1.0F);
            xPhrase = store.getEasyPhrases().getDao();
            Log.i("PhraseRepository", "getOncePhraseData: xPhrase:" + xPhrase);
            if (xPhrase == null) {
                message = "getOncePhraseData error: xPhrase is null";
            } else {
                keyword = store.getWord(xPhrase, y);

                Log.i("PhraseRepository", "getOncePhraseData: keyword:" + keyword);

                yPhrase = store.getEasyPhrases().findPhrase(x, keyword, xPhrase.phrase, 1.0F);
                Log.i("PhraseRepository", "getOncePhraseData: yPhrase:" + yPhrase);
                if (yPhrase != null) {

                    // 4x4 grid: column x spells xPhrase, row y spells yPhrase; the crossing cell holds the keyword.
                    card = new ArrayList<>();

                    // Cells are added row by row, so cell (i, j) sits at index i * 4 + j; with x =
                    // 2 and y = 1 the keyword cell is index 6 and is the only one marked true.
                    for (int i = 0; i < 4; i++) {
                        for (int j = 0; j < 4; j++) {
                            PhraseItem cell;
                            if (i == y && j == x) {
                                // The crossing cell takes its word from xPhrase at row y, which is
                                // the keyword.
                                cell = new PhraseItem(store.getWord(xPhrase, i), true);
                            } else if (i == y) {
                                cell = new PhraseItem(store.getWord(yPhrase, j), false);
                            } else if (j == x) {
                                cell = new PhraseItem(store.getWord(xPhrase, i), false);
                            } else {
                                cell = new PhraseItem(null, false);
                            }
                            card.add(cell);
                        }
                    }
                    List<String> errorAnswers = store.getEasyPhrases().searchPhrases(x, keyword, 3, 1.0F);

                    // A null list is not retried: the exception leaves the loop and fails the
                    // coroutine.
                    if (errorAnswers == null) {
                        throw new NullPointerException("getErrorAnswerList is null");
                    }

                    // IntRange(0, size) below includes size, so with three wrong answers the
                    // keyword lands at index 0 to 3, the end included.
                    ArrayList<PhraseAnswer> answers = new ArrayList<>();

                    Iterator<String> it = errorAnswers.iterator();

                    while (it.hasNext()) {
                        answers.add(new PhraseAnswer(it.next()));
                    }

                    // Insert the right answer at a random position among the wrong ones.
                    answers.add(RangesKt.random(new IntRange(0, errorAnswers.size()), Random.Default),
                            new PhraseAnswer(keyword));
                    data = new PhraseData(x, y, xPhrase, yPhrase, keyword, card, answers);
                    // In a do-while, continue jumps to the condition, which now sees data set and
                    // ends the loop.
                    continue;
                }
                message = "getOncePhraseData error: yPhrase is null";
            }
            Log.i("PhraseRepository", message);
        } while (data == null);

        return data;
    }
}
