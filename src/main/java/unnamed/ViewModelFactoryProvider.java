/*
 * Factory that returns a fresh model chosen by mode alone, not by the requested class.
 */
package unnamed;

public final class ViewModelFactoryProvider implements ModelFactory {
    public final byte mode;

    public ViewModelFactoryProvider(byte mode) {
        this.mode = mode;
    }

    @Override
    public final ScreenModel create(Class modelClass) {
        switch (this.mode) {
            case 0 -> {
                // Mode 0 yields a flag model with its flag set to true; every other mode yields
                // the default model.
                return new FlagViewModel(true);
            }
            default -> {
                return new DefaultViewModel();
            }
        }
    }
}
