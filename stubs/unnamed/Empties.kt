// Part of the UI toolkit stand-in: the value a composer's slot holds before anything is remembered.
package unnamed

object Empties {
    @JvmField val EMPTY: Sentinel = Sentinel()

    /** The JSON mapper's empty annotation set. */
    @JvmField val NO_ANNOTATIONS: AnnotationGatherer = AnnotationMap().also { it.annotations = HashMap<Any, Any>() }
}
