package app.config;

public class ApiConfig {
    public static String serviceUrl =
            "http://api.service.example:8080/TangPoem/PoemsService";
    /**
     * Takes the value serviceUrl has at class init. Changing serviceUrl later leaves this
     * unchanged.
     */
    public static String backupUrl = serviceUrl;
}
