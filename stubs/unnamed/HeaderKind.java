// Stands in for kotlin's KotlinClassHeader.Kind (kotlin-metadata internals): what a class file holds.
package unnamed;

public enum HeaderKind {
    UNKNOWN, CLASS, FILE_FACADE, SYNTHETIC_CLASS, MULTIFILE_CLASS, MULTIFILE_CLASS_PART
}
