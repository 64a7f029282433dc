// Stand-in for LitePal's org.litepal.crud.LitePalSupport (not served by any registry): model base class whose
// save() inserts the object's public fields as one row of its class's table (see m.d.b_2).
package m.d.f;

public class g_2 {
    public boolean save() {
        return m.d.b_2.save(this);
    }
}
