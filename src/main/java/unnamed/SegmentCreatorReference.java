/*
 * Function reference with arity 2 to hs4.createSegment. combine turns a Number id and a previous
 * is4 into a new is4, with 0 as the third argument.
 */
package unnamed;

public final class SegmentCreatorReference extends jr1 implements CoroutineInterfaceTwo {
   public static final SegmentCreatorReference createSegmentRef = new SegmentCreatorReference(2, hs4.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

   public SegmentCreatorReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object combine(Object id, Object previous) {
      // The id must be a Number; longValue() converts it, so an Integer id also works.
      long segmentId = ((Number)id).longValue();
      is4 previousSegment = (is4)previous;
      int size = hs4.a;
      return new is4(segmentId, previousSegment, 0);
   }
}
