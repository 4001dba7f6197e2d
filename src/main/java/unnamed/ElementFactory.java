package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Map;
import java.util.Set;

/**
 * Maps a mode fixed at construction to the emitter type built on each call.
 */
public final class ElementFactory implements FlowCollectorLike2 {
    public static final MultiValueRegistry createWithMap(
            Map parameters,
            CoroutineInterface creator) {
        MultiValueRegistry elementFamily = new MultiValueRegistry();
        elementFamily.evaluator = creator;
        ValueMap stateMap;
        // Null or empty parameters leave primary null rather than an empty map, so readers must
        // handle null.
        if (parameters == null || parameters.isEmpty()) {
            stateMap = null;
        } else {
            // The map is sized to the parameter count. Entries are copied into it, so later
            // changes to the caller's map are not seen here.
            stateMap = new ValueMap(parameters.size());
            for (Map.Entry entry : (Set<Map.Entry>) parameters.entrySet()) stateMap.put(entry.getKey(), entry.getValue());
        }
        elementFamily.primary = stateMap;
        VarHandle.storeStoreFence();
        return elementFamily;
    }

    public static final CompositionKey defaultPolicy = new CompositionKey(new ObjectFactory((byte) 20));

    public final byte mode;

    public ElementFactory(byte i) {
        mode = i;
    }

