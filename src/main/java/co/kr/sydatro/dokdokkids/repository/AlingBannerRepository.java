/*
 * Fetches the banner list from the server, picks one banner at random and stores its picture and
 * link URLs in GLEnvironments for other code to read. getBannerList only queues the request and
 * returns at once; the result arrives later in a Retrofit callback. That callback writes the
 * static URL fields first and then calls finishDao to signal the owning view model. Code that
 * reads the URLs should therefore wait for finishDao.
 */
package co.kr.sydatro.dokdokkids.repository;

import android.content.Context;

import co.kr.sydatro.dokdokkids.common.CommonVMDao;
import co.kr.sydatro.dokdokkids.common.CommonViewModel;
import co.kr.sydatro.dokdokkids.response.BannerResponse;
import co.kr.sydatro.dokdokkids.utils.GLEnvironments;
import co.kr.sydatro.dokdokkids.utils.GLLog;

import com.google.gson.Gson;

import java.util.List;
import java.util.Random;

import lombok.EqualsAndHashCode;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

@EqualsAndHashCode
public class AlingBannerRepository extends CommonVMDao {
    /**
     * Built when the repository is constructed, so the login cookie read inside getRetrofit is the
     * one stored at that moment. Construction also needs at least one activity registered in
     * GLActivityStackManager.
     */
    Retrofit mRetrofit = GLEnvironments.getRetrofit();
    GLApiService mApiService;
    List<BannerResponse.AlringBanner> bannerList = null;

    public AlingBannerRepository(Context context) {
        super(context);
    }

    public AlingBannerRepository(CommonViewModel model) {
        super(model);
    }

    public String getBannerList(){
        mApiService = mRetrofit.create(GLApiService.class);
        // Sends the form field nono with an empty value.
        Call<BannerResponse> bannerCall = mApiService.getBannerList("");

        // The request runs asynchronously, so the method returns before either callback has run.
        bannerCall.enqueue(new Callback<BannerResponse>() {
            @Override
            public void onResponse(Call<BannerResponse> call, Response<BannerResponse> response) {
                GLLog.i("통신 URL : " + call.request().url());
                GLLog.i("통신 PARAM : " + new Gson().toJson(call.request().body()));

                // The empty-list check also protects the modulo below from dividing by a size of
                // zero.
                if(response.body() != null && response.body().getAlringBanner() != null && !response.body().getAlringBanner().isEmpty()){
                    // 배너
                    bannerList = response.body().getAlringBanner();
                    // getRandomNumber(0) yields 0 or 1, so only the first two banners are ever
                    // chosen; a list of one always gives its only banner.
                    int index = getRandomNumber(0) % bannerList.size();
                    GLLog.d("배너 랜덤 넘버 : " + index);

                    // Both URLs come from the same index, so the stored image and link always
                    // belong to one banner.
                    GLEnvironments.배너이미지유알엘 = bannerList.get(index).getPicUrl();
                    GLEnvironments.배너링크유알엘 = bannerList.get(index).getLinkUrl();

                    GLLog.d("배너 이미지 유알 : " + GLEnvironments.배너이미지유알엘);
                    GLLog.d("배너 엘링크 유알엘 : " + GLEnvironments.배너링크유알엘);


                    GLLog.i("통신 성공 - 결과값: " + new Gson().toJson(response.body()));
                    // finishDao is called on both branches of a received response and on a failure.
                    finishDao();
                }else{
                    // This branch also handles a successful response whose list is missing or
                    // empty; there errorBody is usually null, so the log shows null.
                    GLLog.e("통신 실패 : "+ new Gson().toJson(response.errorBody()));
                    finishDao();
                }
            }
            @Override
            public void onFailure(Call<BannerResponse> call, Throwable t) {
                GLLog.e("통신 실패 : " + t.getMessage());
                finishDao();
            }
        });
        // The empty string is returned before any response exists; the banner data is reached only
        // through GLEnvironments.
        return "";
    }



    // 시작 위치부터 두 개 중 하나를 무작위로 선택
    private int getRandomNumber(int pos) {

        Random random = new Random();

       // Returns pos or pos + 1; with pos 0 the result is 0 or 1 with equal chance.
       return random.nextInt(2) + pos;
    }

}
