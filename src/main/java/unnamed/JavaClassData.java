/*
 * Serves as the type constructor for one class from one of two sources: a decoded class (kind 0)
 * or a LazyJavaClass backed by a reflected Class (kind 1). Every override switches on kind and
 * casts source to match. The constructor wraps a per-source task in a StoredLazyValue that
 * getSupertypes reads. computeSupertypes builds the list. For kind 0 it decodes proto entries. For
 * kind 1 it reads the reflected superclass and interfaces, enhances them and adds a mapped builtin
 * supertype. In both cases it reports classes it could not find.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class JavaClassData extends TypeConstructorBase {

    // 0 for a decoded class, 1 for a Java class
    public final byte kind;
    /**
     * Holds a DecodedClass when kind is 0 and a LazyJavaClass when kind is 1. The accessors cast
     * by kind, so a mismatch fails with ClassCastException.
     */
    public final NamedDeclaration source;
    /**
     * Created once in the constructor over the source's storage and read on every getSupertypes
     * call.
     */
    public final StoredLazyValue supertypes;

    /**
     * The decoding components' storage is used both for the base class and, cast to
     * LockingStorage, for the lazy supertypes. That storage must therefore be a LockingStorage.
     */
    public JavaClassData(DecodedClass source) {
        super(((DecodingComponents) source.context.components).storage);
        this.kind = 0;
        this.source = source;
        DecodingContext computedCallback = source.context;
        ValueStorage storage = ((DecodingComponents) computedCallback.components).storage;
        DecodedClassTask getModifiers = new DecodedClassTask(source, (byte) 0);
        LockingStorage callbackManager = (LockingStorage) storage;
        StoredLazyValue collector = new StoredLazyValue(callbackManager, getModifiers);
        this.supertypes = collector;
    }

    public JavaClassData(LazyJavaClass source) {
        super(((JavaComponents) source.context.components).storage, 0);
        this.kind = 1;
        this.source = source;
        JavaContext builder = source.context;
        LockingStorage storage = ((JavaComponents) builder.components).storage;
        JavaClassTask init = new JavaClassTask(source, (byte) 0);
        StoredLazyValue collector = new StoredLazyValue(storage, init);
        this.supertypes = collector;
    }

    @Override
    public final boolean isNullable() {
        return true;
    }

    @Override
    public final List getSupertypes() {
        // Both kinds read the same lazy value; the switch only mirrors the other accessors.
        switch (this.kind) {
            case 0 :
                return (List) supertypes.get();
            default :
                return (List) supertypes.get();
        }
    }

    @Override
    public final ScopedNode getClassifier() {
        switch (this.kind) {
            case 0 :
                return (DecodedClass) this.source;
            default :
                return (LazyJavaClass) this.source;
        }
    }

    @Override
    public final Collection computeSupertypes() {
        List list = null;
        switch (this.kind) {
            case 0 :
                {
                    DecodedClass classProto = (DecodedClass) this.source;
                    ClassProto proto = classProto.proto;
                    DecodingContext callbackManager = classProto.context;
                    ClassLoaderHolder lookup = (ClassLoaderHolder) callbackManager.typeTable;
                    List superTypeIdList = proto.supertypeList;
                    // Inline supertype entries are preferred, and an empty list counts as absent.
                    // In that case each id is looked up in the type table. For example, ids [3, 7]
                    // become typeAt(3) and typeAt(7).
                    if (superTypeIdList.isEmpty()) {
                        superTypeIdList = null;
                    }
                    if (superTypeIdList == null) {
                        Iterable supertypeIds = proto.supertypeIdList;
                        ArrayList idTypes = new ArrayList(CollectionUtils.sizeOrDefault(supertypeIds, 10));
                        superTypeIdList = idTypes;
                        for (Integer id : (Iterable<Integer>) supertypeIds) {
                            idTypes.add(lookup.typeAt(id.intValue()));
                        }
                    }

                    ArrayList typeArguments = new ArrayList(CollectionUtils.sizeOrDefault(superTypeIdList, 10));
                    for (TypeProto typeProto : (List<TypeProto>) superTypeIdList) {
                        // Each entry is decoded in order, so declared supertypes keep their proto
                        // order.
                        typeArguments.add(((TypeDecoder) callbackManager.typeDecoder).decode(typeProto));
                    }

                    // Extra supertypes supplied by the components for this class are appended
                    // after the declared ones.
                    Iterable additionalSuperTypes = (Iterable) ((DecodingComponents) callbackManager.components).additionalSupertypes.computeFor(classProto);
                    ArrayList result = Lists.plus(typeArguments, additionalSuperTypes);
                    ArrayList typeBuilder = new ArrayList();
                    // Collects the classifiers that are MissingClass placeholders, in supertype
                    // order.
                    for (TypeRef type : (ArrayList<TypeRef>) result) {
                        ScopedNode next = type.typeConstructor().getClassifier();
                        MissingClass missing = next instanceof MissingClass ? (MissingClass) next : null;
                        if (missing != null) {
                            typeBuilder.add(missing);
                        }
                    }

                    // Missing classes are reported by qualified name when a class id is found,
                    // otherwise by short name. The result below still includes those supertypes.
                    if (!typeBuilder.isEmpty()) {
                        ErrorReporter unificationHandler = ((DecodingComponents) callbackManager.components).errorReporter;
                        ArrayList missingNames = new ArrayList(CollectionUtils.sizeOrDefault(typeBuilder, 10));
                        Iterator iterator = typeBuilder.iterator();
                        while (iterator.hasNext()) {
                            NamedDeclaration missing = (MissingClass) iterator.next();
                            QualifiedClassId typeCheck = ClassLookup.classIdOf(missing);
                            missingNames.add(typeCheck != null ? typeCheck.asQualifiedName().asString() : missing.getName().asString());
                        }

                        unificationHandler.reportIncompleteHierarchy(classProto, missingNames);
                    }

                    return Lists.toList(result);
                }
            default :
                {
                    LazyJavaClass declaredSupertypes = (LazyJavaClass) this.source;
                    JavaContext applier = declaredSupertypes.context;
                    Class owner = declaredSupertypes.javaClass.type;
                    Type objectType = Object.class;
                    // Object gets an empty candidate list, so it takes no reflected supertypes.
                    boolean isObject = owner.equals(Object.class);
                    EmptyCollections emptyList = EmptyCollections.INSTANCE;
                    Collection allSupertypeCandidates;
                    if (isObject) {
                        allSupertypeCandidates = emptyList;
                    } else {
                        TypeListBuilder buildList = new TypeListBuilder(2);
                        ArrayList added = (ArrayList) buildList.items;
                        Type genericSuperclass = owner.getGenericSuperclass();
                        // getGenericSuperclass returns null for interfaces, so Object stands in.
                        // This means every other class lists a superclass first, then its
                        // interfaces in declaration order.
                        buildList.add(genericSuperclass != null ? genericSuperclass : objectType);
                        Type[] genericInterfaces = owner.getGenericInterfaces();
                        buildList.addAll(genericInterfaces);
                        // Each reflected Type is wrapped as a JavaTypeRef candidate, keeping the
                        // superclass-then-interfaces order.
                        Iterable reflectTypes = CaptureHeaders.listOfArray(added.toArray(new Type[added.size()]));
                        ArrayList candidates = new ArrayList(CollectionUtils.sizeOrDefault(reflectTypes, 10));
                        allSupertypeCandidates = candidates;
                        for (Type reflectType : (Iterable<Type>) reflectTypes) {
                            candidates.add(new JavaTypeRef(reflectType));
                        }
                    }

                    // typeBuilder$iv2 gathers the final supertypes, and computedSuperTypes gathers
                    // candidates whose classifier is missing.
                    ArrayList typeBuilder$iv2 = new ArrayList(allSupertypeCandidates.size());
                    ArrayList computedSuperTypes = new ArrayList(0);
                    JavaAnnotations javaAnnotations = declaredSupertypes.annotations;
                    QualifiedName annotationName = AnnotationNames.SUPERTYPE_ANNOTATION;
                    // The annotation's first argument, if it is a string, may name a supertype
                    // directly.
                    AnnotationEntry annotation = javaAnnotations.findAnnotation(annotationName);
                    QualifiedName kotlinName;
                    // Reads a dotted class name from the annotation's first argument
                    nameParsed: {
                        invalidName: {
                            if (annotation != null) {
                                Object value = Lists.firstOrNull((Iterable) annotation.arguments().values());
                                ConstantValue constant = value instanceof StringConstant ? (StringConstant) value : null;
                                if (constant != null) {
                                    String valueString = (String) constant.value;
                                    if (valueString != null) {
                                        // States of ordinal 0 and 2 need a Java identifier start
                                        // character and then move to MIDDLE. Ordinal 1 accepts
                                        // identifier parts and moves to AFTER_DOT on a dot. Any
                                        // other character fails the whole name.
                                        NameParseState state = NameParseState.BEGINNING;
                                        for (int i = 0; i < valueString.length(); i++) {
                                            char ch = valueString.charAt(i);
                                            int ordinal = state.ordinal();
                                            if (ordinal != 0) {
                                                if (ordinal == 1) {
                                                    if (ch == '.') {
                                                        state = NameParseState.AFTER_DOT;
                                                        continue;
                                                    }
                                                    if (!Character.isJavaIdentifierPart(ch)) {
                                                        break invalidName;
                                                    }
                                                    continue;
                                                }
                                                if (ordinal != 2) {
                                                    continue;
                                                }
                                            }
                                            if (!Character.isJavaIdentifierStart(ch)) {
                                                break invalidName;
                                            }
                                            state = NameParseState.MIDDLE;
                                        }
                                        // A name that ends right after a dot is rejected, and so
                                        // is any invalid character; both leave kotlinName null.
                                        if (state != NameParseState.AFTER_DOT) {
                                            kotlinName = new QualifiedName(valueString);
                                            break nameParsed;
                                        }
                                    }
                                }
                            }
                        }
                        kotlinName = null;
                    }

                    // Only a non-root name under KOTLIN_ROOT is kept; any other annotation value
                    // is ignored.
                    if (kotlinName == null || kotlinName.isRoot() || !kotlinName.startsWith(BuiltinNames.KOTLIN_ROOT)) {
                        kotlinName = null;
                    }

                    TypeRef jvmTypeVersion;
                    resolved: {
                        QualifiedName supertypeName;
                        // Without a usable annotation name, the class's own qualified name is
                        // looked up in ClassNameMap.implementedBy. No entry means no mapped
                        // supertype.
                        if (kotlinName == null) {
                            LinkedHashMap byName = ClassNameMap.byName;
                            QualifiedName javaName = ClassLookup.fqNameOf(declaredSupertypes);
                            supertypeName = (QualifiedName) ClassNameMap.implementedBy.get(javaName);
                            if (supertypeName == null) {
                                jvmTypeVersion = null;
                                break resolved;
                            }
                        } else {
                            supertypeName = kotlinName;
                        }
                        ModuleData module = ((JavaComponents) applier.components).module;
                        LookupSource lookupSource = LookupSource.FROM_JAVA_LOADER;
                        int lookupState = ClassLookup.STATE;
                        supertypeName.isRoot();
                        QualifiedName parent = supertypeName.parent();
                        ScopeView scope = module.packageView(parent).memberScope;
                        SimpleName shortName = supertypeName.shortName();
                        // The mapped name is resolved by its short name in the member scope of its
                        // parent package. A classifier that is not a ClassNode yields no mapped
                        // type.
                        ScopedNode classifier = scope.findClassifier(shortName, lookupSource);
                        ClassNode classNode = classifier instanceof ClassNode ? (ClassNode) classifier : null;
                        if (classNode != null) {
                            int expectedCount = classNode.getTypeConstructor().getParameters().size();
                            List parameters = declaredSupertypes.typeConstructor.getParameters();
                            int parameterCount = parameters.size();
                            ArrayList arguments;
                            // When the parameter counts match, each of this class's parameters is
                            // passed invariantly by its default type.
                            if (parameterCount == expectedCount) {
                                arguments = new ArrayList(CollectionUtils.sizeOrDefault(parameters, 10));
                                Iterator iterator = parameters.iterator();
                                while (iterator.hasNext()) {
                                    TypeParameter parameter = (TypeParameter) iterator.next();
                                    o36 variance = o36.INVARIANT;
                                    SimpleType defaultType = parameter.getDefaultType();
                                    arguments.add(new TypeArg(defaultType, variance));
                                }
                                jvmTypeVersion = TypeFactory.simpleType(TypeAttrs.EMPTY, classNode, arguments);
                            } else if (parameterCount != 1 || expectedCount <= 1 || kotlinName != null) {
                                jvmTypeVersion = null;
                            } else {
                                // One type parameter repeated for every expected argument
                                o36 variance = o36.INVARIANT;
                                SimpleType defaultType = ((TypeParameter) Lists.single(parameters)).getDefaultType();
                                TypeArg argument = new TypeArg(defaultType, variance);
                                // The single parameter is repeated once per value from 1 to
                                // expectedCount. For example, T with two expected arguments gives
                                // [T, T].
                                IntRangeBase range = new IntStepRange(1, expectedCount, 1);
                                arguments = new ArrayList(CollectionUtils.sizeOrDefault(range, 10));
                                Iterator iterator = range.iterator();
                                while (((IntStepIterator) iterator).hasNextValue) {
                                    ((IntIteratorBase) iterator).nextInt();
                                    arguments.add(argument);
                                }
                                jvmTypeVersion = TypeFactory.simpleType(TypeAttrs.EMPTY, classNode, arguments);
                            }
                        } else {
                            jvmTypeVersion = null;
                        }
                    }

                    for (JavaTypeRef candidate : (Collection<JavaTypeRef>) allSupertypeCandidates) {
                        // Each candidate is resolved as a supertype and then enhanced. If
                        // enhancement returns null, the resolved type is kept.
                        TypeRef imported = ((ScreenSnapshotCollector) applier.typeResolver).resolveType(candidate, ArrayUtils.toAttributes(TypeConstants.SUPERTYPE, false, null, 7));
                        ClassLoaderHolder extractor = ((JavaComponents) applier.components).typeEnhancer;
                        AnnotationUse typeUse = AnnotationUse.TYPE_USE;
                        TypeRef reportLoopHint = extractor.enhance(new EnhancementContext(null, false, applier, typeUse, true), imported, emptyList, null, false);
                        if (reportLoopHint == null) {
                            reportLoopHint = imported;
                        }
                        // A candidate with a missing classifier is recorded as unresolved but can
                        // still be added below.
                        if (reportLoopHint.typeConstructor().getClassifier() instanceof MissingClass) {
                            computedSuperTypes.add(candidate);
                        }
                        // A candidate with the same constructor as the mapped type is skipped so
                        // that type appears once, added at the end. Any-typed candidates are
                        // dropped too.
                        if (!Objects2.equal(reportLoopHint.typeConstructor(), jvmTypeVersion != null ? jvmTypeVersion.typeConstructor() : null) && !TypeChecks.isAny(reportLoopHint)) {
                            typeBuilder$iv2.add(reportLoopHint);
                        }
                    }

                    ClassNode classNode = declaredSupertypes.outerClass;
                    TypeRef outerType;
                    if (classNode != null) {
                        // For a nested class, the outer class's default type is substituted using
                        // the mapping between outer and nested class, then added as a supertype.
                        outerType = Substitutors.create(TypeSubstitutions.between(classNode, declaredSupertypes)).substitute(classNode.getDefaultType(), o36.INVARIANT);
                    } else {
                        outerType = null;
                    }
                    if (outerType != null) {
                        typeBuilder$iv2.add(outerType);
                    }

                    if (jvmTypeVersion != null) {
                        typeBuilder$iv2.add(jvmTypeVersion);
                    }

                    // Unresolved candidates are reported by their reflected type's toString,
                    // together with the class name.
                    if (!computedSuperTypes.isEmpty()) {
                        Object components = applier.components;
                        ArrayList unresolvedNames = new ArrayList(CollectionUtils.sizeOrDefault(computedSuperTypes, 10));
                        for (JavaTypeNode node : (ArrayList<JavaTypeNode>) computedSuperTypes) {
                            unresolvedNames.add(((JavaTypeRef) node).type.toString());
                        }
                        ErrorMessages.report("Incomplete hierarchy for class ", declaredSupertypes.getName(), ", unresolved classes ", unresolvedNames);
                    } else {
                        // If nothing survived the filtering, the module's builtin any type becomes
                        // the single supertype, so the list is never empty on this branch.
                        list = !typeBuilder$iv2.isEmpty() ? Lists.toList(typeBuilder$iv2) : CaptureHeaders.singletonList(((JavaComponents) applier.components).module.builtIns.anyType());
                    }

                    return list;
                }
        }
    }

    @Override
    public final ClassVisibility getVisibility() {
        // Both kinds return DEFAULT; the kind-1 branch reads the components but does not use them.
        switch (this.kind) {
            case 0 :
                return ClassVisibility.DEFAULT;
            default :
                Object components = ((LazyJavaClass) this.source).context.components;
                return ClassVisibility.DEFAULT;
        }
    }

    @Override
    public final ClassNode getClassDescriptor() {
        switch (this.kind) {
            case 0 :
                return (DecodedClass) this.source;
            default :
                return (LazyJavaClass) this.source;
        }
    }

    @Override
    public final String toString() {
        // A decoded class prints its name's value, while a Java class prints its name via
        // asString.
        switch (this.kind) {
            case 0 :
                String decodedName = ((DecodedClass) this.source).getName().value;
                return decodedName;
            default :
                String javaName = ((LazyJavaClass) this.source).getName().asString();
                return javaName;
        }
    }

}
