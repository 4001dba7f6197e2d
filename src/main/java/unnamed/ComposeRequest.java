/*
 * Holds every input for one rendering request in public fields and, when combined with a composer
 * and an integer, forwards them all to RequestContent.render, returning the unit value. The fields
 * must be filled in before combine runs, and the second argument must be an Integer or its cast
 * fails.
 */
package unnamed;

public final class ComposeRequest implements BinaryOperation{
    public Modifier2 label;
     public String icon;
    public int count;
    public int maxWidth;
    public int minWidth;
    public int minHeight;
    public Memo events;
    public ComposableWrapper min;
    public ComposableWrapper max;
    public ComposableWrapper background;
    public ComposableWrapper brush;
    public BadgeOption badge;
    public boolean interval;
    public ComposableWrapper donor;
    public ShapeOption shape;
    public RangeOption range;
    public Invokable param;
    public Shape palette;
    public Spacing padding;
    public byte precision;
    public boolean visible;

    @Override
    public final Object combine(final Object o, final Object o2) {
        // Fields are copied into locals and passed positionally, so their order in the render call
        // must match that method's parameter list.
        final String icon = this.icon;
        final Modifier2 label = this.label;
        final Invokable param = this.param;
        final boolean interval = this.interval;
        final Memo events = this.events;
        final ComposableWrapper brush = this.brush;
        final ComposableWrapper background = this.background;
        final ComposableWrapper max = this.max;
        final ComposableWrapper donor = this.donor;
        final ComposableWrapper min = this.min;
        final BadgeOption badge = this.badge;
        final RangeOption range = this.range;
        final ShapeOption shape = this.shape;
        final boolean visible = this.visible;
        final int count = this.count;
        final byte precision = this.precision;
        final Shape palette = this.palette;
        final Spacing padding = this.padding;
        // The first argument must be a ComposeSession or the cast throws ClassCastException.
        final ComposeSession composer = (ComposeSession)o;
        ((Integer)o2).intValue();
        // the lowest bit of the first flag word forces the content to update
        RequestContent.render(icon, label, param, interval, events, brush, background, max, donor, min, badge, range, shape, visible, count, precision, palette, padding, composer, Flags.forward(this.maxWidth | 0x1), Flags.forward(this.minWidth), this.minHeight);
        // The unit value carries no result; callers get only the effects of render.
        return UnitValue.INSTANCE;
    }

}
