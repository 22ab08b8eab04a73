/*
 * Renames voice materials through a one-method Retrofit service on the iPad host. Unlike the
 * sibling API classes, it puts the access token from PreferenceStore into the JSON body itself. It
 * also builds the RequestBody here instead of calling the inherited body() helper.
 */
package com.zenlaro.client.model.api;

import com.google.gson.Gson;
import com.zenlaro.client.common.util.PreferenceStore;
import com.zenlaro.client.model.bean.StatusResult;
import com.zenlaro.client.model.bean.material.MaterialName;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Voice material renames, on the iPad host.
 */
public class ApiService extends BaseApi {
    // 重命名语音
    private static final String IPAD_MATERIAL_RENAME_VOICE = "/wyzs/api/v1/ipad/material/rename_voice";

    /**
     * Created when the class loads; it is a separate proxy from ApiClient's, even though both are
     * built from ipadServiceUrl.
     */
    private static final VoiceService service = createRetrofit(ipadServiceUrl).create( VoiceService.class );

    /**
     * The names travel as {"data":[{mid,name}],"access_token":...}.
     */
    public static void renameMaterials(List<MaterialName> materialNames, OnDataLoadListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( ParamKeys.dataKey, new JSONArray( new Gson().toJson( materialNames ) ) );
        // The token is read when the call is made, so each rename sends whatever token is stored
        // at that moment.
        jsonObject.put( ParamKeys.accessTokenKey, PreferenceStore.getAccessToken() );
        // The body is sent as JSON with an explicit UTF-8 charset, so non-ASCII names are encoded
        // as UTF-8.
        RequestBody body = RequestBody.create( MediaType.parse( "application/json;charset=utf-8" ), jsonObject.toString() );
        subscribe( service.renameMaterialsRemote( commonParams(), body ), listener );
    }

    public interface VoiceService {
        @POST(IPAD_MATERIAL_RENAME_VOICE)
        Observable<StatusResult> renameMaterialsRemote(@QueryMap Map<String, Object> commonParams, @Body RequestBody body);
    }
}
