// The detail an OperationException carries (an unidentified library type of the first commit); no member is called.
package unnamed;

public class FailureDetail {
}
