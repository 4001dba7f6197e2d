/*
 * Emits every id held by an IdSet into a FlowCollector as a resumable state machine. It emits each
 * long of belowIds in array order, then base + i for each set bit i of lowerBits, then base + 64 +
 * i for each set bit i of upperBits. After each emit it saves the collector, the array, the
 * position and a label in its fields and returns the suspended marker. The next invokeSuspend
 * reads the label and continues from the following position. combine builds a fresh instance that
 * holds the collector and starts it at label 0.
 */
package unnamed

class BitSetEmitter(
    @JvmField val idSet: IdSet,
    completion: Continuation?,
) : RestrictedContinuationBase(2, completion), BinaryOperation {

    /**
     * The saved belowIds array, position and size let a resume at label 1 continue the array scan;
     * words is set to null once the scan moves on to the two bit words.
     */
    @JvmField
    var words: LongArray? = null
    @JvmField
    var wordIndex: Int = 0
    @JvmField
    var wordCount: Int = 0
    @JvmField
    var label: Byte = 0
    @JvmField
    var source: Any? = null

    override fun create(completion: Continuation, value: Any?): Continuation {
        val emitter = BitSetEmitter(idSet, completion)
        emitter.source = value
        return emitter
    }

    override fun combine(param: Any?, param2: Any?): Any? {
        val collector = param as FlowCollector
        return (create(param2 as Continuation, collector) as BitSetEmitter)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val idSet = this.idSet
        val upperBits: Long = idSet.upperBits
        val base: Long = idSet.base
        val lowerBits: Long = idSet.lowerBits
        val collector = this.source as FlowCollector
        val ft: Any? = CoroutineSingletons.COROUTINE_SUSPENDED

        // 1: ids below the base, 2: check of the lower word, 3: lower word,
        // 4: check of the upper word, 5: upper word
        var step: Int
        var words: LongArray? = null
        var count = 0
        var index = 0

        // Label 0 starts fresh; labels 1, 2 and 3 resume the array, the lower word or the upper
        // word one position past the id just emitted.
        when (label) {
            0.toByte() -> {
                CoroutineUtils.throwOnFailure(result)
                words = idSet.belowIds
                if (words == null) {
                    step = 2
                } else {
                    count = words.size
                    index = 0
                    step = 1
                }
            }
            1.toByte() -> {
                count = wordCount
                val previous = wordIndex
                words = this.words
                CoroutineUtils.throwOnFailure(result)
                index = previous + 1
                step = 1
            }
            2.toByte() -> {
                val previous = wordIndex
                CoroutineUtils.throwOnFailure(result)
                index = previous + 1
                step = 3
            }
            3.toByte() -> {
                val previous = wordIndex
                CoroutineUtils.throwOnFailure(result)
                index = previous + 1
                step = 5
            }
            else -> {
                Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        if (step == 1) {
            if (index < count) {
                val value: Long = words!![index]
                this.source = collector
                this.words = words
                this.wordIndex = index
                this.wordCount = count
                this.label = 1
                collector.emit(this, value)
                return ft
            }
            step = 2
        }
        if (step == 2) {
            // An all-zero lower word is skipped outright, and an all-zero upper word makes the
            // method return Unit at once.
            if (lowerBits == 0L) {
                step = 4
            } else {
                index = 0
                step = 3
            }
        }
        if (step == 3) {
            // Example: with base 100 and lowerBits 0b101, index 0 emits 100; the resume starts at
            // index 1, which is clear, and index 2 emits 102.
            while (index < 64) {
                if ((lowerBits and (1L shl index)) != 0L) {
                    this.source = collector
                    this.words = null
                    this.wordIndex = index
                    this.label = 2
                    collector.emit(this, base + index)
                    return ft
                }
                index++
            }
            step = 4
        }
        if (step == 4) {
            if (upperBits == 0L) {
                return UnitValue.INSTANCE
            }
            index = 0
        }
        // Reached from step 4 with index 0, or from label 3 with the saved index plus one; bit 0
        // of upperBits maps to base + 64.
        while (index < 64) {
            if (((1L shl index) and upperBits) != 0L) {
                this.source = collector
                this.words = null
                this.wordIndex = index
                this.label = 3
                collector.emit(this, base + index + 64L)
                return ft
            }
            index++
        }
        return UnitValue.INSTANCE
    }
}
