package rxhttp.wrapper.param;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.Map;

import param.BaseJsonRequest;

/**
 * Generated builder for requests with a JSON object body.
 */
public class RxHttpJsonParam extends RxHttp<BaseJsonRequest, RxHttpJsonParam> {
    public RxHttpJsonParam(BaseJsonRequest param) {
        super(param);
    }

    /** Adds every field of a JSON object text, values kept as they are written. */
    public RxHttpJsonParam addAll(String jsonObject) {
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(jsonObject).getAsJsonObject().entrySet()) {
            param.addParam(entry.getKey(), entry.getValue());
        }
        return this;
    }
}
