package unnamed;

public class UrlPrefixUtil {
    /**
     * 在资源路径前拼接当前环境的 host 前缀
     *
     * @param uriPart url 的 resource 路径，需要用/开头
     * @return 环境 host 前缀 + uriPart
     */
    public static String prependHostUrl(String uriPart) {
        // No separator is added, so uriPart has to begin with "/".
        return EnvConfigManager.getInstance().getHostPrefix() + uriPart;
    }

}
