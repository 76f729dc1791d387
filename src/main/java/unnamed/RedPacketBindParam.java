package unnamed;

/**
 * What a page asks of the Alipay binding that red packets need: the business asking (bizType) and
 * whether the licence agreement is shown on the way.
 */
public class RedPacketBindParam {
    public boolean showLicense;
    public String bizType;
}
