/*
 * Stand-in for com.daimajia.swipe.interfaces.SwipeAdapterInterface of daimajia AndroidSwipeLayout
 * 1.2.0 (not served by Maven Central). Only the member the app's adapters implement.
 */
package com.daimajia.swipe.interfaces;

public interface SwipeAdapterInterface {

    /** Id of the SwipeLayout inside the row at this position. */
    int getSwipeLayoutResourceId(int position);
}
