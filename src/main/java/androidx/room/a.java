/*
 * Defines a one-method Binder interface that carries a string array between processes. The nested
 * proxy a_3 writes the descriptor token and the array into a parcel and sends it as transaction 1.
 * The abstract stub a_2 receives that transaction, checks the token and passes the unpacked array
 * to t, which subclasses implement.
 */
package androidx.room;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface a extends IInterface {
    /**
     * Replacing '$' with '.' gives the dotted descriptor that the proxy writes as its token and
     * the stub registers and checks.
     */
    public static final String c = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void t(String[] strArr) throws RemoteException;

    public static abstract class a_2 extends Binder implements a {

        public static final class a_3 implements a {
            public final IBinder a_4;

            public a_3(IBinder binder) {
                this.a_4 = binder;
            }

            public final IBinder asBinder() {
                return this.a_4;
            }

            public final void t(String[] strArr) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(c);
                    obtain.writeStringArray(strArr);
                    // Flag 1 is FLAG_ONEWAY, so the caller does not wait for the receiver and no
                    // reply parcel is passed.
                    this.a_4.transact(1, obtain, null, 1);
                } finally {
                    // Runs in finally, so the parcel goes back to the pool even when transact
                    // throws.
                    obtain.recycle();
                }
            }
        }

        public final IBinder asBinder() {
            return this;
        }

        public a_2() {
            // Registering the descriptor lets queryLocalInterface return this object directly to
            // callers in the same process.
            attachInterface(this, c);
        }

        public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String str = c;
            // Codes 1 to 16777215 are the user call range, and enforceInterface throws if the
            // token the proxy wrote does not match.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface(str);
            }
            // Interface transaction: reply with the descriptor
            if (i == 1598968902) {
                parcel2.writeString(str);
                return true;
            } else if (i != 1) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                // Code 1 is the same code the proxy's t sends.
                t(parcel.createStringArray());
                return true;
            }
        }
    }
}
