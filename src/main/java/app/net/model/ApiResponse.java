/*
 * Carries a request's result data together with a success or failure status and the source it came
 * from.
 */
package app.net.model;

import app.net.data.RequestParams;

/**
 * RequestParams 有结果数据的输出
 */
public class ApiResponse<T> extends BaseMessage<T> {

    public RequestParams<T> request;
    public T                data;
    public Status           status;
    public DataSource       source;

    /**
     * request must not be null, because its tag becomes the message passed to BaseMessage.
     */
    public ApiResponse(T data, RequestParams<T> request, Status status, DataSource source) {
        super(request.tag);
        this.request = request;
        this.data = data;
        this.status = status;
        this.source = source;
    }


    /**
     * Only SUCCESS counts; a null status is reported as a failure.
     */
    public boolean isSuccess() {
        return Status.SUCCESS == status;
    }

    /**
     * Each constant holds a lowercase string value for use where a plain text form is needed.
     */
    public enum DataSource {

        //来源于网络
        INTERNET("internet"),
        //来源于数据库
        DB("db"),
        //来源于文件
        FILE("file");

        public String value;

        DataSource(String str) {
            value = str;
        }

    }

    public enum Status {
        SUCCESS,
        FAILURE
    }
}
