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
}
