// Stand-in for the Nebula H5 container's hook told that the UC web core is up.
package dingtalk.alipay.mobile.nebula.provider;

public interface H5UcInitCallbackProvider {

    void onInitUcSuccess();

    /** Preloads the mini-app framework once the core is up. */
    void preLoadAppX();
}
