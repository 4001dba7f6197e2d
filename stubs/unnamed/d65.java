// Stands in for the JSON mapper's property candidate; o marks it as left out.
package unnamed;

public class d65 {
    public boolean o;
}
