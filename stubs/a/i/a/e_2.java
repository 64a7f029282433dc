// Stand-in for the Meiqia chat SDK's MQScheduleRule enum (not served by any registry): only the constant MeFragment uses.
package a.i.a;

public enum e_2 {
    REDIRECT_ENTERPRISE
}
