package unnamed

/** What a sharing strategy tells a shared flow (START, STOP...): kotlinx.coroutines' own. */
typealias Mode = kotlinx.coroutines.flow.SharingCommand
