package com.dingtalk.nest.db;

import com.dingtalk.nest.core.NestManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** This is the engine interface for Nest to control accessing and managing NestDB. */
public abstract class NestDBService {
    /**
     * Initialize the NestDB service with the given db config.
     *
     * @param nestManager - the reference of Nest engine
     * @param maxNumberWildcatConn - the number of max wildcat connection
     * @param dbConfig is the config data which DBService will init according to
     * @param listener - listener for db events
     * @return NestDBService instance created by the native side
     */
    public static NestDBService initializeDB(
            NestManager nestManager,
            int maxNumberWildcatConn,
            NestDBConfig dbConfig,
            NestDBListener listener)
    {
        // The instance comes from the native factory. Callers get back the abstract type and
        // should test isInitialized() before relying on it.
        return CppProxy.initializeDB(nestManager, maxNumberWildcatConn, dbConfig, listener);
    }

    /**
     * Tells if the NestDBService instance is initialized successfully,
     * @return true for initialized, false for not initialized.
     */
    public abstract boolean isInitialized();

    /**
     * @param dbName the name of db you want
     * @return Nest db manager
     */
    public abstract NestDBManager getDBManager(String dbName);
    /**
     * Close all db connections.
     */
    public abstract void closeDB();
    /**
     * Notify dbmanager to refresh tables when tables changed or need to create tables at runtime
     */
    public abstract void createTableInRuntime(String dbName, ArrayList<NestDBTable> dbTables, NestDBListener listener);

    /** 3 SECONDS default execute timeout. */
    public static final long DB_DEFAULT_EXEC_TIMEOUT_MS = 3 * 1000;

    /**
     * This is a Java handle to a native object held by its address. Every abstract method forwards
     * to a native call that receives nativeRef, so the native side knows which instance is meant.
     */
    public static final class CppProxy extends NestDBService
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Only native code can construct this, since the constructor is private. A zero address is
         * rejected, so no proxy ever wraps a null native pointer.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * getAndSet lets exactly one caller free the native object. Later calls, including the
         * finalizer, do nothing. The other methods do not check the flag, so callers must not use
         * the proxy after this.
         */
        public void djinniPrivateDestroy()
        {
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        /**
         * If nobody called djinniPrivateDestroy, the native object is released here. The flag
         * prevents a second release when both paths run.
         */
        @Override
        public void finalize() throws java.lang.Throwable
        {
            djinniPrivateDestroy();
            super.finalize();
        }

        public static native NestDBService initializeDB(NestManager nestManager, int maxNumberWildcatConn, NestDBConfig dbConfig, NestDBListener listener);

        @Override
        public boolean isInitialized()
        {
            return isInitializedNative(this.nativeRef);
        }
        private native boolean isInitializedNative(long _nativeRef);

        @Override
        public NestDBManager getDBManager(String dbName)
        {
            return getDBManagerNative(this.nativeRef, dbName);
        }
        private native NestDBManager getDBManagerNative(long _nativeRef, String dbName);

        @Override
        public void closeDB()
        {
            closeDBNative(this.nativeRef);
        }
        private native void closeDBNative(long _nativeRef);

        @Override
        public void createTableInRuntime(String dbName, ArrayList<NestDBTable> dbTables, NestDBListener listener)
        {
            createTableInRuntimeNative(this.nativeRef, dbName, dbTables, listener);
        }
        private native void createTableInRuntimeNative(long _nativeRef, String dbName, ArrayList<NestDBTable> dbTables, NestDBListener listener);

        private native void nativeDestroy(long nativeRef);
    }
}
