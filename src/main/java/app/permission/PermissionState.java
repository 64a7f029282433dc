/*
 * Outcome per permission: granted, denied, or not a known manifest permission.
 */
package app.permission;

public enum PermissionState {
    GRANTED,
    DENIED,
    NOT_FOUND;
}
