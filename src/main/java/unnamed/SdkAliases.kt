package unnamed

// The SDK's names that stand for a class written under another name.
typealias DataValidation = Errors
typealias InvalidDataErrors = Errors


// A tool's allowed callers (direct, code_execution_*) under each tool model's name for them.
typealias cg0 = AllowedCaller
typealias ng0 = AllowedCaller
typealias wf0 = AllowedCaller
typealias Caller = AllowedCaller

// A message delta's stop reason is the message's.
typealias m55 = SpanCloser

typealias ce2 = NullField
typealias CacheSetting = CacheControlEphemeral
