// Stand-in for the OWT client's camera capture type (a device): a capturer a provider creates,
// and the options it is created with.
package owt.conference.api;

public interface ICameraVideoCapture {

    class Options {
    }
}
