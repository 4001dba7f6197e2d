/*
 * A single Invokable whose kind selects one of many unrelated small functions, with arg cast to
 * the type that branch expects, so a wrong type throws ClassCastException. Several branches
 * validate a model object only once: they read its required fields, compare its type tag and set a
 * flag so that later calls skip the work. Other branches convert between packed offsets and
 * PointF, build animation specs, resolve values or call registered listeners. Many only cast arg
 * and return Unit. Any Throwable, checked ones included, leaves through rethrow unchanged.
 */
package unnamed;

import android.graphics.PointF;
import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class TypedDispatcher implements Invokable {
   public final byte kind;

   public TypedDispatcher(byte kind) {
      this.kind = kind;
   }

   /**
    * Because T is erased, the cast is unchecked and the throwable is thrown as it is, so checked
    * exceptions pass through invoke without being declared.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         byte kind = this.kind;
         // index serves as the loop counter in case 28 and as a found flag in case 20; result
         // stays null, so a branch that fails validation returns null.
         int index = 0;
         Object result = null;
         switch(kind) {
         // Each skill not yet initialized has skill_id, type and version read through its accessor
         // maps, and the casts on those reads throw on mismatched values.
         case 0: {
            Iterable skills = (List)arg;
            for (ContainerSkill skill : (Iterable<ContainerSkill>)skills) {
               if (!skill.initialized) {
                  String skillId = (String)skill.skillId().get("skill_id");
                  Provider type = (Provider)skill.type().get("type");
                  // Each Provider is checked once through its checked flag. A type other than
                  // TYPE_A or TYPE_B is reported and returns null at once, which leaves the
                  // remaining skills unprocessed.
                  if (!type.checked) {
                     if (type.equals(Provider.TYPE_A)) {
                        KnownSkillType[] values = KnownSkillType.$VALUES;
                     } else {
                        if (!type.equals(Provider.TYPE_B)) {
                           Errors.reportWithPrefix(type.label, "Unknown Type: ");
                           return result;
                        }

                        KnownSkillType[] values = KnownSkillType.$VALUES;
                     }

                     type.checked = true;
                  }

                  String version = (String)skill.version().get("version");
                  skill.initialized = true;
               }
            }

            result = Unit.INSTANCE;
            return result;
         }
         // Cases 1 and 10 behave the same: they run the control's validate and return Unit.
         case 1: {
            CacheControlEphemeral control = (CacheControlEphemeral)arg;
            control.validate();
            return Unit.INSTANCE;
         }
         // This case and cases 12, 14, 23 to 26 and the default only cast arg and return Unit.
         case 2: {
            Holder holder = (Holder)arg;
            return Unit.INSTANCE;
         }
         // Returns the element only when it is a ContextElementHolder, otherwise null.
         case 3: {
            CoroutineContext.Element element = (CoroutineContext.Element)arg;
            return element instanceof ContextElementHolder ? (ContextElementHolder)element : result;
         }
         case 4:
            return arg;
         // Cases 5 and 6 ignore the state and animate from a new tween spec, case 6 in reverse.
         case 5: {
            AnimationState2 state = (AnimationState2)arg;
            return AnimationSpec.animate(AnimationSpecs.tween$default(700, 6, null), 0.0F, 2);
         }
         case 6: {
            AnimationState2 state = (AnimationState2)arg;
            return AnimationSpec.animateReversed(AnimationSpecs.tween$default(700, 6, null), 0.0F, 2);
         }
         // Variants are tried in a fixed order: model, system, tools and messages changed, then
         // previous message not found and unavailable; the first non-null one is validated.
         case 7: {
            CacheMissReason reason = (CacheMissReason)arg;
            // Exactly one variant is set; validate its type tag once
            if (!reason.validated) {
               CacheMissModelChanged modelChanged = reason.modelChanged;
               if (modelChanged != null) {
                  // The token count is read and discarded, which only forces the Number cast; a
                  // mismatched type tag is reported and returns null without marking the reason
                  // validated.
                  if (!modelChanged.modified) {
                     ((Number)modelChanged.cacheMissedInputTokens.get("cache_missed_input_tokens")).longValue();
                     JsonElement2 type = modelChanged.getType();
                     ElementCodec codec = JsonElement2.CODEC;
                     if (!Objects2.equal(type, ElementCodec.of("model_changed"))) {
                        Errors.report(HashingUtils.concat("'type' is invalid, received ", type), (ValueNode)null);
                        return result;
                     }

                     modelChanged.modified = true;
                  }
               } else {
                  CacheMissSystemChanged systemChanged = reason.systemChanged;
                  if (systemChanged != null) {
                     if (!systemChanged.modified) {
                        ((Number)systemChanged.cacheMissedInputTokens().get("cache_missed_input_tokens")).longValue();
                        JsonElement2 type = systemChanged.type();
                        ElementCodec codec = JsonElement2.CODEC;
                        if (!Objects2.equal(type, ElementCodec.of("system_changed"))) {
                           Errors.report(HashingUtils.concat("'type' is invalid, received ", type), (ValueNode)null);
                           return result;
                        }

                        systemChanged.modified = true;
                     }
                  } else {
                     CacheMissToolsChanged toolsChanged = reason.toolsChanged;
                     if (toolsChanged != null) {
                        if (!toolsChanged.modified) {
                           ((Number)toolsChanged.cacheMissedInputTokens.get("cache_missed_input_tokens")).longValue();
                           JsonElement2 type = toolsChanged.getType();
                           ElementCodec codec = JsonElement2.CODEC;
                           if (!Objects2.equal(type, ElementCodec.of("tools_changed"))) {
                              Errors.report(HashingUtils.concat("'type' is invalid, received ", type), (ValueNode)null);
                              return result;
                           }

                           toolsChanged.modified = true;
                        }
                     } else {
                        CacheMissMessagesChanged messagesChanged = reason.messagesChanged;
                        if (messagesChanged != null) {
                           if (!messagesChanged.modified) {
                              ((Number)messagesChanged.cacheMissedInputTokens.get("cache_missed_input_tokens")).longValue();
                              JsonElement2 type = messagesChanged.getType();
                              ElementCodec codec = JsonElement2.CODEC;
                              if (!Objects2.equal(type, ElementCodec.of("messages_changed"))) {
                                 Errors.report(HashingUtils.concat("'type' is invalid, received ", type), (ValueNode)null);
                                 return result;
                              }

                              messagesChanged.modified = true;
                           }
                        } else {
                           CacheMissPreviousMessageNotFound previousMessageNotFound = reason.previousMessageNotFound;
                           if (previousMessageNotFound != null) {
                              if (!previousMessageNotFound.modified) {
                                 JsonElement2 type = previousMessageNotFound.getType();
                                 ElementCodec codec = JsonElement2.CODEC;
                                 if (!Objects2.equal(type, ElementCodec.of("previous_message_not_found"))) {
                                    Errors.report(HashingUtils.concat("'type' is invalid, received ", type), (ValueNode)null);
                                    return result;
                                 }

                                 previousMessageNotFound.modified = true;
                              }
                           } else {
                              CacheMissUnavailable unavailable = reason.unavailable;
                              // With no variant set, the reason name is reported and null is
                              // returned; for example, a systemChanged variant tagged
                              // "tools_changed" also ends in a report and null.
                              if (unavailable == null) {
                                 Errors.reportWithPrefix(reason.reasonName, "Unknown CacheMissReason: ");
                                 return result;
                              }

                              if (!unavailable.validated) {
                                 JsonElement2 type = unavailable.getType();
                                 ElementCodec codec = JsonElement2.CODEC;
                                 if (!Objects2.equal(type, ElementCodec.of("unavailable"))) {
                                    Errors.report(HashingUtils.concat("'type' is invalid, received ", type), (ValueNode)null);
                                    return result;
                                 }

                                 unavailable.validated = true;
                              }
                           }
                        }
                     }
                  }
               }

               reason.validated = true;
            }

            result = Unit.INSTANCE;
            return result;
         }
         case 8:
            return ModifierUtils.resolve(arg);
         case 9: {
            CitationList citations = (CitationList)arg;
            // The enabled value is unboxed once, so it must be a Boolean or the cast throws.
            if (!citations.validated) {
               ((Boolean)citations.properties.get("enabled")).booleanValue();
               citations.validated = true;
            }

            return Unit.INSTANCE;
         }
         case 10: {
            CacheControlEphemeral control = (CacheControlEphemeral)arg;
            control.validate();
            return Unit.INSTANCE;
         }
         case 11: {
            CitationsConfigParam config = (CitationsConfigParam)arg;
            config.markEnabledRequested();
            return Unit.INSTANCE;
         }
         case 12: {
            Request request = (Request)arg;
            return Unit.INSTANCE;
         }
         case 13: {
            Candidate candidate = (Candidate)arg;
            return Boolean.TRUE;
         }
         case 14: {
            Holder holder = (Holder)arg;
            return Unit.INSTANCE;
         }
         case 15: {
            // Ignores the point and wraps a zero packed value.
            PackedPoint point = (PackedPoint)arg;
            return PackedValues.wrap(0L);
         }
         case 16:
            return (PackedPoint)arg;
         case 17: {
            // Example: high word 0x3F800000 and low word 0 give PointF(1.0, 0.0).
            OffsetValue offset = (OffsetValue)arg;
            // High 32 bits hold x, low 32 bits hold y
            return new PointF(Float.intBitsToFloat((int)(offset.packed >> 32)), Float.intBitsToFloat((int)(offset.packed & 0xffffffffL)));
         }
         // Packs the point's x and y through Offsets.pack and boxes the result.
         case 18: {
            PointF point = (PointF)arg;
            return OffsetValue.box(Offsets.pack(point.x, point.y));
         }
         case 19: {
            Spring spring = (Spring)arg;
            return AnimationSpecs.spring$default(0.0F, 0.0F, null, 7);
         }
         case 20: {
            // True when any key other than "error_code" is present
            Iterable keys = ((Map)arg).keySet();
            // Example: {"error_code", "message"} gives true, {"error_code"} gives false, and an
            // empty map gives false.
            if (!(keys instanceof Collection) || !((Collection)keys).isEmpty()) {
               Iterator iterator = keys.iterator();
               while (iterator.hasNext()) {
                  if (!Objects2.equal((String)iterator.next(), "error_code")) {
                     index = 1;
                     break;
                  }
               }
            }

            return index != 0;
         }
         case 21: {
            // Resolving the canonical path can throw IOException, which leaves through rethrow;
            // the runner's fields are stored before the fence and the return.
            File file = (File)arg;
            file.getCanonicalFile().getAbsolutePath();
            MutexGuardedRunner runner = new MutexGuardedRunner();
            runner.mutex = new Mutex();
            runner.holder = new TypedHolder((byte)4);
            runner.unused = ProvidersKt.provide(new ProviderSpec(2, null, (byte)3));
            VarHandle.storeStoreFence();
            return runner;
         }
         case 22:
            SessionUtils.configure((Session)arg, 0);
            return Unit.INSTANCE;
         case 23: {
            Holder holder = (Holder)arg;
            return Unit.INSTANCE;
         }
         case 24: {
            Holder holder = (Holder)arg;
            return Unit.INSTANCE;
         }
         case 25: {
            Trigger trigger = (Trigger)arg;
            return Unit.INSTANCE;
         }
         case 26: {
            Trigger trigger = (Trigger)arg;
            return Unit.INSTANCE;
         }
         case 27:
            return ((FocusNode)arg).resolveNode();
         // Listeners are called in list order with arg while Registry.LOCK is held for the whole
         // loop, and the size is read once before it starts.
         case 28:
            synchronized(Registry.LOCK) {
               List listeners = Registry.listeners;
               int size = listeners.size();
               for (; index < size; index++) {
                  ((Invokable)listeners.get(index)).invoke(arg);
               }
            }

            return Unit.INSTANCE;
         default: {
            DrawScope scope = (DrawScope)arg;
            return Unit.INSTANCE;
         }
         }
      } catch (Throwable thrown) {
         // Every failure, including checked ones from case 21, propagates unwrapped.
         throw rethrow(thrown);
      }
   }
}
