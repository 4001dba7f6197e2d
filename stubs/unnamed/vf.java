// Stands in for the JSON mapper's creator candidate: the member a and its creator mode b.
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

public class vf {
    public Object a;
    public JsonCreator.Mode b;
}
