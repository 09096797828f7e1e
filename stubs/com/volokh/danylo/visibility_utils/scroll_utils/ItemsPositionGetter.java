package com.volokh.danylo.visibility_utils.scroll_utils;

/**
 * Stand-in for Danylo Volokh's list-visibility-utils (not served): where a list's items are.
 */
public interface ItemsPositionGetter {
}
