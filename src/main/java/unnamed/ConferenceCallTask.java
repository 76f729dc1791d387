/*
 * Wraps a conference object and two id strings into a Runnable that passes all three to a static
 * call on the conference class each time it runs.
 */
package unnamed;

public final class ConferenceCallTask implements Runnable {

  public final owt.conference.b conference;
  public final String conferenceId;
  public final String userId;

  public ConferenceCallTask(owt.conference.b conference, String conferenceId, String userId) {
    this.conference = conference;
    this.conferenceId = conferenceId;
    this.userId = userId;
  }

  public static Runnable create(owt.conference.b conference, String conferenceId, String userId) {
    return new ConferenceCallTask(conference, conferenceId, userId);
  }

  @Override
  public void run() {
    owt.conference.b.H0(conference, conferenceId, userId);
  }
}
