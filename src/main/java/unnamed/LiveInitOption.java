package unnamed;

/** How the link-mic client joins the live engine: its role (2: anchor), user and video setup. */
public class LiveInitOption {
    public int role;
    public String uid;
    public boolean landscape;
    public boolean videoEffectEnabled;
}
