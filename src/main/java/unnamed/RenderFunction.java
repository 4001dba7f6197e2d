/*
 * Renders composable content using three public mutable fields, height, startTime and params,
 * which are read on every call and so must be assigned before combine runs. combine picks a body
 * by kind. Kinds 0 and 1 delegate to Math2.renderContent and Math2.renderLabel, passing the fields
 * and the composer from the first argument. Any other kind emits a layout node inline.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;
import kotlin.Unit;

public final class RenderFunction implements BinaryOperation {
    public float height;
    public long startTime;
    public ComposableWrapper params;
    public final byte kind;

    public RenderFunction(byte kind) { this.kind = kind; }

    @Override
    public final Object combine(Object arg1, Object arg2) {
        switch (kind) {
            case 0: return combine0(arg1, arg2);
            case 1: return combine1(arg1, arg2);
        }
        return combine2(arg1, arg2);
    }

    private Object combine0(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        // The second argument is ignored here; the value from Flags.updateChangedFlags(1) is
        // passed instead.
        Math2.renderContent(this.height, this.startTime, this.params, composer, Flags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private Object combine1(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        Math2.renderLabel(this.height, this.startTime, this.params, composer, Flags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private Object combine2(Object param1, Object param2) {
        float height = this.height;
        long startTime = this.startTime;
        ComposableWrapper params = this.params;
        Composer composer = (Composer) param1;
        int changed = (Integer) param2;
        // Bit 0 of changed, and whether its low two bits differ from 2, let the composer decide
        // whether to emit. For example, changed 2 gives 0 and false, which allows a skip to the
        // group end.
        if (composer.shouldRender((changed & 1), (changed & 3) != (2))) {
            Modifier modifier = ModifierUtils.clip(SizeModifiers.size(BaseModifier.INSTANCE, 40.0F, 24.0F, height, 8), Shapes.DEFAULT);
            Arrangements materializerOf = Layouts.measurePolicy(ContextKey.center, false);
            // The key hash is captured before the node starts and later stored into the node
            // through setKeyHash.
            int i = Long.hashCode(composer.keyHash);
            DelegatingNode currentNode = composer.currentNode();
            Modifier modifier2 = CollectionUtil.materialize(composer, modifier);
            composer.startNode();
            // A new node is created only while inserting into the composition; otherwise the
            // existing node at this position is reused.
            if (composer.inserting) {
                composer.createNode(Arrangement.nodeFactory);
            } else {
                composer.useNode();
            }
            // Node properties are applied in a fixed order: measure policy, locals, key hash, then
            // modifier.
            CompositionLocals.set(ContextKey.setMeasurePolicy, composer, materializerOf);
            CompositionLocals.set(ContextKey.setLocals, composer, currentNode);
            Integer boxedHash = i;
            CompositionLocals.set(ContextKey.setKeyHash, composer, boxedHash);
            CompositionLocals.applyKeyHash(composer);
            CompositionLocals.set(ContextKey.setModifier, composer, modifier2);
            // Two values are provided to params, the startTime offset and a remembered style, for
            // the content composed inside ProviderScope.provide.
            ProvidedValue[] values = new ProvidedValue[2];
            Memo style = WindowScope2.remember(2, composer);
            values[0] = SemanticsProvider.local.provides(Offsets.of(startTime));
            values[1] = StyleProvider.local.provides(style);
            ProviderScope.provide(values, params, composer, 0);
            composer.endNode(true);
        } else {
            // Skipping leaves this group's earlier output unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
