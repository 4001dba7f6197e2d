package unnamed;

/**
 * A tool's allowed caller as TokenCounter counts it: AllowedCaller, the value a tool's allowed_callers list holds, is one.
 */
public interface CodeExecutionKind20250522 {
    CodeExecutionKind20250522 DIRECT = AllowedCaller.DIRECT;
    CodeExecutionKind20250522 CODE_EXECUTION_20250825 = AllowedCaller.CODE_EXECUTION_20250825;
    CodeExecutionKind20250522 CODE_EXECUTION_20260120 = AllowedCaller.CODE_EXECUTION_20260120;
    CodeExecutionKind20250522 CODE_EXECUTION_20260521 = AllowedCaller.CODE_EXECUTION_20260521;
}
