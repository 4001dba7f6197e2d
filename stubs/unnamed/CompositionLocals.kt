// Stands in for kotlin's lazy(mode, initializer) under the name the Java models call
// (CompositionLocals.lazy); it hands back G's LazyReference. provide/invalidate stand in for the UI toolkit's;
// checkElementIndex/checkRangeIndexes for kotlin's list index checks.
package unnamed

object CompositionLocals {
    /** A parent node's children. */
    @JvmStatic fun collectChildren(node: ParentNode): List<ActiveNode> = node.children

    /** A destination node and its enclosing graphs (a node here has none: itself). */
    @JvmStatic fun collectAncestors(node: TreeNodeImpl?): List<Any?> = listOfNotNull(node)

    /** Sets a node property through [setter] (Updater.set), the key hash (applyKeyHash, prepare: nothing more to key here). */
    @JvmStatic fun set(setter: Any, composer: Composer, value: Any?) = Updater.set(setter, composer, value)
    @JvmStatic fun applyKeyHash(composer: Composer) = Updater.applyKeyHash(composer)
    @JvmStatic fun prepare(composer: Composer) = Updater.applyKeyHash(composer)

    /** The local that provides a text field's input configuration (none where nothing provides one). */
    @JvmField val textInputConfig = LocalKey { null }

    /** Marks a node's semantics as changed; this host keeps no semantics tree, so there is nothing to redo. */
    @JvmStatic
    fun invalidate(node: Any?) {
    }

    /** An item provider's group (key, index, item provider, content): the stand-in lays out no lazy items, so it emits nothing. */
    @JvmStatic
    fun provide(key: Int, index: Int, provider: Computable?, content: BiCallable?, composer: Composer, changed: Int) {
    }

    /** Stops an observer's reads from being tracked: it is marked inactive (ActionDispatcher 22, a node's detach). */
    @JvmStatic
    fun unregister(observer: ScopedObserverImpl) {
        observer.active = false
    }

    /** Shows a content block in the composition: the toolkit stand-in renders nothing. */
    @JvmStatic
    fun render(content: Any?, composer: Composer, changed: Int) {
    }

    @JvmStatic
    fun lazy(mode: LazyMode, initializer: () -> Any?): LazyReference {
        val lazy = lazy(LazyThreadSafetyMode.valueOf(mode.name), initializer)
        return object : LazyReference {
            override val value: Any? get() = lazy.value
            override fun isInitialized(): Boolean = lazy.isInitialized()
        }
    }

    /** kotlin's AbstractList index check (VectorSubList.get). */
    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }

    /** kotlin's AbstractList position check (an index that may equal the size: SmallVector). */
    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }

    /** kotlin's AbstractList range check (VectorSubList). */
    @JvmStatic
    fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}
