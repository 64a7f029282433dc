/*
 * Callback contract for bottom-tab clicks; it receives the index of the clicked tab.
 */
package app.common.poetry.ui.widget.tab;

/**
 * Told the index (0..3) of the bottom tab that was clicked.
 */
public interface OnTabClickListener {
    void onClick(int index);
}
