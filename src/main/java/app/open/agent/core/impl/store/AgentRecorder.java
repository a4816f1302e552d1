package app.open.agent.core.impl.store;

import app.core.sdk.ad.loader.AdManager;

/**
 * Remembers the ad name of the clean flow's step 2 (its "agent"), which the flow records before
 * its first step, and preloads that ad.
 */
public final class AgentRecorder {
    private static final AgentRecorder instance = new AgentRecorder();

    private String agent = "";

    public static AgentRecorder getInstance() {
        return instance;
    }

    /** Recording the step-2 ad preloads it, so that the step finds it cached. */
    public void setAgent(String agent) {
        this.agent = agent;
        AdManager.Companion.getInstance().preload(agent);
    }

    public String getAgent() {
        return agent;
    }
}
