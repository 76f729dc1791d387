package unnamed;

/**
 * A calendar folder as the home widget lists it: a calendar, or a group of calendars (the children
 * carry the group's id), shown in the widget while its state is STATE_SHOWN.
 */
public class CalendarWidgetFolder {
    public static final int STATE_HIDDEN = 0;
    public static final int STATE_SHOWN = 1;

    private final String id;
    private final String name;
    private final String groupId;
    private final boolean group;
    private final int order;
    private int state = STATE_SHOWN;

    public CalendarWidgetFolder(String id, String name, String groupId, boolean group, int order) {
        this.id = id;
        this.name = name;
        this.groupId = groupId;
        this.group = group;
        this.order = order;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The id of the group holding this folder; null for a folder outside any group. */
    public String getGroupId() {
        return groupId;
    }

    public boolean isGroup() {
        return group;
    }

    public int getOrder() {
        return order;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "CalendarWidgetFolder{id=" + id + ", name=" + name + ", group=" + group + ", state=" + state + "}";
    }
}
