/*
 * Collects string request parameters for one call, together with a tag and a result handler, and
 * renders them as a URL query string.
 */
package app.net.data;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.ResultCallback;

public class RequestParams<T> {

    public String tag = "DEFAULT_TAG";

    /**
     * 请求参数


     */
    public Map<String, String> params = new HashMap<>();
    public List<String> values = new ArrayList<>();

    /**
     * 回调数据处理器

     */
    public ResultCallback<T> dataHandler;

    /**
     * 转换为查询字符串

     */
    public String toQueryString() {
        // With no params the result is an empty string, not a lone "?".
        if (params.size() == 0) return "";

        StringBuilder command = new StringBuilder("?");
        // HashMap order is unspecified, so the pairs can come out in any order: a=1 and b=2 give
        // "?a=1&b=2" or "?b=2&a=1".
        for (String key : params.keySet()) {
            command.append(key).append("=").append(params.get(key)).append("&");
        }
        // remove tail '&'
        int lastIndex = command.lastIndexOf("&");
        if (lastIndex == command.length()-1) {
            return command.substring(0,command.length()-1);
        }else{
            return command.toString();
        }
    }

    public String getParam(String key) {

        return params.containsKey(key) ? String.valueOf(params.get(key)) : "";
    }

    public void addParam(String key, String value) {

        if (TextUtils.isEmpty(key)) {
            return;
        }
        this.params.put(key, value);
        // values keeps every added value in call order, duplicates included, even when put
        // replaces an earlier value for the same key.
        this.values.add(value);
    }
}
