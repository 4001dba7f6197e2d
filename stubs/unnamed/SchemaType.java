// Stands in for the JSON mapper's shape of a formatted value (as a string, a number, an array...).
package unnamed;

public enum SchemaType {
    ANY, STRING, NUMBER, NUMBER_INT, ARRAY, OBJECT
}
