/*
 * Builds CompositeProcessor instances that pair a creator operation with a processor function, and
 * keeps one default built from fixed lambda variants.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ProcessorFactory {
    public static final CompositeProcessor DEFAULT_PROCESSOR = ProcessorFactory.create(new CreatorLambdas((byte) 13), new TypedDispatcher((byte) 4));

    public static final CompositeProcessor create(BinaryOperation creator, Invokable processor) {
        CompositeProcessor composite = new CompositeProcessor((byte) 26);
        composite.creator = creator;
        composite.processor = processor;
        // The fence orders both field writes before the composite is returned and shared.
        VarHandle.storeStoreFence();
        return composite;
    }
}
