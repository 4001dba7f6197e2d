// Stands in for the SDK's error code of a web fetch tool result, as ErrorCodeParser reads it.
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class ErrorInfo extends SdkKind {
    public static final ErrorCodeParser PARSER = new ErrorCodeParser();
    public static final ErrorInfo URL_NOT_ALLOWED = new ErrorInfo(JsonFields.FACTORY.of("url_not_allowed"));
    public static final ErrorInfo URL_TOO_LONG = new ErrorInfo(JsonFields.FACTORY.of("url_too_long"));
    public static final ErrorInfo INVALID_TOOL_INPUT = new ErrorInfo(JsonFields.FACTORY.of("invalid_tool_input"));
    public static final ErrorInfo UNAVAILABLE = new ErrorInfo(JsonFields.FACTORY.of("unavailable"));
    public static final ErrorInfo URL_NOT_IN_PRIOR_CONTEXT = new ErrorInfo(JsonFields.FACTORY.of("url_not_in_prior_context"));
    public static final ErrorInfo TOO_MANY_REQUESTS = new ErrorInfo(JsonFields.FACTORY.of("too_many_requests"));
    public static final ErrorInfo MAX_USES_EXCEEDED = new ErrorInfo(JsonFields.FACTORY.of("max_uses_exceeded"));
    public static final ErrorInfo URL_NOT_ACCESSIBLE = new ErrorInfo(JsonFields.FACTORY.of("url_not_accessible"));
    public static final ErrorInfo CONTENT_TOO_LARGE = new ErrorInfo(JsonFields.FACTORY.of("content_too_large"));
    public static final ErrorInfo UNSUPPORTED_CONTENT_TYPE = new ErrorInfo(JsonFields.FACTORY.of("unsupported_content_type"));

    public ErrorInfo(JsonField value) {
        super(value);
    }

    @JsonCreator
    public static ErrorInfo of(JsonField<String> value) {
        return PARSER.fromErrorCode(value);
    }
}
