package app.brirorel

import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AgentController
import unnamed.LoaderOwner
import unnamed.LoaderState
import unnamed.MetadataSet
import unnamed.ResultHandler

/** The emoji metadata loader's callback: loaded metadata becomes a processor before the owner hears of it; a failure goes to the owner. */
@RunWith(RobolectricTestRunner::class)
class EmojiLoaderTest {
    @Test
    fun loadedMetadataIsPublishedAsAProcessorBeforeTheOwnerIsTold() {
        var processorWhenTold: AgentController? = null
        lateinit var state: LoaderState
        state = LoaderState(object : LoaderOwner() {
            override fun onLoaded() {
                processorWhenTold = state.processor
            }
        })
        val handler = ResultHandler().apply { delegate = state }
        val metadata = MetadataSet(listOf("\u263a"))
        handler.onResult(metadata)
        assertSame(metadata, processorWhenTold!!.flags)
        assertSame(state.owner.config, processorWhenTold!!.state)
        assertSame(state.owner.checker, processorWhenTold!!.holder)

        val failure = IllegalStateException("no font")
        handler.onError(failure)
        assertSame(failure, state.owner.failure)
    }
}
