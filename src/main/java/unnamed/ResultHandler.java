/*
 * Receives the outcome of a metadata load for a LoaderState. onError forwards the throwable to the
 * owner's onLoadFailed. onResult stores the metadata, builds an AgentController from the owner's
 * config and checker, and runs it over a default set of code point arrays. It then publishes the
 * controller as processor and calls onLoaded.
 */
package unnamed;

import android.os.Build;

import java.lang.invoke.VarHandle;
import java.util.Set;

public final class ResultHandler extends ModifierUtils {
    public LoaderState delegate;

    @Override
    public final void onError(Throwable th) {
        this.delegate.owner.onLoadFailed(th);
    }

    @Override
    public final void onResult(MetadataSet metadata) {
        LoaderState target = this.delegate;
        target.metadata = metadata;
        MetadataSet current = target.metadata;
        LoaderOwner owner = target.owner;
        SpanConfig config = owner.config;
        GlyphChecker checker = owner.checker;
        Set set;
        if (Build.VERSION.SDK_INT >= 34) {
            set = SetUtils.defaultSet();
        } else {
            set = SetUtils.defaultSet();
        }
        AgentController agent = new AgentController((byte) 17);
        agent.state = config;
        agent.flags = current;
        agent.holder = checker;
        if (!set.isEmpty()) {
            for (int[] codePoints : (Set<int[]>) set) {
                // Each int array becomes a string of its code points and is passed whole, from 0
                // to its length, to nextBoundary.
                String text = new String(codePoints, 0, codePoints.length);
                agent.nextBoundary(text, 0, text.length(), 1, true, 2, 0, text, null);
            }
        }
        // The fence orders the agent's setup before it is stored in processor, and onLoaded runs
        // only after that store.
        VarHandle.storeStoreFence();
        target.processor = agent;
        target.owner.onLoaded();
    }

    public ResultHandler() {
        super(0);
    }

}
