/*
 * Captures a conference, a success flag and an error so they can be handed over later as a
 * Runnable; run passes all three unchanged to the static V3.
 */
package unnamed;

import owt.base.OwtError;

public final class ConferenceCallback implements Runnable
{
	public final owt.conference.c conference;
	public final boolean success;
	public final OwtError error;
	
	public ConferenceCallback(final owt.conference.c conference, final boolean success, final OwtError error)
	{
		this.conference = conference;
		this.success = success;
		this.error = error;
	}
	
	public static Runnable create(final owt.conference.c conference, final boolean success, final OwtError error)
	{
		return new ConferenceCallback(conference, success, error);
	}
	
	@Override
	public void run()
	{
		owt.conference.c.V3(this.conference, this.success, this.error);
	}
}
