/*
 * Final transformer that passes its source straight to the BaseTransformer constructor.
 */
package unnamed;

public final class ArgWrapper extends BaseTransformer {
  public ArgWrapper(SourceWrapper source) {
    super(source);
  }
}
