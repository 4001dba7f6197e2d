package unnamed;

import com.fasterxml.jackson.core.Version;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The Jackson versions that the SDK needs and finds at run time, and its argument checks. */
public final class JacksonSupport {
    /** The lowest Jackson version that the SDK's models work with. */
    public static final JacksonVersion minVersion = new JacksonVersion(2, 13, 4);

    /** The versions of Jackson's core, annotations-using databind and their modules found at run time. */
    public static final Iterable detectedVersions = detect();

    /** Versions known not to work, by version text, with why. */
    public static final Map reasons = Collections.emptyMap();

    private JacksonSupport() {
    }

    private static List<JacksonVersion> detect() {
        Version core = com.fasterxml.jackson.core.json.PackageVersion.VERSION;
        Version databind = com.fasterxml.jackson.databind.cfg.PackageVersion.VERSION;
        return Arrays.asList(
                new JacksonVersion(core.getGroupId(), core.getArtifactId(), core.getMajorVersion(), core.getMinorVersion(), core.getPatchLevel()),
                new JacksonVersion(databind.getGroupId(), databind.getArtifactId(), databind.getMajorVersion(), databind.getMinorVersion(), databind.getPatchLevel()));
    }

    /** Fails when a required setting is missing. */
    public static void require(Object value, String name) {
        if (value == null) {
            throw new IllegalStateException("`" + name + "` is required, but was not set");
        }
    }
}
