// Stands in for kotlin's CoroutineContext under the member shapes the first commit's own contexts give it
// (ErrorContext, kotlinx's downstream-exception context): keys as ContextElementKey, elements as ContextElement,
// fold with the operation first. kotlin's members hand on to them; a Java file meaning kotlin's type imports it.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
    CoroutineContext minusKey(ContextElementKey key);

    CoroutineContext plus(CoroutineContext context);

    ContextElement get(ContextElementKey key);

    Object fold(BinaryOperation operation, Object initial);

    @Override
    default kotlin.coroutines.CoroutineContext minusKey(Key<?> key) {
        Object k = key;
        return k instanceof ContextElementKey ? minusKey((ContextElementKey) k) : this;
    }

    @Override
    @SuppressWarnings("unchecked")
    default <E extends Element> E get(Key<E> key) {
        Object k = key;
        return k instanceof ContextElementKey ? (E) get((ContextElementKey) k) : null;
    }

    @Override
    default kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return context instanceof CoroutineContext ? plus((CoroutineContext) context) : DefaultImpls.plus(this, context);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        BinaryOperation step = new BinaryOperation() {
            @Override
            public Object invoke(Object acc, Object element) {
                return operation.invoke((R) acc, (Element) element);
            }
        };
        return (R) fold(step, initial);
    }
}
