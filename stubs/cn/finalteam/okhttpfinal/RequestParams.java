/** Stand-in for okhttpfinal's RequestParams: the form fields and files of one multipart request. */
package cn.finalteam.okhttpfinal;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Both maps keep insertion order; a repeated key overwrites its value.
 */
public class RequestParams {
    private final Map<String, String> formParams = new LinkedHashMap<>();
    private final Map<String, File> fileParams = new LinkedHashMap<>();

    public void addFormDataPart(String key, String value) {
        formParams.put(key, value);
    }

    public void addFormDataPart(String key, File file) {
        fileParams.put(key, file);
    }

    public Map<String, String> getFormParams() {
        return formParams;
    }

    public Map<String, File> getFileParams() {
        return fileParams;
    }
}
