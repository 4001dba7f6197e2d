/*
 * Holds the settings of a styled element: an enabled flag, a width, an optional brush and four
 * color groups. Equality and hashing cover all seven fields.
 */
package unnamed;

public final class StyleConfig {
   public boolean enabled;
   public float width;
   public BrushSpec brush;
   public ContentColors contentColor;
   public ContainerColors containerColor;
   public DisabledColors disabledColor;
   public BorderColors borderColor;

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once; any object of another type is unequal.
      if (this != other) {
         if (other instanceof StyleConfig) {
            if (this.enabled != ((StyleConfig)other).enabled) {
               return false;
            }

            // Width is compared through FloatUnits.same rather than ==.
            if (!FloatUnits.same(this.width, ((StyleConfig)other).width)) {
               return false;
            }

            // The brush may be null on either side. The color groups that follow are compared with
            // equals called on this side, so they must be non-null here.
            if (!Objects2.equal(this.brush, ((StyleConfig)other).brush)) {
               return false;
            }

            if (!this.contentColor.equals(((StyleConfig)other).contentColor)) {
               return false;
            }

            if (!this.containerColor.equals(((StyleConfig)other).containerColor)) {
               return false;
            }

            if (!this.disabledColor.equals(((StyleConfig)other).disabledColor)) {
               return false;
            }

            if (!this.borderColor.equals(((StyleConfig)other).borderColor)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Uses the 31-multiplier chain over the same seven fields that equals compares, so equal
      // configs hash equally. The color fields must be non-null here; a null brush hashes as 0.
      int result = Boolean.hashCode(this.enabled) * 31;
      int withWidth = AttributeTypes.mixFloat(this.width, result, 31);
      int withBrush = ((this.brush == null ? 0 : this.brush.hashCode()) + withWidth) * 31;
      int withContent = (this.contentColor.hashCode() + withBrush) * 31;
      int withContainer = (this.containerColor.hashCode() + withContent) * 31;
      int withDisabled = (this.disabledColor.hashCode() + withContainer) * 31;
      return this.borderColor.hashCode() + withDisabled;
   }
}
