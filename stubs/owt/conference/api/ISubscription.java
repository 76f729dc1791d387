// Stand-in for the OWT client's subscription of a remote stream, as the mozi SDK holds it, and the
// options a running subscription can take (a_2: the video's height a, width b, frame rate c,
// bitrate d, key frame interval e).
package owt.conference.api;

public interface ISubscription {

    class a_2 {
        public int a;
        public int b;
        public int c;
        public int d;
        public int e;
    }
}
