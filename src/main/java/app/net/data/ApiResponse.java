/*
 * Holds a status string, and isSuccess is true only for exactly "success".
 */
package app.net.data;

import android.text.TextUtils;

public class ApiResponse{
    public String status;

    public boolean isSuccess() {
        return TextUtils.isEmpty(status)? false : status.equals("success");
    }
}
