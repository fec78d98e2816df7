/*
 * Holds the string name of the app's C2D_MESSAGE permission as a constant.
 */
package com.gd.minecraftskins.girl;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.gd.minecraftskins.girl.permission.C2D_MESSAGE";
    }
}
