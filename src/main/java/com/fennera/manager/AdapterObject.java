package com.fennera.manager;

/**
 * One entry of an ad response's mediation order: the network's name and its unit id. Only
 * Fennera's own entries (its ads, shortcut ads and web ads), which the dialogs render themselves,
 * are bundled; no entry ever holds a network ad of its own, so none is loaded or shown here.
 */
public class AdapterObject {
    private final String name;
    private final String unitId;

    public AdapterObject(String name, String unitId) {
        this.name = name;
        this.unitId = unitId;
    }

    public String getName() {
        return name;
    }

    public String getUnitId() {
        return unitId;
    }

    public boolean isAdLoad() {
        return false;
    }

    /**
     * False: there is no network ad to show.
     */
    public boolean show() {
        return false;
    }
}
