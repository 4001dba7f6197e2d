package unnamed;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectReader;
import java.io.IOException;
import java.io.InputStream;

/** Reads JSON as one type (n) with a mapper (m) and its reading settings (l). */
public final class hk3 {
    public l31 l;
    public od2 m;
    public JavaType n;
    public Object o;
    public Object p;
    public Object q;

    private ObjectReader reader() {
        ObjectReader reader = m.readerFor(n);
        for (m31 feature : m31.values()) {
            if (l.enabled(feature)) {
                reader = reader.with(feature.feature);
            }
        }
        return reader;
    }

    public final Object read(InputStream body) throws IOException {
        return reader().readValue(body);
    }

    public final Object read(String body) throws IOException {
        return reader().readValue(body);
    }
}
