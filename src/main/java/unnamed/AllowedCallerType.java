package unnamed;

/**
 * A tool's allowed caller as TokenCounter counts it: AllowedCaller, the value a tool's allowed_callers list holds, is one.
 */
public interface AllowedCallerType {
    AllowedCallerType DIRECT = AllowedCaller.DIRECT;
    AllowedCallerType CODE_EXECUTION_20250825 = AllowedCaller.CODE_EXECUTION_20250825;
    AllowedCallerType CODE_EXECUTION_20260120 = AllowedCaller.CODE_EXECUTION_20260120;
    AllowedCallerType CODE_EXECUTION_20260521 = AllowedCaller.CODE_EXECUTION_20260521;
}
