package com.volokh.danylo.visibility_utils.calculator;

/**
 * Stand-in for Danylo Volokh's list-visibility-utils (not served): what is done to the item that
 * becomes active.
 */
public class DefaultSingleItemCalculatorCallback {
}
