// Stand-in for the OWT client's pool of EGL contexts (a renderer: nothing is drawn).
package owt.conference.egl;

public class EglPool {
}
