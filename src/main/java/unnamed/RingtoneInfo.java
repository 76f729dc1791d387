package unnamed;

/**
 * One ringtone setting of the conference module, as its manage page lists it: which ringtone it is
 * (type 0 for incoming calls, other values for conferences), the row's title and the name of the
 * ringtone now chosen.
 */
public class RingtoneInfo {
    public int type;
    public String ringtoneType;
    public String actionTitle;
}
