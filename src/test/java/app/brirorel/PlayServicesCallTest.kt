package app.brirorel

import android.os.Binder
import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.OnewayClient
import unnamed.ParcelPayload
import unnamed.TaskAdapter
import unnamed.TaskCompletion

/** A one-way play services call: the request goes to the service's binder after its interface token, and the task completes at once. */
@RunWith(RobolectricTestRunner::class)
class PlayServicesCallTest {
    private class Request(val text: String) : ParcelPayload {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(text)
    }

    @Test
    fun aOneWayCallSendsItsRequestAndCompletesTheTask() {
        var sent: String? = null
        var oneway = -1
        val service = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("test.IService")
                sent = if (data.readInt() == 1) data.readString() else null
                oneway = flags
                return true
            }
        }
        val client = OnewayClient("test.IService").apply { binder = service }
        val completion = TaskCompletion()
        TaskAdapter(Request("hello"), 8.toByte()).accept(client, completion)
        assertEquals("hello", sent)
        assertEquals(1, oneway)
        assertTrue(completion.complete)
        assertNull(completion.result)
    }
}
