package unnamed;

/**
 * A tool's allowed caller as TokenCounter counts it: AllowedCaller, the value a tool's allowed_callers list holds, is one.
 */
public interface MemoryToolType {
    MemoryToolType DIRECT = AllowedCaller.DIRECT;
    MemoryToolType CODE_EXECUTION_20250825 = AllowedCaller.CODE_EXECUTION_20250825;
    MemoryToolType CODE_EXECUTION_20260120 = AllowedCaller.CODE_EXECUTION_20260120;
    MemoryToolType CODE_EXECUTION_20260521 = AllowedCaller.CODE_EXECUTION_20260521;
}
