// Stands in for kotlin-reflect's lazy type of a constant (internal): makes the Presenter.
package unnamed;

public interface PresenterFactory {
    Presenter create();
}
