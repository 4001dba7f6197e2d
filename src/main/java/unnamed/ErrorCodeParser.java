/*
 * Turns a JSON error-code field into an ErrorInfo. A known code string maps to its shared
 * constant, and any other string gets a new instance. Jackson calls this method as a creator when
 * it reads the field.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class ErrorCodeParser {
    @JsonCreator
    public final ErrorInfo fromErrorCode(JsonField<String> code) {
        // Null is the default passed here. When no string comes back, the switch is skipped and
        // the original field is wrapped as it is.
        String value = (String) HashCombiner.valueOrDefault(code, null);
        if (value != null) {
            ErrorCodeParser parser = ErrorInfo.PARSER;
            ErrorInfo info;
            // The null check above matters because a switch on a null String throws
            // NullPointerException.
            switch (value) {
                case "url_not_allowed":
                    info = ErrorInfo.URL_NOT_ALLOWED;
                    break;
                case "url_too_long":
                    info = ErrorInfo.URL_TOO_LONG;
                    break;
                case "invalid_tool_input":
                    info = ErrorInfo.INVALID_TOOL_INPUT;
                    break;
                case "unavailable":
                    info = ErrorInfo.UNAVAILABLE;
                    break;
                case "url_not_in_prior_context":
                    info = ErrorInfo.URL_NOT_IN_PRIOR_CONTEXT;
                    break;
                case "too_many_requests":
                    info = ErrorInfo.TOO_MANY_REQUESTS;
                    break;
                case "max_uses_exceeded":
                    info = ErrorInfo.MAX_USES_EXCEEDED;
                    break;
                case "url_not_accessible":
                    info = ErrorInfo.URL_NOT_ACCESSIBLE;
                    break;
                case "content_too_large":
                    info = ErrorInfo.CONTENT_TOO_LARGE;
                    break;
                case "unsupported_content_type":
                    info = ErrorInfo.UNSUPPORTED_CONTENT_TYPE;
                    break;
                // An unknown code, such as "rate_limited", is wrapped in a fresh field built from
                // the string rather than in the incoming field.
                default:
                    info = new ErrorInfo(ValueFields.FACTORY.create(value));
                    break;
            }
            if (info != null) {
                return info;
            }
        }
        return new ErrorInfo(code);
    }
}
