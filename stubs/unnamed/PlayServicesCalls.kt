// Stands in for play services' remote calls as TaskAdapter makes them (play services are not rebuilt): the call and its
// task completion, the clients and their service proxies over a binder, the callback binders that complete a task, and the
// parcelled requests. Nothing in the app binds a play services client.
package unnamed

import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import android.view.inputmethod.TextAttribute
import com.google.android.gms.common.internal.a

/** A call on a client ([target]) that completes a task ([result]). */
interface ClientCall {
    fun accept(target: Any?, result: Any?)
}

/** Gives the item at an index. */
interface IndexedProvider {
    fun get(index: Int): IndexedItem?
}

interface IndexedItem

/** A text attribute kept for an input connection. */
class AttributeHolder : IndexedItem {
    @JvmField var attribute: TextAttribute? = null
}

/** A task's completion: its result or failure, set once. */
class TaskCompletion {
    @JvmField @Volatile var result: Any? = null
    @JvmField @Volatile var exception: Exception? = null
    @JvmField @Volatile var complete = false

    @Synchronized fun setResult(value: Any?) {
        check(!complete) { "Task is already complete" }
        result = value
        complete = true
    }

    @Synchronized fun setException(e: Exception) {
        check(!complete) { "Task is already complete" }
        exception = e
        complete = true
    }
}

/** A service's proxy over its [remote] binder, with the interface [descriptor] each call starts with. */
open class RemoteProxy(@JvmField val remote: IBinder, @JvmField val descriptor: String) : IInterface {
    override fun asBinder(): IBinder = remote

    /** A parcel for a call, headed by the interface token. */
    fun obtainData(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor) }

    /** Calls [code] with [data] and waits for the reply; an exception the service wrote is thrown here. Both parcels are recycled. */
    fun transact(data: Parcel, code: Int) {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}

class OnewayService(remote: IBinder, descriptor: String) : RemoteProxy(remote, descriptor)

class CallbackService(remote: IBinder, descriptor: String) : RemoteProxy(remote, descriptor)

/** The identity credential service. */
interface IdentityCredentialService : IInterface

class IdentityCredentialServiceProxy(@JvmField val remote: IBinder) : IdentityCredentialService {
    override fun asBinder(): IBinder = remote
}

/** A client whose service takes one-way calls. */
class OnewayClient(private val descriptor: String) : a() {
    override fun createService(binder: IBinder): IInterface = OnewayService(binder, descriptor)
}

/** A client whose service answers through a callback binder. */
class CallbackClient(private val descriptor: String) : a() {
    override fun createService(binder: IBinder): IInterface = CallbackService(binder, descriptor)
}

class IdentityCredentialClient : a() {
    override fun createService(binder: IBinder): IInterface = IdentityCredentialServiceProxy(binder)
}

/**
 * The binder a service calls back on (kind 1: a status callback): the call carries a status code (0 is success) and its
 * message; success completes [completion] with null, any other code with the failure.
 */
class TaskCallbackBinder(@JvmField val completion: TaskCompletion, @JvmField val kind: Byte) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        val status = data.readInt()
        val message = data.readString()
        if (status == 0) completion.setResult(null) else completion.setException(IllegalStateException("status $status: $message"))
        return true
    }
}

/** The binder the identity credential service answers on: a status code (0 is success), then the response's data. */
class CredentialCallback(@JvmField val completion: TaskCompletion) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        val status = data.readInt()
        if (status == 0) completion.setResult(data.readBundle(javaClass.classLoader))
        else completion.setException(IllegalStateException("status $status: ${data.readString()}"))
        return true
    }
}

/** A request parcelled into a one-way call. */
interface ParcelPayload : Parcelable

/** A request parcelled into a call answered through a callback. */
interface CallbackRequest : Parcelable

/** The options of a credential request, parcelled in order. */
class RequestOptions(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Boolean) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(a)
        dest.writeInt(b)
        dest.writeInt(c)
        dest.writeInt(if (d) 1 else 0)
    }
}

class RequestOptionsWrapper(@JvmField val options: RequestOptions) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = options.writeToParcel(dest, flags)
}
