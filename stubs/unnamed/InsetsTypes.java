// Stands in for androidx.core's WindowInsetsCompat.TypeImpl30 (the AAR is not served): compat type bits to the platform's.
package unnamed;

import android.view.WindowInsets;

public final class InsetsTypes {
    private InsetsTypes() {
    }

    public static int toType(int compatTypes) {
        int types = 0;
        for (int bit = 1; bit <= 256; bit <<= 1) {
            if ((compatTypes & bit) == 0) continue;
            switch (bit) {
                case 1: types |= WindowInsets.Type.statusBars(); break;
                case 2: types |= WindowInsets.Type.navigationBars(); break;
                case 4: types |= WindowInsets.Type.captionBar(); break;
                case 8: types |= WindowInsets.Type.ime(); break;
                case 16: types |= WindowInsets.Type.systemGestures(); break;
                case 32: types |= WindowInsets.Type.mandatorySystemGestures(); break;
                case 64: types |= WindowInsets.Type.tappableElement(); break;
                case 128: types |= WindowInsets.Type.displayCutout(); break;
                default: break;
            }
        }
        return types;
    }
}
