/*
 * Slot-table and node-applier instructions, one shared constant per kind. execute reads object
 * operands and one int operand from the frame. Kinds 0 and 1 work through a group anchor on nodes.
 * Kinds 2 and 3 store a slot value and report remembered, forgotten or released values to the
 * recorder. getOutput returns the anchor operand for kinds 0 and 1 and defers to the base class
 * otherwise.
 */
package unnamed;

public final class StackInstruction extends Instruction {

  /**
   * Each constant takes one int operand. Kinds 0 and 2 read two object operands and kinds 1 and 3
   * read one, matching the counts passed here.
   */
  public static final StackInstruction STORE_VALUE = new StackInstruction(1, 2, (byte) 0);
  public static final StackInstruction LOAD_VALUE = new StackInstruction(1, 1, (byte) 1);
  public static final StackInstruction STORE_ARRAY = new StackInstruction(1, 2, (byte) 2);
  public static final StackInstruction LOAD_ARRAY = new StackInstruction(1, 1, (byte) 3);
  public final byte kind;

  public StackInstruction(int doubleSlots, int objectSlots, byte kind) {
    super(doubleSlots, objectSlots, (byte) 1);
    this.kind = kind;
  }

  @Override
  public final void execute(Frame frame, NodeApplierCallbacks callbacks, SlotTable slots, Recorder recorder, ScopeStack scopeStack) {
    switch (kind) {
      case 0: {
        // The node value is produced only at execution time, by computing the factory held in the
        // first object operand.
        Object value = ((Computable) frame.getObject(0)).compute();
        GroupAnchor anchor = (GroupAnchor) frame.getObject(1);
        int index = frame.getInt(0);
        anchor.getClass();
        // The slot table records the node before the applier places it at the index and pushes it
        // as the current node.
        slots.updateNode(slots.anchorIndex(anchor), value);
        callbacks.setNodeAt(index, value);
        callbacks.pushNode(value);
        return;
      }
      case 1: {
        GroupAnchor anchor = (GroupAnchor) frame.getObject(0);
        int index = frame.getInt(0);
        // Kind 1 moves the applier up to the parent node before inserting the anchored node at index.
        callbacks.clearAll();
        anchor.getClass();
        callbacks.insertChild(index, slots.node(slots.anchorIndex(anchor)));
        return;
      }
      case 2: {
        Object value = frame.getObject(0);
        GroupAnchor anchor = (GroupAnchor) frame.getObject(1);
        int index = frame.getInt(0);
        // The new value is reported as remembered before the slot is written, and the displaced
        // value is reported afterwards.
        if (value instanceof RememberListener) {
          recorder.onRemembered((RememberListener) value);
        }
        // The target group comes from the anchor, while kind 3 writes into the slot table's
        // current group instead.
        Object oldValue = slots.set(slots.anchorIndex(anchor), index, value);
        if (oldValue instanceof RememberListener) {
          recorder.onForgotten((RememberListener) oldValue);
        } else if (oldValue instanceof TapSession) {
          ((TapSession) oldValue).release();
        }
        return;
      }
      default: {
        Object value = frame.getObject(0);
        int index = frame.getInt(0);
        if (value instanceof RememberListener) {
          recorder.onRemembered((RememberListener) value);
        }
        Object oldValue = slots.set(slots.currentGroup, index, value);
        if (oldValue instanceof RememberListener) {
          recorder.onForgotten((RememberListener) oldValue);
        } else if (oldValue instanceof TapSession) {
          ((TapSession) oldValue).release();
        }
        return;
      }
    }
  }

  @Override
  public final GroupAnchor getOutput(Frame frame) {
    switch (kind) {
      case 0: {
        // Kind 0 keeps its anchor in object operand 1 and kind 1 in operand 0, matching where
        // execute reads it.
        return (GroupAnchor) frame.getObject(1);
      }
      case 1: {
        return (GroupAnchor) frame.getObject(0);
      }
      default: {
        return super.getOutput(frame);
      }
    }
  }
}
