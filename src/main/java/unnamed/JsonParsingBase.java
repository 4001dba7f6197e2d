/*
 * Holds the shared state of a JSON parser: the constructor records the feature bitmask and codec,
 * starts position tracking and creates the text buffer and the root parse context. Feature tests
 * are done by AND-ing the stored features with masks copied once from ReadFeature in the static
 * initialiser.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class JsonParsingBase extends ParserMinimal {
    /**
     * Escape tables shared by all parsers, taken from EscapeTables once when the class loads.
     */
    public static final int[] ASCII_ESCAPES;
    public static final int COMMENTS_MASK;
    public static final int LEADING_ZEROS_MASK;
    public static final int MISSING_VALUES_MASK;
    public static final int NON_NUMERIC_MASK;
    public static final int RS_CONTROL_MASK;
    public static final int SINGLE_QUOTES_MASK;
    public static final int TRAILING_COMMA_MASK;
    public static final int UNQUOTED_NAMES_MASK;
    public static final int YAML_COMMENTS_MASK;
    public final JsonCodec codec;
    public static final int[] UTF8_ESCAPES;
    public JsonParsingBase(IoContext iOContext, int features, JsonCodec codec) {
        super();
        ReadSettings settings = iOContext.objectCodec;
        this.features = features;
        // A null object codec in the IO context falls back to ReadSettings.DEFAULT for
        // objectCodec.
        this.objectCodec = settings == null ? ReadSettings.DEFAULT : settings;
        this.closed = false;
        // Line and column numbers start at 1, and the token count starts at 0.
        this.lineNr = 1;
        this.colNr = 1;
        this.tokenCount = 0;
        this.ioContext = iOContext;
        TextAccumulator accumulator = new TextAccumulator(iOContext.bufferRecycler);
        accumulator.codec = settings;
        VarHandle.storeStoreFence();
        this.bufferRecycler = accumulator;
        // The root context gets a duplicate detector only when STRICT_DUPLICATE_DETECTION is set
        // in features; without that flag no detector is created.
        this.parseContext = new ParseContext(null, 0, (ReadFeature.STRICT_DUPLICATE_DETECTION.isEnabled(features) ? new DuplicateDetector(this, ((byte)6)) : null), 0, 1, 0);
        this.codec = codec;
    }
    @Override  // unnamed.ParserMinimal
    public final CodecBase getCodec() {
        return this.codec;
    }
    public final boolean isRsControlChar(int c) {
        // Only code 30 counts, and only when the ALLOW_RS_CONTROL_CHAR bit is set in features;
        // with features 0 this returns false even for 30.
        return c == 30 && (this.features & JsonParsingBase.RS_CONTROL_MASK) != 0;
    }
    static {
        RS_CONTROL_MASK = ReadFeature.ALLOW_RS_CONTROL_CHAR.mask;
        UNQUOTED_NAMES_MASK = ReadFeature.ALLOW_UNQUOTED_FIELD_NAMES.mask;
        MISSING_VALUES_MASK = ReadFeature.ALLOW_MISSING_VALUES.mask;
        TRAILING_COMMA_MASK = ReadFeature.ALLOW_TRAILING_COMMA.mask;
        SINGLE_QUOTES_MASK = ReadFeature.ALLOW_SINGLE_QUOTES.mask;
        LEADING_ZEROS_MASK = ReadFeature.ALLOW_NUMERIC_LEADING_ZEROS.mask;
        NON_NUMERIC_MASK = ReadFeature.ALLOW_NON_NUMERIC_NUMBERS.mask;
        YAML_COMMENTS_MASK = ReadFeature.ALLOW_YAML_COMMENTS.mask;
        COMMENTS_MASK = ReadFeature.ALLOW_COMMENTS.mask;
        ASCII_ESCAPES = EscapeTables.ASCII;
        UTF8_ESCAPES = EscapeTables.UTF8;
    }
}
