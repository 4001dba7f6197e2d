package app.brirorel

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ActionDispatcher
import unnamed.ErrorDescriptor
import unnamed.JacksonVersion

/** The merged dispatchers' jobs (ActionDispatcher, CaseDispatcher...). */
@RunWith(RobolectricTestRunner::class)
class HubsDispatchersTest {
    /** ClientBuilder2 lists each incompatible Jackson module found at run time through ActionDispatcher 20. */
    @Test
    fun anIncompatibleJacksonModuleIsListedByItsCoordinatesAndReason() {
        val version = JacksonVersion("com.fasterxml.jackson.core", "jackson-databind", 2, 12, 9)
        assertEquals(
            "- `com.fasterxml.jackson.core:jackson-databind:2.12.9` (minor version too low)",
            ActionDispatcher(20).invoke(ErrorDescriptor(version, "minor version too low")),
        )
    }
}
