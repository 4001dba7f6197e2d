package unnamed

// The SDK's names that stand for a class written under another name.
typealias DataValidation = Errors
typealias InvalidDataErrors = Errors
typealias ValueCodec = JsonLiterals

