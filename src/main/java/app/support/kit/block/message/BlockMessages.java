package app.support.kit.block.message;

/**
 * The log lines for a feature that a start-up gate blocked, one per gate.
 */
public final class BlockMessages {

    private BlockMessages() {
    }

    public static String dbaBlockMessage() {
        return "blocked: dba check";
    }

    public static String debugBlockMessage() {
        return "blocked: debugging";
    }

    public static String blockListMessage() {
        return "blocked: block list";
    }

    /** What a content page shows when its feed can't load. */
    public static String loadFailedMessage() {
        return "内容加载失败";
    }
}
