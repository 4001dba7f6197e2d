package unnamed;

import java.util.ArrayList;

/** A list that is filled first and then copied out with {@link CollectionUtil#copyOf}. */
public final class MutableListBuilder extends ArrayList<Object> {}
