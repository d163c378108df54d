package com.valmerex.omfrvo;

/**
 * The app's ad switches, read from the manifest's meta-data in ChggManager.appInit: zksp 1 skips
 * banners and interstitials, GDOpen 1 shows messages as Toasts, GGType picks the interstitial gate.
 */
public class ChggTakeValueDeal {
    private static ChggTakeValueDeal instance;
    public int zksp;
    int GDOpen;
    int GGType;

    /**
     * Built on first use and then shared, so a field set on it is seen by every reader at once.
     */
    public static ChggTakeValueDeal getInstance() {
        if (instance == null) {
            instance = new ChggTakeValueDeal();
        }
        return instance;
    }

    public int getGDOpen() {
        return GDOpen;
    }

    public int getGGType() {
        return GGType;
    }
}
