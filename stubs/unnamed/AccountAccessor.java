// Stands in for play-services' IAccountAccessor (not served): gives the signed-in account.
package unnamed;

import android.accounts.Account;
import android.os.RemoteException;

public interface AccountAccessor {
    Account getAccount() throws RemoteException;
}
