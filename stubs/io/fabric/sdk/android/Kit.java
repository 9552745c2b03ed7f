// Stand-in for Fabric's Kit: a service plugged into Fabric.
package io.fabric.sdk.android;

public abstract class Kit {
}
