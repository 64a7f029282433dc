package app.config;

public class ApiConfig {
    /**
     * The system property "poem.api.url", when set (e.g. to the stand-in server of stubs/server),
     * replaces the default server.
     */
    public static String serviceUrl = System.getProperty("poem.api.url",
            "http://api.service.example:8080/TangPoem/PoemsService");
    /**
     * Takes the value serviceUrl has at class init. Changing serviceUrl later leaves this
     * unchanged.
     */
    public static String backupUrl = serviceUrl;
    /**
     * The system property "poem.media.url", when set (e.g. to the stand-in server of stubs/server),
     * replaces the picture hosts and takes the uploads in place of Qiniu's own upload zone.
     */
    public static String mediaUrl = System.getProperty("poem.media.url");

    /** url with its scheme and host replaced by mediaUrl, when that is set. */
    public static String media(String url) {
        return mediaUrl == null ? url : url.replaceFirst("^https?://[^/]+", mediaUrl);
    }
}
