/*
 * Builds class descriptors for function-like types when a name is asked for, rather than listing
 * them. matches tests a name's prefix and whether ClassLookupHolder knows it. resolveEntry repeats
 * that lookup for classes in the built-ins module, takes a TypeParameter from the package
 * fragment's members, and builds an ar1 with one input type parameter per arity step plus a result
 * parameter. queryItems offers nothing to enumerate, so these classes are reached only by name.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FunctionClassDescriptorFactory implements ItemSource {

    public final lz2 module;
    public final x83 storageManager;


    /**
     * getClass() on storageManager throws NullPointerException when it is null; moduleDescriptor
     * is stored without that check.
     */
    public FunctionClassDescriptorFactory(lz2 moduleDescriptor, x83 storageManager) {
        storageManager.getClass();

        this.module = moduleDescriptor;
        this.storageManager = storageManager;
    }


    @Override
    public final Collection queryItems(PackageFqName packageFqName) {
        packageFqName.getClass();

        // Every package gets the shared empty collection, so enumerating a package never yields
        // the synthesized classes.
        return EmptyCollections.EMPTY;
    }


    @Override
    public final ClassifierEntry resolveEntry(ResolutionContext resolutionContext) {
        Scope classId;
        String str;
        PackageFqName packageFqName;
        QualifiedName functionTypeKind;
        int arity;
        ArrayList arr;
        PackageFragmentImpl packageFragment;
        Object rs;
        Object unit;
        TypeParameter tp;
        ar1 functionClassDescriptor;
        int size;
        ArrayList typeParameters;
        ArrayList list;

        resolutionContext.getClass();
        // Excluded requests and containers outside the built-ins module fall through to the null
        // at the end.
        if (!resolutionContext.excluded && resolutionContext.container.getModule().isBuiltInsModule()) {
            classId = resolutionContext.getClassId();
            str = classId.getName();

            // Uses contains, not startsWith, so names such as KFunction2 or SuspendFunction1 also
            // pass this filter.
            if (StringSearchUtil.contains(str, "Function", false)) {
                packageFqName = resolutionContext.getPackageFqName();
                packageFqName.getClass();

                final ClassLookupHolder instance = ClassLookupHolder.INSTANCE;
                // The lookup supplies the kind and arity; a null result means the name is not a
                // recognized function class, and null is returned.
                ClassLookupResult lookupResult = instance.find(packageFqName, str);
                if (lookupResult != null) {
                    functionTypeKind = lookupResult.qualifiedName;
                    arity = lookupResult.arity;

                    packageFragment = this.storageManager.Z(packageFqName);
                    rs = iq2.q(packageFragment.members, PropertyMeta.properties[0]);
                    // Only the TypeParameter members of the fragment are kept in arr; all other
                    // members are dropped.
                    arr = new ArrayList();
                    for (Object obj : (List)rs) {
                        if (obj instanceof TypeParameter)
                            arr.add(obj);
                    }

                    ArrayList matching = new ArrayList();
                    for (Object obj2 : arr) {
                    }

                    if (Lists.firstOrNull(matching) == null) {
                        tp = (TypeParameter)Lists.last(arr);
                        unit = ar1.w;
                        tp.getClass();
                        Scope functionName = functionTypeKind.indexed(arity);

                        functionClassDescriptor = new ar1(this.module, functionName);
                        functionClassDescriptor.p = this.module;
                        functionClassDescriptor.q = tp;
                        functionClassDescriptor.r = functionTypeKind;
                        functionClassDescriptor.s = arity;
                        // Both loaders are handed the partly built descriptor: p through s are
                        // already set here, while v is filled only after the type parameters are
                        // made.
                        functionClassDescriptor.t = new ParametersLoader(functionClassDescriptor);
                        functionClassDescriptor.u = new ReturnTypeLoader(this.module, functionClassDescriptor);

                        typeParameters = new ArrayList();
                        // Each value n from the range becomes an IN parameter named P followed by
                        // n, indexed by its position, so a range yielding 1 and 2 gives P1 at 0
                        // and P2 at 1, then R at 2.
                        IntStepRange range = new IntStepRange(1, arity, 1);

                        // list gains one gz5.a entry per iteration; 10 is passed as the fallback
                        // for its starting capacity.
                        size = CollectionUtils.sizeOrDefault(range, 10);
                        list = new ArrayList(size);
                        Iterator iterator = range.iterator();
                        while (((IntStepIterator)iterator).hasNextValue) {
                            str = Integer.valueOf(((IntIteratorBase)iterator).nextInt()).toString();
                            str = ("P" + str);

                            typeParameters.add(TypeParameters.create(functionClassDescriptor, o36.IN_VARIANCE, Scope.of(str), typeParameters.size(), functionClassDescriptor.p));
                            list.add(gz5.a);
                        }

                        // R is always added last, with OUT variance, at the index just past the
                        // final P parameter.
                        typeParameters.add(TypeParameters.create(functionClassDescriptor, o36.OUT_VARIANCE, Scope.of("R"), typeParameters.size(), functionClassDescriptor.p));
                        functionClassDescriptor.v = Lists.copyOf(typeParameters);

                        final OutcomeCodeMapper mapper = BuiltinsHolder.mapper;
                        QualifiedName kind = functionClassDescriptor.r;
                        mapper.getClass();
                        kind.getClass();

                        if (!kind.equals(FunctionKind.INSTANCE) && !kind.equals(KFunctionKind.INSTANCE) && !kind.equals(SuspendFunctionKind.INSTANCE)) {
                            kind.equals(KSuspendFunctionKind.INSTANCE);
                            // The store-store fence keeps the field writes above from being
                            // reordered after later stores, such as those that hand out the
                            // returned descriptor.
                            VarHandle.storeStoreFence();

                            return functionClassDescriptor;
                        }
                        VarHandle.storeStoreFence();

                        return functionClassDescriptor;
                    }

                    Assertions.fail();
                }
            }
        }

        return null;
    }


    @Override
    public final boolean matches(PackageFqName fqName, Scope name) {
        fqName.getClass();
        name.getClass();

        String str = name.getName();
        str.getClass();

        return (StringSearchUtil.startsWith(str, "Function", false) || StringSearchUtil.startsWith(str, "KFunction", false) || StringSearchUtil.startsWith(str, "SuspendFunction", false) || StringSearchUtil.startsWith(str, "KSuspendFunction", false)) && ClassLookupHolder.INSTANCE.find(fqName, str) != null;
    }
}
