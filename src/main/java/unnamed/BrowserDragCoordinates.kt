/*
 * Carries the start and end points of a drag, each coordinate NaN unless given, plus a required
 * boolean flag; createState builds a fresh BrowserDragCoordinatesNode from those five values and
 * copyTo writes the same values into a node that already exists.
 */
package unnamed

internal class BrowserDragCoordinates(
    val startX: Float = Float.NaN,
    val startY: Float = Float.NaN,
    val endX: Float = Float.NaN,
    val endY: Float = Float.NaN,
    val useModifier: Boolean // required property
) : Modifier3() {

    override fun createState(): LayoutBox {
        val element = BrowserDragCoordinatesNode()
        element.startX = startX
        element.startY = startY
        element.endX = endX
        element.endY = endY
        element.useModifier = useModifier
        return element
    }

    override fun copyTo(node: LayoutBox) {
        // Throws ClassCastException when handed any other kind of LayoutBox.
        val element = (node as BrowserDragCoordinatesNode)
        element.startX = startX
        element.startY = startY
        element.endX = endX
        element.endY = endY
        element.useModifier = useModifier
    }

    /**
     * Mixes the five fields by 31 in declaration order; Float.hashCode gives every NaN one value,
     * so default coordinates hash alike.
     */
    override fun hashCode(): Int {
        var result = startX.hashCode()
        result = 31 * result + startY.hashCode()
        result = 31 * result + endX.hashCode()
        result = 31 * result + endY.hashCode()
        result = 31 * result + useModifier.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is BrowserDragCoordinates &&
            FloatUnits.areEqual(startX, other.startX) &&
            FloatUnits.areEqual(startY, other.startY) &&
            FloatUnits.areEqual(endX, other.endX) &&
            FloatUnits.areEqual(endY, other.endY) &&
            useModifier == other.useModifier
}
