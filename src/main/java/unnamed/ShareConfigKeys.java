package unnamed;

/**
 * Resource ids (strings, switches) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class ShareConfigKeys {

    public static final int alipay_appid = R.string.alipay_appid;
    public static final int is_alipay_share_supported = R.bool.is_alipay_share_supported;
    public static final int is_qq_share_supported = R.bool.is_qq_share_supported;
    public static final int is_share_global = R.bool.is_share_global;
    public static final int is_wechat_share_supported = R.bool.is_wechat_share_supported;
    public static final int is_weibo_share_supported = R.bool.is_weibo_share_supported;
    public static final int qq_appid = R.string.qq_appid;
    public static final int qq_scheme = R.string.qq_scheme;
    public static final int wx_appid = R.string.wx_appid;

    private ShareConfigKeys() {
    }
}
