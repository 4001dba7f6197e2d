// Stands in for kotlin's CoroutineContext.Element under the member names the first commit's context
// elements give it (AbstractContextElement): minusKeyElement is the element's get, fold takes the operation first.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface ContextElement extends CoroutineContext.Element {
    CoroutineContext minusKey(ContextKeyType key);

    ContextElement minusKeyElement(ContextKeyType key);

    Object fold(BinaryOperation operation, Object initial);

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Object k = key;
        return k instanceof ContextKeyType ? minusKey((ContextKeyType) k) : this;
    }

    @Override
    @SuppressWarnings("unchecked")
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Object k = key;
        return k instanceof ContextKeyType ? (E) minusKeyElement((ContextKeyType) k) : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        BinaryOperation step = new BinaryOperation() {
            @Override
            public Object invoke(Object acc, Object element) {
                return operation.invoke((R) acc, (CoroutineContext.Element) element);
            }
        };
        return (R) fold(step, initial);
    }

    /** kotlin's own context sum (an element plus a context), for elements that override plus. */
    static CoroutineContext plusContext(CoroutineContext element, CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(element, context);
    }
}
