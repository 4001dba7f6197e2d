/*
 * An event sink that passes each HandlerEvent unchanged to the sink function.
 */
package unnamed;

public final class ForwardingHandler extends LayoutBox implements EventSink {
    public Invokable sink;

    public final void onEvent(HandlerEvent event) {
        this.sink.invoke(event);
    }
}
