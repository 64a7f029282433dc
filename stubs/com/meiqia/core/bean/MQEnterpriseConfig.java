// Stand-in for the Meiqia chat SDK's enterprise-config bean (not served by any registry): only the survey flag
// MeFragment resets when the customer changes.
package com.meiqia.core.bean;

public class MQEnterpriseConfig {
    public Survey survey = new Survey();

    public static class Survey {
        public boolean has_submitted_form;
    }
}
