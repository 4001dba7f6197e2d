// Stands in for Room's RoomOpenDelegate.ValidationResult (not served): whether the found schema is the expected one.
package unnamed

class SchemaCheck(@JvmField val expectedFoundMsg: String?, @JvmField val isValid: Boolean)
