package unnamed;

/**
 * A tool's allowed caller as TokenCounter counts it: AllowedCaller, the value a tool's allowed_callers list holds, is one.
 */
public interface TextEditorToolType {
    TextEditorToolType DIRECT = AllowedCaller.DIRECT;
    TextEditorToolType CODE_EXECUTION_20250825 = AllowedCaller.CODE_EXECUTION_20250825;
    TextEditorToolType CODE_EXECUTION_20260120 = AllowedCaller.CODE_EXECUTION_20260120;
    TextEditorToolType CODE_EXECUTION_20260521 = AllowedCaller.CODE_EXECUTION_20260521;
}
