/*
 * Answers introspection questions for classes that carry kotlin.Metadata by combining Java
 * reflection with the Kotlin property and function models. It picks converters or resolvers for
 * getter return types, Sequence types and TimeSpan, lists a class's Kotlin properties as NamedType
 * values, supplies getter default values, and decides whether a field, getter or constructor
 * parameter is required. Required-ness is taken first from an explicit JsonProperty annotation,
 * then from Kotlin nullability, optional or default parameters and the FAIL_ON_NULL_FOR_PRIMITIVES
 * setting. findReturnClass and hasRequiredMarker store their answers per member in caches held by
 * the converter, using putIfAbsent.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.OptBoolean;
import com.fasterxml.jackson.databind.jsontype.NamedType;
import kotlin.Metadata;
import kotlin.Result;
import kotlin.ResultKt;

public final class KotlinRequiredIntrospector extends BaseIntrospector {
   /**
    * Holds the deserializer configuration; it is read only for the primitive-null feature in
    * isNullDisallowed.
    */
   public TypedHolder mapper;
   public ConverterFactory converter;
   /**
    * Turns on the TimeSpan-specific branches in findInjectable; when false, TimeSpan gets no
    * special handling.
    */
   public boolean unitAsVoid;
   /**
    * When set, any parameter whose context is a SkipContext is reported as not required.
    */
   public boolean checkNullable;
   /**
    * When set, any parameter whose context reports isKotlinProperty is reported as not required;
    * this check runs before checkNullable.
    */
   public boolean checkEmpty;
   /**
    * Built once in the static block; isRequiredGetter compares its value with a two-parameter
    * function's value info.
    */
   public static final EventBody nullableType;

   /**
    * For a getter: with no Kotlin return class the result is null; otherwise a converter is
    * resolved from the Java and Kotlin return types, unless unitAsVoid is set and the Kotlin type
    * is TimeSpan. In that case a Java TimeSpan return gives DurationConverter and any other Java
    * return type gives Unset. For a class: a Sequence subtype gets an IterableTypeResolver,
    * TimeSpan with unitAsVoid gets DurationConverter, and everything else gets null.
    */
   @Override
   public final Object findInjectable(InjectableMember injectable) {
      boolean unitAsVoid = this.unitAsVoid;
      if (injectable instanceof MethodMember) {
         MethodMember member = (MethodMember)injectable;
         Method method = member.method;
         KClassRef returnType = this.findReturnClass(member);
         if (returnType == null) {
            return null;
         }

         if (!unitAsVoid || !returnType.equals(ClassReferences.INSTANCE.toKClass(TimeSpan.class))) {
            return this.converter.resolve(method.getReturnType(), returnType);
         }

         // The Kotlin signature says TimeSpan but the Java method returns another type, so the
         // caller gets the Unset marker rather than a converter.
         if (!Objects2.equal(method.getReturnType(), TimeSpan.class)) {
            return Unset.INSTANCE;
         }
      } else {
         if (!(injectable instanceof ClassInjectable)) {
            return null;
         }

         ClassInjectable classInjectable = (ClassInjectable)injectable;
         Class type = classInjectable.type;
         if (kotlin.sequences.Sequence.class.isAssignableFrom(type)) {
            ReadContext it = classInjectable.context;
            IterableTypeResolver resolver = new IterableTypeResolver();
            resolver.elementType = it;
            // The fence orders the elementType write before the later store of the resolver
            // reference, so another thread that obtains the resolver does not see the field unset.
            VarHandle.storeStoreFence();
            return resolver;
         }

         if (!TimeSpan.class.equals(type) || !unitAsVoid) {
            return null;
         }
      }

      return DurationConverter.INSTANCE;
   }

   /**
    * Only classes annotated with kotlin.Metadata are inspected. A non-Kotlin class, or a Kotlin
    * class with no properties, gives null rather than an empty list.
    */
   @Override
   public final List findPropertyInfos(InjectableMember injectable) {
      Class clazz = injectable.getRawClass();
      if (!clazz.isAnnotationPresent(Metadata.class)) {
         clazz = null;
      }

      if (clazz != null) {
         Iterable properties = ClassReferences.INSTANCE.toKClass(clazz).getProperties();
         // The property count is used as the capacity when it is known, and 10 is used otherwise.
         ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(properties, 10));
         for (KClassRef it : (Iterable<KClassRef>)properties) {
            list.add(new NamedType(NodeUtils.getClassName(it), null));
         }

         ArrayList result = new ArrayList<>(list);
         if (!result.isEmpty()) {
            return result;
         }
      }

      return null;
   }

   /**
    * Members of classes without kotlin.Metadata return null at once. For the rest, the cached
    * OptBoolean is used first. A cached DEFAULT gives null from asBoolean, so that member is
    * worked out again on every call.
    */
   @Override
   public final Boolean hasRequiredMarker(BaseMember member) {
      Class<?> cls = member.getMember().getDeclaringClass();
      boolean annotationPresent = cls.isAnnotationPresent(Metadata.class);
      Boolean required = null;
      if ((annotationPresent ? member : null) != null) {
         SchemaCache requiredCache = (SchemaCache)this.converter.requiredCache;
         OptBoolean cached = (OptBoolean)((CacheMap)requiredCache.cache).get(member);
         if (cached != null) {
            Boolean cachedValue = cached.asBoolean();
            if (cachedValue != null) {
               return cachedValue;
            }
         }

         try {
            // Dispatches on the member kind, and any other member kind leaves required null.
            if (member instanceof FieldMember) {
               required = isFieldRequired((FieldMember)member);
            } else if (member instanceof MethodMember) {
               required = this.isRequiredGetter((MethodMember)member);
            } else if (member instanceof ParameterMember) {
               required = this.isRequiredParameter((ParameterMember)member);
            }
         } catch (UnsupportedOperationException e) {
         }

         // Maps null, true and false to DEFAULT, TRUE and FALSE for storage, so the cache never
         // holds a Java null as a value.
         OptBoolean state = required == null ? OptBoolean.DEFAULT : (required ? OptBoolean.TRUE : OptBoolean.FALSE);
         OptBoolean stored = (OptBoolean)((CacheMap)requiredCache.cache).putIfAbsent(member, state, true);
         // When putIfAbsent reports an earlier non-default value, that stored value is returned
         // instead of the one just computed.
         if (stored != null) {
            Boolean storedValue = stored.asBoolean();
            if (storedValue != null) {
               return storedValue;
            }
         }
      }

      return required;
   }

   /**
    * Only getters have defaults here: the Kotlin return class must exist and pass
    * TypeUtils.isSupported. The resolved converter's boxedLazy value is then forced and returned,
    * and every other member gives null.
    */
   @Override
   public final Object getDefaultValue(BaseMember member) {
      MethodMember getter = member instanceof MethodMember ? (MethodMember)member : null;
      if (getter != null) {
         KClassRef kClass = this.findReturnClass(getter);
         if (kClass != null) {
            KClassRef returnType;
            if (TypeUtils.isSupported(kClass)) {
               returnType = kClass;
            } else {
               returnType = null;
            }

            if (returnType != null) {
               ConverterFactory converter = this.converter;
               Class javaReturnType = ((MethodMember)member).method.getReturnType();
               return converter.resolve(javaReturnType, returnType).boxedLazy.getValue();
            }
         }
      }

      return null;
   }

   /**
    * Finds the Kotlin class of a getter's return type, or null. The answer is cached as an
    * Optional, so a cache miss (null) can be told apart from an answer already known to be absent
    * (an empty Optional).
    */
   public final KClassRef findReturnClass(MethodMember getter) {
      ConverterFactory converter = this.converter;
      SchemaCache schemaCache = (SchemaCache)converter.schemaCache;
      Optional optional = (Optional)((CacheMap)schemaCache.cache).get(getter);
      if (optional == null) {
         Method method = getter.method;
         Class type = method.getReturnType();
         KClassRef kClassRef;
         // Return types that TypeUtils excludes skip all Kotlin reflection and are cached as
         // empty.
         if (!TypeUtils.isExcluded(type)) {
            Class declaringClass = method.getDeclaringClass();
            KClassRef kotlinClass = ClassReferences.INSTANCE.toKClass(declaringClass);
            Object members;
            // A reflection failure is wrapped as Result.Failure and then treated like having no
            // members, so the lookup falls back to the callback path instead of throwing.
            try {
               members = ClassUtils.getMembers(kotlinClass);
            } catch (Throwable e) {
               members = ResultKt.createFailure(e);
            }

            Collection collection = (Collection)(members instanceof Result.Failure ? null : members);
            CallableMember propertyMember;
            if (collection != null) {
               Iterator iterator = ((Iterable)collection).iterator();
               Object match = null;
               // Takes the first Kotlin property whose getter maps back to exactly this Java
               // method.
               while (iterator.hasNext()) {
                  Object candidate = iterator.next();
                  PropertyReference it = (PropertyMember)candidate;
                  if (Objects2.equal(ReflectionUtils.getJavaMethod(it.getDescriptor()), method)) {
                     match = candidate;
                     break;
                  }
               }

               propertyMember = (PropertyMember)match;
            } else {
               propertyMember = null;
            }

            RequiredValue valueInfo;
            // without a matching property, the Kotlin function behind the getter gives the type
            if (propertyMember == null || (valueInfo = propertyMember.getValueInfo()) == null) {
               Object function;
               try {
                  function = converter.findCallback(method);
               } catch (Throwable e) {
                  function = ResultKt.createFailure(e);
               }

               CallableMember callback = (CombinedCallback)(function instanceof Result.Failure ? null : function);
               if (callback != null) {
                  valueInfo = callback.getValueInfo();
               } else {
                  valueInfo = null;
               }
            }

            TypeClassifier classifier;
            if (valueInfo != null) {
               classifier = valueInfo.getType();
            } else {
               classifier = null;
            }

            if (classifier instanceof KClassRef) {
               kClassRef = (KClassRef)classifier;
            } else {
               kClassRef = null;
            }

            // Classifiers that are not classes, and classes that report isSupported false, both
            // end as an empty Optional.
            if (kClassRef == null || !kClassRef.isSupported()) {
               kClassRef = null;
            }
         } else {
            kClassRef = null;
         }

         optional = Optional.ofNullable(kClassRef);
         // If another call cached an answer first, that earlier Optional is used, so all callers
         // see the same result.
         Optional existing = (Optional)((CacheMap)schemaCache.cache).putIfAbsent(getter, optional, true);
         if (existing != null) {
            optional = existing;
         }
      }

      return (KClassRef)optional.orElse(null);
   }

   /**
    * Order: the JsonProperty annotation, then checkEmpty, then checkNullable, then the Kotlin
    * parameter descriptor, and null when there is no descriptor. A non-default isRequired wins
    * over required: isRequired FALSE with required true gives FALSE. required true alone gives
    * TRUE, and required false alone gives no answer, so the checks continue.
    */
   public final Boolean isRequiredParameter(ParameterMember member) {
      Annotation annotation = member.getAnnotation(JsonProperty.class);
      ReadContext context = member.context;
      JsonProperty anno = (JsonProperty)annotation;
      if (anno != null) {
         Boolean required;
         if (anno.isRequired() != OptBoolean.DEFAULT) {
            required = anno.isRequired().asBoolean();
         } else if (anno.required()) {
            required = Boolean.TRUE;
         } else {
            required = null;
         }

         if (required != null) {
            return required;
         }
      }

      if (this.checkEmpty && context.isKotlinProperty()) {
         return Boolean.FALSE;
      } else if (this.checkNullable && context instanceof SkipContext) {
         return Boolean.FALSE;
      } else {
         ValueParameter parameter = this.converter.findDescriptor(member);
         if (parameter != null) {
            return this.isNullDisallowed(parameter);
         } else {
            return null;
         }
      }
   }

   /**
    * A parameter is required only if its type is not nullable, it is not optional and it has no
    * default value. For a primitive Java type such as int, it is required only when
    * FAIL_ON_NULL_FOR_PRIMITIVES is enabled and is false otherwise.
    */
   public final boolean isNullDisallowed(ValueParameter parameter) {
      ValueType p = parameter.getValueType();
      Type javaType = ReflectionUtils.getJavaType(p);
      boolean primitive = javaType instanceof Class ? ((Class)javaType).isPrimitive() : false;
      if (!p.type.isNullable() && !parameter.isOptional() && !parameter.getHasDefault()) {
         if (primitive) {
            TypedHolder mapper = this.mapper;
            if (!((DeserializerConfig)mapper.value).features.isEnabled(DeserializationFeature.FAIL_ON_NULL_FOR_PRIMITIVES)) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * First looks for a Kotlin property whose getter, or for a BackingField property the accessor
    * from getBackingField, is this method. If none matches, the Kotlin function found by
    * converter.findCallback decides. When neither applies, or the function has another parameter
    * count, the answer is null.
    */
   public final Boolean isRequiredGetter(MethodMember getter) {
      Method method = getter.method;
      Class declaringClass = method.getDeclaringClass();
      Iterable members = (Iterable)((MemberData)((BaseMemberHolder)ClassReferences.INSTANCE.toKClass(declaringClass)).membersData.getValue()).getMembers();
      ArrayList result = new ArrayList<>();
      Iterator iterator = members.iterator();

      while (iterator.hasNext()) {
         Object element = iterator.next();
         KeyedValue it = (KeyedValue)element;
         // Only members whose annotated element has no type argument and that are PropertyMember
         // instances are candidates.
         if (it.getAnnotatedElement().getTypeArgument() == null && it instanceof PropertyMember) {
            result.add(element);
         }
      }

      for (PropertyMember property : (Iterable<? extends PropertyMember>)result) {
         WritableProperty writable = property instanceof BackingField ? (BackingField)property : null;
         if (Objects2.equal(ReflectionUtils.getJavaMethod(property.getDescriptor()), method) || Objects2.equal(writable != null ? ReflectionUtils.getJavaMethod(writable.getBackingField()) : null, method)) {
            JsonProperty anno = method.getAnnotation(JsonProperty.class);
            Boolean required;
            if (anno != null) {
               if (anno.isRequired() != OptBoolean.DEFAULT) {
                  required = anno.isRequired().asBoolean();
               } else if (anno.required()) {
                  required = Boolean.TRUE;
               } else {
                  required = null;
               }
            } else {
               required = null;
            }

            // Without a decisive annotation, the property's nullability decides: a non-nullable
            // value is required and a nullable one is not.
            if (required == null) {
               required = !property.getValueInfo().isNullable();
            }

            return required;
         }
      }

      Method getterMethod = getter.method;
      CombinedCallback it = this.converter.findCallback(getterMethod);
      if (it != null) {
         JsonProperty anno = getterMethod.getAnnotation(JsonProperty.class);
         Boolean required;
         if (anno != null) {
            if (anno.isRequired() != OptBoolean.DEFAULT) {
               required = anno.isRequired().asBoolean();
            } else if (anno.required()) {
               required = Boolean.TRUE;
            } else {
               required = null;
            }
         } else {
            required = null;
         }

         if (required != null) {
            return required;
         }

         // A one-parameter function is required exactly when its value info is not nullable.
         if (it.getParameters().size() == 1) {
            return !it.getValueInfo().isNullable();
         }

         // a two-parameter function returning the nullable marker type is checked by its first value parameter
         if (it.getParameters().size() == 2 && Objects2.equal(it.getValueInfo(), (RequiredValue)nullableType.getValue())) {
            return this.isNullDisallowed((ValueParameter)Objects2.getValueParameters(it).get(0));
         }
      }

      return null;
   }

   /**
    * An annotation with a definite answer decides first. Otherwise the Kotlin property behind the
    * field is looked up, and its value info's nullability decides. The result is null for
    * synthetic fields, when no property or value info is found, or when JsonProperty gives no
    * definite answer.
    */
   public static Boolean isFieldRequired(FieldMember member) {
      Field field = member.field;
      JsonProperty anno = field.getAnnotation(JsonProperty.class);
      Boolean required = null;
      Boolean annotated;
      if (anno != null) {
         if (anno.isRequired() != OptBoolean.DEFAULT) {
            annotated = anno.isRequired().asBoolean();
         } else if (anno.required()) {
            annotated = Boolean.TRUE;
         } else {
            annotated = null;
         }
      } else {
         annotated = null;
      }

      if (annotated == null) {
         CallableMember callable;
         if (field.isSynthetic()) {
            callable = null;
         } else {
            Class declaringClass;
            // static fields may belong to a file facade or to a companion object
            if (Modifier.isStatic(field.getModifiers())) {
               // A field inside a file facade is matched against that container's members instead
               // of a class's members.
               FileClassContainer container = ReflectionUtils.findFileClass(field);
               if (container != null) {
                  LazyValue containerMembers = ((ContainerData)container.data.getValue()).members;
                  PropertyReference descriptor = ContainerData.descriptors[2];
                  Object value = containerMembers.get();
                  callable = ReflectionUtils.findSubscriber((Collection)value, field);
               } else {
                  Class ownerClass = field.getDeclaringClass();
                  KClassRef companion = ClassUtils.getCompanionClass(ClassReferences.INSTANCE.toKClass(ownerClass));
                  if (companion != null) {
                     Class<?> lookupClass = field.getDeclaringClass();
                     String name = field.getName();
                     LookupState state = LookupStates.CURRENT;
                     Field companionField = null;
                     // A missing field leaves companionField null, which sends the lookup to the
                     // declaring class's own members.
                     try {
                        companionField = lookupClass.getDeclaredField(name);
                     } catch (NoSuchFieldException e) {
                     }

                     // If no companion property matches, the declaring class's members are
                     // searched as well.
                     if (companionField == null || (callable = ReflectionUtils.findSubscriber(ClassUtils.getMembers(companion), companionField)) == null) {
                        declaringClass = field.getDeclaringClass();
                        callable = ReflectionUtils.findSubscriber(ClassUtils.getMembers(ClassReferences.INSTANCE.toKClass(declaringClass)), field);
                     }
                  } else {
                     declaringClass = field.getDeclaringClass();
                     callable = ReflectionUtils.findSubscriber(ClassUtils.getMembers(ClassReferences.INSTANCE.toKClass(declaringClass)), field);
                  }
               }
            } else {
               declaringClass = field.getDeclaringClass();
               callable = ReflectionUtils.findSubscriber(ClassUtils.getMembers(ClassReferences.INSTANCE.toKClass(declaringClass)), field);
            }
         }

         if (callable != null) {
            RequiredValue valueInfo = callable.getValueInfo();
            if (valueInfo != null) {
               required = !valueInfo.isNullable();
            }
         }

         return required;
      }

      return annotated;
   }

   static {
      // Runs once at class load, so nullableType is ready before any isRequiredGetter call.
      TypeHolder holder = TypeHolder.INSTANCE;
      nullableType = new EventBody(holder);
   }
}
