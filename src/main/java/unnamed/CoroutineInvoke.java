/*
 * Captured render call that, when combined with a Composer, renders again through Providers.render
 * with the stored scope, anchor, seed, shape, parameters and flags.
 */
package unnamed;

import java.util.List;

public final class CoroutineInvoke implements BinaryOperation {

  public Modifier2 scope;

  public long anchor;

  public long seed;

  public Shape type;
  public List parameters;
  public int flags;

  // Re-runs the content with the captured arguments; the second argument is only unboxed.
  @Override
  public final Object combine(Object first, Object second) {
    Modifier2 scope = this.scope;
    long anchor = this.anchor;
    long seed = this.seed;
    Shape type = this.type;
    List parameters = this.parameters;
    int flags = this.flags;
    Composer particle = (Composer) first;
    ((Integer) second).intValue();
    // The lowest bit is set on the captured flags before they pass through Flags.update, e.g.
    // flags 6 become 7.
    Providers.render(scope, anchor, seed, type, parameters, particle, Flags.update(flags | 1));
    return UnitValue.INSTANCE;
  }
}
