package unnamed

import androidx.compose.ui.node.ModifierNodeElement as ModifierElement

// Modifier element that draws an elevation shadow through a graphics layer
// set up from the element's elevation, shape, clip and shadow colors.
class ShadowGraphicsLayerModifier(
  val elevation: Dimension,
  val shape: OutlineShape,
  val clip: Boolean,
  val ambientColor: ColorValue,
  val spotColor: ColorValue,
) : ModifierElement<GraphicsLayerBlockNode>() {

  // Layer setup applied for this element's current values.
  private fun createBlock(): LayerScope.() -> Unit = {
    shadowElevation = toPx(elevation)
    layerShape = shape
    clipToShape = clip
    ambientShadowColor = ambientColor
    spotShadowColor = spotColor
  }

  /**
   * Each call builds a fresh block that captures this element's current values.
   */
  override fun create(): GraphicsLayerBlockNode = GraphicsLayerBlockNode(createBlock())

  override fun update(node: GraphicsLayerBlockNode) {
    val block = createBlock()
    // The block is stored on the node even while it is detached. Only an attached node also pushes
    // it to the layer right away.
    node.layerBlock = block
    if (node.node.isAttached) {
      // Kind 2 selects the node's layout coordinator.
      requireCoordinator(node, 2).wrapped?.updateLayerBlock(block, true)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is ShadowGraphicsLayerModifier &&
      elevation == other.elevation &&
      shape == other.shape &&
      clip == other.clip &&
      ambientColor == other.ambientColor &&
      spotColor == other.spotColor
  }

  /**
   * This hashes the same five fields that equals compares, so equal elements hash alike.
   */
  override fun hashCode(): Int {
    var result = elevation.hashCode()
    result = 31 * result + shape.hashCode()
    result = 31 * result + clip.hashCode()
    result = 31 * result + ambientColor.hashCode()
    return 31 * result + spotColor.hashCode()
  }

  override fun toString(): String =
    "ShadowGraphicsLayerElement(elevation=$elevation, shape=$shape, clip=$clip, " +
      "ambientColor=$ambientColor, spotColor=$spotColor)"
}
