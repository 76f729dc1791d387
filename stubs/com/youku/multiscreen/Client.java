// Stand-in for the multiscreen (DLNA) SDK's device: no device is ever found, so none is made.
package com.youku.multiscreen;

/** A cast device found on the network. */
public class Client {
    private final String name;

    public Client(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
