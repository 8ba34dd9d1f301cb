// Stand-in for the Airship push SDK (not served): keeps its state, sends nothing.
package com.urbanairship;

public class UAirship {
    private static volatile UAirship sharedAirship;

    public static boolean isFlying() {
        return sharedAirship != null;
    }
}
