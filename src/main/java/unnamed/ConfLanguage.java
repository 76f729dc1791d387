package unnamed;

/**
 * A conference interpretation language: its code (the channel key) and its display name.
 */
public class ConfLanguage {
    public String code;
    public String name;
}
