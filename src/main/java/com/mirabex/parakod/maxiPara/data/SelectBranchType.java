package com.mirabex.parakod.maxiPara.data;

/**
 * Delivery types of a new MaxiPara card that the address screen handles by name (type 2 it
 * handles by its number). The backend's ids are not in the source: BRANCH 1, HOMEADRESS 3, OTHER 4.
 */
public enum SelectBranchType {
    BRANCH(1),
    HOMEADRESS(3),
    OTHER(4);

    private final int id;

    SelectBranchType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
