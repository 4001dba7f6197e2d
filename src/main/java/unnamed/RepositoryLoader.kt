/*
 * Variant 0 loads through the repository's loader; any other value updates its store instead.
 */
package unnamed

class RepositoryLoader(
    private val repository: Repository,
    private val variant: Byte,
) {
    suspend operator fun invoke(): Any? = when (variant.toInt()) {
        0 -> repository.loader().load()
        else -> repository.store.update(StoreTransform(3, null))
    }
}
