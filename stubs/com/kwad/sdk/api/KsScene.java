/* Stand-in for the Kuaishou ad SDK (not served by the registry): the description of one ad request. */
package com.kwad.sdk.api;

public class KsScene {
    private final long posId;
    private final int adNum;
    private final int screenOrientation;
    private final String promoteId;

    private KsScene(Builder b) {
        posId = b.posId;
        adNum = b.adNum;
        screenOrientation = b.screenOrientation;
        promoteId = b.promoteId;
    }

    public long getPosId() {
        return posId;
    }

    public static class Builder {
        private final long posId;
        private int adNum = 1;
        private int screenOrientation;
        private String promoteId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public Builder screenOrientation(int orientation) {
            this.screenOrientation = orientation;
            return this;
        }

        public Builder promoteId(String promoteId) {
            this.promoteId = promoteId;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
