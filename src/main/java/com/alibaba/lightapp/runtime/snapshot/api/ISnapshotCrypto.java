package com.alibaba.lightapp.runtime.snapshot.api;

/** Encrypts what the runtime keeps on disk; null when it cannot. */
public interface ISnapshotCrypto {
    byte[] encrypt(byte[] plain);

    byte[] decrypt(byte[] encrypted);
}
