// Stands in for play services' client base (BaseGmsClient, under its short name): the service it is bound to.
// Play services are not rebuilt: no client here connects to one; a client is given the binder it talks to.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class a {
    public IBinder binder;
    private IInterface service;

    /** The service's interface over the bound binder; fails when the client isn't connected. */
    public final synchronized IInterface q() {
        if (binder == null) throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        if (service == null) service = createService(binder);
        return service;
    }

    protected abstract IInterface createService(IBinder binder);
}
