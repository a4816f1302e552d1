package app.open.agent.core.impl.store;

/**
 * Remembers the ad name of the clean flow's step 2 (its "agent"), which the flow records before
 * its first step.
 */
public final class AgentRecorder {
    private static final AgentRecorder instance = new AgentRecorder();

    private String agent = "";

    public static AgentRecorder getInstance() {
        return instance;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getAgent() {
        return agent;
    }
}
