/*
 * Holds the shared skin index that PageFragment reads to choose its picture array.
 */
package com.gd.minecraftskins.girl;

import android.util.Log;

public class DetailActivity {

    public static int number;

    // Stand-in for the ad network: it only logs.
    public static void displayInterstitial() {
        Log.i("DetailActivity", "displayInterstitial");
    }
}
