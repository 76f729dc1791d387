package unnamed;

/** Gives the main module the signed-in user's information. */
public interface UserInfoProvider {
}
