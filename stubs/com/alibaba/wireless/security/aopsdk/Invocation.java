// Stand-in for the security AOP SDK's record of one intercepted call: the receiver, the method's
// signature text (e.g. "java.io.File.delete()"), the arguments, and what a hook decided (block it,
// give another result).
package com.alibaba.wireless.security.aopsdk;

public class Invocation {

    public final Object thiz;
    public final String methodInfo;
    public final Object[] args;
    private final String proxyName;
    private Object result;
    private boolean shouldBlock;

    public Invocation(String proxyName, Object thiz, String methodInfo, Object[] args) {
        this.proxyName = proxyName;
        this.thiz = thiz;
        this.methodInfo = methodInfo;
        this.args = args == null ? new Object[0] : args;
    }

    /** The name of the hook list the call went through. */
    public String getProxyName() {
        return proxyName;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public boolean isShouldBlock() {
        return shouldBlock;
    }

    public void setShouldBlock(boolean shouldBlock) {
        this.shouldBlock = shouldBlock;
    }
}
