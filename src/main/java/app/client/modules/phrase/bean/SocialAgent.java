package app.client.modules.phrase.bean;

/**
 * The idiom game's day config, kept as JSON by PhraseConfigImpl: today's answer goal, the answers
 * given today, the right answers toward the next reward, and the day it belongs to (milliseconds).
 * A new config starts empty and dated now.
 */
public final class SocialAgent {
    public int stepGoal = 100;
    public int stepDone;
    public int rightCount;
    public long date = System.currentTimeMillis();
}
