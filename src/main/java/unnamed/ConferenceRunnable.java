/*
 * Holds a conference object and, when run, passes it to the static method y of its class; create
 * just wraps the constructor.
 */
package unnamed;

public final class ConferenceRunnable implements Runnable {
  public final owt.conference.b conference;

  public ConferenceRunnable(owt.conference.b conference) {
    this.conference = conference;
  }

  public static Runnable create(owt.conference.b conference) {
    return new ConferenceRunnable(conference);
  }

  public void run() {
    owt.conference.b.y(conference);
  }
}
