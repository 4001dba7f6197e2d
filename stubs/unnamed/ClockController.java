// Stands in for the UI toolkit's clock dial state of a time picker (an obfuscated library type of
// the first commit): whether the dial is active, which a hand's animation switches on.
package unnamed;

public class ClockController {
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
