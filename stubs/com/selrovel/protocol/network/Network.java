// Stand-in for the LWP SDK's Network: the kinds and state of the device's network connection.
package com.selrovel.protocol.network;

public final class Network {

    public enum Type {
        NONE, WIFI, G2, G3, G4, G5, OTHER;

        /** From the generation names "2G".."5G"; anything else is OTHER, null or empty NONE. */
        public static Type parse(String generation) {
            if (generation == null || generation.isEmpty()) {
                return NONE;
            }
            switch (generation) {
                case "2G": return G2;
                case "3G": return G3;
                case "4G": return G4;
                case "5G": return G5;
                default: return OTHER;
            }
        }
    }

    public enum EnvType {
        NONE, WIFI, CELLULAR, DUAL
    }

    public static class State {
        public Type type;
        public String name;
        public boolean connected;
        public String ipAddress;

        public State(Type type, String name) {
            this.type = type;
            this.name = name;
        }
    }

    private Network() {
    }
}
