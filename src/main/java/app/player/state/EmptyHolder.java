/*
 * Declares a final class with no members or state.
 */
package app.player.state;

public final class EmptyHolder
{
}
