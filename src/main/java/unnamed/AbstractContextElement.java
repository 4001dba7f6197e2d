/*
 * Base for a single coroutine context element: it holds its own key, folds by applying the
 * operation once to the initial value and itself, and passes plus, minusKey and minusKeyElement to
 * CursorUtil with itself as the receiver.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

// Context element whose key defaults to ContextKey.DEFAULT; lookups delegate to CursorUtil.
public abstract class AbstractContextElement implements ContextElement {

  public ContextKeyType key;

  public AbstractContextElement() {
    ContextKey key = ContextKey.DEFAULT;
    this.key = key;
  }

  @Override
  public CoroutineContext minusKey(ContextKeyType key) {
    return CursorUtil.minusKey(this, key);
  }

  @Override
  public final ContextKeyType getKey() {
    return this.key;
  }

  @Override
  public final CoroutineContext plus(CoroutineContext context) {
    return CursorUtil.plus(this, context);
  }

  @Override
  public ContextElement minusKeyElement(ContextKeyType key) {
    return CursorUtil.get(this, key);
  }

  @Override
  public final Object fold(BinaryOperation operation, Object initial) {
    return operation.combine(initial, this);
  }

  /**
   * Leaves key unassigned, so getKey returns null unless a subclass sets the field.
   */
  public AbstractContextElement(int ignored) {
  }
}
