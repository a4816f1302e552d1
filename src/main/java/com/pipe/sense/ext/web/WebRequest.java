package com.pipe.sense.ext.web;

/**
 * What the web page shows: stored under "web.req2" by its opener and read by WebFragment and
 * WebToolBarFragment.
 */
public final class WebRequest {

    private WebRequest() {
    }

    public static final class Payload {
        public final String url;
        public final String title;
        public final String toolbarTitle;
        public final String interruptKey;
        public final boolean useAltClient;

        public Payload(String url, String title, String toolbarTitle, String interruptKey, boolean useAltClient) {
            this.url = url;
            this.title = title;
            this.toolbarTitle = toolbarTitle;
            this.interruptKey = interruptKey;
            this.useAltClient = useAltClient;
        }
    }
}
