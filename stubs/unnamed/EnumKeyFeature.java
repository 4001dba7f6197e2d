// Stands in for the JSON mapper's enum features.
package unnamed;

public enum EnumKeyFeature {
    READ_ENUM_KEYS_USING_INDEX, WRITE_ENUMS_TO_LOWERCASE
}
