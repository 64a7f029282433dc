/*
 * Callback that PoemStyleServiceImpl fires when the arrangement type changes.
 */
package app.poem;

/**
 * 功能说明:排版监听器
 */
public interface ArrangementListener {

    void onArrangementChanged();
}
