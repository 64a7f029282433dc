/*
 * Keeps the poem style settings in memory, writes them through PreferenceUtils on a pool thread
 * and loads them lazily on first read. The arrangement and background setters only act on a new,
 * valid value: they store it, queue the write, then call the listeners at once on the caller's
 * thread. fetchPicTemplates asks the server for templates; onThreadEvent puts an "add" entry first
 * and swaps in the new list, whose second entry getBackgroundPicUrl uses as its default. The
 * constructor registers with EventBus, and onChanged clears both listener lists and unregisters.
 */
package app.poem;

import android.text.TextUtils;

import app.config.ApiConfig;
import app.base.BaseApplication;
import app.net.data.RequestParams;
import app.callback.ResultCallback;
import app.thread.ThreadPoolManager;
import app.service.PoemService;
import app.net.model.ApiResponse;
import app.util.prefs.PreferenceUtils;
import app.login.UserService;

import app.helper.GridRefreshHelper;

import com.weldera.common.core.storge.onLine.OnLinePicTemplates;
import com.weldera.common.core.storge.onLine.entity.PicTemplate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能说明:诗歌风格服务实现类
 */

public class PoemStyleServiceImpl implements PoemStyleService {

    /**
     * Null means not yet loaded; getLocalPicUri fills it from preferences.
     */
    public String localPicUri = null;
    /**
     * 0 means not yet loaded, since setArrangementType only accepts positive values.
     */
    public int arrangementType = 0;
    /**
     * Replaced as a whole on each successful template reply, never edited in place.
     */
    public List<PicTemplate> templates = new ArrayList<>();
    /**
     * Empty means not yet loaded; getBackgroundPicUrl then reads preferences.
     */
    public String backgroundPicUrl = "";
    public List<ArrangementListener> arrangementListeners;
    public List<BackgroundListener> backgroundListeners;

    public PoemStyleServiceImpl() {
        arrangementListeners = new ArrayList<>();
        backgroundListeners = new ArrayList<>();

        EventBus.getDefault().register(this);
    }

    @Override
    public void setArrangementType(int type) {
        // Only a positive value that differs from the current one is taken: from 1, a call with 2
        // stores, persists and notifies, while a call with 0 or with 1 does nothing.
        if (arrangementType != type && type > 0) {
            arrangementType = type;

            // The lambda reads the field when it runs, so after two quick changes both writes may
            // store the later value.
            ThreadPoolManager.getInstance().execute(() -> PreferenceUtils.putInt("arrangement_type", arrangementType));
            // Listeners run on the caller's thread, possibly before the preference write has
            // finished.
            for (ArrangementListener l : arrangementListeners) {
                l.onArrangementChanged();
            }
        }
    }

    @Override
    public void setBackgroundPicUrl(String coverPicUrl) {
        // A null or empty URL is ignored, and so is one equal to the current value.
        if (!backgroundPicUrl.equals(coverPicUrl) && !TextUtils.isEmpty(coverPicUrl)) {
            backgroundPicUrl = coverPicUrl;
            ThreadPoolManager.getInstance().execute(() -> PreferenceUtils.putString("STYLE_BACKGROUND_PIC_URL", backgroundPicUrl));
            for (BackgroundListener l : backgroundListeners) {
                l.onBackgroundChanged();
            }
        }
    }

