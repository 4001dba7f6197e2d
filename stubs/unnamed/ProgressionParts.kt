// Stands in for kotlin's IntProgression (IntRangeBase), IntRange (IntStepRange), IntIterator (IntIteratorBase)
// and the progression iterator (IntStepIterator), under the names the first commit's Java files read them by.
package unnamed

/** The ints from [first] to [last] by [step]. */
open class IntRangeBase(@JvmField val first: Int, @JvmField val last: Int, @JvmField val step: Int) : Iterable<Int> {
    override fun iterator(): IntIterator = IntStepIterator(first, last, step)
}

/** The range from [first] to [last] by [step]. */
class IntStepRange(first: Int, last: Int, step: Int) : IntRangeBase(first, last, step)

abstract class IntIteratorBase : IntIterator()

/** Walks first..last by step; [hasNextValue] says whether a value is left. */
class IntStepIterator(first: Int, private val last: Int, private val step: Int) : IntIteratorBase() {
    @JvmField var hasNextValue: Boolean = if (step > 0) first <= last else first >= last
    private var next = if (hasNextValue) first else last

    override fun hasNext(): Boolean = hasNextValue

    override fun nextInt(): Int {
        val value = next
        if (value == last) {
            if (!hasNextValue) throw NoSuchElementException()
            hasNextValue = false
        } else {
            next += step
        }
        return value
    }
}
