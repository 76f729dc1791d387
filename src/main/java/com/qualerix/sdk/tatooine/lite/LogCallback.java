/*
 * Defines a binder interface that carries log lines of five levels, each a tag and a message,
 * between processes. Stub is the receiving side: it checks the interface token, reads the two
 * strings in order and dispatches by transaction code to the abstract level method. LogAidlProxy
 * is the sending side: it writes the token, tag and message into a Parcel and sends them with the
 * matching code. asInterface picks between the two, returning the local object when the binder
 * lives in the same process and a proxy otherwise. Both sides must agree on DESCRIPTOR and on the
 * transaction codes.
 */
package com.qualerix.sdk.tatooine.lite;

/**
 * Every call is synchronous: the proxy uses flag 0, so the caller blocks until the receiving side
 * has run the level method and replied.
 */
public
    interface LogCallback extends android.os.IInterface {
        /**
         * Each level method may throw RemoteException when called through the proxy, for example
         * if the remote process has died.
         */
        public void i(String tag, String msg) throws android.os.RemoteException;

        public void d(String tag, String msg) throws android.os.RemoteException;

        public void w(String tag, String msg) throws android.os.RemoteException;

        public void v(String tag, String msg) throws android.os.RemoteException;

        public void e(String tag, String msg) throws android.os.RemoteException;


        /**
         * Local-side IPC implementation stub class.
         */
        public static abstract class Stub extends android.os.Binder implements com.qualerix.sdk.tatooine.lite.LogCallback {

            /**
             * Registering this object under DESCRIPTOR lets queryLocalInterface find it, so a
             * same-process asInterface returns the Stub itself instead of wrapping it in a proxy.
             */
            public Stub() {
                this.attachInterface(this, DESCRIPTOR);
            }

            /**
             * A null binder yields null; a binder whose local interface is a LogCallback is
             * returned as is; any other binder is wrapped in a LogAidlProxy that marshals calls
             * over it.
             */
            public static com.qualerix.sdk.tatooine.lite.LogCallback asInterface(android.os.IBinder obj) {
                if ((obj == null)) {
                    return null;
                }
                android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                if (((iin != null) && (iin instanceof com.qualerix.sdk.tatooine.lite.LogCallback))) {
                    return ((com.qualerix.sdk.tatooine.lite.LogCallback) iin);
                }
                return new Stub.LogAidlProxy(obj);
            }

            @Override
            public android.os.IBinder asBinder() {
                return this;
            }

            @Override
            public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
                String descriptor = DESCRIPTOR;
                switch (code) {
                    // Answers the framework's descriptor query; unlike the calls below it reads no
                    // token from data.
                    case INTERFACE_TRANSACTION: {
                        reply.writeString(descriptor);
                        return true;
                    }
                    case TRANSACTION_verbose: {
                        // enforceInterface checks the token written by writeInterfaceToken on the
                        // proxy side, and the two reads must follow the proxy's write order, tag
                        // then message.
                        data.enforceInterface(descriptor);
                        String tag = data.readString();
                        String msg = data.readString();
                        this.v(tag,msg);
                        // Writing no exception marks the reply as successful, so the proxy's
                        // readException returns normally.
                        reply.writeNoException();
                        return true;
                    }
                    case TRANSACTION_debug: {
                        data.enforceInterface(descriptor);
                        String tag = data.readString();
                        String msg = data.readString();
                        this.d(tag,msg);
                        reply.writeNoException();
                        return true;
                    }
                    case TRANSACTION_info: {
                        data.enforceInterface(descriptor);
                        String tag = data.readString();
                        String msg = data.readString();
                        this.i(tag,msg);
                        reply.writeNoException();
                        return true;
                    }
                    case TRANSACTION_warn: {
                        data.enforceInterface(descriptor);
                        String tag = data.readString();
                        String msg = data.readString();
                        this.w(tag,msg);
                        reply.writeNoException();
                        return true;
                    }

                    case TRANSACTION_error:{
                        data.enforceInterface(descriptor);
                        String tag = data.readString();
                        String msg = data.readString();
                        this.e(tag,msg);
                        reply.writeNoException();
                        return true;
                    }
                    // Codes not listed here go to Binder's own handling, which reports unknown
                    // codes as not handled.
                    default: {
                        return super.onTransact(code, data, reply, flags);
                    }
                }
            }
            /**
             * Sending-side implementation bound to one remote binder; each method builds a request
             * Parcel, transacts, then reads the reply status.
             */
            public static class LogAidlProxy implements com.qualerix.sdk.tatooine.lite.LogCallback {
                /**
                 * Fallback implementation used when transact reports the code was not handled; it
                 * is null until some caller assigns it.
                 */
                public static com.qualerix.sdk.tatooine.lite.LogCallback sDefaultImpl;
                public android.os.IBinder remote;

                public LogAidlProxy(android.os.IBinder remote1) {
                    remote = remote1;
                }

                /**
                 * Returns the remote binder, so writing this proxy into a Parcel passes along the
                 * original binder rather than a new one.
                 */
                public android.os.IBinder asBinder() {
                    return remote;
                }

                @Override
                public void i(String tag, String msg) throws android.os.RemoteException {
                    // Both Parcels come from the shared pool and are recycled in the finally block
                    // even when transact or readException throws.
                    android.os.Parcel data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        // The token goes first, then tag and message, matching the order in which
                        // Stub.onTransact reads them.
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(tag);
                        data.writeString(msg);
                        // transact returns false when the receiver did not handle
                        // TRANSACTION_info.
                        boolean _status = remote.transact(TRANSACTION_info, data, _reply, 0);
                        // Only in that not-handled case, and only if a fallback is set, the call
                        // is redirected to the fallback and the reply is not read.
                        if ((!_status && com.qualerix.sdk.tatooine.lite.LogCallback.Stub.getDefaultImpl() != null)) {
                            com.qualerix.sdk.tatooine.lite.LogCallback.Stub.getDefaultImpl().i(tag, msg);
                            return;
                        }
                        // Rethrows an exception recorded in the reply, or returns when the Stub
                        // wrote no exception.
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        data.recycle();
                    }
                }

                @Override
                public void d(String tag, String msg) throws android.os.RemoteException {
                    android.os.Parcel data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(tag);
                        data.writeString(msg);
                        // Same sequence as i, but TRANSACTION_debug routes the call to d on the
                        // receiving side.
                        boolean _status = remote.transact(TRANSACTION_debug, data, _reply, 0);
                        if ((!_status && com.qualerix.sdk.tatooine.lite.LogCallback.Stub.getDefaultImpl() != null)) {
                            com.qualerix.sdk.tatooine.lite.LogCallback.Stub.getDefaultImpl().d(tag, msg);
                            return;
                        }
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        data.recycle();
                    }
                }

                @Override
                public void w(String tag, String msg) throws android.os.RemoteException {
                    android.os.Parcel data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(tag);
                        data.writeString(msg);
                        // Same sequence as i with TRANSACTION_warn, so the receiver runs w.
                        boolean _status = remote.transact(TRANSACTION_warn, data, _reply, 0);
                        if ((!_status && com.qualerix.sdk.tatooine.lite.LogCallback.Stub.getDefaultImpl() != null)) {
                            com.qualerix.sdk.tatooine.lite.LogCallback.Stub.getDefaultImpl().w(tag, msg);
                            return;
                        }
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        data.recycle();
                    }
                }

                @Override
                public void v(String tag, String msg) throws android.os.RemoteException {
                    android.os.Parcel data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(tag);
                        data.writeString(msg);
                        // Same sequence as i with TRANSACTION_verbose, so the receiver runs v.
                        boolean _status = remote.transact(TRANSACTION_verbose, data, _reply, 0);
                        if ((!_status && com.qualerix.sdk.tatooine.lite.LogCallback.Stub.getDefaultImpl() != null)) {
                            com.qualerix.sdk.tatooine.lite.LogCallback.Stub.getDefaultImpl().v(tag, msg);
                            return;
                        }
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        data.recycle();
                    }
                }

                @Override
                public void e(String tag, String msg) throws android.os.RemoteException {
                    android.os.Parcel data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(tag);
                        data.writeString(msg);
                        // Same sequence as i with TRANSACTION_error, so the receiver runs e.
                        boolean _status = remote.transact(TRANSACTION_error, data, _reply, 0);
                        if ((!_status && com.qualerix.sdk.tatooine.lite.LogCallback.Stub.getDefaultImpl() != null)) {
                            com.qualerix.sdk.tatooine.lite.LogCallback.Stub.getDefaultImpl().e(tag, msg);
                            return;
                        }
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        data.recycle();
                    }
                }
            }

            // Method IDs for IPC
            static final int TRANSACTION_verbose = (android.os.IBinder.FIRST_CALL_TRANSACTION);
            /**
             * The codes are offsets from FIRST_CALL_TRANSACTION: verbose 0, debug 1, info 2, warn
             * 3, error 4; both processes must be built with the same values or calls reach the
             * wrong level.
             */
            static final int TRANSACTION_debug = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
            static final int TRANSACTION_warn = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
            static final int TRANSACTION_info = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
            static final int TRANSACTION_error = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
            // Interface descriptor
            public static final String DESCRIPTOR = "com.qualerix.sdk.tatooine.lite.ILogAidl";

            /**
             * Exposes the proxy's static fallback; returns null unless a caller has set it.
             */
            public static com.qualerix.sdk.tatooine.lite.LogCallback getDefaultImpl() {
                return Stub.LogAidlProxy.sDefaultImpl;
            }
        }

    }
