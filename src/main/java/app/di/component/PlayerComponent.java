/*
 * Marker type for the component that injects the player activity.
 */
package app.di.component;

public interface PlayerComponent {
}
