/*
 * Carries the outcome of an action: a success flag, a message, and a list of key/value parameters.
 * Values are stored as strings and converted to the requested type when read.
 */
package ir.gallelia.mtplibrary.model;

import ir.gallelia.mtplibrary.utils.ConvertorUtil;

import java.util.ArrayList;
import java.util.List;

public class ActionResult {
    private boolean IsSucceed;
    private String Message;
    private List<KeyValueModel> Parameters;


    public ActionResult(boolean result, String message, List<KeyValueModel> parameters) {
        IsSucceed = result;
        Message = message;
        Parameters = parameters;
    }

    public ActionResult(boolean result, String message) {
        this(result, message, new ArrayList<KeyValueModel>());
    }

    /**
     * Defaults to failure, with an empty message and an empty parameter list.
     */
    public ActionResult() {
        this(false, "", new ArrayList<KeyValueModel>());
    }

    public boolean isSucceeded() {
        return IsSucceed;
    }

    public void setSucceed(boolean succeed) {
        IsSucceed = succeed;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public List<KeyValueModel> getParameters() {
        return Parameters;
    }

    public void setParameters(List<KeyValueModel> parameters) {
        Parameters = parameters;
    }

    /**
     * Scans in list order and converts the first entry whose key matches. A null or empty list, or
     * no match, yields defaultValue. Example: after setParameter("id", 5) and then
     * setParameter("id", 7), getParameter("id", Integer.class, 0) converts the stored string "5".
     */
    public <T> T getParameter(String key, Class<T> returnType, T defaultValue) {
        if (this.getParameters() == null || this.getParameters().isEmpty())
            return defaultValue;

        for (KeyValueModel item : this.getParameters()) {
            if (item.getKey().equals(key)) {
                return ConvertorUtil.convert(item.getValue(), returnType);
            }
        }
        return defaultValue;
    }

    /**
     * Always appends, so a repeated key leaves the older entry first. The value is stored as
     * value.toString(), so a null value throws NullPointerException.
     */
    public void setParameter(String key, Object value) {
        if (this.getParameters() == null)
            this.Parameters = new ArrayList<>();

        KeyValueModel item = new KeyValueModel(key, value.toString());
        this.Parameters.add(item);
    }


}
