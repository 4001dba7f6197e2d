package unnamed;

import com.fasterxml.jackson.core.util.DefaultPrettyPrinter;

/** Writes JSON indented, one property a line. */
public final class p41 extends DefaultPrettyPrinter {
    @Override
    public p41 createInstance() {
        return new p41();
    }
}
