// Stands in for androidx.room Transactor.SQLiteTransactionType (not served).
package unnamed

enum class TransactionType { DEFERRED, IMMEDIATE, EXCLUSIVE }
