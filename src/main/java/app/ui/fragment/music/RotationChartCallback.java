/*
 * Fills the explore fragment's banner with the online rotation charts and sets its click handler.
 * A click logs a chart-click event with the user id, chart type and title, then opens the chart's
 * web URL with its title through ChromeTabLauncher. isSuccess and the error strings are not read.
 */
package app.ui.fragment.music;

import app.browser.tab.ChromeTabLauncher;
import app.callback.ResultCallback;
import app.event.EventManager;
import app.event.entry.EventEntry;

import com.weldera.common.core.storge.onLine.OnLineRotationChart;
import com.weldera.common.core.storge.onLine.entity.RotationChartBean;
import com.weldera.poetry.ui.application.PoemApplication;
import com.weldera.poetry.ui.fragment.music.ExploreFragment;

public class RotationChartCallback implements ResultCallback {
    public final ExploreFragment fragment;

    public RotationChartCallback(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean isSuccess, Object entity, String... error) {
        OnLineRotationChart onLineRotationChart = (OnLineRotationChart) entity;
        // Without an entity and a non-empty chart list, the banner keeps its previous data and
        // click listener.
        if (onLineRotationChart != null && onLineRotationChart.getChartList() != null
                && !onLineRotationChart.getChartList().isEmpty()) {
            ExploreFragment.getBannerPager(fragment).setData(onLineRotationChart.getChartList());

            // The listener captures this result's entity, so clicks keep reading this list until a
            // later non-empty result replaces the listener.
            ExploreFragment.getBannerPager(fragment).setOnItemClickListener(position -> {
                // Positions past the end of the list wrap around: with 3 charts, position 7
                // becomes 7 % 3 = 1.
                position = position % onLineRotationChart.getChartList().size();
                RotationChartBean bean = onLineRotationChart.getChartList().get(position);
                EventManager eventManager = EventManager.getInstance();
                String type = bean.getType();
                String chartTitle = bean.getChartTitle();
                EventEntry entry = new EventEntry("ACTION_CLICK_POEM_MUSIC_ROTATION_CHART");
                String userId = PoemApplication.getLoginUserId();
                entry.params.put("userId", userId);
                entry.params.put("type", type);
                entry.params.put("chartTitle", chartTitle);
                // The event is posted before the page is opened.
                eventManager.post(entry);
                ChromeTabLauncher.getInstance().open(fragment.getActivity(), bean.getWebUrl(), bean.getChartTitle());
            });
        }
    }

    @Override
    public void onFinish() {

    }
}
