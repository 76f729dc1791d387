/*
 * Defines a binder interface with one call that hands a LogCallback to the service side.
 * LogServiceStub receives the call, turns the incoming binder back into a LogCallback through
 * LogCallback.Stub.asInterface and passes it to registerLogService. MyAidlProxy sends the
 * callback's binder to the remote side. The proxy's method does not declare RemoteException, so
 * any failure is rethrown unchanged through sneakyThrow. Both sides must use the same DESCRIPTOR
 * and transaction code.
 */
package com.qualerix.sdk.tatooine.lite;

public
    interface IRemoteService extends android.os.IInterface {

    /**
     * A null callback is allowed: the proxy sends a null binder and the receiving side's
     * asInterface turns it back into null.
     */
    public void registerLogService(LogCallback callback);

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class LogServiceStub extends android.os.Binder implements IRemoteService {

        public LogServiceStub() {
            // Registering under DESCRIPTOR lets a same-process asInterface return this stub
            // without a proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IRemoteService interface,
         * generating a proxy if needed.
         */
        public static IRemoteService asInterface(android.os.IBinder proxy) {
            if ((proxy == null)) {
                return null;
            }
            android.os.IInterface iin = proxy.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IRemoteService))) {
                return ((IRemoteService) iin);
            }
            return new IRemoteService.LogServiceStub.MyAidlProxy(proxy);
        }



        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_registerLogService: {
                    data.enforceInterface(DESCRIPTOR);
                    // The received binder becomes either the local LogCallback, when the caller
                    // shares this process, or a LogAidlProxy, so the service can log back into the
                    // caller's process.
                    LogCallback callback = LogCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerLogService(callback);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        public static class MyAidlProxy implements IRemoteService {
            /**
             * Fallback used when transact reports the call was not handled; null until some caller
             * assigns it.
             */
            public static IRemoteService sDefaultImpl;
            public android.os.IBinder remote;

            public MyAidlProxy(android.os.IBinder remote1) {
                remote = remote1;
            }

            public android.os.IBinder asBinder() {
                return remote;
            }

            public void registerLogService(LogCallback callback) {
                // The outer try catches anything thrown by transact or readException, including
                // RemoteException, and passes it on unchanged.
                try {
                    android.os.Parcel data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        // Sends the callback's binder, or null when no callback is given.
                        data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                        boolean _status = remote.transact(TRANSACTION_registerLogService, data, _reply, 0);
                        // Only when the call was not handled and a fallback is set is it
                        // redirected there, skipping readException.
                        if ((!_status && IRemoteService.LogServiceStub.getDefaultImpl() != null)) {
                            IRemoteService.LogServiceStub.getDefaultImpl().registerLogService(callback);
                            return;
                        }
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable throwable) {
                    // sneakyThrow never returns; the throw keyword is there only so the compiler
                    // sees that the method ends here.
                    throw sneakyThrow(throwable);
                }
            }

            // Rethrows checked exceptions (e.g. RemoteException) without declaring them
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is erased at runtime, so no check happens and the original
                // throwable propagates as is.
                throw (T) thrown;
            }
        }

        // Method IDs for IPC
        static final int TRANSACTION_registerLogService = (android.os.IBinder.FIRST_CALL_TRANSACTION);
        /**
         * Must match the peer's descriptor, or enforceInterface rejects the call.
         */
        private static final String DESCRIPTOR = "com.qualerix.sdk.tatooine.lite.IMyAidlInterface";

        /**
         * Returns the proxy's static fallback, or null when none is set.
         */
        public static IRemoteService getDefaultImpl() {
            return MyAidlProxy.sDefaultImpl;
        }
    }
}
