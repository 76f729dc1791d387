// Stand-in for the LWP IDL library's SRemote: the marker of a remote service interface, whose
// methods each take a RequestHandler last.
package com.selrovel.idl.service;

public interface SRemote {
}
