// Stands in for a merged kind-switched holder of several libraries (not served). Kind 4: okio's socket
// pair: service is the socket, focusedOrRoot its source, textBuffer its sink, cache counts open sides. Kind 12: a Java type resolver (service: the module).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScreenSnapshotCollector implements StreamPair {
    public final byte kind;
    public Object service;
    public AtomicInteger cache;
    public Object focusedOrRoot;
    public Object textBuffer;
    /** (A) The scope its collection runs in (SwitchComputable case 14). */
    public Object p;

    public ScreenSnapshotCollector(byte kind) {
        this.kind = kind;
    }

    /**
     * Kind 12, a Java type resolver (kotlin-reflect's JavaTypeResolver): service is the module; a Java type is the
     * module's class of its name (the Kotlin name where Kotlin sees the Java class as its own), as its default type.
     */
    public TypeRef resolveType(JavaTypeRef javaType, Object attributes) {
        java.lang.reflect.Type type = javaType.type;
        java.lang.reflect.Type raw = type instanceof java.lang.reflect.ParameterizedType ? ((java.lang.reflect.ParameterizedType) type).getRawType() : type;
        String name = raw instanceof Class ? ((Class<?>) raw).getName() : raw.getTypeName();
        String kotlinName = ClassNameMap.byName.get(name);
        return ((ModuleData) service).classType(new QualifiedName(kotlinName != null ? kotlinName : name));
    }

    /** Kind 7, a request URL template: focusedOrRoot its path, textBuffer its query; adds name=value to the query. */
    public void appendQueryParam(String name, String value) {
        textBuffer = (textBuffer == null ? "" : textBuffer + "&") + name + "=" + value;
    }

    @Override
    public ByteSource getSource() {
        return (ByteSource) focusedOrRoot;
    }

    @Override
    public Sink3 getSink() {
        return (Sink3) textBuffer;
    }
}