    /**
     * The casts run before the switch, so wrong argument types fail in every mode; name may be
     * null, manager and node may not.
     */
    @Override
    public Object apply(Object manager, Object node, Object names) {
        FrozenMultiMap manager2 = (FrozenMultiMap) manager;
        JsonElement2 node2 = (JsonElement2) node;
        String name = (String) names;
        // Modes 0-2, 4, 5, 7, 13, 16, 18, 19 and 21 build a RowEmitter; 3, 6, 8, 9, 11, 12, 14,
        // 15, 20 and 22-27 build a ColumnEmitter; 10, 17, 28 and all others are handled separately
        // below.
        switch (mode) {
            case 0:
                // getClass is called only to throw NullPointerException on a null manager or node
                // before anything is built.
                manager2.getClass();
                node2.getClass();
                Scope scope = Scopes.DEFAULT;
                Emitter emitter = new RowEmitter(manager2, node2, (byte) 0);
                // The name is set after construction, so the emitter constructor never receives
                // it.
                emitter.name = name;
                return emitter;
            case 1:
                manager2.getClass();
                node2.getClass();
                Scope scope2 = Scopes.DEFAULT;
                Emitter emitter2 = new RowEmitter(manager2, node2, (byte) 0);
                emitter2.name = name;
                return emitter2;
            case 2:
                manager2.getClass();
                node2.getClass();
                Scope scope3 = Scopes.DEFAULT;
                Emitter emitter3 = new RowEmitter(manager2, node2, (byte) 0);
                emitter3.name = name;
                return emitter3;
            case 3:
                manager2.getClass();
                node2.getClass();
                Scope scope4 = Scopes.DEFAULT;
                // Every branch takes the same arguments and sets the name the same way; moving a
                // mode between branches changes only the emitter class.
                Emitter emitter4 = new ColumnEmitter(manager2, node2, (byte) 0);
                emitter4.name = name;
                return emitter4;
            case 4:
                manager2.getClass();
                node2.getClass();
                Scope scope5 = Scopes.DEFAULT;
                Emitter emitter5 = new RowEmitter(manager2, node2, (byte) 0);
                emitter5.name = name;
                return emitter5;
            case 5:
                manager2.getClass();
                node2.getClass();
                Scope scope6 = Scopes.DEFAULT;
                Emitter emitter6 = new RowEmitter(manager2, node2, (byte) 0);
                emitter6.name = name;
                return emitter6;
            case 6:
                manager2.getClass();
                node2.getClass();
                Scope scope7 = Scopes.DEFAULT;
                Emitter emitter7 = new ColumnEmitter(manager2, node2, (byte) 0);
                emitter7.name = name;
                return emitter7;
            case 7:
                manager2.getClass();
                node2.getClass();
                Scope scope8 = Scopes.DEFAULT;
                Emitter emitter8 = new RowEmitter(manager2, node2, (byte) 0);
                emitter8.name = name;
                return emitter8;
            case 8:
                manager2.getClass();
                node2.getClass();
                Scope scope9 = Scopes.DEFAULT;
                Emitter emitter9 = new ColumnEmitter(manager2, node2, (byte) 0);
                emitter9.name = name;
                return emitter9;
            case 9:
                manager2.getClass();
                node2.getClass();
                Scope scope10 = Scopes.DEFAULT;
                Emitter emitter10 = new ColumnEmitter(manager2, node2, (byte) 0);
                emitter10.name = name;
                return emitter10;
            case 10:
                manager2.getClass();
                node2.getClass();
                Scope scope11 = Scopes.DEFAULT;
                // Mode 10 is the only one building a ByteConfiguredNode, and with byte 4 rather
                // than 0.
                Emitter emitter11 = new ByteConfiguredNode(manager2, node2, (byte) 4);
                emitter11.name = name;
                return emitter11;
            case 11:
                manager2.getClass();
                node2.getClass();
                Scope scope12 = Scopes.DEFAULT;
                Emitter emitter12 = new ColumnEmitter(manager2, node2, (byte) 0);
                emitter12.name = name;
                return emitter12;
            case 12:
                manager2.getClass();
                node2.getClass();
                Scope scope13 = Scopes.DEFAULT;
                Emitter emitter13 = new ColumnEmitter(manager2, node2, (byte) 0);
                emitter13.name = name;
                return emitter13;
            case 13:
                manager2.getClass();
                node2.getClass();
                Scope scope14 = Scopes.DEFAULT;
                Emitter emitter14 = new RowEmitter(manager2, node2, (byte) 0);
                emitter14.name = name;
                return emitter14;
            case 14:
                manager2.getClass();
                node2.getClass();
                Scope scope15 = Scopes.DEFAULT;
                Emitter emitter15 = new ColumnEmitter(manager2, node2, (byte) 0);
                emitter15.name = name;
                return emitter15;
            case 15:
                manager2.getClass();
                node2.getClass();
                Scope scope16 = Scopes.DEFAULT;
                Emitter emitter16 = new ColumnEmitter(manager2, node2, (byte) 0);
                emitter16.name = name;
                return emitter16;
            case 16:
                manager2.getClass();
                node2.getClass();
                Scope scope17 = Scopes.DEFAULT;
                Emitter emitter17 = new RowEmitter(manager2, node2, (byte) 0);
                emitter17.name = name;
                return emitter17;
            case 17:
                manager2.getClass();
                node2.getClass();
                Scope scope18 = Scopes.DEFAULT;
                // Mode 17 builds the same DefaultEmitter as the default branch.
                Emitter emitter18 = new DefaultEmitter(manager2, node2, (byte) 0);
                emitter18.name = name;
                return emitter18;
            case 18:
                manager2.getClass();
                node2.getClass();
                Scope scope19 = Scopes.DEFAULT;
                Emitter emitter19 = new RowEmitter(manager2, node2, (byte) 0);
                emitter19.name = name;
                return emitter19;
            case 19:
                manager2.getClass();
                node2.getClass();
                Scope scope20 = Scopes.DEFAULT;
                Emitter emitter20 = new RowEmitter(manager2, node2, (byte) 0);
                emitter20.name = name;
                return emitter20;
            case 20:
                manager2.getClass();
                node2.getClass();
                Scope scope21 = Scopes.DEFAULT;
                Emitter emitter21 = new ColumnEmitter(manager2, node2, (byte) 0);
                emitter21.name = name;
                return emitter21;
            case 21:
                manager2.getClass();
                node2.getClass();
                Scope scope22 = Scopes.DEFAULT;
                Emitter emitter22 = new RowEmitter(manager2, node2, (byte) 0);
                emitter22.name = name;
                return emitter22;
            case 22:
                manager2.getClass();
                node2.getClass();
                Scope scope23 = Scopes.DEFAULT;
                Emitter emitter23 = new ColumnEmitter(manager2, node2, (byte) 0);
                emitter23.name = name;
                return emitter23;
            case 23:
                manager2.getClass();
                node2.getClass();
                Scope scope24 = Scopes.DEFAULT;
                Emitter emitter24 = new ColumnEmitter(manager2, node2, (byte) 0);
                emitter24.name = name;
                return emitter24;
            case 24:
                manager2.getClass();
                node2.getClass();
                Scope scope25 = Scopes.DEFAULT;
                Emitter emitter25 = new ColumnEmitter(manager2, node2, (byte) 0);
                emitter25.name = name;
                return emitter25;
            case 25:
                manager2.getClass();
                node2.getClass();
                Scope scope26 = Scopes.DEFAULT;
                Emitter emitter26 = new ColumnEmitter(manager2, node2, (byte) 0);
                emitter26.name = name;
                return emitter26;
            case 26:
                manager2.getClass();
                node2.getClass();
                Scope scope27 = Scopes.DEFAULT;
                Emitter emitter27 = new ColumnEmitter(manager2, node2, (byte) 0);
                emitter27.name = name;
                return emitter27;
            case 27:
                manager2.getClass();
                node2.getClass();
                Scope scope28 = Scopes.DEFAULT;
                Emitter emitter28 = new ColumnEmitter(manager2, node2, (byte) 0);
                emitter28.name = name;
                return emitter28;
            case 28:
                manager2.getClass();
                node2.getClass();
                Scope scope29 = Scopes.DEFAULT;
                // Mode 28 builds a TypedEmitter with byte 5.
                Emitter emitter29 = new TypedEmitter(manager2, node2, (byte) 5);
                emitter29.name = name;
                return emitter29;
            // Any mode outside 0-28, including negative bytes, falls back to DefaultEmitter.
            default:
                manager2.getClass();
                node2.getClass();
                Scope scope30 = Scopes.DEFAULT;
                Emitter emitter30 = new DefaultEmitter(manager2, node2, (byte) 0);
                emitter30.name = name;
                return emitter30;
        }
    }
}
