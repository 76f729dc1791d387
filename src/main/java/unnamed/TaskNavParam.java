package unnamed;

/** Where a new to-do comes from: the conversation, the message and the entry point. */
public class TaskNavParam {
    private final String cid;
    private final String messageId;
    private final String from;

    public TaskNavParam(String cid, String messageId, String from) {
        this.cid = cid;
        this.messageId = messageId;
        this.from = from;
    }

    public String getCid() {
        return cid;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getFrom() {
        return from;
    }
}
