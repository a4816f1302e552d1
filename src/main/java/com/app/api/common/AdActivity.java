package com.app.api.common;

/** Marks an activity whose first resume lets the ad layer start its cache load (AdLifecycleCallback). */
public interface AdActivity {
}
