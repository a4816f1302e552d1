/*
 * Holds a log tag and a string-keyed map of slots with readiness flags.
 */
package ad.agent;

import java.util.HashMap;

public class AdAgentRegistry {

    public String tag =  "GDTRewardVideoAgent";

    public HashMap<String, Slot> slots = new HashMap<>();

    public static class Slot {
        public boolean ready;
    }
}
