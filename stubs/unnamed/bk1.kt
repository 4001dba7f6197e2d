// kotlinx.coroutines' Flow under the short name LoadRunsOrChats types its flows by.
package unnamed

typealias bk1 = kotlinx.coroutines.flow.Flow<Any?>
