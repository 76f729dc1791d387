package unnamed;

/** Decides a task that waits on the user's confirmation: confirms or cancels it. */
public abstract class ConfirmInterceptor {

    public abstract void intercept(ConfirmTask task);
}
