package app.brirorel

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ActionPermissions
import unnamed.ActionRequest
import unnamed.PermissionType

/** Phone control (issue 13). */
@RunWith(RobolectricTestRunner::class)
class PhoneControlTest {
    /** Job 2: each call is classified by what it touches, from the keyword lists. */
    @Test
    fun sensitiveActionsAreClassified() {
        fun kinds(request: ActionRequest) = ActionPermissions.actionsFor(request)
        assertEquals(setOf(PermissionType.READ), kinds(ActionRequest("get_screen", packageName = "com.example.notes")))
        assertEquals(
            setOf(PermissionType.TAP, PermissionType.SEND),
            kinds(ActionRequest("tap", packageName = "com.example.chat", label = "Send message")),
        )
        assertEquals(
            setOf(PermissionType.TAP, PermissionType.DELETE_INSTALL, PermissionType.SETTINGS),
            kinds(ActionRequest("tap", packageName = "com.android.settings", label = "Delete account")),
        )
        // A safe word clears a destructive one, and a harmless settings text keeps SETTINGS out.
        assertEquals(setOf(PermissionType.TAP), kinds(ActionRequest("tap", packageName = "com.android.settings", label = "Search settings")))
        assertEquals(setOf(PermissionType.TAP), kinds(ActionRequest("tap", packageName = "com.example.mail", label = "Cancel delete")))
        assertEquals(
            setOf(PermissionType.TAP, PermissionType.MONEY),
            kinds(ActionRequest("tap", packageName = "com.example.shop", label = "Pay 20 EUR")),
        )
        // A stored value typed by name is PRIVATE; a password field typed in plain text is PASSWORD.
        assertEquals(
            setOf(PermissionType.TYPE, PermissionType.PRIVATE, PermissionType.MONEY),
            kinds(ActionRequest("type_text", packageName = "com.example.bank.app", variable = "pin")),
        )
        assertEquals(
            setOf(PermissionType.TYPE, PermissionType.PASSWORD, PermissionType.SEND),
            kinds(ActionRequest("type_text", packageName = "com.example.login", isPasswordField = true, submit = true, text = "hunter2")),
        )
    }
}
