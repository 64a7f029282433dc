// Stand-in for the Meiqia chat SDK's MQScheduleRule enum (not served by any registry): only the constant MeFragment uses.
package com.meiqia.core;

public enum MQScheduleRule {
    REDIRECT_ENTERPRISE
}
