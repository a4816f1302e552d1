package com.core.widget.tab;

/**
 * Marks a screen whose tab items can be found by their text.
 */
public interface TabItemHost {
}
