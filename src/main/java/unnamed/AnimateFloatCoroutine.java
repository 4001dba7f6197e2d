/*
 * Writes one scaled float into a holder as a coroutine body. combine takes a FloatTransform and a
 * continuation, uses create to build a fresh instance with the transform as receiver, and runs
 * invokeSuspend once on it. invokeSuspend scales the stored from value through the transform and
 * stores it in target.value. Nothing suspends, so the unit value is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AnimateFloatCoroutine extends ContinuationBase implements BinaryOperation {

  /**
   * Set only by create; invokeSuspend casts it to FloatTransform, so it must hold one before
   * invokeSuspend runs.
   */
  public Object receiver;
  public final FloatHolder target;
  public final float from;

  public AnimateFloatCoroutine(FloatHolder target, float from, Continuation continuation) {
    super(2, continuation);
    this.target = target;
    this.from = from;
  }

  @Override
  public final Continuation create(Continuation continuation, Object receiver) {
    // Copies target and from, so each run of combine works on its own instance.
    AnimateFloatCoroutine result = new AnimateFloatCoroutine(target, from, continuation);
    result.receiver = receiver;
    return result;
  }

  @Override
  public final Object combine(Object t1, Object t2) {
    FloatTransform floatTransform = (FloatTransform) t1;
    AnimateFloatCoroutine animateFloatCoroutine = (AnimateFloatCoroutine) create((Continuation) t2, floatTransform);
    Unit unitValue = UnitValue.INSTANCE;
    animateFloatCoroutine.invokeSuspend(unitValue);
    return unitValue;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    FloatTransform receiver = (FloatTransform) this.receiver;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    CoroutineUtils.checkResult($result);
    float scale = receiver.scale(from);
    target.value = scale;
    return UnitValue.INSTANCE;
  }
}
