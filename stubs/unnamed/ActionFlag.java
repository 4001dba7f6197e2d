// Stands in for the stdlib's Ref.BooleanRef under the name ActionSuspendLambda sets: a flag a lambda raises.
package unnamed;

public class ActionFlag {
    public boolean flag;
}
