package co.kr.sydatro.dokdokkids.repository;

import co.kr.sydatro.dokdokkids.response.BannerResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GLApiService {
    String WEATHER_API_URL = "https://api.openweathermap.org/";
    String FINE_DUST_API_URL = "https://api.waqi.info/";
    /**
     * Base URL used by every Retrofit built in GLEnvironments.getRetrofit. Endpoint paths below
     * are relative to it. The system property dokdokkids.api.url sets it on this machine.
     */
    String API_URL = System.getProperty("dokdokkids.api.url", "https://service.example/");

    /**
     * The single field is sent as a form-encoded POST body.
     */
    @FormUrlEncoded
    @POST("apis/alring/getAlringBannerList")
    Call<BannerResponse> getBannerList(@Field("nono") String nono);



}
