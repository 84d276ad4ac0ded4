/*
 * Retrofit interface with one call: a form-encoded POST that sends the map's entries as fields to
 * the force-update verify path and emits a ForceUpdateApiResponse Observable.
 */
package connect.torrentpower.supportcompact.networking;

import connect.torrentpower.webAPI.responsemodel.ForceUpdateApiResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface APIService {

    @FormUrlEncoded
    @POST("/tplwss/mobile/index.php/forceupdate/verify")
    Observable<ForceUpdateApiResponse> getForceUpdate(@FieldMap HashMap<String, String> map);

}
