package unnamed

/**
 * Concrete list type bound to NoResult; it adds no members.
 */
class NoResultList : ListType<NoResult>()
