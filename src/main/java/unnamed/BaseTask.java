package unnamed;

/** A task of the mail SDK: its name, and its work, run by execute (true when it is done with). */
public abstract class BaseTask {

    public abstract String getTaskName();

    public abstract boolean execute();
}
