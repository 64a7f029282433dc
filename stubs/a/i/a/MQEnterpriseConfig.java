// Stand-in for the Meiqia chat SDK's enterprise-config bean (not served by any registry): only the survey flag
// MeFragment resets when the customer changes.
package a.i.a;

public class MQEnterpriseConfig {
    public Survey d = new Survey();

    public static class Survey {
        /** has_submitted_form */
        public boolean a;
    }
}
