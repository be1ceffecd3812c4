/*
 * Binder interface for a remote service; both calls can throw RemoteException across processes.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IStateService extends IInterface {
    IStateData getState() throws RemoteException;

    int getVersion() throws RemoteException;
}
