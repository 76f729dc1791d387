// Stand-in for the LWP SDK's Edges: the list of edge servers the connection may use, cached on
// the device. In-process there is one server and no edges, so the list is what was saved.
package com.selrovel.protocol.android;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Edges implements Serializable {
    public List<String> hosts = new ArrayList<>();
}
