package unnamed;

/**
 * An error's code: the numeric code of a credentials error (ErrorResponse), the known value of an SDK error code when hashed.
 */
public class ErrorCode {
    public final byte code;

    public ErrorCode(byte code) {
        this.code = code;
    }

    public int code() {
        return code;
    }

    public int getValue() {
        return code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ErrorCode && ((ErrorCode) other).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }
}
