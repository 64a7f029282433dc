/*
 * Loads the lyric for a URL, preferring a local copy. One shared instance holds a remote API
 * client. loadLyric looks for a cache file named after the MD5 of the URL. If that file can be
 * read, its text is posted on the default EventBus as a successful file-sourced response.
 * Otherwise the URL is downloaded through the client with the same request parameters.
 */
package app.service;

import app.net.api.PoemRemoteApi;
import app.net.data.RequestParams;
import app.net.impl.RequestExecutor;
import app.net.model.ApiResponse;
import app.ui2.AppUtils;
import app.ui2.HashUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class LyricService extends BaseService {

    public PoemRemoteApi client;
    public static volatile LyricService instance;
    public LyricService() {
        client = new PoemRemoteApi();
    }

    /**
     * The null check is repeated inside the lock, so two threads that both saw null still build
     * only one instance.
     */
    public static LyricService getInstance() {
        if (null == instance) {
            synchronized (PoemService.class) {
                if (null == instance)
                    instance = new LyricService();
            }
        }
        return instance;
    }

    //诗词伴读歌词
    public void loadLyric(String lyricUrl) {
        // The tag and the lyricPath parameter go with both the file response and the download, so
        // a listener can tell this result from others.
        RequestParams<String> params = new RequestParams<String>();
        params.tag = "GET_LYRIC";
        params.addParam("lyricPath", lyricUrl);

        // a cached lyric file is used when present, otherwise it is requested
        String lyricPath = AppUtils.getLyricDir() + HashUtils.md5(lyricUrl) + ".lrc";
        boolean isLoadFile = false;
        File fileLyric = new File(lyricPath);
        if (fileLyric.exists()) {
            File file = new File(lyricPath);
            StringBuilder sb = new StringBuilder();
            if (file.exists() && !file.isDirectory()) {
                isLoadFile = true;
                BufferedReader reader = null;
                try {
                    reader = new BufferedReader(new FileReader(file));
                    String line = null;
                    // Lines are rejoined with "\n", so the text always ends with a newline. An
                    // empty file still counts as loaded and posts an empty string.
                    while ((line = reader.readLine()) != null){
                        sb.append(line).append("\n");
                    }
                } catch (Exception e) {
                    // Any read failure clears the flag, so the download below runs instead.
                    isLoadFile = false;
                    e.printStackTrace();
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (isLoadFile) {
                    ApiResponse<String> response = new ApiResponse<>(sb.toString(), params, ApiResponse.Status.SUCCESS, ApiResponse.DataSource.FILE);
                    org.greenrobot.eventbus.EventBus.getDefault().post(response);
                }
            }
        }

        if (!isLoadFile)
            client.client.download(lyricUrl, String.class, new RequestExecutor(params));
    }
}
