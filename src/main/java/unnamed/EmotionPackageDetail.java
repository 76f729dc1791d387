package unnamed;

/** The emotion server's answer for one package. */
public class EmotionPackageDetail {
    public long packageId;
    public String name;
    public String shortDesc;
    public String iconMediaId;
    public String packageMediaId;
    public int state;
}
