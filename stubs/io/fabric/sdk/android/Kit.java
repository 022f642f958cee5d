// Stand-in for Fabric's Kit (io.fabric.sdk.android.Kit): the base type of what Fabric.with starts; it does nothing.
package io.fabric.sdk.android;

public abstract class Kit {
}
