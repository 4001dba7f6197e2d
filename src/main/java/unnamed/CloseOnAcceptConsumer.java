/*
 * Each accepted item is cast to Event and null-checked with getClass, and then the held resource
 * is closed and null is returned. The two constructors differ only in the kind value they set (0
 * or 1), and both switch branches do the same work.
 */
package unnamed;

import java.util.List;

public final class CloseOnAcceptConsumer extends BaseFunction implements Invokable {

    public final byte kind;

    public final Resource resource;

    public CloseOnAcceptConsumer(ExecutorContext schedulers, Resource resource, List streamSchedulers, boolean reportUnexpected) {
        super(1);
        this.kind = 0;
        this.resource = resource;
    }

    @Override
    public final Object accept(Object item) {
        // A non-Event item fails the cast and a null item fails getClass, and both happen before
        // close, so the resource stays open on bad input.
        switch (kind) {
            case 0: {
                Event event = (Event) item;
                event.getClass();
                this.resource.close();
                break;
            }
            default: {
                Event event = (Event) item;
                event.getClass();
                this.resource.close();
                break;
            }
        }
        return null;
    }

    public CloseOnAcceptConsumer(OwnerScope owner, ExecutorContext schedulers, Resource resource, List streamSchedulers, boolean reportUnexpected) {
        super(1);
        this.kind = 1;
        this.resource = resource;
    }
}
