package unnamed;

/** A Jackson version: major.minor.patch, of a module (its group and artifact) where it was found. */
public final class JacksonVersion extends ToolRef {
    public final int major;
    public final int minor;
    public final int patch;

    public JacksonVersion(int major, int minor, int patch) {
        this("", "", major, minor, patch);
    }

    public JacksonVersion(String group, String artifact, int major, int minor, int patch) {
        super(group, artifact);
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JacksonVersion && ((JacksonVersion) other).major == major
                && ((JacksonVersion) other).minor == minor && ((JacksonVersion) other).patch == patch;
    }

    @Override
    public int hashCode() {
        return (major * 31 + minor) * 31 + patch;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }
}
