// Stands in for the UI toolkit's vector-image paths as TrimPathContent trims them: an Android Path and PathMeasure under
// the toolkit's names, the vector node base and its paints. The path commands of a vector image are not replayed and
// nothing is drawn (the renderer is a stand-in); trimming works on whatever the path holds.
package unnamed

import android.graphics.Path
import android.graphics.PathMeasure

/** A node of a vector image that draws itself in a draw scope. */
abstract class VectorNode {
    abstract fun draw(drawScope: DrawScope)
}

/** What a vector path is filled or stroked with. */
open class PaintSource

/** An Android path. */
class PathWrapper(@JvmField val path: Path = Path()) {
    /** 1 even-odd, else non-zero. */
    fun setFillType(fillType: Int) {
        path.fillType = if (fillType == 1) Path.FillType.EVEN_ODD else Path.FillType.WINDING
    }

    fun reset() = path.reset()

    override fun toString(): String = path.toString()

    companion object {
        /** Adds [other]'s contours to [target]. */
        @JvmStatic fun addPath(target: PathWrapper, other: PathWrapper) = target.path.addPath(other.path)
    }
}

object PathFactory {
    @JvmStatic fun create(): PathWrapper = PathWrapper()
}

/** An Android path measure. */
class PathMeasureWrapper(@JvmField val measure: PathMeasure = PathMeasure()) {
    /** Puts the part of the measured path from [start] to [end] (distances along it) into [destination]. */
    fun getSegment(start: Float, end: Float, destination: PathWrapper): Boolean = measure.getSegment(start, end, destination.path, true)
}

object PathNodeConverter {
    /** Builds [target] from a vector image's path commands: not replayed here, so the path is only cleared. */
    @JvmStatic fun toPath(nodes: List<*>?, target: PathWrapper) {
        target.reset()
    }
}
