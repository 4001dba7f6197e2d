/*
 * Fetches an Account from a remote Binder service: getAccount writes the interface token into a
 * request parcel, sends transaction code 2 through the held IBinder, rethrows any exception the
 * remote side reported, and reads a typed Account from the reply. Both parcels are recycled on
 * every path.
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AccountAccessorProxy implements AccountAccessor, IInterface {
    /**
     * Binder endpoint that all transactions go through; asBinder hands out this same object.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Account getAccount() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.common.internal.IAccountAccessor");
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(2, data, reply, 0);
            // Rethrows an exception written by the remote side before the reply payload is read.
            reply.readException();
        } catch (RuntimeException runtimeException) {
            // The reply is recycled here only on failure, because the success path still reads
            // from it below.
            reply.recycle();
            throw runtimeException;
        } finally {
            data.recycle();
        }
        // The reply is read after the try block, so recycling it must wait until the Account has
        // been extracted.
        Account account = (Account) ParcelReader.readTyped(reply, Account.CREATOR);
        reply.recycle();
        return account;
    }
}
