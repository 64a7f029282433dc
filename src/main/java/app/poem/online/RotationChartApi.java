package app.poem.online;

import app.base.service.Refreshable;
import app.callback.ResultCallback;

import com.weldera.common.core.storge.onLine.OnLineRotationChart;

/**
 * @Description: 在线轮播图 api 接口
 */
public interface RotationChartApi extends Refreshable {

    /**
     * 获取轮播图
     */
    void getRotationChart(ResultCallback<OnLineRotationChart> resultCallback);
}
