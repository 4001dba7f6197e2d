/*
 * Calls ChatBar.b with the nine captured fields, in declaration order, then the composer and
 * lo2.E(1), and returns gz5.a; every field has to be set before k runs.
 */
package unnamed;

public final class ChatRunWorker implements oq1 {
    public String $content;
    public kq1 $onSuggest;
    public boolean $suggesting;
    public zp1 $onTogglePin;
    public boolean $pinned;
    public boolean $showInsertControls;
    public zp1 $onSelectAll;
    public zp1 $onDelete;
    public n83 $modifier;

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        yr1 composer = (yr1) composerArg;
        ((Integer) changedArg).getClass();
        // The changed argument is only cast to Integer and null-checked by getClass(); its value
        // is not passed on, and lo2.E(1) is sent in its place.
        ChatBar.b(this.$content, this.$onSuggest, this.$suggesting, this.$onTogglePin, this.$pinned, this.$showInsertControls, this.$onSelectAll, this.$onDelete, this.$modifier, composer, lo2.E(1));
        return gz5.a;
    }
}
