/*
 * Declares the poem style service: arrangement type, background picture URL and local picture
 * path, listeners for arrangement and background changes, and fetching of picture templates.
 */
package app.poem;

import app.base.service.Refreshable;
import app.callback.ResultCallback;

import com.weldera.common.core.storge.onLine.OnLinePicTemplates;
import com.weldera.common.core.storge.onLine.entity.PicTemplate;

import java.util.List;

/**
 * 功能说明:诗歌风格服务接口
 */

public interface PoemStyleService extends Refreshable {

    /**
     * 设置诗歌排版方式
     */
    void setArrangementType(int type);

    /**
     * 设置封面图片地址
     */
    void setBackgroundPicUrl(String coverPicUrl);

    /**
     * 设置封面图片本地路径
     */
    void setLocalPicUri(String coverPath);

    /**
     * 添加背景改变监听器
     */
    void addBackgroundListener(BackgroundListener listener);

    /**
     * 添加排版监听器
     */
    void addArrangementListener(ArrangementListener listener);

    /**
     * Null is ignored in PoemStyleServiceImpl.
     */
    void removeBackgroundListener(BackgroundListener listener);

    void removeArrangementListener(ArrangementListener listener);

    /**
     * 获取排版的方式
     */
    int getArrangementType();

    /**
     * 获取封面图片地址
     */
    String getBackgroundPicUrl();

    /**
     * 获取封面图片本地路径
     */
    String getLocalPicUri();

    /**
     * After a successful fetch in PoemStyleServiceImpl, the first entry is an add-button
     * placeholder, not a real template.
     */
    List<PicTemplate> getTemplates();

    /**
     * On success the reply replaces the list returned by getTemplates.
     */
    void fetchPicTemplates(ResultCallback<OnLinePicTemplates> callback);
}
