package app.channel;

/**
 * The monitor settings SdkFacade.init takes: jump monitoring, jump crash, head-info and DNS checks, and
 * whether tracking starts.
 */
public final class ClickMonitor {
    public boolean jumpMonitorEnable = true;
    public boolean jumpCrash = true;
    public boolean checkHeadInfo = true;
    public boolean dnsEnable = true;
    public boolean trackEnabled = true;

    public static final class Builder {
        private final ClickMonitor monitor = new ClickMonitor();

        public Builder setJumpMonitorEnable(boolean value) {
            monitor.jumpMonitorEnable = value;
            return this;
        }

        public Builder setJumpCrash(boolean value) {
            monitor.jumpCrash = value;
            return this;
        }

        public Builder setCheckHeadInfo(boolean value) {
            monitor.checkHeadInfo = value;
            return this;
        }

        public Builder setDnsEnable(boolean value) {
            monitor.dnsEnable = value;
            return this;
        }

        public ClickMonitor build() {
            return monitor;
        }
    }
}
