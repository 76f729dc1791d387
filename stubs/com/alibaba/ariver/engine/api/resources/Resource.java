// Stand-in for the mini-app engine's resource: the bytes of a page resource.
package com.alibaba.ariver.engine.api.resources;

public interface Resource {
    byte[] getBytes();
}