    @Override
    public void onChanged() {
        // Stored values and templates are kept; only the listeners and the event registration are
        // dropped.
        arrangementListeners.clear();
        backgroundListeners.clear();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void addBackgroundListener(BackgroundListener listener) {
        if (listener != null) {
            backgroundListeners.add(listener);
        }
    }

    @Override
    public void addArrangementListener(ArrangementListener listener) {
        if (listener != null) {
            arrangementListeners.add(listener);
        }
    }

    @Override
    public void removeBackgroundListener(BackgroundListener listener) {
        if (listener != null) {
            backgroundListeners.remove(listener);
        }
    }

    @Override
    public void removeArrangementListener(ArrangementListener listener) {
        if (listener != null) {
            arrangementListeners.remove(listener);
        }
    }

    @Override
    public void setLocalPicUri(String localPicUri) {
        // Null and unchanged values are ignored, and no listener is told of this setting.
        if (localPicUri != null && !localPicUri.equals(this.localPicUri)) {
            this.localPicUri = localPicUri;
            ThreadPoolManager.getInstance().execute(() -> PreferenceUtils.putString("local_pic_uri_path", PoemStyleServiceImpl.this.localPicUri.toString()));
        }
    }

    @Override
    public int getArrangementType() {
        // Loads on the first read, with 1 as the default when nothing has been stored.
        if (arrangementType <= 0) {
            arrangementType = PreferenceUtils.getInt("arrangement_type", 1);
        }
        return arrangementType;
    }

    /**
     * 获取封面图片的地址
     */
    @Override
    public String getBackgroundPicUrl() {
        if (TextUtils.isEmpty(backgroundPicUrl)) {
            // The null default tells "nothing stored" apart from a stored value; a stored empty
            // string is returned as-is and is read again on the next call.
            backgroundPicUrl = PreferenceUtils.getString("STYLE_BACKGROUND_PIC_URL", null);
            if (backgroundPicUrl == null) {
                // 第 0 项是“添加”按钮，取第 1 项作为默认封面
                backgroundPicUrl = templates != null && templates.size() > 1
                        ? templates.get(1).getPicUrl()
                        : ApiConfig.media("http://images.example/res/cover/\u58f0\u5f8b\u542f\u8499.jpg");
            }
        }
        return backgroundPicUrl;
    }

    @Override
    public String getLocalPicUri() {
        // With nothing stored, this uses the same fixed cover address, passed through
        // ApiConfig.media, as the background fallback.
        if (localPicUri == null) {
            localPicUri = PreferenceUtils.getString("local_pic_uri_path",
                    ApiConfig.media("http://images.example/res/cover/\u58f0\u5f8b\u542f\u8499.jpg"));
        }
        if (!localPicUri.contains(":")) {
            localPicUri = "file://" + localPicUri;
        }
        return localPicUri;
    }

    @Override
    public List<PicTemplate> getTemplates() {
        // The field is returned directly, so callers see the list that is current at call time.
        return templates;
    }

    @Override
    public void fetchPicTemplates(ResultCallback<OnLinePicTemplates> callback) {
        ThreadPoolManager.getInstance().execute(() -> {
            if (callback != null) {
                GridRefreshHelper.notifyStart(callback);
            }

            RequestParams<OnLinePicTemplates> request = new RequestParams<>();
            // The user id comes from the service registered under "LoginService"; LoginServiceImpl
            // gives "-1" when it has no profile.
            UserService userService = (UserService) BaseApplication.instance.getSystemService("LoginService");
            request.addParam("userId", userService.getUserId());
            request.dataHandler = callback;
            request.tag = "PoemStyleServiceImpl_ACTION_GET_PIC_TEMPLATES";

            PoemService.getInstance().getPicTemplates(request, OnLinePicTemplates.class);
        });
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public <T> void onThreadEvent(ApiResponse<T> message) {
        switch (message.message) {
            case "PoemStyleServiceImpl_ACTION_GET_PIC_TEMPLATES":
                // On failure or a null body the old template list stays.
                if (message.isSuccess() && message.data != null) {
                    OnLinePicTemplates newTemplates = (OnLinePicTemplates) message.data;
                    PicTemplate addPicTemplate = new PicTemplate();
                    addPicTemplate.setAddBtn(true);
                    addPicTemplate.setPicUrl("ADD");
                    // Inserting at index 0 shifts the server's entries by one: [A, B] becomes
                    // [ADD, A, B], which is why the default cover is taken from index 1.
                    newTemplates.getList().add(0, addPicTemplate);
                    this.templates = newTemplates.getList();
                }
                // Runs after the list swap, so anything reading getTemplates during handling sees
                // the new list.
                GridRefreshHelper.handle(message);
                break;
        }
    }
}
