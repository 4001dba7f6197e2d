// Stands in for appcompat's popup anchored to a view (the AAR is not served).
package unnamed;

public final class AnchoredPopup extends LayoutObservingPopup {
}
