// Stands in for the toString helper of the first commit's value classes (Guava's ToStringHelper
// with its own members): a class name and a linked list of named values. The helper's tail is its
// last entry; an entry's tail is the entry after it.
package unnamed;

public class ToStringHelper {
    public String className;
    public ToStringHelper head;
    public ToStringHelper tail;
    public Object value;
    public String name;

    public ToStringHelper() {
    }

    public ToStringHelper(String className) {
        this.className = className;
        this.head = new ToStringHelper();
        this.tail = this.head;
    }

    public ToStringHelper add(Object value, String name) {
        ToStringHelper entry = new ToStringHelper();
        tail.tail = entry;
        tail = entry;
        entry.value = value;
        entry.name = name;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(className).append('{');
        String separator = "";
        for (ToStringHelper entry = head.tail; entry != null; entry = entry.tail) {
            text.append(separator);
            separator = ", ";
            if (entry.name != null) {
                text.append(entry.name).append('=');
            }
            text.append(entry.value);
        }
        return text.append('}').toString();
    }
}
