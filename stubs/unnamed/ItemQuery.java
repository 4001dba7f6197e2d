// Stands in for kotlin-reflect's FqName as a class-descriptor factory's query (internal): the package asked about.
package unnamed;

public interface ItemQuery {
}
