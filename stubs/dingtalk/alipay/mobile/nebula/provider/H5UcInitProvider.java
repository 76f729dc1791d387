// Stand-in for the Nebula H5 container's hook asking the app to start the UC web core.
package dingtalk.alipay.mobile.nebula.provider;

public interface H5UcInitProvider {

    /** true when the UC core is in use. */
    boolean initUc();
}
