// Stand-in for the mozi WebRTC fork's capture description (a device): one camera capture that a
// provider offers; providers tell captures apart by identity.
package unnamed;

public class CaptureInfo {
}
