// Stand-in for LitePal's org.litepal.crud.LitePalSupport (not served by any registry): model base class whose
// save() inserts the object's public fields as one row of its class's table (see org.litepal.LitePal).
package org.litepal.crud;

public class LitePalSupport {
    /**
     * Unlike LitePal, leaves the saved row's id unset.
     */
    public boolean save() {
        return org.litepal.LitePal.save(this);
    }
}
