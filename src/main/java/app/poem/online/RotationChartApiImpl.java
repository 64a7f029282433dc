/*
 * Fetches the rotation chart and caches it: a later getRotationChart call answers from the cache
 * on the UI thread, otherwise it sends a tagged request from a pool thread and the event-bus
 * handler stores the result and posts it to the request's callback. onChanged drops the cache and
 * unregisters, so the next request goes back to the server.
 */
package app.poem.online;

import app.callback.ResultCallback;
import app.net.data.RequestParams;
import app.net.model.ApiResponse;
import app.service.PoemService;
import app.thread.ThreadPoolManager;
import app.ui2.UiThreadHelper;

import com.weldera.common.core.storge.onLine.OnLineRotationChart;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RotationChartApiImpl implements RotationChartApi {
    /**
     * Filled only by a successful response; calls made before the first response arrives each send
     * their own request.
     */
    public OnLineRotationChart rotationChart;

    public RotationChartApiImpl() {
        EventBus.getDefault().register(this);
    }

    /**
     * 接收线程事件
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onThreadEvent(ApiResponse<OnLineRotationChart> apiResponse) {
        int actionIndex = -1;
        String action = apiResponse.message;
        switch (action) {
            case "action_get_rotation_chart":// 获取轮播图
                actionIndex = 0;
                break;
        }

        switch (actionIndex) {
            case 0:
                // A failed response leaves the cache alone, and the callback is never called from
                // here.
                if (apiResponse.isSuccess()) {
                    // If a successful response carries no data the cache stays null, so the next
                    // call fetches again and the callback receives false.
                    rotationChart = apiResponse.data;
                    boolean success = apiResponse.isSuccess();
                    ResultCallback<OnLineRotationChart> callback =
                            apiResponse.request.dataHandler;
                    if (callback != null) {
                        UiThreadHelper.post(() -> callback
                                .onResult(success && apiResponse.data != null, apiResponse.data));
                    }
                }
                break;
        }
    }

    @Override
    public void onChanged() {
        rotationChart = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取在线轮播图
     *
     * @param resultCallback 回调
     */
    @Override
    public void getRotationChart(ResultCallback<OnLineRotationChart> resultCallback) {
        final OnLineRotationChart chart = rotationChart;
        if (chart != null) {
            if (resultCallback != null) {
                UiThreadHelper.post(() -> {
                    resultCallback.onResult(chart != null, chart);
                });
            }
        } else {
            ThreadPoolManager.getInstance().execute(() -> {
                RequestParams<OnLineRotationChart> params = new RequestParams<>();
                params.tag = "action_get_rotation_chart";
                params.dataHandler = resultCallback;
                //request
                PoemService.getInstance().getRotationCharts(params, OnLineRotationChart.class);
            });
        }
    }
}
