/*
 * Holds reflection metadata for this class's delegated scopeForOwnerModule property, plus a shared
 * empty query handler, alongside per-instance resolver and scope-cache fields.
 */
package unnamed;

public final class ModuleScopes {
    public static final Descriptor[] DELEGATED_PROPERTIES;
    public static final RunQueryHandler EMPTY;
    public Resolver resolver;
    public Invokable scopeProvider;
    public ScopeCache scopeCache;

    static {
        ReflectionSupport factory = ClassReferences.FACTORY;
        ClassRef owner = factory.classRef(ModuleScopes.class);
        // The property reference records the getter's JVM signature, so it must change whenever
        // the getter's name or return type changes.
        DELEGATED_PROPERTIES = new Descriptor[] { factory.property(new PropertyRef(owner, "scopeForOwnerModule", "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;")) };
        EMPTY = new RunQueryHandler((byte) 11);
    }
}
