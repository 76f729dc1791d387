/*
 * Decodes incoming binder calls for the asset pack extraction interface and passes them to the
 * abstract methods b and c. Codes 2 and 3 both read a Bundle and then a callback binder from the
 * parcel. Any other code returns false to mark the call as unhandled.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.play.core.internal.x;
import com.google.android.play.core.internal.z;

/**
 * 文件分发的服务Stub
 */
public abstract class AssetPackExtractionServiceStub extends InterfaceBinder implements x {

    public AssetPackExtractionServiceStub() {
        super("com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionService");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel reply) throws RemoteException {
        z callback = null;
        switch (code) {
            case 2:
                Bundle requestBundle = ParcelUtils.readTypedObject(reply, Bundle.CREATOR);
                IBinder callbackBinder = reply.readStrongBinder();
                // A null binder leaves callback null, and b is still called with it.
                if (callbackBinder != null) {
                    IInterface callbackInterface = callbackBinder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
                    // If the callback object lives in this process, queryLocalInterface returns it
                    // and it is used directly; otherwise calls go through a proxy over the remote
                    // binder.
                    if (callbackInterface instanceof z) {
                        callback = (z) callbackInterface;
                    } else {
                        callback = new AssetPackCallbackProxy(callbackBinder);
                    }
                }

                this.b(requestBundle, callback);
                break;
            case 3:
                // The bundle is read even though only the callback is passed on. Parcel fields are
                // read in order, so skipping it would make readStrongBinder read from the wrong
                // position.
                Bundle bundle = ParcelUtils.readTypedObject(reply, Bundle.CREATOR);
                IBinder cbBinder = reply.readStrongBinder();
                if (cbBinder != null) {
                    IInterface cbInterface = cbBinder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
                    if (cbInterface instanceof z) {
                        callback = (z) cbInterface;
                    } else {
                        callback = new AssetPackCallbackProxy(cbBinder);
                    }
                }

                this.c(callback);
                break;
            default:
                return false;
        }

        return true;
    }
}
