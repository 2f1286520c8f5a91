/*
 * Stand-in for com.daimajia.swipe.util.Attributes of daimajia AndroidSwipeLayout 1.2.0
 * (com.daimajia.swipe:library, not served by Maven Central). Only the Mode enum the adapters use.
 */
package com.daimajia.swipe.util;

public class Attributes {

    /** Single: at most one row open at a time. Multiple: any number of rows open. */
    public enum Mode {
        Single, Multiple
    }
}
