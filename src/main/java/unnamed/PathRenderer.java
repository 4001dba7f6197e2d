/*
 * Renderer base: the four type-specific hooks return null unless overridden, and render must be
 * implemented. renderWithParams ignores writer and content and simply forwards to render.
 */
package unnamed;

public abstract class PathRenderer {
   public PathRenderer() {
   }

   public TypedValueSerializer renderFill(zs4 config, dn type, bs description) {
      return null;
   }

   public TypedValueSerializer renderStroke(zs4 config, rh0 type, bs description) {
      return null;
   }

   public TypedValueSerializer renderClip(zs4 config, uh0 type, bs description) {
      return null;
   }

   public TypedValueSerializer renderText(zs4 config, p23 type, bs description) {
      return null;
   }

   public abstract TypedValueSerializer render(zs4 config, ReadContext type, bs description);

   public TypedValueSerializer renderWithParams(zs4 config, w94 type, bs description, nw5 writer, TypedValueSerializer content) {
      return this.render(config, type, description);
   }

   /**
    * The int argument is ignored; this constructor behaves like the no-argument one.
    */
   public PathRenderer(int unused) {
   }
}
