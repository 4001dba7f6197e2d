/*
 * Factory whose create method chooses what to build from the kind byte fixed in the constructor:
 * fresh holders, new states, shared constants or null. Where a holder's field is set after
 * construction, a store-store fence follows, so the field write is ordered before the reference
 * can be published. Kinds above 28, and negative bytes, fall to the default, which builds an
 * AnimatedValue over a zero offset with the LAZILY strategy.
 */
package unnamed;

import android.graphics.PathMeasure;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;

public final class ObjectFactory implements CancellableCallback {
    public final byte kind;

    public ObjectFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                MutableHolder mutableHolder = new MutableHolder();
                mutableHolder.value = new SyncState(null);
                // Without the fence, another thread could see the holder before its value is
                // written.
                VarHandle.storeStoreFence();
                return mutableHolder;
            case 1:
                TypedHolder typedHolder = new TypedHolder((byte) 13);
                EventHandler eventHandler = new EventHandler((byte) 20);
                // One initializer is registered for ReflectedType, keyed by its Kotlin class. Then
                // a copy of the holder's values is returned, not the holder itself.
                typedHolder.putInitializer(ClassReferences.INSTANCE.getOrCreateKotlinClass(ReflectedType.class), eventHandler);
                return typedHolder.copyValues();
            case 2:
                // Kinds 2, 9, 11, 13, 20 and 23 all return null.
                return null;
            case 3:
                return EmptyValue.INSTANCE;
            case 4:
                // Kinds 4, 15, 16, 17, 18 and 25 each ask StateFactory for a new state starting at
                // false.
                return StateFactory.newState(Boolean.FALSE);
            case 5:
                Color solidColor = ModifierUtils.solidColor(0.0f, 3);
                ColorHolder colorHolder = new ColorHolder();
                colorHolder.color = solidColor;
                VarHandle.storeStoreFence();
                return colorHolder;
            case 6:
                PathMeasure pathMeasure = new PathMeasure();
                PathMeasureHolder pathMeasureHolder = new PathMeasureHolder();
                pathMeasureHolder.measure = pathMeasure;
                VarHandle.storeStoreFence();
                return pathMeasureHolder;
            case 7:
                try {
                    // Cleaner is found by name and used through reflection, so this class needs no
                    // compile-time link to it. A ReflectiveOperationException at any step makes
                    // this kind return null.
                    Class<?> cls = Class.forName("java.lang.ref.Cleaner");
                    Method createMethod = cls.getMethod("create", null);
                    Method registerMethod = cls.getMethod("register", Object.class, Runnable.class);
                    // create is static, so it is invoked with a null receiver and no arguments.
                    Object cleaner = createMethod.invoke(null, null);
                    CleanerWrapper cleanerWrapper = new CleanerWrapper((byte) 28);
                    cleanerWrapper.register = registerMethod;
                    cleanerWrapper.cleanerInstance = cleaner;
                    VarHandle.storeStoreFence();
                    return cleanerWrapper;
                } catch (ReflectiveOperationException ignored) {
                    return null;
                }
            case 8:
                return Boolean.FALSE;
            case 9:
                return null;
            case 10:
                // Reading SharedDefaults.INSTANCE makes sure that class is initialized, but
                // DefaultHolder.DEFAULT is what is returned.
                Object defaults = SharedDefaults.INSTANCE;
                return DefaultHolder.DEFAULT;
            case 11:
                return null;
            case 12:
                Object empty = SharedFlowHolder.EMPTY;
                // A new holder is built around an animated value that starts at 0.0f and uses the
                // EAGERLY strategy.
                return new SharedFlowHolder(new AnimatedValue((Float) 0.0f, SharingStrategies.EAGERLY, null, 12));
            case 13:
                return null;
            case 14:
                return Objects2.DEFAULT;
            case 15:
                return StateFactory.newState(Boolean.FALSE);
            case 16:
                return StateFactory.newState(Boolean.FALSE);
            case 17:
                return StateFactory.newState(Boolean.FALSE);
            case 18:
                return StateFactory.newState(Boolean.FALSE);
            case 19:
                Object emptyMap = MapHolder.EMPTY;
                // Each call gets its own empty insertion-ordered map.
                return new MapHolder(new LinkedHashMap());
            case 20:
                return null;
            case 21:
                return new IntParam(0);
            case 22:
                return new LongHolder(1L);
            case 23:
                return null;
            case 24:
                return new MutableTracker();
            case 25:
                return StateFactory.newState(Boolean.FALSE);
            case 26:
                return new DefaultEntry();
            case 27:
                // Kinds 27 and 28 both return a spacing of 1.0f.
                return SpacingFactory.of(1.0f);
            case 28:
                return SpacingFactory.of(1.0f);
            default:
                return new AnimatedValue(OffsetValue.of(0L), SharingStrategies.LAZILY, null, 12);
        }
    }
}
