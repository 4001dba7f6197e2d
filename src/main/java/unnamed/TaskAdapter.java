/*
 * Adapts a payload to Play services client calls chosen by the kind byte: kind 8 sends a one-way
 * parcel and completes the task at once, kind 9 passes a callback binder that completes it later,
 * and other kinds send a credential request with a callback and wait for the reply. It also serves
 * as an indexed provider that returns its payload for every index, and kind 1 prints as a
 * bracketed name. Any throwable from a call, checked ones included, is rethrown unchanged.
 */
package unnamed;

import android.os.Build;
import android.os.Parcel;
import android.view.inputmethod.TextAttribute;

import com.google.android.gms.identitycredentials.GetCredentialRequest;

import java.lang.invoke.VarHandle;

public final class TaskAdapter implements ClientCall, IndexedProvider {

	public Object payload;

	public final byte kind;

	public TaskAdapter(Object payload, byte kind) {
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public final void accept(Object target, Object result) {
		try {
			switch (this.kind) {
				case 8: {
					com.google.android.gms.common.internal.a holder = (OnewayClient) target;
					TaskCompletion completion = (TaskCompletion) result;
					RemoteProxy proxy = (OnewayService) holder.q();
					ParcelPayload payload = (ParcelPayload) this.payload;
					Parcel parcel = Parcel.obtain();
					parcel.writeInterfaceToken(proxy.descriptor);
					int marker = ParcelUtil.marker;
					// A 0 or 1 marker before the payload tells the reader whether a parcelable
					// follows; a null payload writes only the 0.
					if (payload == null) {
						parcel.writeInt(0);
					} else {
						parcel.writeInt(1);
						payload.writeToParcel(parcel, 0);
					}
					try {
						// Flag 1 is FLAG_ONEWAY, so no reply parcel is passed and the call returns
						// without waiting; the parcel is recycled even if transact throws.
						proxy.remote.transact(1, parcel, null, 1);
					} finally {
						parcel.recycle();
					}
					// The task completes with null right after sending, not after the remote side
					// acts.
					completion.setResult(null);
					return;
				}
				case 9: {
					com.google.android.gms.common.internal.a holder = (CallbackClient) target;
					TaskCompletion completion = (TaskCompletion) result;
					// Completion is left to this callback binder, so nothing is set on the task in
					// this branch.
					TaskCallbackBinder callback = new TaskCallbackBinder(completion, (byte) 1);
					RemoteProxy proxy = (CallbackService) holder.q();
					CallbackRequest payload = (CallbackRequest) this.payload;
					Parcel parcel = proxy.obtainData();
					int marker = ParcelHelper.marker;
					parcel.writeStrongBinder(callback);
					ParcelHelper.writeParcelable(parcel, payload);
					proxy.transact(parcel, 3);
					return;
				}
				default: {
					TaskCompletion completion = (TaskCompletion) result;
					GetCredentialRequest request = (GetCredentialRequest) this.payload;
					com.google.android.gms.common.internal.a holder = (IdentityCredentialClient) target;
					CredentialCallback callback = new CredentialCallback(completion);
					IdentityCredentialService service = (IdentityCredentialService) holder.q();
					RequestOptions options = new RequestOptions(-1, -1, 0, true);
					RequestOptionsWrapper wrappedOptions = new RequestOptionsWrapper(options);
					IdentityCredentialServiceProxy serviceProxy = (IdentityCredentialServiceProxy) service;
					Parcel parcel = Parcel.obtain();
					// The interface token must match the descriptor the remote service enforces,
					// or the call is rejected.
					parcel.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
					int marker = ParcelWriter.marker;
					parcel.writeStrongBinder(callback);
					ParcelWriter.writeParcelable(parcel, request);
					ParcelWriter.writeParcelable(parcel, wrappedOptions);
					Parcel reply = Parcel.obtain();
					try {
						// Flag 0 makes a two-way call that waits; readException rethrows an
						// exception the service wrote into the reply, and both parcels are
						// recycled in finally.
						serviceProxy.remote.transact(1, parcel, reply, 0);
						reply.readException();
					} finally {
						parcel.recycle();
						reply.recycle();
					}
					return;
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final IndexedItem get(int index) {
		// The index is ignored: every position yields the same payload.
		return (IndexedItem) this.payload;
	}

	public final String toString() {
		switch (this.kind) {
			case 1:
				String name = (String) this.payload;
				// Kind 1 treats the payload as a name and prints it in angle brackets, e.g. "id"
				// as "<id>".
				return TextHelpers.appendAndBuild(new StringBuilder("<"), name, '>');
			default:
				return super.toString();
		}
	}

	public TaskAdapter(byte kind) {
		this(null, kind);
	}

	public static TaskAdapter wrap(TextAttribute attribute) {
		if (attribute == null) {
			return null;
		}
		TaskAdapter adapter;
		// On SDK 37 and above the attribute is held in an AttributeHolder; below it the payload is
		// a kind 28 RunQueryHandler and the attribute itself is not kept. Both results are kind 2.
		if (Build.VERSION.SDK_INT >= 37) {
			AttributeHolder holder = new AttributeHolder();
			holder.attribute = attribute;
			VarHandle.storeStoreFence();
			adapter = new TaskAdapter(holder, (byte) 2);
		} else {
			RunQueryHandler handler = new RunQueryHandler((byte) 28);
			VarHandle.storeStoreFence();
			adapter = new TaskAdapter(handler, (byte) 2);
		}
		return adapter;
	}

	// Rethrows checked exceptions (such as RemoteException) without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
